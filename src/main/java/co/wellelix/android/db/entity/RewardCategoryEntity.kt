/*
 * Holds a reward category decoded from JSON and makes it Parcelable. Only the id key is renamed;
 * the other keys match the property names. The six fields are written and read in the same order.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RewardCategoryEntity(
    @Json(name = "id")
    val rewardCategoryId: Long,
    val name: String?,
    val image: String?,
    val sort: Int,
    val des: String?,
    val minPoint: String?
) : Parcelable {
    /**
     * The reads follow writeToParcel's types in order: Long, String, String, Int, String, String.
     * A mismatch would misread every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rewardCategoryId)
        parcel.writeString(name)
        parcel.writeString(image)
        parcel.writeInt(sort)
        parcel.writeString(des)
        parcel.writeString(minPoint)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * It must be named CREATOR so that Android's Parcelable lookup can find it.
     */
    companion object CREATOR : Parcelable.Creator<RewardCategoryEntity> {
        override fun createFromParcel(parcel: Parcel): RewardCategoryEntity {
            return RewardCategoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<RewardCategoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
