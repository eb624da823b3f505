/*
 * Carries four integers across Android component or process boundaries by flattening them into a
 * Parcel and rebuilding them through the CREATOR companion, which the platform looks up by that
 * name.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class SplitResultEntity(
        val ap: Int,
        val bp: Int,
        val a: Int,
        val b: Int
) : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()
    )

    /**
     * Fields are written in the same order the Parcel constructor reads them, and changing one
     * side without the other silently swaps values.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ap)
        parcel.writeInt(bp)
        parcel.writeInt(a)
        parcel.writeInt(b)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SplitResultEntity> {
        override fun createFromParcel(parcel: Parcel): SplitResultEntity {
            return SplitResultEntity(parcel)
        }

        override fun newArray(size: Int): Array<SplitResultEntity?> {
            return arrayOfNulls(size)
        }
    }
}
