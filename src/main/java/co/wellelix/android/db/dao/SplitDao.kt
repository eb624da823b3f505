/*
 * Room access to the split table, shaped like MessageDao: fetch by user_id, list all, insert with
 * REPLACE on key conflict, delete one row by primary key or empty the table.
 */
package co.wellelix.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.wellelix.android.db.entity.SplitEntity

@Dao
interface SplitDao {
    /**
     * Returns null when no split row carries this user_id.
     */
    @Query("select * from split where user_id = :id")
    fun selectById(id: Long): SplitEntity?

    @Query("select * from split")
    fun select(): List<SplitEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: SplitEntity)

    @Delete
    fun delete(entity: SplitEntity)

    @Query("delete from split")
    fun deleteAll()
}
