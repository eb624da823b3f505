/*
 * Maps a chat or survey entry between objects and a flat JSON object of twelve keys, using Moshi's
 * streaming reader and writer. toJson writes every property in a fixed order. fromJson reads keys
 * in any order, keeps the last value of a repeated key, treats JSON null like an absent key and
 * ignores unknown keys. Only "id" is required: if it is absent or null, fromJson throws
 * JsonDataException, while every other property stays null when not given.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiChatJsonAdapter : NamedJsonAdapter<ApiChat>("KotshiJsonAdapter(ApiChat)") {
  /**
   * The position of each name here is the index selectName returns in fromJson, so reordering or
   * inserting names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "image", "is_answered", "is_research", "large_image", "point", "point_text", "end_unixtime", "start_unixtime", "title", "url", "answer_count")

  override fun toJson(writer: JsonWriter, value: ApiChat?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.chatId)
    writer.name("image")
    writer.value(value.image)
    writer.name("is_answered")
    writer.value(value.isAnswered)
    writer.name("is_research")
    writer.value(value.isResearch)
    writer.name("large_image")
    writer.value(value.largeImage)
    writer.name("point")
    writer.value(value.point)
    writer.name("point_text")
    writer.value(value.pointText)
    writer.name("end_unixtime")
    writer.value(value.endUnixtime)
    writer.name("start_unixtime")
    writer.value(value.startUnixtime)
    writer.name("title")
    writer.value(value.title)
    writer.name("url")
    writer.value(value.url)
    writer.name("answer_count")
    writer.value(value.answerCount)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiChat? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiChat>()
    var error: StringBuilder? = null
    // chatId is a primitive whose default of 0 could also be a real value, so this flag is what
    // tells a present id from a missing one.
    var isChatId = false
    var chatId: Long = 0
    var image: String? = null
    var isAnswered: Long? = null
    var isResearch: Long? = null
    var largeImage: String? = null
    var point: Long? = null
    var pointText: String? = null
    var endUnixtime: Long? = null
    var startUnixtime: Long? = null
    var title: String? = null
    var url: String? = null
    var answerCount: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null id is skipped without setting the flag, so {"id":null} fails the same way as a
          // missing id.
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextLong throws JsonDataException when the value can't be read as a long, for
            // example a fractional number such as 1.5.
            chatId = reader.nextLong()
            isChatId = true
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            image = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // is_answered and is_research are read as numbers, not JSON booleans, so a true or
            // false value makes nextLong throw.
            isAnswered = reader.nextLong()
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isResearch = reader.nextLong()
          }
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            largeImage = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            point = reader.nextLong()
          }
        }
        6 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            pointText = reader.nextString()
          }
        }
        7 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            endUnixtime = reader.nextLong()
          }
        }
        8 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            startUnixtime = reader.nextLong()
          }
        }
        9 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        10 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            url = reader.nextString()
          }
        }
        11 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            answerCount = reader.nextLong()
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
    // Trace: {"title":"A"} leaves isChatId false, so the error names chatId and id and the call
    // throws, while {"id":7} returns an ApiChat with chatId 7 and every other property null.
    if (!isChatId) {
      error = KotshiUtils.appendNullableError(error, "chatId", "id")
    }
    if (error != null) {
      error.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(error.toString())
    }
    // Arguments are passed by position, so their order must match the ApiChat constructor.
    return ApiChat(
        chatId,
        image,
        isAnswered,
        isResearch,
        largeImage,
        point,
        pointText,
        endUnixtime,
        startUnixtime,
        title,
        url,
        answerCount
    )
  }
}
