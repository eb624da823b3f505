/*
 * Parcelable holding an image url with its width and height. The Parcel constructor reads one
 * string and then two ints by position, so swapping width and height on only one side would
 * silently swap the values.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class AppDriverImageEntity(val url: String, val width: Int, val height: Int) : Parcelable {
    /**
     * A null url in the parcel becomes the text "null" through toString.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeInt(width)
        dest.writeInt(height)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppDriverImageEntity> {
        override fun createFromParcel(parcel: Parcel): AppDriverImageEntity {
            return AppDriverImageEntity(parcel)
        }

        override fun newArray(size: Int): Array<AppDriverImageEntity?> {
            return arrayOfNulls(size)
        }
    }
}
