package jp.co.valvilio.reward.rewardsdk.storage;

import android.content.Context;

import java.util.Date;
import java.util.List;

import jp.co.valvilio.reward.rewardsdk.cache.entry.CacheEntry;
import jp.co.valvilio.reward.rewardsdk.util.TaskRunner;

/**
 * Runs the failed-action storage off the calling thread; results come back on the main thread.
 */
public class DatabaseTasks {

    public static void countFailedActionsAsync(Context context, TaskRunner.Callback2<Integer> callback) {
        new TaskRunner().execute(() -> FailedActionDao.countFailedActions(context), callback);
    }

    public static void getFailedActionsAsync(Context context, TaskRunner.Callback2<List<CacheEntry>> callback) {
        new TaskRunner().execute(() -> FailedActionDao.getFailedActions(context), callback);
    }

    /**
     * Builds the signed entry for an action that failed at the given date.
     */
    public static void encryptActionAsync(Context context, String action, Date date, TaskRunner.Callback2<CacheEntry> callback) {
        new TaskRunner().execute(() -> FailedActionDao.signAction(context, action, date), callback);
    }

    public static void insertFailedActionAsync(Context context, CacheEntry entry, TaskRunner.Callback2<Long> callback) {
        new TaskRunner().execute(() -> FailedActionDao.insertFailedAction(context, entry), callback);
    }

    public static void deleteFailedAsync(Context context, Integer id) {
        new TaskRunner().execute(() -> {
            FailedActionDao.deleteFailedAction(context, id);
            return null;
        });
    }

    public static void deleteAllFailedAsync(Context context) {
        new TaskRunner().execute(() -> {
            FailedActionDao.deleteAllFailedActions(context);
            return null;
        });
    }
}
