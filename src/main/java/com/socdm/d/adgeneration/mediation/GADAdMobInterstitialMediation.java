/*
 * Loads and shows an interstitial ad from the Google Mobile Ads SDK entirely through reflection,
 * so this mediation builds and runs without that SDK on the classpath. loadProcess picks one of
 * two paths: when the extra adapter package reports support, it calls the static
 * InterstitialAd.load with a load callback and receives the ad object later; otherwise it
 * constructs the legacy InterstitialAd and calls loadAd with an AdListener. Dynamic proxies
 * implement the adapter's callback interfaces and turn SDK events into calls on the inherited
 * listener, updating the shared loading, adLoaded and ad fields. startProcess shows the ad only
 * after a load callback has set adLoaded.
 */
package com.socdm.d.adgeneration.mediation;

import android.app.Activity;
import android.content.Context;

import com.socdm.d.adgeneration.ADGSettings;
import com.socdm.d.adgeneration.utils.LogUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class GADAdMobInterstitialMediation extends ADGNativeInterfaceChild {
    /**
     * Types are named as strings and resolved with Class.forName, so a missing SDK or adapter
     * class shows up as ClassNotFoundException and makes the load fail.
     */
    private String interstitialAdClassName = "com.google.android.gms.ads.interstitial.InterstitialAd";
    /**
     * Used only when hasExtraPackage is false, together with adListenerClassName.
     */
    private String legacyInterstitialAdClassName = "com.google.android.gms.ads.InterstitialAd";
    private String interstitialAdLoadCallbackClassName = "com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback";
    private String fullScreenContentCallbackClassName = "com.google.android.gms.ads.FullScreenContentCallback";
    private String adListenerClassName = "com.google.android.gms.ads.AdListener";
    private String adRequestClassName = "com.google.android.gms.ads.AdRequest";
    private String mobileAdsClassName = "com.google.android.gms.ads.MobileAds";
    /**
     * The adapter's Ad class supplies static factories (createAdCallback, createAdListener,
     * createFullScreenContentCallback) that wrap one of the proxies below into the matching SDK
     * callback object.
     */
    private String adgAdClassName = "com.socdm.d.adgeneration.extra.gad.Ad";
    private String adgAdCallbackClassName = "com.socdm.d.adgeneration.extra.gad.AdCallback";
    private String adgAdFullScreenContentCallbackClassName = "com.socdm.d.adgeneration.extra.gad.AdFullScreenContentCallback";
    private String adgAdListenerClassName = "com.socdm.d.adgeneration.extra.gad.AdListener";
    private String requestConfigurationClassName = "com.google.android.gms.ads.RequestConfiguration";
    /**
     * Replaces adId when enableTestMode is set.
     */
    private String testAdUnitId = "ca-app-pub-3940256099942544/1033173712";
    private Boolean adLoaded = false;
    /**
     * Set just before a request is sent and cleared by onAdLoaded or onAdFailedToLoad, so a second
     * loadProcess during a pending request sends nothing.
     */
    private Boolean loading = false;
    /**
     * Chooses the load path in loadProcess and the show call in startProcess, so both must see the
     * same value.
     */
    private Boolean hasExtraPackage = false;
    /**
     * On the extra path this is filled only by the onAdLoaded callback; on the legacy path it
     * exists before loading finishes, which is why startProcess also checks adLoaded.
     */
    private Object ad;
    /**
     * Assigned only by loadRequestConfigurationClasses; supplies the child-directed constants and
     * the parameter type of setRequestConfiguration.
     */
    private Class requestConfigurationClass;
    private String childDirectedTrueFieldName = "TAG_FOR_CHILD_DIRECTED_TREATMENT_TRUE";
    private String childDirectedFalseFieldName = "TAG_FOR_CHILD_DIRECTED_TREATMENT_FALSE";

    /**
     * Null until the first loadProcess; true sets the child-directed tag through
     * RequestConfiguration, false falls back to the AdRequest builder.
     */
    private Boolean hasRequestConfiguration;

    public GADAdMobInterstitialMediation() {
        this.isOriginInterstitial = true;
    }

    /**
     * The proxy implements only the given interface and routes every call to the handler; the
     * handlers here return null, which suits void callback methods.
     */
    private static Object createProxy(Class<?> adInterface, InvocationHandler invocation) {
        return Proxy.newProxyInstance(
                adInterface.getClassLoader(),
                new Class[]{adInterface},
                invocation
        );
    }

    /**
     * Builder is loaded only to confirm it exists; both must be present before the
     * RequestConfiguration path is used.
     */
    private boolean loadRequestConfigurationClasses() {
        try {
            requestConfigurationClass = Class.forName(requestConfigurationClassName);
            Class.forName(requestConfigurationClassName + "$Builder");
            return true;
        } catch (ClassNotFoundException e) {
            LogUtils.d("not found: " + e.getMessage());
            return false;
        }
    }

    // -- implements ADGNativeInterfaceChild method --
    @Override
    public boolean checkOSVersion() {
        return true;
    }

    /**
     * Calls the adapter's static getSupportExtraPackage; any reflective failure leaves the result
     * false, so an adapter without that method falls back to the legacy path.
     */
    private static boolean supportsExtraPackage(final Class adgAdClass) {
        boolean result = false;
        try {
            result = (boolean) adgAdClass.getMethod("getSupportExtraPackage").invoke(adgAdClass);
        } catch (IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            LogUtils.e("Please update Adapter for Ad Generation AdMob Adapter ADG-GoogleAds-Extra.jar");
        }
        return result;
    }

    /**
     * Builds an SDK FullScreenContentCallback around FullScreenCallbackHandler and sets it on the
     * loaded ad; it needs the ad stored by onAdLoaded, and returns false when a class or method
     * lookup fails.
     */
    private boolean attachFullScreenCallback() {
        try {
            final Class adgAdFullScreenContentCallbackClass = Class.forName(adgAdFullScreenContentCallbackClassName);
            final Class fullScreenContentCallbackClass = Class.forName(fullScreenContentCallbackClassName);
            final Class interstitialAdClass = Class.forName(interstitialAdClassName);
            final Class adgAdClass = Class.forName(adgAdClassName);
            final Object adgAdCallbackProxy = createProxy(adgAdFullScreenContentCallbackClass, new FullScreenCallbackHandler());

            final Method createFullScreenContentCallbackMethod = adgAdClass.getMethod("createFullScreenContentCallback", adgAdFullScreenContentCallbackClass);
            final Object gadAdCallbackProxy = createFullScreenContentCallbackMethod.invoke(null, adgAdCallbackProxy);

            interstitialAdClass.getMethod("setFullScreenContentCallback", fullScreenContentCallbackClass).invoke(ad, gadAdCallbackProxy);
        } catch (NoSuchMethodException | ClassNotFoundException | IllegalAccessException | IllegalArgumentException e) {
            LogUtils.w("not found google mobile ads classes.");
            e.printStackTrace();
            return false;
        } catch (InvocationTargetException e) {
            LogUtils.w("not found google mobile ads classes.");
            e.printStackTrace();
        }
        LogUtils.d("setFullScreenCallback.");
        return true;
    }

    /**
     * Steps run in order: detect the extra package, resolve adapter and SDK classes, initialize
     * the SDK, apply the child-directed setting, then build the request and start the load. A
     * false return means a required class or method was missing.
     */
    @Override
    public boolean loadProcess() {
        Class adgAdClass;
        try {
            adgAdClass = Class.forName(adgAdClassName);
            hasExtraPackage = supportsExtraPackage(adgAdClass);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            hasExtraPackage = false;
            LogUtils.w("not found adg admob extra classes.");
        }

        // startProcess casts ct to Activity for show(Activity) on this path, so a non-Activity
        // context is rejected here instead.
        if (hasExtraPackage && !(this.ct instanceof Activity)) {
            LogUtils.w("Activity is required. this.ct is not.");
            return false;
        }

        final Class mobileAdsClass;
        final Class adRequestClass;
        final Class adRequestBuilderClass;
        final Class interstitialAdClass;
        final Class adListenerClass;
        final Class adCallbackClass;
        try {
            adgAdClass = Class.forName(adgAdClassName);
            // The extra path uses the adapter's AdCallback interface; the legacy path uses its
            // AdListener interface.
            adCallbackClass = Class.forName(hasExtraPackage ? adgAdCallbackClassName : adgAdListenerClassName);

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            LogUtils.w("not found adg admob extra classes.");
            return false;
        }

        try {
            mobileAdsClass = Class.forName(mobileAdsClassName);
            adRequestClass = Class.forName(adRequestClassName);
            adRequestBuilderClass = Class.forName(adRequestClassName + "$Builder");
            // Each path needs its matching pair, e.g. the newer InterstitialAd with
            // InterstitialAdLoadCallback, because load is looked up with exactly these parameter
            // types.
            if (hasExtraPackage) {
                interstitialAdClass = Class.forName(interstitialAdClassName);
                adListenerClass = Class.forName(interstitialAdLoadCallbackClassName);

            } else {
                interstitialAdClass = Class.forName(legacyInterstitialAdClassName);
                adListenerClass = Class.forName(adListenerClassName);
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            LogUtils.w("not found google mobile ads classes.");
            return false;
        }

        hasRequestConfiguration = loadRequestConfigurationClasses();
        boolean requestStarted = false;

        try {
            // Runs on each loadProcess, before the configuration is read, so
            // getRequestConfiguration sees the initialized SDK.
            mobileAdsClass.getMethod("initialize", Context.class).invoke(null, this.ct);

            if (ADGSettings.isSetChildDirected() && hasRequestConfiguration) {
                final Method getRequestConfigurationMethod = mobileAdsClass.getMethod("getRequestConfiguration");
                final Object requestConfiguration = getRequestConfigurationMethod.invoke(null);
                // toBuilder starts from the current configuration, so only the child-directed tag
                // changes and other settings are kept.
                final Method toBuilderMethod = requestConfiguration.getClass().getMethod("toBuilder");
                final Object requestConfigurationBuilder = toBuilderMethod.invoke(requestConfiguration);
                final Method setTagForChildDirectedMethod = requestConfigurationBuilder.getClass().getMethod("setTagForChildDirectedTreatment", int.class);

                final Method buildMethod;
                // States other than TRUE and FALSE leave the tag as it was, yet the configuration
                // is still rebuilt and set again.
                switch (ADGSettings.getChildDirectedState()) {
                    case TRUE:
                        Field trueField = requestConfigurationClass.getField(childDirectedTrueFieldName);
                        setTagForChildDirectedMethod.invoke(requestConfigurationBuilder, trueField.getInt(null));
                        break;
                    case FALSE:
                        Field falseField = requestConfigurationClass.getField(childDirectedFalseFieldName);
                        setTagForChildDirectedMethod.invoke(requestConfigurationBuilder, falseField.getInt(null));
                        break;
                }
                buildMethod = requestConfigurationBuilder.getClass().getMethod("build");
                final Object newRequestConfiguration = buildMethod.invoke(requestConfigurationBuilder);
                mobileAdsClass.getMethod("setRequestConfiguration", requestConfigurationClass).invoke(null, newRequestConfiguration);

                final Method getChildDirectedMethod = newRequestConfiguration.getClass().getMethod("getTagForChildDirectedTreatment");
                LogUtils.d("set childDirected to " + getChildDirectedMethod.invoke(newRequestConfiguration) + " by RequestConfiguration.builder.");
            }

            if (enableTestMode) {
                adId = testAdUnitId;
            }

            // This guard comes after initialization and configuration, so a repeated call
            // reapplies settings but sends no second request and still reports success.
            if (loading || adLoaded) {
                return true;
            }
            loading = true;
            requestStarted = true;

            // RequestBuilder のインスタンス生成
            final Object adRequestBuilder = adRequestBuilderClass.newInstance();

            // Fallback for SDK builds without RequestConfiguration: the boolean tag goes on the
            // request builder itself.
            if (ADGSettings.isSetChildDirected() && !hasRequestConfiguration) {
                adRequestBuilder.getClass().getMethod("tagForChildDirectedTreatment", Boolean.TYPE).invoke(adRequestBuilder, ADGSettings.isChildDirectedEnabled());
                LogUtils.d("set childDirected to " + ADGSettings.isChildDirectedEnabled() + " by AdRequest.builder.");
            }

            if (contentUrl != null && !contentUrl.isEmpty()) {
                adRequestBuilder.getClass().getMethod("setContentUrl", String.class).invoke(adRequestBuilder, contentUrl);
                LogUtils.d("Set contentUrl to " + contentUrl);
            }

            // make AdRequest
            final Object adRequest = adRequestBuilder.getClass().getMethod("build").invoke(adRequestBuilder);

            // Ad load
            // getSupportExtraPackage() の結果で extra CallBack の有無を分岐
            if (hasExtraPackage) {
                // The proxy is wrapped by createAdCallback into an InterstitialAdLoadCallback and
                // handed to the static load; the ad object arrives later through onAdLoaded.
                final Object adgCallback = createProxy(adCallbackClass, new CallbackInvocationHandler());
                final Method createAdCallback = adgAdClass.getMethod("createAdCallback", adCallbackClass);

                final Method load = interstitialAdClass.getDeclaredMethod("load", Context.class, String.class, adRequestClass, adListenerClass);
                load.invoke(null, ct, adId, adRequest, createAdCallback.invoke(null, adgCallback));
            } else {
                // The legacy ad is created and given its unit id before the listener is attached
                // and loadAd is called.
                ad = interstitialAdClass.getConstructor(Context.class).newInstance(ct);
                interstitialAdClass.getMethod("setAdUnitId", String.class).invoke(ad, adId);

                // 自前の AdMob Listener に受け取ったイベントをAdgeneration 側の Listener にマッピングする
                final Object adListenerProxy = createProxy(adCallbackClass, new AdMobListenerHandler());
                final Method createAdListenerMethod = adgAdClass.getMethod("createAdListener", adCallbackClass);
                final Method setAdListeenrMethod = interstitialAdClass.getMethod("setAdListener", adListenerClass);
                final Object AdListener = createAdListenerMethod.invoke(null, adListenerProxy);
                setAdListeenrMethod.invoke(ad, AdListener);

                // loadAd()
                final Method load = ad.getClass().getMethod("loadAd", adRequestClass);
                load.invoke(ad, adRequest);
            }
            return true;
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException | InstantiationException | NoSuchFieldException e) {
            if (requestStarted) {
                loading = false;
            }
            LogUtils.w("not found google mobile ads classes.");
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void startProcess() {
        // Nothing is shown until a load callback has set adLoaded; a call before that does
        // nothing.
        if (ad != null && adLoaded) {
            try {
                if (hasExtraPackage) {
                    // Attached right before show so that close and failure events reach the
                    // listener; a failure here is only logged and showing continues.
                    if (!attachFullScreenCallback()) {
                        LogUtils.w("Failed To setFullScreenCallback.");
                    }

                    // The cast relies on the Activity check made in loadProcess for this path.
                    ad.getClass().getMethod("show", Activity.class).invoke(ad, (Activity) ct);
                } else {
                    ad.getClass().getMethod("show").invoke(ad);
                }
            } catch (IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void stopProcess() {
    }

    @Override
    public void finishProcess() {
    }

    // ---- implement InvocationHandler ----
    private class FullScreenCallbackHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String methodName = method.getName();
            LogUtils.d(String.format("%s called.", methodName));
            switch (methodName) {
                // There is no break here, so a failure to show also runs the dismissed case and
                // reports onCloseInterstitial.
                case "onAdFailedToShowFullScreenContent":
                    // The second argument is logged as the failure message when two arguments are
                    // passed.
                    if (args != null && args.length == 2) {
                        LogUtils.d((String) args[1]);
                    }
                case "onAdDismissedFullScreenContent":
                    listener.onCloseInterstitial();
                    break;
            }
            return null;
        }
    }

    // ---- implement com.socdm.d.adgeneration.extra.gad.AdCallback ----
    private class CallbackInvocationHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String methodName = method.getName();
            LogUtils.d(String.format("%s called.", methodName));
            switch (methodName) {
                case "onAdLoaded":
                    // StartProcess() で使う
                    if (args != null && args.length == 1) {
                        ad = args[0];
                    }
                    // Setting adLoaded and clearing loading before notifying lets the listener
                    // call startProcess straight from onReceiveAd.
                    adLoaded = true;
                    loading = false;
                    listener.onReceiveAd();
                    break;
                case "onAdFailedToLoad":
                    if (args != null && args.length == 2) {
                        LogUtils.d((String) args[1]);
                    }
                    // Only loading is cleared, so a later loadProcess can send a new request.
                    loading = false;
                    listener.onFailedToReceiveAd();
                    break;
                case "onAdOpened":
                    listener.onShowInterstitial();
                    break;
                case "onAdClosed":
                    listener.onCloseInterstitial();
                    break;
            }
            return null;
        }
    }

    // ---- implement com.socdm.d.adgeneration.extra.gad.AdListener ----
    private class AdMobListenerHandler implements InvocationHandler {
        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            String methodName = method.getName();
            LogUtils.d(String.format("%s called.", methodName));
            switch (methodName) {
                case "onAdLoaded":
                    adLoaded = true;
                    loading = false;
                    listener.onReceiveAd();
                    break;
                case "onAdFailedToLoad":
                    if (args != null && args.length == 2) {
                        LogUtils.d((String) args[1]);
                    }
                    loading = false;
                    listener.onFailedToReceiveAd();
                    break;
                case "onAdOpened":
                    listener.onShowInterstitial();
                    break;
                case "onAdClosed":
                    listener.onCloseInterstitial();
                    break;
                // Only the legacy listener maps leaving the app to a click; the extra callback has
                // no click case.
                case "onAdLeftApplication":
                    listener.onClickAd();
                    break;
            }
            return null;
        }
    }

}
