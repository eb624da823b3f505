package jp.co.valvilio.reward.rewardsdk.net.monitor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import jp.co.valvilio.reward.rewardsdk.network.listener.ProgressListener;

/**
 * Receives connectivity changes and tells the listener: onStart when the device is connected,
 * onFinish when it lost its connection.
 */
public class NetworkReceiver extends BroadcastReceiver {

    private final ProgressListener listener;

    public NetworkReceiver(ProgressListener listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        if (info != null && info.isConnected()) {
            listener.onStart();
        } else {
            listener.onFinish();
        }
    }
}
