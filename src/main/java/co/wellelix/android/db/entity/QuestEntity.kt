/*
 * Holds one quest decoded by Moshi, with id, created_at and claimed_datetime renamed onto Kotlin
 * properties, and lets it travel between Android components as a Parcel. The parcel constructor
 * and writeToParcel must list the nine fields in the same order, because a Parcel stores values
 * without names.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class QuestEntity(
    @Json(name = "id") val questId: Long,
    val name: String,
    val point: Long,
    var progress: Long,
    var requirement: Long,
    val description: String,
    val url: String,
    @Json(name = "created_at") val createdTime: String?,
    @Json(name = "claimed_datetime") val claimedTime: String?
) : Parcelable {
    /**
     * Reads the fields back in writeToParcel's exact order, so reordering or adding a read here
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(questId)
        parcel.writeString(name)
        parcel.writeLong(point)
        parcel.writeLong(progress)
        parcel.writeLong(requirement)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(createdTime)
        parcel.writeString(claimedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through a static field named CREATOR, so this companion's name
     * must stay.
     */
    companion object CREATOR : Parcelable.Creator<QuestEntity> {
        override fun createFromParcel(parcel: Parcel): QuestEntity {
            return QuestEntity(parcel)
        }

        override fun newArray(size: Int): Array<QuestEntity?> {
            return arrayOfNulls(size)
        }
    }
}
