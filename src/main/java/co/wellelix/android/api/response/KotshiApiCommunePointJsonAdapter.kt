/*
 * Maps a JSON object holding a required commune_point integer to ApiCommunePoint and back. Because
 * the field is a primitive Int, a companion flag records whether a value was actually read, and
 * parsing fails after the object is closed if it never was.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * A Moshi JsonAdapter for [ApiCommunePoint].
 */
internal class KotshiApiCommunePointJsonAdapter : NamedJsonAdapter<ApiCommunePoint>("KotshiJsonAdapter(ApiCommunePoint)") {
    private val options: JsonReader.Options = JsonReader.Options.of("commune_point")

    override fun fromJson(reader: JsonReader): ApiCommunePoint? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // The 0 is only a placeholder; communePointSet, not this value, decides whether the field
        // was present.
        var communePoint: Int = 0
        var communePointSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    // A null value leaves the flag false, so {"commune_point": null} fails the
                    // same way as a missing key, while {"commune_point": 5} gives
                    // ApiCommunePoint(5).
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        communePoint = reader.nextInt()
                        communePointSet = true
                    }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The builder starts null and is created by appendNullableError only when a field is
        // missing, so a non-null builder means at least one error.
        var exception: StringBuilder? = null
        if (!communePointSet) {
            exception = exception.appendNullableError("communePoint", "commune_point")
        }
        if (exception != null) {
            // The reader's current path is added so the failure shows where in the document the
            // bad object sits.
            exception.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
        return ApiCommunePoint(
            communePoint
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCommunePoint?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("commune_point").value(value.communePoint)
        writer.endObject()
    }
}
