package jp.co.valvilio.reward.rewardsdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.safedk.android.utils.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Date;

import jp.co.valvilio.reward.rewardsdk.api.activity.RakutenRewardAdPortalActivity;
import jp.co.valvilio.reward.rewardsdk.api.config.RewardConfiguration;
import jp.co.valvilio.reward.rewardsdk.api.data.RakutenRewardUser;
import jp.co.valvilio.reward.rewardsdk.api.listener.RakutenRewardListener;
import jp.co.valvilio.reward.rewardsdk.api.listener.RakutenRewardMissionDataListener;
import jp.co.valvilio.reward.rewardsdk.api.listener.RakutenRewardWebErrorListener;
import jp.co.valvilio.reward.rewardsdk.api.status.Status;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.core.SdkManager;
import jp.co.valvilio.reward.rewardsdk.core2.RewardActionManager;
import jp.co.valvilio.reward.rewardsdk.core2.RewardAppInfo;
import jp.co.valvilio.reward.rewardsdk.api.cookie.CookieUtil;
import jp.co.valvilio.reward.rewardsdk.settings.ClockSettings;
import jp.co.valvilio.reward.rewardsdk.util.DateUtil;

/**
 * This is the main class to interface with Reward SDK. This includes the APIs to fetch reward related data and
 * communicate with various event listeners.
 */
public class RakutenReward {

    private static RakutenReward instance;
    private Status status = Status.OFFLINE;
    private String customUserAgent;

    private RakutenRewardUser user = new RakutenRewardUser();
    private RakutenRewardListener listener;
    private RakutenRewardWebErrorListener webErrorListener;
    private boolean analytics = false;
    private boolean optedOut;
    public static final int ADPORTALCALLBACK = 9999;

    private RakutenReward() {
        // prevent instantiating externally
    }

    /**
     * Get the Singleton instance
     *
     * @return the instance
     */
    public synchronized static RakutenReward getInstance() {
        if (instance == null) {
            instance = new RakutenReward();
        }
        return instance;
    }

    /**
     * @deprecated use {@link RakutenReward#syncUiEnabled(boolean)} instead. <p>
     * Passes the UI enabled flag on to {@link RewardConfiguration}.
     *
     * @param context   Android Context
     * @param uiEnabled Boolean flag indicating if SDK UI should be enabled or not
     */
    @Deprecated
    public void setUiEnabled(Context context, boolean uiEnabled) {
        RewardConfiguration.getInstance().setUiEnabled(context, uiEnabled);
    }

    /**
     * Checks if Reward SDK UI is enabled or not.
     *
     * @return boolean flag indicating whether Reward SDK UI is enabled or not.
     * @deprecated use {@link RewardConfiguration#isUiEnabled()}
     */
    @Deprecated
    public boolean isUiEnabled() {
        return RewardConfiguration.getInstance().isUiEnabled();
    }

    /**
     * Set the {@link RakutenRewardListener} implementation that will be used as callback by the Reward SDK
     *
     * @param listener the listener
     */
    public void setListener(RakutenRewardListener listener) {
        this.listener = listener;
    }

    /**
     * Get the instance of User object used by the Reward SDK
     *
     * @return the {@link RakutenRewardUser} object containing user related information
     */
    public RakutenRewardUser getUser() {
        return user;
    }

    /**
     * Set the user information used by the Reward SDK
     *
     * @param user the user information. Passing null will unset the previous user information.
     */
    public void setUser(RakutenRewardUser user) {
        this.user = user;
    }

    /**
     * Set the custom user agent string.
     *
     * @param userAgent the custom user agent string as sent by the client application
     */
    public void setUserAgent(String userAgent) {
        this.customUserAgent = userAgent;
    }

    public String getCustomUserAgent() {
        return customUserAgent;
    }

    /**
     * Get the SDK version string
     *
     * @return the SDK version
     */
    public String getVersion() {
        return "5.9.1";
    }

    /**
     * Get the user opt-out preference
     *
     * @return the optedOut boolean flag
     */
    public boolean isOptedOut() {
        return optedOut;
    }

    /**
     * Set the user opt out preference
     *
     * @param optedOut the user's opt-out preference flag
     */
    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    /**
     * Retrieve the status of current Reward SDK configuration.
     *
     * @return the status returned from Reward SDK
     */
    public Status getStatus() {
        return status;
    }

    public RakutenRewardListener getListener() {
        return listener;
    }

    /**
     * Reloads the stored app code and initializes and resumes the SDK with the given activity.
     *
     * @param activity the current Activity
     * @deprecated
     */
    @Deprecated
    public void syncAppCode(Activity activity) {

        if (activity != null) {
            Context appContext = activity.getApplicationContext();
            // reload the stored app code
            RewardAppInfo.getInstance(appContext).reloadAppCode(appContext);

            SdkManager.getInstance().initialize(activity);
            SdkManager.getInstance().resume(activity);

        }
    }

