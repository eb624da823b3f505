/*
 * Converts ApiSplit.ApiSplits to and from a JSON object holding a required "unlock" string and a
 * required "questions" array of ApiSplit. The array is handled by a list adapter obtained from the
 * constructor's Moshi. That Moshi's ApiSplit adapter is then used for each element.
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

internal class KotshiApiSplit_ApiSplitsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiSplit.ApiSplits>("KotshiJsonAdapter(ApiSplit.ApiSplits)") {
  private val apiSplitListAdapter: JsonAdapter<List<ApiSplit>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiSplit::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("unlock", "questions")

  override fun toJson(writer: JsonWriter, value: ApiSplit.ApiSplits?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("unlock")
    writer.value(value.unlock)
    // The JSON key is "questions" even though the property is apiSplits. The missing-field error
    // at the end names both.
    writer.name("questions")
    apiSplitListAdapter.toJson(writer, value.apiSplits)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiSplit.ApiSplits? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var unlock_0_: String? = null
    var apiSplits_0_: List<ApiSplit>? = null
    reader.beginObject()
    loop@while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null "unlock" is skipped and leaves unlock_0_ null, so it is reported as missing,
          // just like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          unlock_0_ = reader.nextString()
        }
        // There is no null check here. The list adapter consumes the value itself, and a null
        // result is caught by the apiSplits_0_ == null test below.
        1 -> {
          apiSplits_0_ = apiSplitListAdapter.fromJson(reader)
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var _missingProperties: StringBuilder? = null
    if (unlock_0_ == null) {
      _missingProperties =
          appendNullableError(_missingProperties, "unlock")
    }
    if (apiSplits_0_ == null) {
      _missingProperties =
          appendNullableError(_missingProperties, "apiSplits", "questions")
    }
    if (_missingProperties != null) {
      _missingProperties.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(_missingProperties.toString())
    }
    return ApiSplit.ApiSplits(
      unlock = unlock_0_!!,
      apiSplits = apiSplits_0_!!
    )
  }
}
