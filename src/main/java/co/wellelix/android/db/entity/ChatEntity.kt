/*
 * Chat record that serves three roles: a Room entity for the chat table keyed by chatId, a Moshi
 * JSON model whose id and snake_case keys map onto camelCase properties, and a Parcelable.
 * Parceling writes and reads all twelve fields in declaration order. Adding a property therefore
 * means changing the primary constructor, the Parcel constructor and writeToParcel together.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Entity(tableName = "chat")
@JsonClass(generateAdapter = true)
data class ChatEntity (
    @PrimaryKey @Json(name = "id") val chatId: Long,
    val image: String?,
    @Json(name = "is_answered") val isAnswered: Long?,
    @Json(name = "is_research") val isResearch: Long?,
    @Json(name = "large_image") val largeImage: String?,
    val point: Long?,
    @Json(name = "point_text") val pointText: String?,
    @Json(name = "end_unixtime") val endUnixtime: Long?,
    @Json(name = "start_unixtime") val startUnixtime: Long?,
    val title: String?,
    val url: String?,
    @Json(name = "answer_count") val answerCount: Long?
): Parcelable {
    /**
     * chatId comes back with readLong because it is never null. Nullable Long fields use
     * readValue, which returns the boxed Long or null, and strings use readString, which also
     * allows null. Reordering any line shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    /**
     * Mirror of the Parcel constructor: writeValue tags each boxed Long so null stays distinct
     * from 0, e.g. a null point is read back as null rather than 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(chatId)
        parcel.writeString(image)
        parcel.writeValue(isAnswered)
        parcel.writeValue(isResearch)
        parcel.writeString(largeImage)
        parcel.writeValue(point)
        parcel.writeString(pointText)
        parcel.writeValue(endUnixtime)
        parcel.writeValue(startUnixtime)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeValue(answerCount)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this object through the static CREATOR field when unparceling ChatEntity.
     */
    companion object CREATOR : Parcelable.Creator<ChatEntity> {
        override fun createFromParcel(parcel: Parcel): ChatEntity {
            return ChatEntity(parcel)
        }

        override fun newArray(size: Int): Array<ChatEntity?> {
            return arrayOfNulls(size)
        }
    }


}
