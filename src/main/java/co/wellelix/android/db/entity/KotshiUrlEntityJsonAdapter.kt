/*
 * Maps UrlEntity to and from a JSON object holding one required string, "url", through Moshi's
 * streaming reader and writer. fromJson ignores any other keys and throws JsonDataException when
 * "url" is absent or null.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiUrlEntityJsonAdapter : NamedJsonAdapter<UrlEntity>(
    "KotshiJsonAdapter(UrlEntity)"
) {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "url"
      )

  public override fun toJson(writer: JsonWriter, value: UrlEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("url")
    writer.value(value.url)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): UrlEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<UrlEntity>()
    }
    reader.beginObject()
    var set__url = false
    // The lateinit value is read only after set__url is confirmed true. A missing or null "url"
    // throws first, so the constructor never sees an uninitialized value.
    lateinit var _value__url: String
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__url = reader.nextString()!!
            set__url = true
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue after skipName discards the unknown key's whole value, nested objects
          // included, so the loop continues at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var exception: StringBuilder? = null
    if (!set__url) {
      exception = KotshiUtils.appendNullableError(exception, "url")
    }
    if (exception != null) {
      throw JsonDataException(exception.append(" (at path ").append(reader.path).append(')').toString())
    }
    return UrlEntity(_value__url)
  }
}
