/*
 * Deletes or opens an app database file by name, resolving its path through
 * Context.getDatabasePath.
 */
package app.stats.sync

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import java.io.File

object DatabaseFiles {

    /**
     * [Context.getDatabasePath] で得たデータベースファイルとジャーナルファイルを削除する。
     *
     * @param context コンテキスト
     * @param databaseName Database名
     */
    fun deleteDatabase(context: Context, databaseName: String) {
        var file = context.getDatabasePath(databaseName)
        if (file.exists()) {
            file.delete()
        }

        // ジャーナル存在する場合、削除する。
        val journalFile = File(file.absolutePath + "-journal")
        if (journalFile.exists()) {
            journalFile.delete()
        }
    }

    /**
     * データベースファイルが存在すれば読み取り専用で開く。存在しなければnullを返す。
     *
     * @param context コンテキスト
     * @param databaseName Database名
     */
    fun openDatabase(context: Context, databaseName: String): SQLiteDatabase? {
        val file = context.getDatabasePath(databaseName)
        if (!file.exists()) {
            return null
        }
        // The database is opened read-only and without localized collators. The caller owns the
        // returned database and must close it.
        return SQLiteDatabase.openDatabase(file.absolutePath, null,
                SQLiteDatabase.OPEN_READONLY or SQLiteDatabase.NO_LOCALIZED_COLLATORS)
    }
}
