/*
 * Holds one optional URL and makes it Parcelable, so it can be passed between Android components
 * by writing and reading that single string in the same order.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class CommuneEntity(
    val url: String?
) : Parcelable{
    /**
     * Reads back the one string that writeToParcel wrote, which may be null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CommuneEntity> {
        override fun createFromParcel(parcel: Parcel): CommuneEntity {
            return CommuneEntity(parcel)
        }

        override fun newArray(size: Int): Array<CommuneEntity?> {
            return arrayOfNulls(size)
        }
    }
}
