/*
 * Holds one reward that Moshi reads from JSON, where the keys id, image_url, bonus_point and
 * discount_text map to the renamed properties, and lets it travel in Android Parcels.
 * writeToParcel and the Parcel constructor must use the same field order and types, and CREATOR
 * rebuilds each instance through that constructor.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * リワード
 */
data class RewardEntity(
    @Json(name = "id") val rewardId: Long,
    val point: Int,
    val name: String?,
    @Json(name = "image_url") val imageUrl: String?,
    val sort: Int,
    @Json(name = "bonus_point") val bonusPoint: Int,
    @Json(name = "discount_text") val discountText: String?,
    val status: Int?
) : Parcelable {
    /**
     * Fields are read in exactly the order writeToParcel wrote them; status uses readValue with an
     * as? cast, so a stored null comes back as null rather than failing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rewardId)
        parcel.writeInt(point)
        parcel.writeString(name)
        parcel.writeString(imageUrl)
        parcel.writeInt(sort)
        parcel.writeInt(bonusPoint)
        parcel.writeString(discountText)
        // writeValue, unlike writeInt, stores a type tag, which lets a null status survive the
        // round trip.
        parcel.writeValue(status)
    }

    /**
     * Returns 0 because no file descriptors are among the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardEntity> {
        override fun createFromParcel(parcel: Parcel): RewardEntity {
            return RewardEntity(parcel)
        }

        /**
         * Gives an array of nulls of the requested size.
         */
        override fun newArray(size: Int): Array<RewardEntity?> {
            return arrayOfNulls(size)
        }
    }
}
