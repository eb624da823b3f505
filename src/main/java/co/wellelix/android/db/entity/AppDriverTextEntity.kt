/*
 * Parcelable describing a text item: its content and five ints for width, height, x, y and
 * fontSize. The Parcel constructor reads the values by position, so its order must match
 * writeToParcel exactly. Because the five values are all ints, a reordering would swap layout
 * values without any error.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class AppDriverTextEntity(
    val content: String,
    val width: Int,
    val height: Int,
    val x: Int,
    val y: Int,
    val fontSize: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * The order is content, width, height, x, y, fontSize, and the Parcel constructor reads them
     * in the same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(content)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeInt(x)
        dest.writeInt(y)
        dest.writeInt(fontSize)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppDriverTextEntity> {
        override fun createFromParcel(parcel: Parcel): AppDriverTextEntity {
            return AppDriverTextEntity(parcel)
        }

        override fun newArray(size: Int): Array<AppDriverTextEntity?> {
            return arrayOfNulls(size)
        }
    }
}
