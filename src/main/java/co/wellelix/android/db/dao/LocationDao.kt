/*
 * Room queries over location_history: read every row or an inclusive timestamp window, insert with
 * replace-on-key-conflict, and delete one row, all rows, or rows older than a cutoff.
 */
package co.wellelix.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.wellelix.android.db.entity.LocationHistoryEntity

@Dao
interface LocationDao {
    @Query("select * from location_history")
    fun selectAll(): List<LocationHistoryEntity>

    /**
     * BETWEEN includes both ends, so a row stamped exactly startTime or endTime is returned.
     */
    @Query("select * from location_history where timestamp between :startTime and :endTime")
    fun selectByTimeRange(startTime: Long, endTime: Long): List<LocationHistoryEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: LocationHistoryEntity)

    @Delete
    fun delete(entity: LocationHistoryEntity)

    @Query("delete from location_history")
    fun deleteAll()

    /**
     * Uses strict less-than, so a row stamped exactly endTime is kept.
     */
    @Query("delete from location_history where timestamp < :endTime")
    fun deleteByTimeRange(startTime: Long, endTime: Long)
}
