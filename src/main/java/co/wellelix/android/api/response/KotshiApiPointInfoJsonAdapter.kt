/*
 * Converts ApiPointInfo, which holds four integer counters, to and from JSON. All four keys are
 * required when reading. Each counter is held in a primitive Int that starts at 0, so a separate
 * Set flag records whether the key was actually read, which lets a real 0 be told apart from an
 * absent key. Missing or null keys are gathered and reported together in one JsonDataException.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiPointInfoJsonAdapter : NamedJsonAdapter<ApiPointInfo>(
    "KotshiJsonAdapter(ApiPointInfo)") {
  /**
   * Positions 0 to 3 in this list match the when branches in fromJson, so the two must be
   * reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bonus_count",
      "login_bonus_count", "point", "accumulated_point")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiPointInfo?) {
    if(value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("bonus_count")
    writer.value(value.bonusCount)
    writer.name("login_bonus_count")
    writer.value(value.loginBonusCount)
    writer.name("point")
    writer.value(value.point)
    writer.name("accumulated_point")
    writer.value(value.accumulatedPoint)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiPointInfo? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ApiPointInfo?>()
    }
    reader.beginObject()
    var bonusCount: Int = 0
    var bonusCountSet: Boolean = false
    var loginBonusCount: Int = 0
    var loginBonusCountSet: Boolean = false
    var point: Int = 0
    var pointSet: Boolean = false
    var accumulatedPoint: Int = 0
    var accumulatedPointSet: Boolean = false
    loop@ while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null value leaves bonusCountSet false, so {"bonus_count":null,...} fails exactly as
          // if the key were missing.
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          // nextInt throws if the number has a fraction or does not fit in an Int, for example
          // 3000000000.
          bonusCount = reader.nextInt()
          bonusCountSet = true
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          loginBonusCount = reader.nextInt()
          loginBonusCountSet = true
        }
        2 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          point = reader.nextInt()
          pointSet = true
        }
        3 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          accumulatedPoint = reader.nextInt()
          accumulatedPointSet = true
        }
      }
    }
    reader.endObject()
    var __exception__: StringBuilder? = null
    // For {"point":1,"accumulated_point":9}, the first two checks both append, so one exception
    // lists bonusCount/bonus_count and loginBonusCount/login_bonus_count, followed by the path.
    if(!bonusCountSet) __exception__ = __exception__.appendNullableError("bonusCount", "bonus_count")
    if(!loginBonusCountSet) __exception__ = __exception__.appendNullableError("loginBonusCount", "login_bonus_count")
    // Only one name is passed here because the property and the JSON key are both point.
    if(!pointSet) __exception__ = __exception__.appendNullableError("point")
    if(!accumulatedPointSet) __exception__ = __exception__.appendNullableError("accumulatedPoint", "accumulated_point")
    if(__exception__ != null) {
      __exception__.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(__exception__.toString())
    }
    return ApiPointInfo(
        bonusCount = bonusCount,
        loginBonusCount = loginBonusCount,
        point = point,
        accumulatedPoint = accumulatedPoint
    )
  }
}
