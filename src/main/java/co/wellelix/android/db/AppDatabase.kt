/*
 * Declares the Room database at schema version 4 over six tables: user info, point info, ad flags,
 * messages, splits and location history. ListTypeConverter is registered for every entity, so
 * List<Int> fields are stored as comma-joined text. Room implements each of the four abstract DAO
 * getters.
 */
package co.wellelix.android.db

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import co.wellelix.android.db.dao.LocationDao
import co.wellelix.android.db.dao.MessageDao
import co.wellelix.android.db.dao.SplitDao
import co.wellelix.android.db.dao.UserDao
import co.wellelix.android.db.entity.AdFlagEntity
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.db.entity.MessageEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.db.entity.UserInfoEntity

@Database(
    entities = [
        UserInfoEntity::class,
        PointInfoEntity::class,
        AdFlagEntity::class,
        MessageEntity::class,
        SplitEntity::class,
        LocationHistoryEntity::class
    ],
    version = 4
)
@TypeConverters(ListTypeConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun userDao(): UserDao
    abstract fun messageDao(): MessageDao
    abstract fun splitDao(): SplitDao
    abstract fun locationDao(): LocationDao
}
