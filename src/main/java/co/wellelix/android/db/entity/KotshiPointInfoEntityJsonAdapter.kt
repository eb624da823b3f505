/*
 * Converts PointInfoEntity to and from JSON with Moshi. It writes five numeric keys in a fixed
 * order and reads them in any order through their options indexes. All five fields are primitives
 * starting at 0, each with its own _set flag, and all are required. After the object closes, each
 * unset flag adds an entry to one StringBuilder, and a single JsonDataException lists them all
 * along with the reader's path. user_id is read as a Long and the four counters as Int.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiPointInfoEntityJsonAdapter : NamedJsonAdapter<PointInfoEntity>("KotshiJsonAdapter(PointInfoEntity)") {
  /**
   * Each name's index is its branch number in fromJson; "accumulated_point" at index 4 is handled
   * by branch 4.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("user_id", "bonus_count",
      "login_bonus_count", "point", "accumulated_point")

  override fun toJson(writer: JsonWriter, value: PointInfoEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("user_id")
    writer.value(value.userId)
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

  override fun fromJson(reader: JsonReader): PointInfoEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<PointInfoEntity>()
    }
    reader.beginObject()
    // Zero is a placeholder. Each _set flag separates a real 0 from a key that was absent or null.
    var userId: Long = 0
    var userId_set = false
    var bonusCount: Int = 0
    var bonusCount_set = false
    var loginBonusCount: Int = 0
    var loginBonusCount_set = false
    var point: Int = 0
    var point_set = false
    var accumulatedPoint: Int = 0
    var accumulatedPoint_set = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // A JSON null goes to skipValue, leaving userId_set false so that it is reported
            // below.
            userId = reader.nextLong()
            userId_set = true
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            bonusCount = reader.nextInt()
            bonusCount_set = true
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            loginBonusCount = reader.nextInt()
            loginBonusCount_set = true
          } else {
            reader.skipValue()
          }
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            point = reader.nextInt()
            point_set = true
          } else {
            reader.skipValue()
          }
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            accumulatedPoint = reader.nextInt()
            accumulatedPoint_set = true
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // The unknown value is skipped along with its name to keep the reader on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var exception: StringBuilder? = null
    if (!userId_set) {
      exception = KotshiUtils.appendNullableError(exception, "userId", "user_id")
    }
    if (!bonusCount_set) {
      exception = KotshiUtils.appendNullableError(exception, "bonusCount", "bonus_count")
    }
    if (!loginBonusCount_set) {
      exception = KotshiUtils.appendNullableError(exception, "loginBonusCount", "login_bonus_count")
    }
    if (!point_set) {
      // Only the property name is passed here, because its JSON key is also point.
      exception = KotshiUtils.appendNullableError(exception, "point")
    }
    if (!accumulatedPoint_set) {
      exception = KotshiUtils.appendNullableError(exception, "accumulatedPoint", "accumulated_point")
    }
    // For example, {"user_id":1,"point":5} fails and lists bonusCount, loginBonusCount and
    // accumulatedPoint in one message.
    if (exception != null) throw com.squareup.moshi.JsonDataException("${exception} (at path ${reader.getPath()})")
    // Every value reaching the constructor came from the JSON, since any unset field has already
    // thrown.
    return PointInfoEntity(
        userId = userId,
        bonusCount = bonusCount,
        loginBonusCount = loginBonusCount,
        point = point,
        accumulatedPoint = accumulatedPoint
    )
  }
}
