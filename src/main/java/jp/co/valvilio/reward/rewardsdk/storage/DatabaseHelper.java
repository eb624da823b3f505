package jp.co.valvilio.reward.rewardsdk.storage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The SDK's database: actions that failed to post (replayed once the SDK is online again) and
 * actions the server marked invalid until a given time.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "rakutenrewardsdk.db";
    private static final int DATABASE_VERSION = 1;

    static final String TABLE_FAILED_ACTION = "failed_action";
    static final String TABLE_INVALID_ACTION = "invalid_action";

    public DatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FAILED_ACTION + " ("
                + "id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + "action TEXT NOT NULL, "
                + "created INTEGER NOT NULL, "
                + "signature TEXT)");
        db.execSQL("CREATE TABLE " + TABLE_INVALID_ACTION + " ("
                + "action TEXT PRIMARY KEY, "
                + "expires INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAILED_ACTION);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_INVALID_ACTION);
        onCreate(db);
    }
}
