/*
 * Converts ApiRewardCommissionRates, a wrapper object whose only key, commission_rate, holds an
 * array of ApiRewardCommissionRate. Both directions hand the array to a list adapter that Moshi
 * resolves when this adapter is built, so the elements go through whatever adapter Moshi has
 * registered for ApiRewardCommissionRate.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import kotlin.collections.emptySet
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiApiRewardCommissionRate_ApiRewardCommissionRatesJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ApiRewardCommissionRate.ApiRewardCommissionRates>("KotshiJsonAdapter(ApiRewardCommissionRate.ApiRewardCommissionRates)") {
  /**
   * Resolved once per adapter instance with no qualifier annotations; the last argument is the
   * field name Moshi uses in its messages.
   */
  private val apiRewardCommissionRatesAdapter:
      JsonAdapter<List<ApiRewardCommissionRate>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiRewardCommissionRate::class.java), emptySet(), "apiRewardCommissionRates")

  private val options: JsonReader.Options = JsonReader.Options.of("commission_rate")

  override fun toJson(writer: JsonWriter, value: ApiRewardCommissionRate.ApiRewardCommissionRates?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("commission_rate")
    apiRewardCommissionRatesAdapter.toJson(writer, value.apiRewardCommissionRates)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardCommissionRate.ApiRewardCommissionRates? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var apiRewardCommissionRates: List<ApiRewardCommissionRate>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Null handling is left to the list adapter. If it returns null, the check below treats
          // the key as missing.
          apiRewardCommissionRates = apiRewardCommissionRatesAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var message: StringBuilder? = null
    // There is no set flag here: an absent key and a null result both leave the variable null and
    // raise a JsonDataException with the reader path. An empty array passes this check.
    if (apiRewardCommissionRates == null) {
      message = KotshiUtils.appendNullableError(message, "apiRewardCommissionRates",
          "commission_rate")
    }
    if (message != null) {
      message.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(message.toString())
    }
    return ApiRewardCommissionRate.ApiRewardCommissionRates(
        apiRewardCommissionRates = apiRewardCommissionRates!!
    )
  }
}
