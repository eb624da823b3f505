/*
 * Converts NewsEntity to and from JSON with Moshi. It writes five keys in a fixed order and reads
 * them in any order using each name's index in the options table. Only id is required. It is a
 * Long tracked by a _set flag, and if it is absent or null, fromJson throws JsonDataException
 * naming both the property and the JSON key. url, title, image and datetime_text stay null when
 * missing, and unknown keys are skipped.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiNewsEntityJsonAdapter : NamedJsonAdapter<NewsEntity>("KotshiJsonAdapter(NewsEntity)") {
  /**
   * Positions map to the when branches in fromJson; "datetime_text" at index 4 is handled by
   * branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "url", "title", "image",
      "datetime_text")

  override fun toJson(writer: JsonWriter, value: NewsEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.newsId)
    writer.name("url")
    writer.value(value.url)
    writer.name("title")
    writer.value(value.title)
    writer.name("image")
    writer.value(value.image)
    writer.name("datetime_text")
    writer.value(value.datetimeText)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): NewsEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<NewsEntity>()
    }
    reader.beginObject()
    // Zero is only a placeholder. The flag lets an id of 0 in the JSON still count as present.
    var newsId: Long = 0
    var newsId_set = false
    var url: String? = null
    var title: String? = null
    var image: String? = null
    var datetimeText: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null goes to skipValue and leaves newsId_set false, which fails the check after
          // the loop.
          if (reader.peek() != JsonReader.Token.NULL) {
            newsId = reader.nextLong()
            newsId_set = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            url = reader.nextString()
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
            image = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            datetimeText = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // The unknown value is consumed along with its name so the next hasNext sees a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var exception: StringBuilder? = null
    if (!newsId_set) {
      exception = KotshiUtils.appendNullableError(exception, "newsId", "id")
    }
    // The message ends with the reader's path to locate the object that lacked an id.
    if (exception != null) throw com.squareup.moshi.JsonDataException("${exception} (at path ${reader.getPath()})")
    return NewsEntity(
        newsId = newsId,
        url = url,
        title = title,
        image = image,
        datetimeText = datetimeText
    )
  }
}
