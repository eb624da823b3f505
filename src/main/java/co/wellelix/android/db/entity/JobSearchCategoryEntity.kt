/*
 * Wraps a single job search category name so it can be passed in a Parcel. writeToParcel stores
 * the name, and the Parcel constructor, reached through CREATOR, reads it back.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class JobSearchCategoryEntity(
    val name: String
) : Parcelable {
    /**
     * The name is asserted non-null, matching the non-null value that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR :
        Parcelable.Creator<JobSearchCategoryEntity> {
        override fun createFromParcel(parcel: Parcel):
                JobSearchCategoryEntity {
            return JobSearchCategoryEntity(
                parcel
            )
        }

        override fun newArray(size: Int):
                Array<JobSearchCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
