/*
 * Converts an unread-status object with a single required integer key, "is_unread", to and from
 * JSON. Reading skips unknown keys and throws JsonDataException when the key is absent or null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiChatSupportUnreadJsonAdapter : NamedJsonAdapter<ApiChatSupportUnread>("KotshiJsonAdapter(ApiChatSupportUnread)") {
  private val options: JsonReader.Options = JsonReader.Options.of("is_unread")

  override fun toJson(writer: JsonWriter, value: ApiChatSupportUnread?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("is_unread")
    writer.value(value.isUnread)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiChatSupportUnread? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiChatSupportUnread>()
    var error: StringBuilder? = null
    // isUnread is a primitive that defaults to 0, so this flag tells "0 was read" apart from
    // "nothing was read".
    var isIsUnread = false
    var isUnread: Int = 0
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws if the number has a fraction or lies outside the Int range, for
            // example 3000000000, and {"is_unread":1} gives isUnread 1.
            isUnread = reader.nextInt()
            isIsUnread = true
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
    if (!isIsUnread) {
      error = KotshiUtils.appendNullableError(error, "isUnread", "is_unread")
    }
    if (error != null) {
      error.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(error.toString())
    }
    return ApiChatSupportUnread(
        isUnread
    )
  }
}
