/*
 * Room access to the message table: look up a row by user_id, list all rows, insert with REPLACE
 * so an existing primary key is overwritten, and delete a row matched on its primary key.
 */
package co.wellelix.android.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.wellelix.android.db.entity.MessageEntity

@Dao
interface MessageDao {
    /**
     * Returns null when no message row has this user_id.
     */
    @Query("select * from message where user_id = :id")
    fun selectById(id: Long): MessageEntity?

    @Query("select * from message")
    fun selectAll(): List<MessageEntity>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(vararg entity: MessageEntity)

    @Delete
    fun delete(entity: MessageEntity)
}
