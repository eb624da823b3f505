/*
 * Converts SplitResultEntity to and from a JSON object with four integer keys, "ap", "bp", "a" and
 * "b", through Moshi's streaming reader and writer. toJson writes the keys in that order. fromJson
 * matches each incoming key against options, stores each non-null integer with a set flag per key,
 * and skips unknown keys. It checks the flags only after the object is closed, and all four keys
 * are required.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiSplitResultEntityJsonAdapter : NamedJsonAdapter<SplitResultEntity>(
    "KotshiJsonAdapter(SplitResultEntity)"
) {
  /**
   * selectName returns a name's position in this list, so the when branches 0 to 3 in fromJson
   * depend on this exact order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ap",
      "bp",
      "a",
      "b"
      )

  public override fun toJson(writer: JsonWriter, value: SplitResultEntity?) {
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

  public override fun fromJson(reader: JsonReader): SplitResultEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<SplitResultEntity>()
    }
    reader.beginObject()
    // Zero defaults are placeholders. The set flags, not the values, decide whether a key arrived,
    // so an explicit 0 is accepted while an absent key is not.
    var set__ap = false
    var _value__ap: Int = 0
    var set__bp = false
    var _value__bp: Int = 0
    var set__a = false
    var _value__a: Int = 0
    var set__b = false
    var _value__b: Int = 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null is consumed without setting the flag, so {"ap": null} fails the same way as a
          // missing "ap".
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__ap = reader.nextInt()
            set__ap = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__bp = reader.nextInt()
            set__bp = true
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__a = reader.nextInt()
            set__a = true
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__b = reader.nextInt()
            set__b = true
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
    // Missing keys are collected before anything is thrown: input lacking both "bp" and "b" gives
    // one exception that names both.
    var exception: StringBuilder? = null
    if (!set__ap) {
      exception = KotshiUtils.appendNullableError(exception, "ap")
    }
    if (!set__bp) {
      exception = KotshiUtils.appendNullableError(exception, "bp")
    }
    if (!set__a) {
      exception = KotshiUtils.appendNullableError(exception, "a")
    }
    if (!set__b) {
      exception = KotshiUtils.appendNullableError(exception, "b")
    }
    if (exception != null) {
      throw JsonDataException(exception.append(" (at path ").append(reader.path).append(')').toString())
    }
    return SplitResultEntity(_value__ap, _value__bp, _value__a,
        _value__b)
  }
}
