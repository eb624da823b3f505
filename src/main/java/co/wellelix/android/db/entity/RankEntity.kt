/*
 * Carries one rank's id, name and two image URLs, mapped from JSON whose id key is "id", and moves
 * them between Android components as a Parcelable. The CREATOR companion rebuilds instances
 * through the parcel constructor, which must read fields in the same order that writeToParcel
 * writes them.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * ランク情報エンティティ
 *
 * @property rankId ランクID
 * @property rankName ランク名
 * @property rankImage ランク画像URL
 * @property characterImage キャラクター画像URL
 *
 */
data class RankEntity(
    @Json(name = "id")
    val rankId: Int,
    val rankName: String?,
    val rankImage: String?,
    val characterImage: String?
): Parcelable {
    /**
     * Reads one int and then three strings; a string written as null comes back as null, so the
     * nullable properties survive the round trip.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(rankId)
        parcel.writeString(rankName)
        parcel.writeString(rankImage)
        parcel.writeString(characterImage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RankEntity> {
        override fun createFromParcel(parcel: Parcel): RankEntity {
            return RankEntity(parcel)
        }

        override fun newArray(size: Int): Array<RankEntity?> {
            return arrayOfNulls(size)
        }
    }
}
