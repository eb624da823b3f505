/*
 * Maps a reward's id, point value, rank id and commission rate from the JSON keys "id", "rank_id"
 * and "commission_rate". It parcels them as a long, an int, an int and a float, in that order, and
 * the parcel constructor reads back the same sequence.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class RewardCommissionRateEntity(
    @Json(name = "id")
    val rewardId: Long,
    val point: Int,
    @Json(name = "rank_id")
    val rankId: Int,
    @Json(name = "commission_rate")
    val commissionRate: Float
) : Parcelable {
    /**
     * Each read type must match its write: reading the long as an int would misalign every later
     * field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readFloat()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rewardId)
        parcel.writeInt(point)
        parcel.writeInt(rankId)
        parcel.writeFloat(commissionRate)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardCommissionRateEntity> {
        override fun createFromParcel(parcel: Parcel): RewardCommissionRateEntity {
            return RewardCommissionRateEntity(parcel)
        }

        override fun newArray(size: Int): Array<RewardCommissionRateEntity?> {
            return arrayOfNulls(size)
        }
    }


}
