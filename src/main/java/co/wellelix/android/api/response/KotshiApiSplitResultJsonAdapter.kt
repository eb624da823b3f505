/*
 * Converts ApiSplitResult to and from a JSON object with four required integer keys: "ap", "bp",
 * "a" and "b". fromJson fills four locals, each with its own presence flag. Once the object has
 * been read, it throws a single JsonDataException listing every key that was absent or null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiApiSplitResultJsonAdapter : NamedJsonAdapter<ApiSplitResult>("KotshiJsonAdapter(ApiSplitResult)") {
  /**
   * The index order here fixes the when branches below: "ap" is 0, "bp" is 1, "a" is 2 and "b" is
   * 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("ap", "bp", "a", "b")

  override fun toJson(writer: JsonWriter, value: ApiSplitResult?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("ap")
    writer.value(value.ap)
    writer.name("bp")
    writer.value(value.bp)
    writer.name("a")
    writer.value(value.a)
    writer.name("b")
    writer.value(value.b)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiSplitResult? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    // The local names differ from the JSON keys. "ap" is stored in answerPoint_0_ and "bp" in
    // bonusPoint_0_, and these are then passed as the ap and bp arguments.
    var answerPoint_0_: Int = 0
    var answerPoint_0_Set: Boolean = false
    var bonusPoint_0_: Int = 0
    var bonusPoint_0_Set: Boolean = false
    var aPoint_0_: Int = 0
    var aPoint_0_Set: Boolean = false
    var bPoint_0_: Int = 0
    var bPoint_0_Set: Boolean = false
    reader.beginObject()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null value is skipped without setting the flag, so {"ap":null,"bp":1,"a":2,"b":3}
          // throws and names ap.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          answerPoint_0_ = reader.nextInt()
          answerPoint_0_Set = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          bonusPoint_0_ = reader.nextInt()
          bonusPoint_0_Set = true
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          aPoint_0_ = reader.nextInt()
          aPoint_0_Set = true
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          bPoint_0_ = reader.nextInt()
          bPoint_0_Set = true
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _missingProperties: StringBuilder? = null
    // Error entries use only the JSON keys, since no separate property name is passed. For
    // example, {"a":1,"b":2} reports both ap and bp in one message.
    if (!answerPoint_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "ap")
    }
    if (!bonusPoint_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "bp")
    }
    if (!aPoint_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "a")
    }
    if (!bPoint_0_Set) {
      _missingProperties =
          appendNullableError(_missingProperties, "b")
    }
    if (_missingProperties != null) {
      _missingProperties.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_missingProperties.toString())
    }
    return ApiSplitResult(
      ap = answerPoint_0_!!,
      bp = bonusPoint_0_!!,
      a = aPoint_0_!!,
      b = bPoint_0_!!
    )
  }
}
