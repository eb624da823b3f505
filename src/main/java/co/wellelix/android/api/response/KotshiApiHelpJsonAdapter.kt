/*
 * Converts ApiHelp to and from a JSON object with a numeric "id" and optional "title" and "url"
 * strings. fromJson reads keys in any order and skips unknown keys and nulls. After closing the
 * object, it requires only the id. Title and url may stay null, but an absent or null id throws
 * JsonDataException with the reader path.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiHelpJsonAdapter : NamedJsonAdapter<ApiHelp>("KotshiJsonAdapter(ApiHelp)") {
  /**
   * selectName returns the position in this list: 0 for id, 1 for title, 2 for url.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url")

  override fun toJson(writer: JsonWriter, value: ApiHelp?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.helpId)
    writer.name("title")
    writer.value(value.title)
    writer.name("url")
    writer.value(value.url)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiHelp? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiHelp>()
    reader.beginObject()
    var exceptionMessageBuilder: StringBuilder? = null
    // Kept as a primitive with a separate presence flag, so "id": 0 is accepted while a missing id
    // is rejected.
    var _helpId: Long = 0
    // Set once a non-null "id" has been read
    var _helpIdSet = false
    var _title: String? = null
    var _url: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null id is skipped and leaves the flag false, so it fails the check after the loop
          // just like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _helpId = reader.nextLong()
          _helpIdSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _title = reader.nextString()
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _url = reader.nextString()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"FAQ"} reaches this branch, while {"id":7} passes and builds
    // ApiHelp(helpId = 7, title = null, url = null).
    if (!_helpIdSet) {
      exceptionMessageBuilder = exceptionMessageBuilder.appendNullableError("helpId", "id")
    }
    if (exceptionMessageBuilder != null) {
      exceptionMessageBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(exceptionMessageBuilder.toString())
    }
    return ApiHelp(helpId = _helpId,
        title = _title,
        url = _url)
  }
}
