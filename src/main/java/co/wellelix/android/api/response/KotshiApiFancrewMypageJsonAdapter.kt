/*
 * Converts ApiFancrewMypage to and from a JSON object with the single string key "url". Because
 * url is nullable and nothing is required, reading never raises a missing-field error: {} and
 * {"url":null} both yield url = null, and unknown keys are skipped.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiFancrewMypageJsonAdapter : NamedJsonAdapter<ApiFancrewMypage>("KotshiJsonAdapter(ApiFancrewMypage)") {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    override fun toJson(writer: JsonWriter, value: ApiFancrewMypage?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("url")
        writer.value(value.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiFancrewMypage? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiFancrewMypage>()

        reader.beginObject()
        var url_value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is skipped rather than read, which leaves url_value null or at the
                // value of an earlier duplicate key.
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
					url_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                -1 -> {
					reader.skipName()
					reader.skipValue()
				}
            }
        }
        reader.endObject()
        return ApiFancrewMypage(url = url_value)
    }
}
