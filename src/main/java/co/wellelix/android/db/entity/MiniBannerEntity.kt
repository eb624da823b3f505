/*
 * Holds a banner's name, url and image strings, all nullable, so the entity can be passed through
 * Android Parcels and turned into a BannerEntity.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class MiniBannerEntity(
    val name: String?,
    val url: String?,
    val image: String?
) : Parcelable {
    /**
     * Fields are read in the same order that writeToParcel writes them: name, url, image. Changing
     * one order without the other puts the values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    fun toBannerEntity(): BannerEntity {
        // Only image and url are carried over, and name is dropped.
        return BannerEntity(image, url, 1, null)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(image)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MiniBannerEntity> {
        override fun createFromParcel(parcel: Parcel): MiniBannerEntity {
            return MiniBannerEntity(parcel)
        }

        override fun newArray(size: Int): Array<MiniBannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
