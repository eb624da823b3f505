/*
 * Parcelable ad item made of optional image, text and campaign entities, with clickUrl,
 * viewableImpUrl and isFullScreen. writeToParcel and the Parcel constructor must use the same
 * order: three nested parcelables, two strings, one int. Each nested entity is written with
 * writeParcelable, which records its class so that readParcelable can rebuild it.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable

data class AppDriverEntity(
    val image: AppDriverImageEntity?,
    val text: AppDriverTextEntity?,
    val campaign: AppDriverCampaignEntity?,
    var clickUrl: String,
    var viewableImpUrl: String,
    val isFullScreen: Int
) : Parcelable {
    /**
     * Each readParcelable call may return null, which matches the nullable properties. Strings
     * pass through toString, so a null string becomes "null".
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<AppDriverImageEntity>(AppDriverImageEntity::class.java.classLoader),
        parcel.readParcelable<AppDriverTextEntity>(AppDriverTextEntity::class.java.classLoader),
        parcel.readParcelable<AppDriverCampaignEntity>(AppDriverCampaignEntity::class.java.classLoader),
        parcel.readString().toString(),
        parcel.readString().toString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable writes a null marker for a null entity, and readParcelable reads that
        // marker back as null.
        parcel.writeParcelable(image, flags)
        parcel.writeParcelable(text, flags)
        parcel.writeParcelable(campaign, flags)
        parcel.writeString(clickUrl)
        parcel.writeString(viewableImpUrl)
        parcel.writeInt(isFullScreen)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppDriverEntity> {
        override fun createFromParcel(parcel: Parcel): AppDriverEntity {
            return AppDriverEntity(parcel)
        }

        override fun newArray(size: Int): Array<AppDriverEntity?> {
            return arrayOfNulls(size)
        }
    }
}
