/*
 * Parcelable value with a campaign's iconUrl, appealText and point. The Parcel constructor reads
 * two strings and then an int, in the exact order writeToParcel writes them.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class AppDriverCampaignEntity(val iconUrl: String, val appealText: String, val point: Int) :
    Parcelable {
    /**
     * toString turns a null string read from the parcel into the text "null".
     */
    constructor(`in`: Parcel) : this(
        `in`.readString().toString(),
        `in`.readString().toString(),
        `in`.readInt()
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconUrl)
        dest.writeString(appealText)
        dest.writeInt(point)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through the name CREATOR to rebuild single instances and
     * arrays.
     */
    companion object CREATOR : Parcelable.Creator<AppDriverCampaignEntity> {
        override fun createFromParcel(parcel: Parcel): AppDriverCampaignEntity {
            return AppDriverCampaignEntity(parcel)
        }

        override fun newArray(size: Int): Array<AppDriverCampaignEntity?> {
            return arrayOfNulls(size)
        }
    }
}
