package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * An article of the news list; passed to the news detail screen as a navigation argument.
 */
data class NewsEntity(
    @Json(name = "id") val newsId: Long,
    val url: String?,
    val title: String?,
    val image: String?,
    @Json(name = "datetime_text") val datetimeText: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(newsId)
        parcel.writeString(url)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(datetimeText)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsEntity> {
        override fun createFromParcel(parcel: Parcel): NewsEntity {
            return NewsEntity(parcel)
        }

        override fun newArray(size: Int): Array<NewsEntity?> {
            return arrayOfNulls(size)
        }
    }
}
