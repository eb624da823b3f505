/*
 * Converts between ApiWelcomeBonus and a JSON object with one integer "bonus_point", in both
 * directions. fromJson requires a non-null value and otherwise throws JsonDataException with the
 * reader path, and toJson writes the single key back.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiWelcomeBonusJsonAdapter : NamedJsonAdapter<ApiWelcomeBonus>("KotshiJsonAdapter(ApiWelcomeBonus)") {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "bonus_point")

  override fun fromJson(reader: JsonReader): ApiWelcomeBonus? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var bonusPointSet = false
    // A primitive defaulting to 0, so bonusPointSet is what separates a missing key from a real
    // {"bonus_point": 0}.
    var bonusPoint: kotlin.Int = 0
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextInt throws JsonDataException for values that do not fit exactly in an
                    // Int, such as 2.5 or 3000000000.
                    bonusPoint = reader.nextInt()
                    bonusPointSet = true
                }
            }
            else -> {
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    var error: StringBuilder? = null
    // {"bonus_point": null} is skipped above, so it also lands here as missing.
    if (!bonusPointSet) error = KotshiUtils.appendNullableError(error, "bonusPoint", "bonus_point")
    if (error != null) {
        error.append(" (at path ").append(reader.path).append(')')
        throw JsonDataException(error.toString())
    }
    // Reached only when bonusPointSet is true, so bonusPoint holds the last non-null value read.
    return ApiWelcomeBonus(bonusPoint)
  }

  override fun toJson(writer: JsonWriter, value: ApiWelcomeBonus?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("bonus_point")
    writer.value(value.bonusPoint)
    writer.endObject()
  }
}
