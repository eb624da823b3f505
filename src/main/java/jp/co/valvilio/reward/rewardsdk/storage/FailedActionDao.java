package jp.co.valvilio.reward.rewardsdk.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import jp.co.valvilio.reward.rewardsdk.cache.entry.CacheEntry;
import jp.co.valvilio.reward.rewardsdk.crypto.PayloadSigner;
import jp.co.valvilio.reward.rewardsdk.util.DateUtil;

/**
 * Actions that failed to post. A stored action is a {@link CacheEntry}: the action code in the body,
 * the row id in the status code, the time it failed in the fetched date and its signature in the
 * ETag. These calls block; DatabaseTasks runs them off the main thread.
 */
public class FailedActionDao {

    /**
     * Signs the action code with the app's package name, keyed by the minute it failed, so an entry
     * changed outside the SDK no longer verifies.
     */
    public static CacheEntry signAction(Context context, String action, Date date) {
        CacheEntry entry = new CacheEntry();
        entry.setBody(action);
        entry.setFetchedDate(date);
        entry.setEtag(PayloadSigner.encrypt(action, context.getPackageName(), DateUtil.formatMinute(date)));
        return entry;
    }

    /**
     * True when the entry's signature matches its action code and date.
     */
    public static boolean verifyAction(Context context, CacheEntry entry) {
        if (entry.getBody() == null || entry.getFetchedDate() == null || entry.getEtag() == null) {
            return false;
        }
        String signature = PayloadSigner.encrypt(entry.getBody(), context.getPackageName(),
                DateUtil.formatMinute(entry.getFetchedDate()));
        return entry.getEtag().equals(signature);
    }

    public static long insertFailedAction(Context context, CacheEntry entry) {
        ContentValues values = new ContentValues();
        values.put("action", entry.getBody());
        values.put("created", entry.getFetchedDate().getTime());
        values.put("signature", entry.getEtag());
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        try {
            return db.insert(DatabaseHelper.TABLE_FAILED_ACTION, null, values);
        } finally {
            db.close();
        }
    }

    public static int countFailedActions(Context context) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        try {
            return (int) DatabaseUtils.queryNumEntries(db, DatabaseHelper.TABLE_FAILED_ACTION);
        } finally {
            db.close();
        }
    }

    /**
     * Oldest first, so replayed actions keep their order.
     */
    public static List<CacheEntry> getFailedActions(Context context) {
        List<CacheEntry> entries = new ArrayList<>();
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        Cursor cursor = db.query(DatabaseHelper.TABLE_FAILED_ACTION,
                new String[]{"id", "action", "created", "signature"}, null, null, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                CacheEntry entry = new CacheEntry();
                entry.setStatusCode(cursor.getInt(0));
                entry.setBody(cursor.getString(1));
                entry.setFetchedDate(new Date(cursor.getLong(2)));
                entry.setEtag(cursor.getString(3));
                entries.add(entry);
            }
        } finally {
            cursor.close();
            db.close();
        }
        return entries;
    }

    public static void deleteFailedAction(Context context, Integer id) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        try {
            db.delete(DatabaseHelper.TABLE_FAILED_ACTION, "id = ?", new String[]{String.valueOf(id)});
        } finally {
            db.close();
        }
    }

    public static void deleteAllFailedActions(Context context) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        try {
            db.delete(DatabaseHelper.TABLE_FAILED_ACTION, null, null);
        } finally {
            db.close();
        }
    }
}
