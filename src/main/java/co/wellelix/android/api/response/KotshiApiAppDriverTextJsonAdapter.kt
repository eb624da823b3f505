/*
 * Converts ApiAppDriverText to and from a JSON object holding the string content and five
 * integers: width, height, x, y and fontSize. fromJson reads the keys in any order and skips
 * unknown ones. It keeps a flag for each integer, because 0 is a valid coordinate or size and
 * cannot mean "absent". After the object ends, all six properties are checked together and any
 * gaps are reported in one JsonDataException. toJson writes the six keys in the order listed.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiAppDriverTextJsonAdapter : NamedJsonAdapter<ApiAppDriverText>("KotshiJsonAdapter(ApiAppDriverText)") {
    /**
     * selectName maps each key to its index here, from content at 0 to fontSize at 5, matching the
     * when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("content", "width", "height", "x", "y", "fontSize")

    override fun toJson(writer: JsonWriter, value: ApiAppDriverText?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
            .name("content").value(value.content)
            .name("width").value(value.width)
            .name("height").value(value.height)
            .name("x").value(value.x)
            .name("y").value(value.y)
            .name("fontSize").value(value.fontSize)
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiAppDriverText? {
        // A JSON null for the whole object is consumed and returned as null, so callers get null
        // rather than an exception.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var _content: String? = null
        var _width: Int = 0
        var width_Set: Boolean = false
        var _height: Int = 0
        var height_Set: Boolean = false
        // x and y start at 0 like the other integers, so {"x":0} and a missing x differ only in
        // x_Set.
        var _x: Int = 0
        var x_Set: Boolean = false
        var _y: Int = 0
        var y_Set: Boolean = false
        var _fontSize: Int = 0
        var fontSize_Set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null content is skipped and stays null, so content: null is rejected later
                    // in the same way as a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _content = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _width = reader.nextInt()
                        width_Set = true
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _height = reader.nextInt()
                        height_Set = true
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        // A repeated x key overwrites the earlier value, and x_Set simply stays
                        // true.
                        _x = reader.nextInt()
                        x_Set = true
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _y = reader.nextInt()
                        y_Set = true
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _fontSize = reader.nextInt()
                        fontSize_Set = true
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in declaration order, so for {"content":"a","x":1} the message lists
        // width, height, y and fontSize in that order.
        var result: StringBuilder? = null
        if (_content == null) {
            result = KotshiUtils.appendNullableError(result, "content")
        }
        if (!width_Set) {
            result = KotshiUtils.appendNullableError(result, "width")
        }
        if (!height_Set) {
            result = KotshiUtils.appendNullableError(result, "height")
        }
        if (!x_Set) {
            result = KotshiUtils.appendNullableError(result, "x")
        }
        if (!y_Set) {
            result = KotshiUtils.appendNullableError(result, "y")
        }
        if (!fontSize_Set) {
            result = KotshiUtils.appendNullableError(result, "fontSize")
        }
        if (result != null) {
            result.append(" (at path ${reader.getPath()})")
            throw JsonDataException(result.toString())
        }
        // Reaching this point means content was non-null and every flag was set, so the cast
        // succeeds and no integer is an unread 0.
        return ApiAppDriverText(
            content = _content as String,
            width = _width,
            height = _height,
            x = _x,
            y = _y,
            fontSize = _fontSize
        )
    }
}
