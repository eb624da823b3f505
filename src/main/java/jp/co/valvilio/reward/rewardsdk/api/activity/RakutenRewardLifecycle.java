/*
 * Static hooks that a host activity calls from its own lifecycle callbacks, each forwarding to the
 * SdkManager singleton. Both onCreate and onSDKInitialize initialize the SDK. onResume and onPause
 * register and unregister a network monitor as a pair, and onDestroy stops the session.
 */
package jp.co.valvilio.reward.rewardsdk.api.activity;

import android.app.Activity;

import jp.co.valvilio.reward.rewardsdk.core.SdkManager;

public class RakutenRewardLifecycle {

    public static void onSDKInitialize(Activity activity) {
        SdkManager.getInstance().initialize(activity);
    }

    public static void onSDKStarts(Activity activity) {
        SdkManager.getInstance().start2(activity);
    }

    public static void onCreate(Activity activity) {
        SdkManager.getInstance().initialize(activity);
    }

    public static void onStart(Activity activity) {
        SdkManager.getInstance().resume(activity);
    }

    public static void onPause(Activity activity) {
        SdkManager.getInstance().unregisterNetworkMonitor(activity);
    }

    public static void onResume(Activity activity) {
        SdkManager.getInstance().registerNetworkMonitor(activity);
    }

    public static void onDestroy() {
        SdkManager.getInstance().stopSession();
    }
}
