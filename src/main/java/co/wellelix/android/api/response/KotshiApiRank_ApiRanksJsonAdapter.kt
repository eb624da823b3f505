/*
 * Converts ApiRank.ApiRanks to and from a JSON object whose only key, rank, holds an array of
 * ApiRank objects. The list is handled by a Moshi list adapter built from the List<ApiRank> type.
 * Reading rejects the object unless rank is present and decodes to a non-null list.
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

class KotshiApiRank_ApiRanksJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiRank.ApiRanks>("KotshiJsonAdapter(ApiRank.ApiRanks)") {
    private val apiRanksAdapter: JsonAdapter<List<ApiRank>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiRank::class.java), emptySet(), "apiRanks")
    private val options = JsonReader.Options.of("rank")

    override fun toJson(writer: JsonWriter, value: ApiRank.ApiRanks?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // beginObject and name are chained, then the list adapter writes the array as the value of
        // rank before the object is closed.
        writer.beginObject()
            .name("rank")
        apiRanksAdapter.toJson(writer, value.apiRanks)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiRank.ApiRanks? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiRank.ApiRanks>()

        var missingProperty: StringBuilder? = null
        var _apiRanks: List<ApiRank>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An empty array yields an empty list and passes the check below. Only an absent
                // key or a JSON null fails it.
                0 -> _apiRanks = apiRanksAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_apiRanks == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "apiRanks", "rank")
        }
        if (missingProperty != null) {
            missingProperty.append(" (at path ${reader.path})")
            throw JsonDataException(missingProperty.toString())
        }
        return ApiRank.ApiRanks(_apiRanks!!)
    }
}
