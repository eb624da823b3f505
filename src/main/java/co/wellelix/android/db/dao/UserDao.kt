/*
 * Room access to three per-user tables, user_info, point_info and ad_flag. Each is read by user_id
 * into a nullable result and written with REPLACE, so an existing primary key is overwritten. Rows
 * are deleted by the passed entity's primary key.
 */
package co.wellelix.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.wellelix.android.db.entity.AdFlagEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.UserInfoEntity

@Dao
interface UserDao {
    @Query("select * from user_info where user_id = :id")
    fun selectUserInfoById(id: Long): UserInfoEntity?

    @Query("select * from point_info where user_id = :id")
    fun selectPointInfoById(id: Long): PointInfoEntity?

    @Query("select * from ad_flag where user_id = :id")
    fun selectAdFlagById(id: Long): AdFlagEntity?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserInfo(vararg entity: UserInfoEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertPointInfo(vararg entity: PointInfoEntity)

    /**
     * AdFlagEntity declares a foreign key to user_info, so with foreign-key checks on, the
     * matching user row must exist first.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAdFlag(vararg entity: AdFlagEntity)

    /**
     * Deleting a user_info row cascades through that foreign key to the user's ad_flag row.
     */
    @Delete
    fun deleteUserInfo(entity: UserInfoEntity)

    @Delete
    fun deletePointInfo(entity: PointInfoEntity)

    @Delete
    fun deleteAdFlag(entity: AdFlagEntity)
}
