/*
 * Converts RewardCategoryEntity values to and from JSON objects for Moshi. fromJson requires only
 * id, read as a Long, and sort, read as an Int; both are tracked with has-flags. name, image, des
 * and minPoint are optional strings that stay null when missing. All missing required fields are
 * gathered into one JsonDataException before the entity is built, and unknown keys are skipped.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiRewardCategoryEntityJsonAdapter : NamedJsonAdapter<RewardCategoryEntity>("KotshiJsonAdapter(RewardCategoryEntity)") {

    /**
     * The when branches in fromJson use each key's index in this list, so keep them in the same
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "image", "sort", "des", "minPoint")

    /**
     * A null entity is written as a JSON null; otherwise the six keys are written in options
     * order.
     */
    override fun toJson(writer: JsonWriter, value: RewardCategoryEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.rewardCategoryId)
        writer.name("name")
        writer.value(value.name)
        writer.name("image")
        writer.value(value.image)
        writer.name("sort")
        writer.value(value.sort)
        writer.name("des")
        writer.value(value.des)
        writer.name("minPoint")
        writer.value(value.minPoint)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RewardCategoryEntity? {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull()
        }
        // The has-flag, not the value, marks presence, so "id": 0 is accepted while a missing id
        // is rejected.
        var hasRewardCategoryId = false
        var rewardCategoryId: Long = 0
        var name: String? = null
        var image: String? = null
        var hasSort = false
        var sort: Int = 0
        var des: String? = null
        var minPoint: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    // id is read with nextLong but sort with nextInt, so a sort value beyond the
                    // Int range throws even when the same number would be valid as an id.
                    rewardCategoryId = reader.nextLong()
                    hasRewardCategoryId = true
                }
                1 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
                2 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    image = reader.nextString()
                }
                3 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    sort = reader.nextInt()
                    hasSort = true
                }
                4 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    des = reader.nextString()
                }
                5 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    // minPoint is stored as a string, not a number, and it is optional.
                    minPoint = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped along with their values.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"id":3,"sort":null} skips the null sort, leaves hasSort false, and the error
        // names sort alone.
        var errorBuilder: StringBuilder? = null
        if (!hasRewardCategoryId) {
            errorBuilder = errorBuilder.appendNullableError("rewardCategoryId", "id")
        }
        if (!hasSort) {
            errorBuilder = errorBuilder.appendNullableError("sort")
        }
        if (errorBuilder != null) {
            // The path is appended so the message shows which object in the document was
            // incomplete.
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The optional strings are passed through unchecked, so any of them can be null in the
        // built entity.
        return RewardCategoryEntity(
            rewardCategoryId = rewardCategoryId,
            name = name,
            image = image,
            sort = sort,
            des = des,
            minPoint = minPoint)
    }
}
