/*
 * Converts ApiReward objects to and from JSON objects with eight keys, from id to status. fromJson
 * collects values in a single pass and then checks seven required fields: four numbers tracked by
 * IsSet flags and three strings tracked by null. All missing fields are gathered into one
 * JsonDataException message. status is the only optional field, and toJson writes all eight keys
 * in a fixed order.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiRewardJsonAdapter : NamedJsonAdapter<ApiReward>("KotshiJsonAdapter(ApiReward)") {
  /**
   * The branch numbers in fromJson are positions in this list; for example, 5 reads bonus_point
   * into bonusPoint.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "point", "name", "image_url", "sort", "bonus_point", "discount_text", "status")
  override fun toJson(writer: JsonWriter, value: ApiReward?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.rewardId)
    writer.name("point")
    writer.value(value.point)
    writer.name("name")
    writer.value(value.name)
    writer.name("image_url")
    writer.value(value.imageUrl)
    writer.name("sort")
    writer.value(value.sort)
    writer.name("bonus_point")
    writer.value(value.bonusPoint)
    writer.name("discount_text")
    writer.value(value.discountText)
    writer.name("status")
    writer.value(value.status)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiReward? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _error: java.lang.StringBuilder? = null
    // Each of the four Int or Long fields has a matching IsSet flag, because its default of 0
    // could also be a real value; a bonus_point of 0 in the JSON is valid and sets the flag.
    var rewardId:Long = 0L
    var rewardIdIsSet:Boolean = false
    var point:Int = 0
    var pointIsSet:Boolean = false
    var name:String? = null
    var imageUrl:String? = null
    var sort:Int = 0
    var sortIsSet:Boolean = false
    var bonusPoint:Int = 0
    var bonusPointIsSet:Boolean = false
    var discountText:String? = null
    // Unlike the others, status is a nullable Int with no check after the loop, so it alone may be
    // missing.
    var status:Int? = null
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
            point = reader.nextInt()
            pointIsSet = true
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            name = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            // A JSON null is skipped here too, so a null image_url is rejected like a missing one.
            imageUrl = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            sort = reader.nextInt()
            sortIsSet = true
          }
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            bonusPoint = reader.nextInt()
            bonusPointIsSet = true
          }
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            discountText = reader.nextString()
          }
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            status = reader.nextInt()
          }
        }
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks only append to _error and never return early, so every missing field ends up in
    // the same message.
    if(!rewardIdIsSet) {
      _error = KotshiUtils.appendNullableError(_error, "rewardId", "id")
    }
    if(!pointIsSet) {
      _error = KotshiUtils.appendNullableError(_error, "point")
    }
    if(name == null) {
      _error = KotshiUtils.appendNullableError(_error, "name")
    }
    // For example, {"id":5,"point":100,"name":"A","sort":1,"bonus_point":0} passes the numeric
    // checks but fails at imageUrl and again at discountText, giving one exception that names
    // both.
    if(imageUrl == null) {
      _error = KotshiUtils.appendNullableError(_error, "imageUrl", "image_url")
    }
    if(!sortIsSet) {
      _error = KotshiUtils.appendNullableError(_error, "sort")
    }
    if(!bonusPointIsSet) {
      _error = KotshiUtils.appendNullableError(_error, "bonusPoint", "bonus_point")
    }
    if(discountText == null) {
      _error = KotshiUtils.appendNullableError(_error, "discountText", "discount_text")
    }
    // _error is non-null only if at least one check above failed, so a complete object skips this
    // block.
    if(_error != null) {
      _error.append(" (at path ").append(reader.getPath()).append(')')
      throw JsonDataException(_error.toString())
    }
    // The !! cannot fail here, because any null required string has already thrown above; status
    // is passed on as it is.
    return ApiReward(rewardId, point, name!!, imageUrl!!, sort, bonusPoint, discountText!!, status)
  }
}
