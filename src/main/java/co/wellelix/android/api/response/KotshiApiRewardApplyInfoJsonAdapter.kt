/*
 * Converts ApiRewardApplyInfo to and from JSON, mapping snake_case keys such as bonus_count and
 * accumulated_point onto camelCase properties. The four Int properties are required: fromJson
 * tracks them in one four-bit mask and throws a JsonDataException listing every one left unread.
 * url, token and hash are optional and end up null when absent or null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/* ktlint-disable max-line-length */
class KotshiApiRewardApplyInfoJsonAdapter : NamedJsonAdapter<ApiRewardApplyInfo>("KotshiJsonAdapter(ApiRewardApplyInfo)") {

  /**
   * Key order fixes the case numbers in fromJson: 0 to 3 are the Int fields matching mask bits 0
   * to 3, and 4 to 6 are the strings.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("bonus_count", "login_bonus_count", "point", "accumulated_point", "url", "token", "hash")

  override fun toJson(writer: JsonWriter, value: ApiRewardApplyInfo?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    // All seven keys are written every time, and Int fields are written as numbers even when they
    // are 0.
    writer.beginObject()
    writer.name("bonus_count")
    writer.value(value.bonusCount)
    writer.name("login_bonus_count")
    writer.value(value.loginBonusCount)
    writer.name("point")
    writer.value(value.point)
    writer.name("accumulated_point")
    writer.value(value.accumulatedPoint)
    writer.name("url")
    writer.value(value.url)
    writer.name("token")
    writer.value(value.token)
    writer.name("hash")
    writer.value(value.hash)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardApplyInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var parsedBonusCount: Int = 0
    var parsedLoginBonusCount: Int = 0
    var parsedPoint: Int = 0
    var parsedAccumulatedPoint: Int = 0
    var parsedUrl: String? = null
    var parsedToken: String? = null
    var parsedHash: String? = null
    // A set bit marks a primitive property that has not been read yet.
    var missingMask: Int = 0b1111 shl 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null count is skipped without clearing its bit, so it is reported as missing rather
          // than read as 0.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // A value that is not an integer within Int range makes nextInt throw, ending the parse
          // before any missing-field check.
          parsedBonusCount = reader.nextInt()
          missingMask = missingMask and (1 shl 0).inv()
          continue
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedLoginBonusCount = reader.nextInt()
          missingMask = missingMask and (1 shl 1).inv()
          continue
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedPoint = reader.nextInt()
          missingMask = missingMask and (1 shl 2).inv()
          continue
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedAccumulatedPoint = reader.nextInt()
          missingMask = missingMask and (1 shl 3).inv()
          continue
        }
        4 -> {
          // The string fields have no mask bit; if a key appears more than once, the last non-null
          // value wins.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedUrl = reader.nextString()
          continue
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedToken = reader.nextString()
          continue
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedHash = reader.nextString()
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Checks run in bit order, so the message lists missing fields in that order regardless of
    // their order in the JSON.
    var result: StringBuilder? = null
    if (missingMask and (1 shl 0) != 0) {
      result = appendNullableError(result, "bonusCount", "bonus_count")
    }
    if (missingMask and (1 shl 1) != 0) {
      result = appendNullableError(result, "loginBonusCount", "login_bonus_count")
    }
    if (missingMask and (1 shl 2) != 0) {
      result = appendNullableError(result, "point")
    }
    if (missingMask and (1 shl 3) != 0) {
      result = appendNullableError(result, "accumulatedPoint", "accumulated_point")
    }
    if (result != null) {
      result.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(result.toString())
    }
    // Reached only when all four mask bits were cleared, so every Int here came from the JSON.
    return ApiRewardApplyInfo(
        bonusCount = parsedBonusCount,
        loginBonusCount = parsedLoginBonusCount,
        point = parsedPoint,
        accumulatedPoint = parsedAccumulatedPoint,
        url = parsedUrl,
        token = parsedToken,
        hash = parsedHash
      )
  }
}
