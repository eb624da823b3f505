/*
 * Reads and writes ApiCommune, a JSON object with one optional url key, using Moshi's streaming
 * API; unknown keys are skipped, and a missing or null url leaves the field null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * A Moshi JsonAdapter for [ApiCommune].
 */
internal class KotshiApiCommuneJsonAdapter : NamedJsonAdapter<ApiCommune>("KotshiJsonAdapter(ApiCommune)") {
    /**
     * url at index 0 is the only match; any other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    override fun fromJson(reader: JsonReader): ApiCommune? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    // A JSON null is skipped rather than read, so url stays null just as when the
                    // key is absent.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        url = reader.nextString()
                    }
                -1 -> {
                    // Unknown names are not consumed by selectName, so both the name and its value
                    // are skipped explicitly.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiCommune(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiCommune?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("url").value(value.url)
        writer.endObject()
    }
}
