package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * A help category; passed to the help category screen as a navigation argument.
 */
data class HelpCategoryEntity(
    @Json(name = "id") val helpCategoryId: Long,
    val name: String
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(helpCategoryId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HelpCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): HelpCategoryEntity {
            return HelpCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<HelpCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
