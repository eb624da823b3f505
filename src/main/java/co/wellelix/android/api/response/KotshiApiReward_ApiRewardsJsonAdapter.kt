/*
 * Converts ApiReward.ApiRewards to and from a JSON object whose "rewards" key holds an array of
 * ApiReward. The array is read and written by a list adapter taken from the Moshi instance passed
 * to the constructor. Each element therefore goes through whatever adapter that Moshi has for
 * ApiReward.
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

internal class KotshiApiReward_ApiRewardsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiReward.ApiRewards>("KotshiJsonAdapter(ApiReward.ApiRewards)") {
  private val apiRewardListAdapter: JsonAdapter<List<ApiReward>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiReward::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("rewards")

  override fun toJson(writer: JsonWriter, value: ApiReward.ApiRewards?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("rewards")
    apiRewardListAdapter.toJson(writer, value.apiRewards)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiReward.ApiRewards? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var apiRewards_0_: List<ApiReward>? = null
    reader.beginObject()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          apiRewards_0_ = apiRewardListAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _missingProperties: StringBuilder? = null
    // This check fires in two cases: the "rewards" key never appeared, or the list adapter
    // returned null for it. Either way apiRewards_0_ stays null, and the exception names both the
    // property apiRewards and its JSON key "rewards", followed by the reader path.
    if (apiRewards_0_ == null) {
      _missingProperties =
          appendNullableError(_missingProperties, "apiRewards", "rewards")
    }
    if (_missingProperties != null) {
      _missingProperties.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_missingProperties.toString())
    }
    return ApiReward.ApiRewards(
      apiRewards = apiRewards_0_!!
    )
  }
}
