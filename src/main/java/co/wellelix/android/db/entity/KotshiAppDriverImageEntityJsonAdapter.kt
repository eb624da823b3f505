/*
 * Converts AppDriverImageEntity, a url string with integer width and height, to and from JSON.
 * Writing emits the fields in that order. Reading collects them into locals, skipping unknown keys
 * and JSON nulls. It then rejects the object unless all three fields were supplied.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiAppDriverImageEntityJsonAdapter : NamedJsonAdapter<AppDriverImageEntity>("KotshiJsonAdapter(AppDriverImageEntity)")  {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "width", "height")

  override fun toJson(writer: JsonWriter, value: AppDriverImageEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
        .name("url")
        .value(value.url)
        .name("width")
        .value(value.width)
        .name("height")
        .value(value.height)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AppDriverImageEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<AppDriverImageEntity>()
    }
    reader.beginObject()
    var url: String? = null
    var width: Int = 0
    // width and height each carry a set flag, because their default of 0 cannot tell a missing
    // dimension from a real zero.
    var widthSet: Boolean = false
    var height: Int = 0
    var heightSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            url = reader.nextString()
          }
        }
          1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws on a number with a fractional part or outside the Int range, so such
            // a width stops parsing rather than being truncated.
            width = reader.nextInt()
            widthSet = true
          }
        }
          2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            height = reader.nextInt()
            heightSet = true
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var builder: StringBuilder? = null
    if (url == null) {
      builder = builder.appendNullableError("url")
    }
    if (!widthSet) {
      builder = builder.appendNullableError("width")
    }
    if (!heightSet) {
      builder = builder.appendNullableError("height")
    }
    // A non-null builder here means at least one field was missing. For example, {"url":"x"}
    // produces a message naming both width and height, followed by the path.
    if (builder != null) {
      builder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(builder.toString())
    }
    return AppDriverImageEntity(
        url = url!!,
        width = width,
        height = height
    )
  }
}
