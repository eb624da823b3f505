/*
 * Carries whether the user agreed to the terms of service, plus the latest terms id read from the
 * JSON key "latest_tos_id", as a Parcelable.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * 利用規約の同意情報エンティティ
 *
 * @property agreed 同意済みなら true, 未同意なら false
 * @property latestTosId 最新の利用規約ID
 *
 */
data class TermsEntity(
    val agreed: Boolean?,
    @Json(name = "latest_tos_id")
    val latestTosId: Int
) : Parcelable {
    /**
     * Because agreed may be null, it uses readValue and writeValue, which tag the type and keep
     * null distinct from false. The safe cast yields null for anything that is not a Boolean.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(agreed)
        parcel.writeInt(latestTosId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsEntity> {
        override fun createFromParcel(parcel: Parcel): TermsEntity {
            return TermsEntity(parcel)
        }

        override fun newArray(size: Int): Array<TermsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
