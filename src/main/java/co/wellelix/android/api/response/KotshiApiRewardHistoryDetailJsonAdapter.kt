/*
 * Converts ApiRewardHistoryDetail objects to and from JSON objects with the keys name, code,
 * expiration_date and info_url. fromJson requires only name; the other three strings stay null
 * when they are missing or null in the JSON. toJson always writes all four keys in a fixed order,
 * including those whose values are null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiRewardHistoryDetailJsonAdapter : NamedJsonAdapter<ApiRewardHistoryDetail>("KotshiJsonAdapter(ApiRewardHistoryDetail)") {
  /**
   * The indices 0 to 3 match the when branches below; the JSON names differ from the property
   * names, for example expiration_date is read into expirationDate.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "code", "expiration_date", "info_url")
  override fun toJson(writer: JsonWriter, value: ApiRewardHistoryDetail?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name")
    writer.value(value.name)
    writer.name("code")
    writer.value(value.code)
    writer.name("expiration_date")
    // Nullable properties are passed to the writer unchanged, so a null expirationDate is written
    // as a JSON null rather than being left out.
    writer.value(value.expirationDate)
    writer.name("info_url")
    writer.value(value.infoUrl)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardHistoryDetail? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _error: java.lang.StringBuilder? = null
    var name:String? = null
    var code:String? = null
    var expirationDate:String? = null
    var infoUrl:String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is skipped, so {"name": null} leaves name null and later fails the
          // required check.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            name = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            code = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            expirationDate = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            infoUrl = reader.nextString()
          }
        }
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // name is the only field that is checked; for example, {"name":"A"} gives a detail whose code,
    // expirationDate and infoUrl are all null.
    if(name == null) {
      _error = KotshiUtils.appendNullableError(_error, "name")
    }
    if(_error != null) {
      _error.append(" (at path ").append(reader.getPath()).append(')')
      throw JsonDataException(_error.toString())
    }
    // code, expirationDate and infoUrl are passed on as they are and may be null.
    return ApiRewardHistoryDetail(name!!, code, expirationDate, infoUrl)
  }
}
