/*
 * Banner data parsed from JSON by Moshi, with browser_only mapped to browserOnly, and passed
 * between Android components as a Parcelable. Every field is nullable. The Parcel constructor and
 * writeToParcel must handle the same four fields in the same order. The Int fields are boxed
 * through writeValue so that null survives the trip.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class BannerEntity(
    val image: String?,
    val url: String?,
    @Json(name = "browser_only") var browserOnly: Int?,
    var type: Int?
) : Parcelable {
    /**
     * readValue returns null for a written null, and the as? cast yields null for anything that is
     * not an Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(url)
        parcel.writeValue(browserOnly)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BannerEntity> {
        override fun createFromParcel(parcel: Parcel): BannerEntity {
            return BannerEntity(parcel)
        }

        override fun newArray(size: Int): Array<BannerEntity?> {
            return arrayOfNulls(size)
        }
    }
}
