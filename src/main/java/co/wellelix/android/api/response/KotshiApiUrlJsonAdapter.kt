/*
 * Converts between ApiUrl and a JSON object holding one "url" string, in both directions. fromJson
 * walks the object's keys through the options table and keeps the last non-null "url". If no "url"
 * was seen it throws a JsonDataException that includes the reader path. toJson writes the same
 * one-key shape back.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiUrlJsonAdapter : NamedJsonAdapter<ApiUrl>("KotshiJsonAdapter(ApiUrl)") {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "url")

  override fun fromJson(reader: JsonReader): ApiUrl? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var urlSet = false
    var url: kotlin.String? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                // A JSON null is consumed but leaves urlSet false, so {"url": null} fails the same
                // way as a missing key. With {"url":"a","url":null} the earlier "a" is kept.
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    url = reader.nextString()
                    urlSet = true
                }
            }
            else -> {
                // selectName returns -1 for a name that is not in options and does not consume it,
                // so the name and then its whole value (even a nested object or array) must both
                // be skipped.
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    var error: StringBuilder? = null
    if (!urlSet) error = KotshiUtils.appendNullableError(error, "url")
    if (error != null) {
        error.append(" (at path ").append(reader.path).append(')')
        throw JsonDataException(error.toString())
    }
    // The !! cannot throw here, because the check above throws whenever urlSet is false.
    return url!!.let(::ApiUrl)
  }

  override fun toJson(writer: JsonWriter, value: ApiUrl?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("url")
    writer.value(value.url)
    writer.endObject()
  }
}
