/*
 * Converts ApiAppDriver.ApiAppDrivers, a wrapper around a list of ApiAppDriver, to and from a JSON
 * object whose single key, items, maps to the appDriverItems property. The list itself is read and
 * written by an adapter obtained from Moshi for List<ApiAppDriver>, which handles each element.
 * The items key is required: if it is absent, or the list adapter yields null, fromJson throws a
 * JsonDataException.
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

class KotshiApiAppDriver_ApiAppDriversJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiAppDriver.ApiAppDrivers>("KotshiJsonAdapter(ApiAppDriver.ApiAppDrivers)") {
    /**
     * Types.newParameterizedType builds the generic type List<ApiAppDriver>, so Moshi returns an
     * adapter for the whole list rather than for a raw List.
     */
    private val appDriverItemsAdapter: JsonAdapter<List<ApiAppDriver>> = moshi.adapter(Types.newParameterizedType(List::class.java,
            ApiAppDriver::class.java), emptySet(), "appDriverItems")
    private val options: JsonReader.Options = JsonReader.Options.of("items")

    override fun toJson(writer: JsonWriter, value: ApiAppDriver.ApiAppDrivers?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
            .name("items").also { appDriverItemsAdapter.toJson(it, value.appDriverItems) }
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiAppDriver.ApiAppDrivers? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var _appDriverItems: List<ApiAppDriver>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The list adapter consumes the whole array, or a null, in one call; there is
                    // no null check here because a null result is rejected after the loop.
                    _appDriverItems = appDriverItemsAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result: StringBuilder? = null
        if (_appDriverItems == null) {
            // The property name and the JSON key differ, so the error names appDriverItems and
            // items.
            result = KotshiUtils.appendNullableError(result, "appDriverItems", "items")
        }
        if (result != null) {
            result.append(" (at path ${reader.getPath()})")
            throw JsonDataException(result.toString())
        }
        // The cast to a generic List cannot be checked at runtime, so the warning is suppressed;
        // the null check above guarantees that the value is present.
        @Suppress("UNCHECKED_CAST")
        return ApiAppDriver.ApiAppDrivers(
            appDriverItems = _appDriverItems as List<ApiAppDriver>
        )
    }
}
