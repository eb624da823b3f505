/*
 * Holds one record that Moshi fills from JSON, where each @Json annotation maps a snake_case key
 * onto a property and unannotated properties use their own names as keys. The class is Parcelable
 * so it can be passed through a Parcel. writeToParcel writes every constructor property in
 * declaration order, the Parcel constructor reads them back in that same order, and
 * CREATOR.createFromParcel calls that constructor. Adding, removing or reordering a property means
 * changing both lists the same way, or later values are read into the wrong fields.
 */
package co.wellelix.android.db.entity

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

data class SplitEntity(
        @Json(name = "id")
        val splitId: Long,
        val title: String?,
        val subtitle: String?,
        @Json(name = "detail_main_html_a")
        var detailMainHtmlA: String?,
        @Json(name = "detail_main_html_b")
        var detailMainHtmlB: String?,
        @Json(name = "detail_main_text_a")
        var detailMainTextA: String?,
        @Json(name = "detail_main_text_b")
        var detailMainTextB: String?,
        @Json(name = "detail_sub_text")
        var detailSubText: String?,
        @Json(name = "detail_link_a")
        var detailLinkA: String?,
        @Json(name = "detail_link_b")
        var detailLinkB: String?,
        @Json(name = "share_link_a")
        var shareLinkA: String?,
        @Json(name = "share_link_b")
        var shareLinkB: String?,
        @Json(name = "surveyor_id")
        var surveyorId: String?,
        @Json(name = "button_label")
        var buttonLabel: String?,
        @Json(name = "answer_point")
        var answerPoint: Int,
        @Json(name = "view_point")
        var viewPoint: Int,
        @Json(name = "share_point")
        var sharePoint: Int,
        @Json(name = "is_favorite")
        var isFavorite: Int,
        var optionsA: String?,
        var optionsB: String?,
        @Json(name = "due_date")
        var dueDate: String?,
        @Json(name = "surveyor_name")
        var surveyorName: String?,
        @Json(name = "surveyor_logo_url")
        var surveyorLogoUrl: String?,
        var priority: Int,
        @Json(name = "answer_count")
        var answerCount: Int,
        var order: Int,
        var isAnswered: Boolean
) : Parcelable {
    // Alias of isAnswered that shares its backing value, so setting either one changes both.
    var answered: Boolean
        get() = isAnswered
        // Kotlin already gives isAnswered a JVM setter named setAnswered, and this property's
        // default setter would take the same name. Renaming it to putAnswered prevents that JVM
        // signature clash.
        @JvmName("putAnswered") set(value) { isAnswered = value }

    // The reads must match writeToParcel one for one in kind and order: a long, thirteen strings,
    // four ints, five strings, three ints, then a byte. readString can return null, which fits the
    // nullable String properties.
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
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
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte()) {
    }

    // Nulls in the String properties survive the round trip because writeString accepts null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(splitId)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(detailMainHtmlA)
        parcel.writeString(detailMainHtmlB)
        parcel.writeString(detailMainTextA)
        parcel.writeString(detailMainTextB)
        parcel.writeString(detailSubText)
        parcel.writeString(detailLinkA)
        parcel.writeString(detailLinkB)
        parcel.writeString(shareLinkA)
        parcel.writeString(shareLinkB)
        parcel.writeString(surveyorId)
        parcel.writeString(buttonLabel)
        parcel.writeInt(answerPoint)
        parcel.writeInt(viewPoint)
        parcel.writeInt(sharePoint)
        parcel.writeInt(isFavorite)
        parcel.writeString(optionsA)
        parcel.writeString(optionsB)
        parcel.writeString(dueDate)
        parcel.writeString(surveyorName)
        parcel.writeString(surveyorLogoUrl)
        parcel.writeInt(priority)
        parcel.writeInt(answerCount)
        parcel.writeInt(order)
        // Parcel has no boolean writer, so the flag is stored as byte 1 or 0, and the constructor
        // turns any nonzero byte back into true.
        parcel.writeByte(if (isAnswered) 1 else 0)
    }

    // Returns 0 because the written fields are only primitives and strings, with no file
    // descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion CREATOR gives the class the static CREATOR field that Parcelable lookup
    // requires.
    companion object CREATOR : Parcelable.Creator<SplitEntity> {
        override fun createFromParcel(parcel: Parcel): SplitEntity {
            return SplitEntity(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, which the caller fills.
         */
        override fun newArray(size: Int): Array<SplitEntity?> {
            return arrayOfNulls(size)
        }
    }
}
