/*
 * Converts ApiMessageDetail to and from a JSON object with seven keys, mapping "id" to messageId
 * and "posted_datetime" to postedDatetime. fromJson reads keys in any order into local slots,
 * reading the two identifiers as longs and the rest as strings. It then throws if either long is
 * missing, and otherwise builds the object. The order of the options table fixes the branch
 * numbers in the when, so changing one means changing the other.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

// Generated code. Do not modify.
class KotshiApiMessageDetailJsonAdapter :
    NamedJsonAdapter<`ApiMessageDetail`>("KotshiJsonAdapter(ApiMessageDetail)") {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "posted_datetime", "title",
      "subtitle", "body", "html", "banner")

  override fun toJson(writer: JsonWriter, value: `ApiMessageDetail`?) {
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
    writer.name("body")
    writer.value(value.`body`)
    writer.name("html")
    writer.value(value.`html`)
    writer.name("banner")
    writer.value(value.`banner`)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): `ApiMessageDetail`? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Nothing>()
    }

    return with(reader) {
      beginObject()
      // These are Long? rather than Long so that null can mark a key never seen; a real 0 from the
      // input still counts as present.
      var messageId: Long? = null
      var postedDatetime: Long? = null
      var title: String? = null
      var subtitle: String? = null
      var body: String? = null
      var html: String? = null
      var banner: String? = null
      while (hasNext()) {
        when (selectName(options)) {
          0 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            // nextLong throws if the value cannot be read as a whole number within Long range, for
            // example "abc" or 1.5, so a bad id fails instead of falling back to a default.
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
            body = nextString()
          }
          5 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            html = nextString()
          }
          6 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            banner = nextString()
          }
          -1 -> {
            // Unknown keys, such as a category_id sent to this type, are skipped together with
            // their values.
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      // Both required longs are checked before anything is thrown. Input that lacks both id and
      // posted_datetime gets one exception listing both, followed by the reader path.
      var errorBuilder: StringBuilder? = null
      if (messageId == null) {
        errorBuilder = errorBuilder.appendNullableError("messageId", "id")
      }
      if (postedDatetime == null) {
        errorBuilder = errorBuilder.appendNullableError("postedDatetime", "posted_datetime")
      }
      if (errorBuilder != null) {
        errorBuilder.append(" (at path ").append(path).append(')')
        throw JsonDataException(errorBuilder.toString())
      }

      `ApiMessageDetail`(
          `messageId`= messageId!!,
          `postedDatetime`= postedDatetime!!,
          `title`= title,
          `subtitle`= subtitle,
          `body`= body,
          `html`= html,
          `banner`= banner
      )
    }
  }
}
