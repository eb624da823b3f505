/*
 * Converts PointHistoryEntity to and from JSON with Moshi, with five keys written in a fixed order
 * and read in any order by their options index. Every field is nullable, so fromJson has no
 * required-key check and raises no data error of its own. A missing key or explicit null leaves
 * the field null, and unknown keys are skipped. The reader itself can still throw, for example on
 * a non-integer point.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPointHistoryEntityJsonAdapter : NamedJsonAdapter<PointHistoryEntity>("KotshiJsonAdapter(PointHistoryEntity)") {
  /**
   * Indexes match the when branches in fromJson; "reward_id" is 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("received_datetime", "point",
      "name", "reward_id", "genre")

  override fun toJson(writer: JsonWriter, value: PointHistoryEntity?) {
    if (value == null) {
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

  override fun fromJson(reader: JsonReader): PointHistoryEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PointHistoryEntity>()
    }
    reader.beginObject()
    var receivedDatetime: String? = null
    // point is Int? so that null means "not given" rather than 0.
    var point: Int? = null
    var name: String? = null
    var rewardId: String? = null
    var genre: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            receivedDatetime = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt throws on a fractional or out-of-range number instead of truncating it.
            point = reader.nextInt()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            name = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            rewardId = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            genre = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // The value is consumed too, so parsing continues at the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Even an empty object {} reaches here and yields an entity with every field null.
    return PointHistoryEntity(
        receivedDatetime = receivedDatetime,
        point = point,
        name = name,
        rewardId = rewardId,
        genre = genre
    )
  }
}
