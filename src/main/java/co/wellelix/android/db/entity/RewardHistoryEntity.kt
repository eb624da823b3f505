/*
 * Records one reward history entry, holding the reward id, applied and sent datetimes as strings,
 * status, token, sent gift id and name, and makes it Parcelable. The datetimes, sentGiftId and
 * name are var, so they can change after construction. Reading in the constructor must follow the
 * write order in writeToParcel.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * リワード履歴
 */
data class RewardHistoryEntity(
    val rewardId: Long,
    var appliedDatetime: String?,
    var sentDatetime: String?,
    val status: Int?,
    val token: String?,
    var sentGiftId: Long?,
    var name: String?
) : Parcelable {
    /**
     * The nullable status and sentGiftId are read with readValue and as? casts, so nulls written
     * by writeValue are restored as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(rewardId)
        parcel.writeString(appliedDatetime)
        parcel.writeString(sentDatetime)
        parcel.writeValue(status)
        parcel.writeString(token)
        // writeValue is used because sentGiftId is a Long? and writeLong cannot hold null.
        parcel.writeValue(sentGiftId)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RewardHistoryEntity> {
        override fun createFromParcel(parcel: Parcel): RewardHistoryEntity {
            return RewardHistoryEntity(parcel)
        }

        override fun newArray(size: Int): Array<RewardHistoryEntity?> {
            return arrayOfNulls(size)
        }
    }
}
