package co.wellelix.android.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json

/**
 * A message of the message box, stored as a Room row so that isRead, which only the app sets,
 * survives the next download. posted_datetime is in epoch seconds.
 */
@Entity(tableName = "message")
data class MessageEntity(@PrimaryKey @Json(name = "id") val messageId: Long,
                         @Json(name = "posted_datetime") val postedDatetime: Long,
                         val title: String?,
                         val subtitle: String?,
                         val banner: String?,
                         @Json(name = "category_id") val categoryId: Int,
                         var isRead: Boolean = false)
