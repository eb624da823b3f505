/*
 * Converts ApiPointHistory to and from a JSON object with the keys received_datetime, point, name,
 * reward_id and genre. toJson writes every property in a fixed order. fromJson accepts the keys in
 * any order and ignores unknown ones. It builds the object without checking that any key was
 * present, so each missing or null key becomes a null property.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiPointHistoryJsonAdapter : NamedJsonAdapter<ApiPointHistory>(
  "KotshiJsonAdapter(ApiPointHistory)") {
  /**
   * The position of each name in this list is what selectName returns, so this order must stay in
   * step with branches 0 to 4 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("received_datetime", "point", "name", "reward_id", "genre")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiPointHistory?) {
    if(value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("received_datetime")
    writer.value(value.receivedDatetime)
    writer.name("point")
    writer.value(value.point)
    writer.name("name")
    writer.value(value.name)
    writer.name("reward_id")
    writer.value(value.rewardId)
    writer.name("genre")
    writer.value(value.genre)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiPointHistory? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ApiPointHistory?>()
    }
    reader.beginObject()
    var receivedDatetime: String? = null
    var point: Int? = null
    var name: String? = null
    var rewardId: String? = null
    var genre: String? = null
    // A repeated key overwrites the earlier value, except when the repeat is null:
    // {"point":5,"point":null} keeps 5, because the null checks only skip.
    loop@ while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          receivedDatetime = reader.nextString()
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          point = reader.nextInt()
        }
        2 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          name = reader.nextString()
        }
        3 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          rewardId = reader.nextString()
        }
        4 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          genre = reader.nextString()
        }
      }
    }
    reader.endObject()
    return ApiPointHistory(
        receivedDatetime = receivedDatetime,
        point = point,
        name = name,
        rewardId = rewardId,
        genre = genre
    )
  }
}
