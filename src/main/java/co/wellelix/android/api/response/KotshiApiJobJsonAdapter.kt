/*
 * Converts ApiJob objects to and from JSON objects with fourteen string fields, mapping the JSON
 * key "id" to the rewardId property and snake_case keys to camelCase properties. toJson writes
 * every property under a fixed key in a fixed order. fromJson reads keys in any order into local
 * variables, then checks the one required value and builds the object. The position of each key in
 * the options table is the number its when branch matches, so the two must change together. Only
 * rewardId is required; every other property may be absent or null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

// Generated code. Do not modify.
class KotshiApiJobJsonAdapter : NamedJsonAdapter<`ApiJob`>("KotshiJsonAdapter(ApiJob)") {
  /**
   * Key table for selectName, from index 0 for "id" to index 13 for "reject". Inserting a key
   * anywhere but the end shifts every later branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "image", "point", "before_point", "time_span", "unconfirmed_time_span", "cv_category", "subtext", "subtext_background", "condition", "description", "url", "reject")

  /**
   * A null ApiJob is written as a JSON null instead of an object. Each property is passed to
   * writer.value whether it is null or not, so the writer's null settings decide how null
   * properties appear.
   */
  override fun toJson(writer: JsonWriter, value: `ApiJob`?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.`rewardId`)
    writer.name("title")
    writer.value(value.`title`)
    writer.name("image")
    writer.value(value.`image`)
    writer.name("point")
    writer.value(value.`point`)
    writer.name("before_point")
    writer.value(value.`beforePoint`)
    writer.name("time_span")
    writer.value(value.`timeSpan`)
    writer.name("unconfirmed_time_span")
    writer.value(value.`unconfirmedTimeSpan`)
    writer.name("cv_category")
    writer.value(value.`cvCategory`)
    writer.name("subtext")
    writer.value(value.`subtext`)
    writer.name("subtext_background")
    writer.value(value.`subtextBackground`)
    writer.name("condition")
    writer.value(value.`condition`)
    writer.name("description")
    writer.value(value.`description`)
    writer.name("url")
    writer.value(value.`url`)
    writer.name("reject")
    writer.value(value.`reject`)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): `ApiJob`? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Nothing>()
    }

    return with(reader) {
      beginObject()
      // Every slot starts null, so a key absent from the input stays null; the check after the
      // loop relies on this to tell a missing id from a present one.
      var rewardId: String? = null
      var title: String? = null
      var image: String? = null
      var point: String? = null
      var beforePoint: String? = null
      var timeSpan: String? = null
      var unconfirmedTimeSpan: String? = null
      var cvCategory: String? = null
      var subtext: String? = null
      var subtextBackground: String? = null
      var condition: String? = null
      var description: String? = null
      var url: String? = null
      var reject: String? = null
      while (hasNext()) {
        when (selectName(options)) {
          // A JSON null is consumed and skipped, which leaves rewardId null. If "id" appears
          // twice, the later non-null value wins, and a later null does not erase an earlier
          // string.
          0 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            rewardId = nextString()
          }
          1 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            title = nextString()
          }
          2 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            image = nextString()
          }
          3 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            point = nextString()
          }
          4 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            beforePoint = nextString()
          }
          5 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            timeSpan = nextString()
          }
          6 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            unconfirmedTimeSpan = nextString()
          }
          7 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            cvCategory = nextString()
          }
          8 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            subtext = nextString()
          }
          9 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            subtextBackground = nextString()
          }
          10 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            condition = nextString()
          }
          11 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            description = nextString()
          }
          12 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            url = nextString()
          }
          13 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            reject = nextString()
          }
          -1 -> {
            // Keys not in the table give -1. Both the name and its whole value, nested or not, are
            // consumed so that the loop stays aligned on the next key.
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      // Missing required properties are gathered into one message before anything is thrown. Only
      // rewardId is checked here, so {"title":"x"} fails with a message naming rewardId and id,
      // followed by the reader path.
      var errorBuilder: StringBuilder? = null
      if (rewardId == null) {
        errorBuilder = errorBuilder.appendNullableError("rewardId", "id")
      }
      if (errorBuilder != null) {
        errorBuilder.append(" (at path ").append(path).append(')')
        throw JsonDataException(errorBuilder.toString())
      }

      // rewardId!! cannot throw here, because a null rewardId already threw JsonDataException
      // above. The other thirteen properties pass through as read, possibly null.
      `ApiJob`(
          `rewardId`= rewardId!!,
          `title`= title,
          `image`= image,
          `point`= point,
          `beforePoint`= beforePoint,
          `timeSpan`= timeSpan,
          `unconfirmedTimeSpan`= unconfirmedTimeSpan,
          `cvCategory`= cvCategory,
          `subtext`= subtext,
          `subtextBackground`= subtextBackground,
          `condition`= condition,
          `description`= description,
          `url`= url,
          `reject`= reject
      )
    }
  }
}
