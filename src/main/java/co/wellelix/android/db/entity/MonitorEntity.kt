package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * An interview (monitor) offer; handed to the monitor dialog in its arguments. datetime, when
 * present, orders the offers by start.
 */
data class MonitorEntity(
    @Json(name = "id") val monitorId: String,
    val des: String?,
    val image: String?,
    @Json(name = "is_active") val isActive: Int,
    val point: String?,
    val title: String?,
    val url: String?,
    val datetime: Long?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(monitorId)
        parcel.writeString(des)
        parcel.writeString(image)
        parcel.writeInt(isActive)
        parcel.writeString(point)
        parcel.writeString(title)
        parcel.writeString(url)
        parcel.writeValue(datetime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MonitorEntity> {
        override fun createFromParcel(parcel: Parcel): MonitorEntity {
            return MonitorEntity(parcel)
        }

        override fun newArray(size: Int): Array<MonitorEntity?> {
            return arrayOfNulls(size)
        }
    }
}
