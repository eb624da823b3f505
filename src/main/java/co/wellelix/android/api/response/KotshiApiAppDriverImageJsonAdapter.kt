/*
 * Converts ApiAppDriverImage to and from a JSON object with a string URL and integer width and
 * height. The URL key maps to the url property. fromJson gathers the values in one pass, treating
 * null or absent keys as unset, then throws a single JsonDataException if any of the three is
 * missing. toJson writes all three keys in a fixed order.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiAppDriverImageJsonAdapter : NamedJsonAdapter<ApiAppDriverImage>("KotshiJsonAdapter(ApiAppDriverImage)") {
    /**
     * Index 0 is URL, 1 is width and 2 is height; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("URL", "width", "height")

    override fun toJson(writer: JsonWriter, value: ApiAppDriverImage?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
            .name("URL").value(value.url)
            .name("width").value(value.width)
            .name("height").value(value.height)
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiAppDriverImage? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var _url: String? = null
        var _width: Int = 0
        // A width of 0 is valid, so this flag, not the local's value, decides whether width was
        // present.
        var width_Set: Boolean = false
        var _height: Int = 0
        var height_Set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _url = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _width = reader.nextInt()
                        width_Set = true
                    }
                }
                2 -> {
                    // nextInt takes a JSON number, and Moshi also accepts a numeric string; a
                    // fractional value such as 12.5 makes it throw rather than round.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _height = reader.nextInt()
                        height_Set = true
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
        var result: StringBuilder? = null
        // For {"width":10} the url and height checks both fail, and the message covers both.
        if (_url == null) {
            result = KotshiUtils.appendNullableError(result, "url", "URL")
        }
        if (!width_Set) {
            result = KotshiUtils.appendNullableError(result, "width")
        }
        if (!height_Set) {
            result = KotshiUtils.appendNullableError(result, "height")
        }
        if (result != null) {
            result.append(" (at path ${reader.getPath()})")
            throw JsonDataException(result.toString())
        }
        return ApiAppDriverImage(
            url = _url as String,
            width = _width,
            height = _height
        )
    }
}
