/*
 * Reads and writes the JSON object that wraps a list of reward histories under the key
 * reward_history. The elements are handled by a list adapter obtained from Moshi, and any other
 * keys are ignored. fromJson throws if the list is missing or comes back null, but it accepts an
 * empty array.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiRewardHistory_ApiRewardHistoriesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiRewardHistory.ApiRewardHistories>("KotshiJsonAdapter(ApiRewardHistory.ApiRewardHistories)") {
  /**
   * Created once per adapter instance; building this adapter therefore needs a Moshi instance that
   * can already adapt ApiRewardHistory.
   */
  private val apiRewardHistoryListAdapter: JsonAdapter<List<ApiRewardHistory>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiRewardHistory::class.java))
  private val options: JsonReader.Options = JsonReader.Options.of("reward_history")
  override fun toJson(writer: JsonWriter, value: ApiRewardHistory.ApiRewardHistories?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("reward_history")
    apiRewardHistoryListAdapter.toJson(writer, value.apiRewardHistories)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardHistory.ApiRewardHistories? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _error: java.lang.StringBuilder? = null
    var apiRewardHistories:List<ApiRewardHistory>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // If reward_history appears twice, the later list replaces the earlier one.
          apiRewardHistories = apiRewardHistoryListAdapter.fromJson(reader)
        }
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {} or {"reward_history": null} both reach this check and make fromJson throw,
    // naming the reward_history key.
    if(apiRewardHistories == null) {
      _error = KotshiUtils.appendNullableError(_error, "apiRewardHistories", "reward_history")
    }
    if(_error != null) {
      _error.append(" (at path ").append(reader.getPath()).append(')')
      throw JsonDataException(_error.toString())
    }
    // The !! is reached only after the null case has already thrown.
    return ApiRewardHistory.ApiRewardHistories(apiRewardHistories!!)
  }
}
