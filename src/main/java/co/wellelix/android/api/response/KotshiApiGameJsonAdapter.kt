/*
 * Converts ApiGame to and from a JSON object with four string fields: name, description, url and
 * image_url. fromJson reads keys in any order and skips unknown keys and explicit nulls. It builds
 * an ApiGame even when every field is absent, so no field is required. toJson always writes all
 * four keys in a fixed order.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiGameJsonAdapter : NamedJsonAdapter<ApiGame>("KotshiJsonAdapter(ApiGame)") {
  /**
   * Each name's position in this list is the index selectName returns below (name 0 through
   * image_url 3), so reordering the names requires matching changes to the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "url",
      "image_url")

  override fun toJson(writer: JsonWriter, value: ApiGame?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name")
    writer.value(value.name)
    writer.name("description")
    writer.value(value.description)
    writer.name("url")
    writer.value(value.url)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiGame? {
    // A JSON null in place of the object is consumed and yields null rather than an ApiGame.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiGame>()
    var _name: String? = null
    var _description: String? = null
    var _url: String? = null
    var _imageUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName gives -1 for any key not in options, and both the name and its value are
          // skipped, so extra fields are ignored.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit null leaves _name as it was, so with a repeated key the last non-null
          // value wins.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _name = reader.nextString()
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _description = reader.nextString()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _url = reader.nextString()
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _imageUrl = reader.nextString()
        }
      }
    }
    reader.endObject()
    // Example: {"name":"Chess","extra":1} gives ApiGame(name = "Chess", description = null, url =
    // null, imageUrl = null).
    return ApiGame(name = _name,
        description = _description,
        url = _url,
        imageUrl = _imageUrl)
  }
}
