/*
 * Converts MessageDetailEntity to and from JSON, mapping messageId to "id" and postedDatetime to
 * "posted_datetime" on both paths. Only these two Long values are required. Each has a presence
 * flag, because 0 is a legitimate value. The five strings are optional and stay null when missing
 * or null in the JSON.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiMessageDetailEntityJsonAdapter :
    NamedJsonAdapter<MessageDetailEntity>("KotshiJsonAdapter(MessageDetailEntity)") {

  /**
   * Indexes 0 and 1, "id" and "posted_datetime", are the only required keys, and their positions
   * must match the when branches.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("id", "posted_datetime", "title", "subtitle", "body", "html", "banner")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: MessageDetailEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    // The JSON key differs from the property name here and for postedDatetime; fromJson reads the
    // same keys back.
    writer.value(value.messageId)
    writer.name("posted_datetime")
    writer.value(value.postedDatetime)
    writer.name("title")
    writer.value(value.title)
    writer.name("subtitle")
    writer.value(value.subtitle)
    writer.name("body")
    writer.value(value.body)
    writer.name("html")
    // Null strings, such as a missing banner, go through value(String?) as JSON null, which Moshi
    // drops by default.
    writer.value(value.html)
    writer.name("banner")
    writer.value(value.banner)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): MessageDetailEntity? {
    if (reader.peek() == NULL) return reader.nextNull()
    // messageIdSet tells "id": 0, which is accepted, apart from a missing or null "id", which
    // fails.
    var messageId: Long = 0
    var messageIdSet: Boolean = false
    var postedDatetime: Long = 0
    var postedDatetimeSet: Boolean = false
    var title: String? = null
    var subtitle: String? = null
    var body: String? = null
    var html: String? = null
    var banner: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            messageId = reader.nextLong()
            messageIdSet = true
          }
        }
        1 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            // nextLong also takes a quoted integer, so "posted_datetime": "42" reads as 42L; a
            // fraction throws JsonDataException.
            postedDatetime = reader.nextLong()
            postedDatetimeSet = true
          }
        }
        2 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            subtitle = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            body = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            html = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            banner = reader.nextString()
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
    var errorBuilder: StringBuilder? = null
    // If both required keys are missing, the two checks build a single message naming both
    // properties with their JSON keys.
    if (!messageIdSet) {
      errorBuilder = errorBuilder.appendNullableError("messageId", "id")
    }
    if (!postedDatetimeSet) {
      errorBuilder = errorBuilder.appendNullableError("postedDatetime", "posted_datetime")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The optional strings are passed through as read, so the entity may hold null for any of
    // them.
    return MessageDetailEntity(messageId = messageId, postedDatetime = postedDatetime, title =
        title, subtitle = subtitle, body = body, html = html, banner = banner)
  }
}
