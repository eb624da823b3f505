/*
 * Converts ReceiptEntity values to and from JSON objects for Moshi, using the same eleven keys in
 * both directions. fromJson collects the fields into locals, uses has-flags for the Int fields,
 * and ignores keys it does not know. Only id, point, status, userCount and offerCount are
 * required. The other string fields may be missing or null and are passed through as null. Every
 * missing required field is reported together in a single JsonDataException before any entity is
 * built.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiReceiptEntityJsonAdapter : NamedJsonAdapter<ReceiptEntity>("KotshiJsonAdapter(ReceiptEntity)") {

    /**
     * selectName returns the index of the matched key in this list, so the when branches numbered
     * 0 to 10 in fromJson must stay aligned with this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id", "name", "url", "image", "point", "description", "copy", "condition", "status", "userCount", "offerCount")

    /**
     * A null entity becomes a JSON null; otherwise each property is written under its key in the
     * same order as options.
     */
    override fun toJson(writer: JsonWriter, value: ReceiptEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.receiptId)
        writer.name("name")
        writer.value(value.name)
        writer.name("url")
        writer.value(value.url)
        writer.name("image")
        writer.value(value.image)
        writer.name("point")
        writer.value(value.point)
        writer.name("description")
        writer.value(value.description)
        writer.name("copy")
        writer.value(value.copy)
        writer.name("condition")
        writer.value(value.condition)
        writer.name("status")
        writer.value(value.status)
        writer.name("userCount")
        writer.value(value.userCount)
        writer.name("offerCount")
        writer.value(value.offerCount)
        writer.endObject()
    }

    /**
     * A JSON null in place of the object returns null without consuming anything else.
     */
    override fun fromJson(reader: JsonReader): ReceiptEntity? {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull()
        }
        // receiptId is a String, so its absence is tracked by staying null, while the four Int
        // fields below each need a has-flag because 0 is a valid value.
        var receiptId: String? = null
        var name: String? = null
        var url: String? = null
        var image: String? = null
        var hasPoint = false
        var point: Int = 0
        var description: String? = null
        var copy: String? = null
        var condition: String? = null
        var hasStatus = false
        var status: Int = 0
        var hasUserCount = false
        var userCount: Int = 0
        var hasOfferCount = false
        var offerCount: Int = 0
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Both a missing "id" and "id": null leave receiptId null, and either one leads to
                // the error below.
                0 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    receiptId = reader.nextString()
                }
                1 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
                2 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    url = reader.nextString()
                }
                3 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    image = reader.nextString()
                }
                4 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextInt is stricter than the Long reads in the other adapters: a number such
                    // as 3000000000 does not fit in an Int, so the reader throws instead of
                    // truncating it.
                    point = reader.nextInt()
                    hasPoint = true
                }
                5 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    description = reader.nextString()
                }
                6 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    copy = reader.nextString()
                }
                7 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    condition = reader.nextString()
                }
                8 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    status = reader.nextInt()
                    hasStatus = true
                }
                9 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    userCount = reader.nextInt()
                    hasUserCount = true
                }
                10 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    offerCount = reader.nextInt()
                    hasOfferCount = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // An unknown key is skipped together with its value, whether that value is a
                    // primitive, an array or a whole object.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This outer check keeps the error-building code off the path where every required field
        // was found. Inside it, each missing field is appended to one message. Example:
        // {"id":"r1","point":10} reports status, userCount and offerCount.
        if (receiptId == null || !hasPoint || !hasStatus || !hasUserCount || !hasOfferCount) {
            var errorBuilder: StringBuilder? = null
            if (receiptId == null) {
                // The property name and the JSON key are both passed here because receiptId is
                // read from "id".
                errorBuilder = errorBuilder.appendNullableError("receiptId", "id")
            }
            if (!hasPoint) {
                errorBuilder = errorBuilder.appendNullableError("point")
            }
            if (!hasStatus) {
                errorBuilder = errorBuilder.appendNullableError("status")
            }
            if (!hasUserCount) {
                errorBuilder = errorBuilder.appendNullableError("userCount")
            }
            if (!hasOfferCount) {
                errorBuilder = errorBuilder.appendNullableError("offerCount")
            }
            if (errorBuilder != null) {
                // The reader's path is added so the message points at the object that failed, for
                // example an element inside an array.
                errorBuilder.append(" (at path ").append(reader.path).append(')')
                throw JsonDataException(errorBuilder.toString())
            }
        }
        // receiptId!! holds because a null id already threw above; name, url, image, description,
        // copy and condition are passed exactly as read, so any of them can be null.
        return ReceiptEntity(
            receiptId = receiptId!!,
            name = name,
            url = url,
            image = image,
            point = point,
            description = description,
            copy = copy,
            condition = condition,
            status = status,
            userCount = userCount,
            offerCount = offerCount)
    }
}
