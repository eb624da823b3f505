package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * A title/body pair of a help answer; both may be null. Passed to the help detail screen as a
 * navigation argument.
 */
data class HelpDetailEntity(
    val title: String?,
    val body: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpDetailEntity> {
        override fun createFromParcel(parcel: Parcel): HelpDetailEntity {
            return HelpDetailEntity(parcel)
        }

        override fun newArray(size: Int): Array<HelpDetailEntity?> {
            return arrayOfNulls(size)
        }
    }
}
