/*
 * Converts MessageEntity to and from JSON objects through Moshi's streaming reader and writer.
 * toJson writes all seven keys in a fixed order. fromJson accepts the keys in any order, finds
 * each one by its index in the options table, and records whether each primitive field received a
 * non-null value. After the object closes, a missing or null id, posted_datetime or category_id is
 * collected into a single JsonDataException. title, subtitle, banner and isRead are all optional.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiMessageEntityJsonAdapter : NamedJsonAdapter<MessageEntity>("KotshiJsonAdapter(MessageEntity)") {
  /**
   * Each name's position here is its branch number in fromJson's when, so "banner" at index 4 is
   * handled by branch 4. Reordering or inserting a name means renumbering those branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "posted_datetime", "title",
      "subtitle", "banner", "category_id", "isRead")

  /**
   * A null entity is written as a JSON null instead of an empty object.
   */
  override fun toJson(writer: JsonWriter, value: MessageEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.messageId)
    writer.name("posted_datetime")
    writer.value(value.postedDatetime)
    writer.name("title")
    writer.value(value.title)
    writer.name("subtitle")
    writer.value(value.subtitle)
    writer.name("banner")
    writer.value(value.banner)
    writer.name("category_id")
    writer.value(value.categoryId)
    writer.name("isRead")
    writer.value(value.isRead)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MessageEntity? {
    // A top-level JSON null returns a null entity and consumes the token, so the caller's reader
    // moves past it.
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<MessageEntity>()
    }
    reader.beginObject()
    // Primitive fields start at zero and each has a _set flag, because zero alone cannot tell a
    // missing key from a real 0. The flags drive the required-field check after the loop.
    var messageId: Long = 0
    var messageId_set = false
    var postedDatetime: Long = 0
    var postedDatetime_set = false
    var title: String? = null
    var subtitle: String? = null
    var banner: String? = null
    var categoryId: Int = 0
    var categoryId_set = false
    var isRead: Boolean = false
    var isRead_set = false
    while (reader.hasNext()) {
      // selectName returns the matching index in options, or -1 without consuming the name when
      // the key is not in the table.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is skipped and leaves messageId_set false, so it is reported the same
          // way as a missing id.
          if (reader.peek() != JsonReader.Token.NULL) {
            messageId = reader.nextLong()
            messageId_set = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            postedDatetime = reader.nextLong()
            postedDatetime_set = true
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            title = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            subtitle = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            banner = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        5 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            categoryId = reader.nextInt()
            categoryId_set = true
          } else {
            reader.skipValue()
          }
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            isRead = reader.nextBoolean()
            isRead_set = true
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // The value must be consumed along with the name so the loop resumes at the next key.
          // Unknown keys are therefore ignored rather than rejected.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors build up in one builder, so an object that lacks both id and category_id reports both
    // fields in a single exception.
    var exception: StringBuilder? = null
    if (!messageId_set) {
      exception = KotshiUtils.appendNullableError(exception, "messageId", "id")
    }
    if (!postedDatetime_set) {
      exception = KotshiUtils.appendNullableError(exception, "postedDatetime", "posted_datetime")
    }
    if (!categoryId_set) {
      exception = KotshiUtils.appendNullableError(exception, "categoryId", "category_id")
    }
    // The reader's path is appended so the message shows where in the document the bad object sat.
    if (exception != null) throw com.squareup.moshi.JsonDataException("${exception} (at path ${reader.getPath()})")
    // The entity is built without isRead first, so the constructor's default is available as
    // it.isRead for the fallback below.
    return MessageEntity(
        messageId = messageId,
        postedDatetime = postedDatetime,
        title = title,
        subtitle = subtitle,
        banner = banner,
        categoryId = categoryId
    ).let {
      // Keep the entity's default when the JSON has no isRead value
      it.copy(
          isRead = if (isRead_set) {
                    isRead
                  } else it.isRead
      )
    }
  }
}
