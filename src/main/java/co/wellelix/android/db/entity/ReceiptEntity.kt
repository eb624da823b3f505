/*
 * Represents a receipt decoded from JSON, with the "id" key mapped to receiptId, and turns it into
 * a Parcel so it can be passed between Android components. Writing and reading go through the
 * eleven fields in one shared order.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class ReceiptEntity
constructor(
    @Json(name = "id") val receiptId: String,
    val name: String?,
    val url: String?,
    val image: String?,
    val point: Int,
    val description: String?,
    val copy: String?,
    val condition: String?,
    val status: Int,
    val userCount: Int,
    val offerCount: Int
) : Parcelable {
    // The first read uses !! because receiptId is non-null. writeToParcel always writes it, so a
    // parcel from that method passes here, but a parcel with a null in that slot throws.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(receiptId)
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(image)
        parcel.writeInt(point)
        parcel.writeString(description)
        parcel.writeString(copy)
        parcel.writeString(condition)
        parcel.writeInt(status)
        parcel.writeInt(userCount)
        parcel.writeInt(offerCount)
    }

    // Zero means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReceiptEntity> {
        override fun createFromParcel(parcel: Parcel): ReceiptEntity {
            return ReceiptEntity(parcel)
        }

        override fun newArray(size: Int): Array<ReceiptEntity?> {
            return arrayOfNulls(size)
        }
    }
}
