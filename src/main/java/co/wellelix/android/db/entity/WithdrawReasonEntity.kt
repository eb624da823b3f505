/*
 * Pairs a Long read from the JSON key "id" with a nullable body string, and makes the pair
 * Parcelable by writing and reading the two fields in matching order.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

import com.squareup.moshi.Json

data class WithdrawReasonEntity(
        @Json(name = "id") val withdrawId: Long,
        val body: String?
) : Parcelable {

    /**
     * readString may return null, which body accepts, and the Long must be read first because
     * writeToParcel writes it first.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(withdrawId)
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WithdrawReasonEntity> {
        override fun createFromParcel(parcel: Parcel): WithdrawReasonEntity {
            return WithdrawReasonEntity(parcel)
        }

        override fun newArray(size: Int): Array<WithdrawReasonEntity?> {
            return arrayOfNulls(size)
        }
    }
}
