/*
 * Maps the wrapper object whose single unconfirmed_cv key holds an array of ApiPointHistory
 * entries. Elements are converted by a list adapter taken from the supplied Moshi, so each element
 * follows the ApiPointHistory adapter registered there. Reading fails with JsonDataException when
 * the key is absent or read as null, and other keys are skipped.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiPointHistory_ApiUnconfirmedCVsJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ApiPointHistory.ApiUnconfirmedCVs>(
  "KotshiJsonAdapter(ApiPointHistory.ApiUnconfirmedCVs)") {
  private val apiPointHistoryListAdapter: JsonAdapter<List<ApiPointHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPointHistory::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("unconfirmed_cv")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiPointHistory.ApiUnconfirmedCVs?) {
    if(value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("unconfirmed_cv")
    apiPointHistoryListAdapter.toJson(writer, value.apiUnconfirmedCVs)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiPointHistory.ApiUnconfirmedCVs? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ApiPointHistory.ApiUnconfirmedCVs?>()
    }
    reader.beginObject()
    var apiUnconfirmedCVs: List<ApiPointHistory>? = null
    loop@ while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // If the key appears twice, the second array replaces the first.
          apiUnconfirmedCVs = apiPointHistoryListAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    var __exception__: StringBuilder? = null
    // This runs after endObject, so the whole object has been consumed before the exception is
    // thrown, and reader.path points at the object's location rather than at the missing key.
    if(apiUnconfirmedCVs == null) __exception__ = __exception__.appendNullableError("apiUnconfirmedCVs", "unconfirmed_cv")
    if(__exception__ != null) {
      __exception__.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(__exception__.toString())
    }
    return ApiPointHistory.ApiUnconfirmedCVs(apiUnconfirmedCVs = apiUnconfirmedCVs!!)
  }
}
