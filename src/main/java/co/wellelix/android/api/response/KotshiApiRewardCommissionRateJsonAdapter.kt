/*
 * Converts ApiRewardCommissionRate to and from a JSON object with the keys id, point, rank_id and
 * commission_rate, where id maps to the rewardId property. toJson writes all four keys in a fixed
 * order. fromJson reads the keys in any order and skips unknown ones, then fails with one
 * JsonDataException that lists every property that never got a non-null value. The options table
 * and the when branches share their indices, so the two must change together.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiApiRewardCommissionRateJsonAdapter : NamedJsonAdapter<ApiRewardCommissionRate>("KotshiJsonAdapter(ApiRewardCommissionRate)") {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "point", "rank_id", "commission_rate")

  override fun toJson(writer: JsonWriter, value: ApiRewardCommissionRate?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.rewardId)
    writer.name("point")
    writer.value(value.point)
    writer.name("rank_id")
    writer.value(value.rankId)
    writer.name("commission_rate")
    writer.value(value.commissionRate)
    writer.endObject()
  }

  /**
   * A JSON null yields a null result; any other token must start an object.
   */
  override fun fromJson(reader: JsonReader): ApiRewardCommissionRate? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    // Each _isSet flag records whether its key appeared with a non-null value. A key sent as null
    // is skipped and leaves its flag false, so it is reported as missing just like an absent key.
    // A repeated key overwrites the earlier value.
    var rewardId: Long? = null
    var rewardId_isSet = false
    var point: Int? = null
    var point_isSet = false
    var rankId: Int? = null
    var rankId_isSet = false
    var commissionRate: Float? = null
    var commissionRate_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            rewardId = reader.nextLong()
            rewardId_isSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            point = reader.nextInt()
            point_isSet = true
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            rankId = reader.nextInt()
            rankId_isSet = true
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            commissionRate = KotshiUtils.nextFloat(reader)
            commissionRate_isSet = true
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
    // Messages for all missing keys collect in one builder, so a single exception names every
    // absent property, followed by the reader path.
    var message: StringBuilder? = null
    if (!rewardId_isSet) {
      message = KotshiUtils.appendNullableError(message, "rewardId", "id")
    }
    if (!point_isSet) {
      message = KotshiUtils.appendNullableError(message, "point")
    }
    if (!rankId_isSet) {
      message = KotshiUtils.appendNullableError(message, "rankId", "rank_id")
    }
    if (!commissionRate_isSet) {
      message = KotshiUtils.appendNullableError(message, "commissionRate", "commission_rate")
    }
    if (message != null) {
      message.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(message.toString())
    }
    // Every flag was checked above, so each cast here receives a value that was actually read.
    return ApiRewardCommissionRate(
      rewardId = rewardId as Long,
      point = point as Int,
      rankId = rankId as Int,
      commissionRate = commissionRate as Float
    )
  }
}