    /**
     * Validates the stored app code and writes the app code cookie for the reward host.
     *
     * @param context the Application Context
     */
    @Deprecated
    public void syncAppData(Context context) {

        String appCode = RewardAppInfo.getInstance(context).getAppCode();
        if (!RewardAppInfo.isAndroidApp(appCode)) {
            SdkManager.getInstance().updateStatus(Status.APPCODEINVALID);
            if (appCode == null) {
                return;
            }
        }

        // The app code differs from the saved one
        if (!appCode.equals(ClockSettings.getAppCode(context))) {
            CookieUtil.clearRpgaCookie(AppConfig.getInstance().getProperty("rewardhost"), CookieUtil.isRemoteEnvironment());
        }

        try {
            CookieUtil.setAppCodeCookie(AppConfig.getInstance().getProperty("rewardhost"),
                    appCode, DateUtil.addOneYear(new Date()), CookieUtil.isRemoteEnvironment());
        } catch (UnsupportedEncodingException e) {
            Log.w("RakutenReward", "Appcode style is wrong");
        }
    }

    /**
     * Requests the current user's member info.
     *
     * @deprecated
     */
    @Deprecated
    public void syncUserData() {
        RewardActionManager.getInstance().requestMemberInfo(false, null, null);
    }

    /**
     * Passes the UI enabled flag on to {@link RewardConfiguration}.
     *
     * @param uiEnabled should the Sdk UI be enabled
     */
    public void syncUiEnabled(boolean uiEnabled) {
        RewardConfiguration.getInstance().syncUiEnabled(uiEnabled);
    }
    /**
     * Checks to see if Web Notification is presented.
     *
     * @return boolean flag indicating if web notification is presented
     */
    public boolean isNotificationPresented() {
        return SdkManager.getInstance().hasActiveSession();
    }

    /**
     * Log an event based on the provided Reward Action Signal.
     *
     * @param rewardSignalCode the reward action code
     * @return true if the action was passed on, false if the app code is invalid
     */
    public boolean logAction(String rewardSignalCode) {
        if (status != Status.APPCODEINVALID) {
            RewardActionManager.getInstance().logAction(rewardSignalCode, 0);
            return true;
        } else {
            Log.d("RakutenReward", "Invalid AppCode Please check");
            return false;
        }
   }

    /**
     * Open Reward Portal.
     *
     * @return boolean flag indicating if SDK is capable of executing the request or not.
     */
    public boolean openPortal() {
        if (status != Status.APPCODEINVALID) {
            RewardActionManager.getInstance().openPortal();
            return true;
        } else {
            Log.d("RakutenReward", "Invalid AppCode Please check");
            return false;
        }
    }

    /**
     * Fetches the mission data and passes it to the given listener.
     *
     * @param uiListener listener to be notified with the mission data
     * @deprecated
     */
    @Deprecated
    public void syncMissionData(RakutenRewardMissionDataListener uiListener) {
        RewardActionManager.getInstance().fetchMissions(() -> {
            RakutenRewardUser currentUser = user;
            if (currentUser != null) {
                uiListener.updateMissionData(currentUser.getAchievementsList());
            }
        });
    }

    /**
     * Opens the Reward Ad Portal in the provided Activity.
     *
     * @param context the Context
     * @return boolean flag indicating if SDK is capable of executing the request or not
     */
    public boolean openAdPortal(Context context) {

        String result = "Context should be activity";
        if (context instanceof Activity) {
            String appCode = RewardAppInfo.getInstance(context.getApplicationContext()).getAppCode();
            if (appCode != null ) {
                startActivityForResultWithLog( (Activity)context,
                        new Intent(context, RakutenRewardAdPortalActivity.class), ADPORTALCALLBACK);
                return true;
            } else {
                result = "AppCode is null";
            }
        }

        Log.w("RakutenReward", result);
        return false;
    }

    public boolean openAdPortal(Context context, int requestCode) {

        String result = "Context should be activity";
        if (context instanceof Activity) {
            String appCode = RewardAppInfo.getInstance(context.getApplicationContext()).getAppCode();
            if (appCode != null ) {
                startActivityForResultWithLog( (Activity)context,
                        new Intent(context, RakutenRewardAdPortalActivity.class), requestCode);
                return true;
            } else {
                result = "AppCode is null";
            }
        }

        Log.w("RakutenReward", result);
        return false;
    }


    public void setStatus(Status status) {
        this.status = status;
    }

    public boolean isAnalytics() {
        return analytics;
    }

    /**
     * Sets the external analytics flag.
     *
     * @param analytics the external analytics flag
     */
    public void setAnalytics(boolean analytics) {
        this.analytics = analytics;
    }

    public RakutenRewardWebErrorListener getWebErrorListener() {
        return webErrorListener;
    }

    public void setWebErrorListener(RakutenRewardWebErrorListener webErrorListener) {
        this.webErrorListener = webErrorListener;
    }

    public static void startActivityForResultWithLog(Activity activity, Intent intent, int requestCode) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivityForResult(Landroid/content/Intent;I)V");
        if (intent == null) {
            return;
        }

        activity.startActivityForResult(intent, requestCode);
    }

}
