/*
 * Carries one job's fields and moves them between Android components as a Parcelable. For JSON,
 * the identifier is mapped to the key "id". writeToParcel and the Parcel constructor form a pair:
 * all fourteen fields are written and then read back as strings in one fixed order. CREATOR hands
 * each incoming parcel to that constructor.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class JobEntity(
        @Json(name = "id")
        val jobId: String,
        val title: String?,
        val image: String?,
        val point: String?,
        val beforePoint: String?,
        val timeSpan: String?,
        val unconfirmedTimeSpan: String?,
        val cvCategory: String?,
        val subtext: String?,
        val subtextBackground: String?,
        val condition: String?,
        val description: String?,
        val url: String?,
        val reject: String?) : Parcelable {

    /**
     * Reads must follow the exact order of writeToParcel; swapping a line here or there would
     * shift each value into the neighbouring field. jobId is asserted non-null, which holds for
     * parcels produced by writeToParcel because jobId is a non-null String.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jobId)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(point)
        parcel.writeString(beforePoint)
        parcel.writeString(timeSpan)
        parcel.writeString(unconfirmedTimeSpan)
        parcel.writeString(cvCategory)
        parcel.writeString(subtext)
        parcel.writeString(subtextBackground)
        parcel.writeString(condition)
        parcel.writeString(description)
        parcel.writeString(url)
        parcel.writeString(reject)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JobEntity> {
        override fun createFromParcel(parcel: Parcel): JobEntity {
            return JobEntity(parcel)
        }

        override fun newArray(size: Int): Array<JobEntity?> {
            return arrayOfNulls(size)
        }
    }
}
