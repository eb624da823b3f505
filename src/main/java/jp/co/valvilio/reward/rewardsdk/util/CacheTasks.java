/*
 * Runs invalid-action storage work on background threads through TaskRunner. It clears all
 * entries, saves a URL's block time as an expiring key, and checks a URL's entry, posting the
 * answer to a callback on the main thread.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import android.content.Context;

import jp.co.valvilio.reward.rewardsdk.storage.InvalidActionDao;
import jp.co.valvilio.reward.rewardsdk.cache.entry.ExpiringKey;
import jp.co.valvilio.reward.rewardsdk.model.InvalidAction;

public class CacheTasks  {

    public static void clearCache(Context context) {
        new TaskRunner().execute(() -> {
            InvalidActionDao.deleteAllInvalidActions(context);
            return null;
        });
    }

    public static void saveInvalidAction(Context context, String url, InvalidAction action) {
        // Nothing is stored for a null action or for one whose flag is false.
        if(action == null || !action.isInvalidAction()) return;

        ExpiringKey e = new ExpiringKey();
        e.setKey(url);
        e.setExpiresAt(action.getInvalidTill());
        // Each call makes its own TaskRunner, so a save and a later check run on different threads
        // with no ordering between them.
        new TaskRunner().execute(() -> InvalidActionDao.insertInvalidAction(context, e));
    }


    public static void checkExpiredAsync(Context context, String url, final TaskRunner.Callback2<Boolean> onResult) {
        new TaskRunner().execute(() -> {
            ExpiringKey key= InvalidActionDao.findInvalidAction(context, url);
            // A URL with no stored entry reports true, the same as an expired one; only a live
            // entry yields false.
            if(key == null) return true;
            return key.isExpired();
        }, onResult);
    }



}
