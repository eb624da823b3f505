/*
 * Converts ApiRewardPoint to and from a JSON object with a single integer key, "point". When
 * reading, the code tracks whether that key appeared, so an absent or null "point" throws
 * JsonDataException instead of quietly producing 0.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiApiRewardPointJsonAdapter : NamedJsonAdapter<ApiRewardPoint>("KotshiJsonAdapter(ApiRewardPoint)") {
  private val options: JsonReader.Options = JsonReader.Options.of("point")

  override fun toJson(writer: JsonWriter, value: ApiRewardPoint?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("point")
    writer.value(value.point)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardPoint? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    // The point_0_Set flag, not the value, records whether the key was present, because 0 is a
    // valid point count. For example, {"point":0} yields ApiRewardPoint(0), while {} throws.
    var point_0_: Int = 0
    var point_0_Set: Boolean = false
    reader.beginObject()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is consumed and the flag stays false, so {"point":null} fails the same way
          // as a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          point_0_ = reader.nextInt()
          point_0_Set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _missingProperties: StringBuilder? = null
    if (!point_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "point")
    }
    if (_missingProperties != null) {
      _missingProperties.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_missingProperties.toString())
    }
    return ApiRewardPoint(
      point = point_0_!!
    )
  }
}
