/*
 * Converts ApiMiniBanner.ApiMiniBanners to and from a JSON object whose only key, banner, holds an
 * array of banners. The array itself is handled by a list adapter obtained from Moshi, which in
 * turn resolves the ApiMiniBanner element adapter. Reading requires that banner be present and not
 * null.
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

class KotshiApiMiniBanner_ApiMiniBannersJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiMiniBanner.ApiMiniBanners>("KotshiJsonAdapter(ApiMiniBanner.ApiMiniBanners)") {
    /**
     * Built once per instance from the List<ApiMiniBanner> type, so each element is converted by
     * whichever ApiMiniBanner adapter this Moshi instance holds.
     */
    private val apiMiniBannersAdapter: JsonAdapter<List<ApiMiniBanner>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiMiniBanner::class.java), emptySet(), "apiMiniBanners")
    private val options = JsonReader.Options.of("banner")

    override fun toJson(writer: JsonWriter, value: ApiMiniBanner.ApiMiniBanners?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
            .name("banner")
        apiMiniBannersAdapter.toJson(writer, value.apiMiniBanners)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiMiniBanner.ApiMiniBanners? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiMiniBanner.ApiMiniBanners>()

        var missingProperty: StringBuilder? = null
        var _apiMiniBanners: List<ApiMiniBanner>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here decodes to null and is then reported as missing below, the same
                // as an absent key.
                0 -> _apiMiniBanners = apiMiniBannersAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_apiMiniBanners == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "apiMiniBanners", "banner")
        }
        if (missingProperty != null) {
            missingProperty.append(" (at path ${reader.path})")
            throw JsonDataException(missingProperty.toString())
        }
        // The !! cannot fail here, because a null list has already thrown above.
        return ApiMiniBanner.ApiMiniBanners(_apiMiniBanners!!)
    }
}
