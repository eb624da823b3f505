/*
 * Converts ApiRewardHistory objects to and from JSON objects with seven keys, from reward_id to
 * name. fromJson reads each known key into a local variable, skips unknown keys, and then requires
 * only reward_id; every other field may be missing or null. toJson writes all seven keys in a
 * fixed order, with null values written as they are.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiRewardHistoryJsonAdapter : NamedJsonAdapter<ApiRewardHistory>("KotshiJsonAdapter(ApiRewardHistory)") {
  /**
   * Each key's position in this list is the branch number in fromJson, for example 5 is
   * sent_gift_id; the list and the branches must be changed together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("reward_id", "applied_datetime", "sent_datetime", "status", "token", "sent_gift_id", "name")
  override fun toJson(writer: JsonWriter, value: ApiRewardHistory?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("reward_id")
    writer.value(value.rewardId)
    writer.name("applied_datetime")
    writer.value(value.appliedDatetime)
    writer.name("sent_datetime")
    writer.value(value.sentDatetime)
    writer.name("status")
    writer.value(value.status)
    writer.name("token")
    writer.value(value.token)
    writer.name("sent_gift_id")
    writer.value(value.sentGiftId)
    writer.name("name")
    writer.value(value.name)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardHistory? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _error: java.lang.StringBuilder? = null
    var rewardId:Long = 0L
    // rewardId is the only primitive field, so it is the only one that needs a separate flag to
    // tell "not read" apart from the default 0.
    var rewardIdIsSet:Boolean = false
    var appliedDatetime:String? = null
    var sentDatetime:String? = null
    // status and sentGiftId are nullable boxed types, so null itself means "absent" and no flag is
    // needed.
    var status:Int? = null
    var token:String? = null
    var sentGiftId:Long? = null
    var name:String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            rewardId = reader.nextLong()
            rewardIdIsSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            appliedDatetime = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            sentDatetime = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // nextInt throws if the number does not fit in an Int or has a fractional part, so a
            // status of 1.5 makes parsing fail instead of being rounded.
            status = reader.nextInt()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            token = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // sentGiftId is read as a Long, matching reward_id, so ids larger than the Int range
            // are kept intact.
            sentGiftId = reader.nextLong()
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            name = reader.nextString()
          }
        }
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"status":1} with no reward_id throws, while {"reward_id":7} alone gives a
    // history whose other six fields are all null.
    if(!rewardIdIsSet) {
      _error = KotshiUtils.appendNullableError(_error, "rewardId", "reward_id")
    }
    if(_error != null) {
      _error.append(" (at path ").append(reader.getPath()).append(')')
      throw JsonDataException(_error.toString())
    }
    // The arguments are passed by position, so their order must match the ApiRewardHistory
    // constructor.
    return ApiRewardHistory(rewardId, appliedDatetime, sentDatetime, status, token, sentGiftId, name)
  }
}
