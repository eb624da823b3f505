package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Moshi adapter for ApiChoices.Region; both "id" and "name" are required.
 */
class KotshiApiChoices_RegionJsonAdapter : NamedJsonAdapter<ApiChoices.Region>("KotshiJsonAdapter(ApiChoices.Region)") {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  override fun toJson(writer: JsonWriter, value: ApiChoices.Region?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.id)
    writer.name("name")
    writer.value(value.name)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiChoices.Region? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiChoices.Region>()
    var id = 0
    var idIsSet = false
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            id = reader.nextInt()
            idIsSet = true
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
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
    var errorBuilder: StringBuilder? = null
    if (!idIsSet) {
      errorBuilder = errorBuilder.appendNullableError("id")
    }
    if (name == null) {
      errorBuilder = errorBuilder.appendNullableError("name")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    return ApiChoices.Region(
        id = id,
        name = name!!)
  }
}
