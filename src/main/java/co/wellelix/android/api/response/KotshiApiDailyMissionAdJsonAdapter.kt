/*
 * Converts a JSON object with a required title string to ApiDailyMissionAd and back. Parsing
 * collects title in a nullable local and throws JsonDataException once the object is closed if no
 * non-null title was seen.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * A Moshi JsonAdapter for [ApiDailyMissionAd].
 */
internal class KotshiApiDailyMissionAdJsonAdapter : NamedJsonAdapter<ApiDailyMissionAd>("KotshiJsonAdapter(ApiDailyMissionAd)") {
    private val options: JsonReader.Options = JsonReader.Options.of("title")

    override fun fromJson(reader: JsonReader): ApiDailyMissionAd? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    // A JSON null is skipped, so {"title": null} ends with title still null and is
                    // rejected below exactly like {}.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title = reader.nextString()
                    }
                -1 -> {
                    // Keys other than title are stepped over, name first and then value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With a single required field the error is built inline: null.appendNullableError starts
        // a new builder, and the reader path is appended before the exception is thrown.
        return ApiDailyMissionAd(
            title = title ?: throw JsonDataException(null.appendNullableError("title").append(" (at path ").append(reader.path).append(')').toString())
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDailyMissionAd?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("title").value(value.title)
        writer.endObject()
    }
}
