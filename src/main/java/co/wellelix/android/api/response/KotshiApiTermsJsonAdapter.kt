/*
 * Converts ApiTerms to and from a JSON object with the keys agreed and latest_tos_id. Both
 * properties are nullable, so fromJson never reports missing keys: an absent or null key just
 * leaves its property null, and unknown keys are skipped.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiApiTermsJsonAdapter : NamedJsonAdapter<ApiTerms>("KotshiJsonAdapter(ApiTerms)") {
  private val options: JsonReader.Options = JsonReader.Options.of("agreed", "latest_tos_id")

  /**
   * Properties are written in the order agreed, then latest_tos_id, each passed straight to the
   * writer even when null.
   */
  override fun toJson(writer: JsonWriter, value: ApiTerms?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("agreed")
    writer.value(value.agreed)
    writer.name("latest_tos_id")
    writer.value(value.latestTosId)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiTerms? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var agreed: Boolean? = null
    var latestTosId: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextBoolean throws on any non-boolean token, so a string such as "true" is not
            // accepted here.
            agreed = reader.nextBoolean()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            latestTosId = reader.nextInt()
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
    return ApiTerms(
      agreed = agreed,
      latestTosId = latestTosId
    )
  }
}
