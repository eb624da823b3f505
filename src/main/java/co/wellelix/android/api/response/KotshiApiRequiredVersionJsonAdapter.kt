/*
 * Converts ApiRequiredVersion to and from a JSON object with the single key required_version.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/* ktlint-disable max-line-length */
class KotshiApiRequiredVersionJsonAdapter : NamedJsonAdapter<ApiRequiredVersion>("KotshiJsonAdapter(ApiRequiredVersion)") {

  private val options: JsonReader.Options = JsonReader.Options.of("required_version")

  override fun toJson(writer: JsonWriter, value: ApiRequiredVersion?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("required_version")
    writer.value(value.requiredVersion)
    writer.endObject()
  }

  /**
   * Performs no required-field check: an absent key, a JSON null or an empty object all yield an
   * ApiRequiredVersion whose requiredVersion is null, and keys other than required_version are
   * skipped.
   */
  override fun fromJson(reader: JsonReader): ApiRequiredVersion? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var parsedRequiredVersion: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // Moshi's nextString also accepts a number token and returns its text, so
          // "required_version": 2 reads as "2".
          parsedRequiredVersion = reader.nextString()
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    return ApiRequiredVersion(
        requiredVersion = parsedRequiredVersion
      )
  }
}
