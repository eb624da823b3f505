package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Moshi adapter for ApiEmpty; every key of the object is skipped.
 */
class KotshiApiEmptyJsonAdapter : NamedJsonAdapter<ApiEmpty>("KotshiJsonAdapter(ApiEmpty)") {
  override fun toJson(writer: JsonWriter, value: ApiEmpty?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiEmpty? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiEmpty>()
    reader.beginObject()
    while (reader.hasNext()) {
      reader.skipName()
      reader.skipValue()
    }
    reader.endObject()
    return ApiEmpty()
  }
}
