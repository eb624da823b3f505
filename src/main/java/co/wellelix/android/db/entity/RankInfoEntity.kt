/*
 * Bundles a user's login days this month, three-month points and two reward counts, each paired
 * with values named for Bronze, Silver or Gold, and parcels them. writeToParcel and the parcel
 * constructor share a fixed layout of one byte followed by twelve ints. Adding, removing or
 * reordering a property means changing both of them in step.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class RankInfoEntity(
    val isNewUserBronze: Boolean,
    val loginDaysThisMonthCurrent: Int,
    val loginDaysThisMonthBronze: Int,
    val point3monthCurrent: Int,
    val point3monthGold: Int,
    val rewardType1or3Current: Int,
    val rewardType1or3Gold: Int,
    val rewardType1or3Silver: Int,
    val rewardType2Current: Int,
    val rewardType2Gold: Int,
    val loginCheckMonthBronze: Int,
    val loginCheckMonthSilver: Int,
    val loginCheckMonthGold: Int

): Parcelable {
    /**
     * The Boolean is stored as a byte, so any nonzero value reads back as true and 0 reads back as
     * false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 or 0 so that the constructor's nonzero check restores the flag.
        parcel.writeByte(if (isNewUserBronze) 1 else 0)
        // Twelve ints follow, and each is read back by position rather than by name. Swapping two
        // of these lines silently exchanges their values.
        parcel.writeInt(loginDaysThisMonthCurrent)
        parcel.writeInt(loginDaysThisMonthBronze)
        parcel.writeInt(point3monthCurrent)
        parcel.writeInt(point3monthGold)
        parcel.writeInt(rewardType1or3Current)
        parcel.writeInt(rewardType1or3Gold)
        parcel.writeInt(rewardType1or3Silver)
        parcel.writeInt(rewardType2Current)
        parcel.writeInt(rewardType2Gold)
        parcel.writeInt(loginCheckMonthBronze)
        parcel.writeInt(loginCheckMonthSilver)
        parcel.writeInt(loginCheckMonthGold)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankInfoEntity> {
        override fun createFromParcel(parcel: Parcel): RankInfoEntity {
            return RankInfoEntity(parcel)
        }

        override fun newArray(size: Int): Array<RankInfoEntity?> {
            return arrayOfNulls(size)
        }
    }

}
