/*
 * Reads and writes the paged wrapper object that holds a point_history array and a next_page
 * number. The array is handed to a list adapter obtained from the Moshi instance, so the element
 * format comes from whatever ApiPointHistory adapter that instance provides. When reading,
 * point_history is required and next_page is optional.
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

class KotshiApiPointHistory_ApiPointHistoriesJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ApiPointHistory.ApiPointHistories>(
  "KotshiJsonAdapter(ApiPointHistory.ApiPointHistories)") {
  /**
   * This is looked up once in the constructor and reused for every call, so the Moshi passed in
   * must already be able to supply an ApiPointHistory adapter.
   */
  private val apiPointHistoryListAdapter: JsonAdapter<List<ApiPointHistory>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiPointHistory::class.java))


  private val options: JsonReader.Options = JsonReader.Options.of("point_history", "next_page")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiPointHistory.ApiPointHistories?) {
    if(value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("point_history")
    apiPointHistoryListAdapter.toJson(writer, value.apiPointHistories)
    writer.name("next_page")
    writer.value(value.nextPage)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiPointHistory.ApiPointHistories? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ApiPointHistory.ApiPointHistories?>()
    }
    reader.beginObject()
    var apiPointHistories: List<ApiPointHistory>? = null
    var nextPage: Int? = null
    loop@ while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // There is no null check here: a JSON null goes to the list adapter, and if that yields
          // null, the check after the loop rejects it as if the key were missing.
          apiPointHistories = apiPointHistoryListAdapter.fromJson(reader)
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          nextPage = reader.nextInt()
        }
      }
    }
    reader.endObject()
    var __exception__: StringBuilder? = null
    // For {"next_page":2} alone, this appends an error naming apiPointHistories and point_history;
    // the path is then added and a JsonDataException is thrown.
    if(apiPointHistories == null) __exception__ = __exception__.appendNullableError("apiPointHistories", "point_history")
    if(__exception__ != null) {
      __exception__.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(__exception__.toString())
    }
    return ApiPointHistory.ApiPointHistories(
        apiPointHistories = apiPointHistories!!,
        nextPage = nextPage
    )
  }
}
