/*
 * Serialises ApiHelp.ApiHelps as an object holding a "help" array and parses it back. Each array
 * element goes through whatever adapter the Moshi instance resolves for List<ApiHelp>, and the
 * wrapper only checks that the array is present.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiHelp_ApiHelpsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiHelp.ApiHelps>("KotshiJsonAdapter(ApiHelp.ApiHelps)") {
  private val apiHelpListAdapter: JsonAdapter<List<ApiHelp>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiHelp::class.java))
  /**
   * Only "help" is recognised; selectName returns 0 for it and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("help")

  override fun toJson(writer: JsonWriter, value: ApiHelp.ApiHelps?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("help")
    apiHelpListAdapter.toJson(writer, value.apiHelps)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiHelp.ApiHelps? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiHelp.ApiHelps>()
    reader.beginObject()
    var exceptionMessageBuilder: StringBuilder? = null
    var _apiHelps: List<ApiHelp>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If "help" appears more than once, the last list read replaces the earlier one.
          _apiHelps = apiHelpListAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // An absent key leaves _apiHelps null; the message names the property apiHelps and the JSON
    // key help, followed by the reader path.
    if (_apiHelps == null) {
      exceptionMessageBuilder = exceptionMessageBuilder.appendNullableError("apiHelps", "help")
    }
    if (exceptionMessageBuilder != null) {
      exceptionMessageBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(exceptionMessageBuilder.toString())
    }
    return ApiHelp.ApiHelps(apiHelps = _apiHelps!!)
  }
}
