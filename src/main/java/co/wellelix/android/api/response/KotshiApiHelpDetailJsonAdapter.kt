/*
 * Reads and writes ApiHelpDetail as a JSON object with optional "title" and "body" strings.
 * fromJson ignores unknown keys and explicit nulls and never throws for missing fields, so {}
 * yields an ApiHelpDetail with both fields null. toJson always writes both keys.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiHelpDetailJsonAdapter : NamedJsonAdapter<ApiHelpDetail>("KotshiJsonAdapter(ApiHelpDetail)") {
  /**
   * Index 0 is title and 1 is body, matching the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

  override fun toJson(writer: JsonWriter, value: ApiHelpDetail?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("title")
    writer.value(value.title)
    writer.name("body")
    writer.value(value.body)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiHelpDetail? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiHelpDetail>()
    var _title: String? = null
    var _body: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // With a repeated key, a null occurrence keeps whatever title was read before it.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _title = reader.nextString()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _body = reader.nextString()
        }
      }
    }
    reader.endObject()
    return ApiHelpDetail(title = _title,
        body = _body)
  }
}
