/*
 * Converts ApiWithdrawReason.ApiWithdrawReasons to and from a JSON object with a single key,
 * "withdraw_reason", whose value is an array. The array is never handled here: it is handed to a
 * list adapter taken from the Moshi instance given at construction, so each element uses whatever
 * adapter Moshi resolves for ApiWithdrawReason. Reading fails unless the key appears and yields a
 * non-null list.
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

/** JsonAdapter for [ApiWithdrawReason.ApiWithdrawReasons]. */
internal class KotshiApiWithdrawReason_ApiWithdrawReasonsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiWithdrawReason.ApiWithdrawReasons>("KotshiJsonAdapter(ApiWithdrawReason.ApiWithdrawReasons)") {
    /**
     * Built once per adapter instance, and shared by toJson and fromJson for the whole array.
     */
    private val apiWithdrawReasonListAdapter: JsonAdapter<List<ApiWithdrawReason>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiWithdrawReason::class.java))
    private val options: JsonReader.Options = JsonReader.Options.of("withdraw_reason")
    override fun toJson(writer: JsonWriter, value: ApiWithdrawReason.ApiWithdrawReasons?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("withdraw_reason")
        apiWithdrawReasonListAdapter.toJson(writer, value.apiWithdrawReasons)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiWithdrawReason.ApiWithdrawReasons? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ApiWithdrawReason.ApiWithdrawReasons>()
        }

        reader.beginObject()
        var apiWithdrawReasons: List<ApiWithdrawReason>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {   // "withdraw_reason"
                    // This branch has no null check of its own, so a JSON null goes to the list
                    // adapter. A null result stays in the local and is rejected after the loop. If
                    // the key appears twice, the later value replaces the earlier one.
                    apiWithdrawReasons = apiWithdrawReasonListAdapter.fromJson(reader)
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // The !! in the constructor call below depends on this check: execution reaches the return
        // only when apiWithdrawReasons is non-null.
        if (apiWithdrawReasons == null) missingProperty = KotshiUtils.appendNullableError(missingProperty, "apiWithdrawReasons", "withdraw_reason")
        if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        return ApiWithdrawReason.ApiWithdrawReasons(
            apiWithdrawReasons = apiWithdrawReasons!!
        )
    }
}
