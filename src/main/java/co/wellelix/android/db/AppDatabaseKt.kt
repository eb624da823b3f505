/*
 * Defines the Room migrations from schema 2 to 3 and from 3 to 4; neither migrate body issues any
 * SQL.
 */
@file:JvmName("AppDatabaseKt")

package co.wellelix.android.db

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {

    }
}

val MIGRATION_3_4 = object : Migration(3, 4) {
    override fun migrate(database: SupportSQLiteDatabase) {

    }
}
