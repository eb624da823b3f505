/*
 * Describes a daily mission, taking its missionId from the JSON key "id", and makes it Parcelable
 * so it can be passed between Android components.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class DailyMissionEntity(
    @Json(name = "id")
    val missionId: Long,
    val name: String,
    val ticket: Long,
    val description: String,
    val url: String,
    val isClaimed: Boolean,
    val sort:Int
) : Parcelable {
    /**
     * Values must be read in exactly the order writeToParcel writes them: long, string, long,
     * string, string, byte, int. Reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readLong(),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(missionId)
        parcel.writeString(name)
        parcel.writeLong(ticket)
        parcel.writeString(description)
        parcel.writeString(url)
        // The Boolean is stored as one byte, 1 for true and 0 for false, and the constructor reads
        // any non-zero byte as true.
        parcel.writeByte(if (isClaimed) 1 else 0)
        parcel.writeInt(sort)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DailyMissionEntity> {
        override fun createFromParcel(parcel: Parcel): DailyMissionEntity {
            return DailyMissionEntity(parcel)
        }

        override fun newArray(size: Int): Array<DailyMissionEntity?> {
            return arrayOfNulls(size)
        }
    }
}
