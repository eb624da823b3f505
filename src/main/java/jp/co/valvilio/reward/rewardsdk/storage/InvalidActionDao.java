package jp.co.valvilio.reward.rewardsdk.storage;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import jp.co.valvilio.reward.rewardsdk.cache.entry.ExpiringKey;

/**
 * Actions the server marked invalid, each with the time until which it stays invalid. These calls
 * block; CacheTasks runs them off the main thread.
 */
public class InvalidActionDao {

    /**
     * Stores the key, replacing an earlier entry for the same action.
     *
     * @return the row id, or -1 on failure
     */
    public static long insertInvalidAction(Context context, ExpiringKey key) {
        ContentValues values = new ContentValues();
        values.put("action", key.getKey());
        values.put("expires", key.getExpiresAt());
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        try {
            return db.insertWithOnConflict(DatabaseHelper.TABLE_INVALID_ACTION, null, values,
                    SQLiteDatabase.CONFLICT_REPLACE);
        } finally {
            db.close();
        }
    }

    /**
     * @return the stored key, or null when the action has none
     */
    public static ExpiringKey findInvalidAction(Context context, String action) {
        SQLiteDatabase db = new DatabaseHelper(context).getReadableDatabase();
        Cursor cursor = db.query(DatabaseHelper.TABLE_INVALID_ACTION, new String[]{"action", "expires"},
                "action = ?", new String[]{action}, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return null;
            }
            ExpiringKey key = new ExpiringKey();
            key.setKey(cursor.getString(0));
            key.setExpiresAt(cursor.isNull(1) ? null : cursor.getLong(1));
            return key;
        } finally {
            cursor.close();
            db.close();
        }
    }

    public static void deleteAllInvalidActions(Context context) {
        SQLiteDatabase db = new DatabaseHelper(context).getWritableDatabase();
        try {
            db.delete(DatabaseHelper.TABLE_INVALID_ACTION, null, null);
        } finally {
            db.close();
        }
    }
}
