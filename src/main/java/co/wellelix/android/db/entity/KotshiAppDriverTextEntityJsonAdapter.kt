/*
 * Converts AppDriverTextEntity to and from a JSON object with the keys content, width, height, x,
 * y and fontSize. fromJson reads the object once, in any key order, and keeps each value in a
 * local. For the Int fields it also keeps a flag that records whether a non-null number was seen.
 * After the object closes it checks that all six were supplied, then either throws one
 * JsonDataException naming every absent key or builds the entity. toJson writes the same six keys
 * back in a fixed order, and the adapter holds no state besides its key table.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("PrivatePropertyName", "ClassName", "ConvertSecondaryConstructorToPrimary", "RedundantExplicitType", "LocalVariableName")
class KotshiAppDriverTextEntityJsonAdapter : NamedJsonAdapter<AppDriverTextEntity>("KotshiJsonAdapter(AppDriverTextEntity)") {
    /**
     * The position of each key here is the index selectName returns below: content is 0 and
     * fontSize is 5, so reordering this list means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "width", "height", "x", "y", "fontSize")

    override fun fromJson(reader: JsonReader): AppDriverTextEntity? {
        // A JSON null in place of the whole object is consumed and returned as a null entity
        // rather than treated as an error.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<AppDriverTextEntity>()
        }
        reader.beginObject()
        var content_value: String? = null
        // The Int fields start at 0, so the value alone cannot tell a real zero from an absent
        // key; the paired _isSet flags carry that, while content uses null for the same purpose.
        var width_value: Int = 0
        var width_isSet = false
        var height_value: Int = 0
        var height_isSet = false
        var x_value: Int = 0
        var x_isSet = false
        var y_value: Int = 0
        var y_isSet = false
        var fontSize_value: Int = 0
        var fontSize_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped and leaves the field unset, so a null for any of
                    // these required keys is reported as missing below rather than accepted.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        content_value = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt raises a data exception for values that are not whole numbers in
                        // Int range, such as 12.5; it accepts a quoted number like "12".
                        width_value = reader.nextInt()
                        width_isSet = true
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        height_value = reader.nextInt()
                        height_isSet = true
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        x_value = reader.nextInt()
                        x_isSet = true
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        y_value = reader.nextInt()
                        y_isSet = true
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        fontSize_value = reader.nextInt()
                        fontSize_isSet = true
                    }
                }
                -1 -> {
                    // Keys outside the table come back as -1 and are dropped together with their
                    // value, nested objects included, so extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every absent key is collected before failing, so a payload lacking width and y yields
        // one exception naming both, followed by the reader path.
        var _missingParams: StringBuilder? = null
        if (content_value == null) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "content")
        }
        if (!width_isSet) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "width")
        }
        if (!height_isSet) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "height")
        }
        if (!x_isSet) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "x")
        }
        if (!y_isSet) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "y")
        }
        if (!fontSize_isSet) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "fontSize")
        }
        if (_missingParams != null) {
            _missingParams.append(" (at path ").append(reader.path).append(")")
            throw JsonDataException(_missingParams.toString())
        }
        // The cast on content cannot fail here, because a null content has already thrown above.
        return AppDriverTextEntity(
            content = content_value as String,
            width = width_value,
            height = height_value,
            x = x_value,
            y = y_value,
            fontSize = fontSize_value
        )
    }

    /**
     * Writes the fields in the same order as the key table; a null entity is written as a JSON
     * null.
     */
    override fun toJson(writer: JsonWriter, value_: AppDriverTextEntity?) {
        if(value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("content").value(value_.content)
        writer.name("width").value(value_.width)
        writer.name("height").value(value_.height)
        writer.name("x").value(value_.x)
        writer.name("y").value(value_.y)
        writer.name("fontSize").value(value_.fontSize)
        writer.endObject()
    }
}
