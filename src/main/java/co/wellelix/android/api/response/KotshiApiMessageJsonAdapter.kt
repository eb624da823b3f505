/*
 * Converts ApiMessage, a message summary, to and from a JSON object with six keys, mapping "id",
 * "posted_datetime" and "category_id" to messageId, postedDatetime and categoryId. fromJson reads
 * keys in any order: the first two as longs, category_id as an int and the rest as strings. It
 * requires all three numbers before building the object. Title, subtitle and banner may be absent
 * or null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

// Generated code. Do not modify.
class KotshiApiMessageJsonAdapter : NamedJsonAdapter<`ApiMessage`>("KotshiJsonAdapter(ApiMessage)") { 
  /**
   * The position of each key fixes the number its when branch matches, from 0 for "id" to 5 for
   * "category_id".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "posted_datetime", "title",
      "subtitle", "banner", "category_id")

  override fun toJson(writer: JsonWriter, value: `ApiMessage`?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.`messageId`)
    writer.name("posted_datetime")
    writer.value(value.`postedDatetime`)
    writer.name("title")
    writer.value(value.`title`)
    writer.name("subtitle")
    writer.value(value.`subtitle`)
    writer.name("banner")
    writer.value(value.`banner`)
    writer.name("category_id")
    writer.value(value.`categoryId`)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): `ApiMessage`? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Nothing>()
    }

    return with(reader) {
      beginObject()
      var messageId: Long? = null
      var postedDatetime: Long? = null
      var title: String? = null
      var subtitle: String? = null
      var banner: String? = null
      var categoryId: Int? = null
      while (hasNext()) {
        when (selectName(options)) {
          0 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            messageId = nextLong()
          }
          1 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            postedDatetime = nextLong()
          }
          2 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            title = nextString()
          }
          3 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            subtitle = nextString()
          }
          4 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            banner = nextString()
          }
          5 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            // nextInt throws for values outside Int range or with a fraction. So 3000000000 fails
            // here, even though the same number would be accepted for id, which is read as a long.
            categoryId = nextInt()
          }
          -1 -> {
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      // Three required checks run before a single throw. If only category_id is missing, the
      // message names categoryId and category_id, followed by the path.
      var errorBuilder: StringBuilder? = null
      if (messageId == null) {
        errorBuilder = errorBuilder.appendNullableError("messageId", "id")
      }
      if (postedDatetime == null) {
        errorBuilder = errorBuilder.appendNullableError("postedDatetime", "posted_datetime")
      }
      if (categoryId == null) {
        errorBuilder = errorBuilder.appendNullableError("categoryId", "category_id")
      }
      if (errorBuilder != null) {
        errorBuilder.append(" (at path ").append(path).append(')')
        throw JsonDataException(errorBuilder.toString())
      }

      // The !! operators cannot throw here, because any null value already led to the exception
      // above.
      `ApiMessage`(
          `messageId`= messageId!!,
          `postedDatetime`= postedDatetime!!,
          `title`= title,
          `subtitle`= subtitle,
          `banner`= banner,
          `categoryId`= categoryId!!
      )
    }
  }
}
