/*
 * Handles ApiHelpDetail.ApiDetails, whose JSON form is an object with a "help_detail" array of
 * ApiHelpDetail entries. Elements go through the list adapter resolved from Moshi in the
 * constructor. The only check made here is that the array is present, and its absence throws
 * JsonDataException after the object is closed.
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

class KotshiApiHelpDetail_ApiDetailsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiHelpDetail.ApiDetails>("KotshiJsonAdapter(ApiHelpDetail.ApiDetails)") {
  private val apiHelpDetailListAdapter: JsonAdapter<List<ApiHelpDetail>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiHelpDetail::class.java))
  private val options: JsonReader.Options = JsonReader.Options.of("help_detail")

  override fun toJson(writer: JsonWriter, value: ApiHelpDetail.ApiDetails?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("help_detail")
    apiHelpDetailListAdapter.toJson(writer, value.apiDetails)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiHelpDetail.ApiDetails? {
    // A JSON null in place of the wrapper returns null and is not treated as a missing array.
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiHelpDetail.ApiDetails>()
    reader.beginObject()
    var exceptionMessageBuilder: StringBuilder? = null
    var _apiDetails: List<ApiHelpDetail>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _apiDetails = apiHelpDetailListAdapter.fromJson(reader)
        }
      }
    }
    // The whole object is consumed before validating, so the error is raised only after every key
    // has been read.
    reader.endObject()
    // Example: {"help":[]} has no help_detail key, so the message names apiDetails and help_detail
    // and ends with the reader path.
    if (_apiDetails == null) {
      exceptionMessageBuilder = exceptionMessageBuilder.appendNullableError("apiDetails", "help_detail")
    }
    if (exceptionMessageBuilder != null) {
      exceptionMessageBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(exceptionMessageBuilder.toString())
    }
    return ApiHelpDetail.ApiDetails(apiDetails = _apiDetails!!)
  }
}
