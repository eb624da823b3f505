package jp.co.valvilio.reward.rewardsdk.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Utility class to run tasks asynchronously
 *
 */
public class TaskRunner {
    /**
     * A new single thread per runner, so tasks given to the same runner run one at a time in
     * order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Fire and forget callable.
     */
    public <R> void execute(Callable<R> callable) {
        executor.execute(() -> {
            try {
                callable.call();

            } catch (Exception e) {
                Log.e("TaskRunner", "Failed to execute task", e);
            }
        });
    }

    /**
     * The result goes to the main thread; if the callable throws, only a log entry is made and the
     * callback is skipped.
     */
    public <R> void execute(Callable<R> callable, Callback2<R> callback) {
        executor.execute(() -> {
            try {
                final R result = callable.call();

                 mainHandler.post(() -> callback.onResult(result));
            } catch (Exception e) {
                Log.e("TaskRunner", "Failed to execute task", e);

            }
        });
    }

    public interface Callback2<R> {
        /**
         * Interface to post processed result back to the UI thread.
         *
         * @param result the result returned from the callable
         */
        void onResult(R result);
    }
}
