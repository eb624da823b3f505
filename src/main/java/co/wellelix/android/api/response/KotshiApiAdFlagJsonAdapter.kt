/*
 * Moshi adapter that reads and writes ApiAdFlag as a JSON object with three integer fields: split,
 * boost and underBannerAd. fromJson walks the object once and tracks, for each field, whether a
 * non-null value was seen. After the object ends, it rejects the input if any field was absent.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiAdFlagJsonAdapter : NamedJsonAdapter<ApiAdFlag>("KotshiJsonAdapter(ApiAdFlag)") {
    /**
     * Order matters: selectName returns the index into this list, and the when branches in
     * fromJson rely on those indexes.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("split", "boost", "underBannerAd")

    override fun toJson(writer: JsonWriter, value: ApiAdFlag?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("split")
        writer.value(value.split)
        writer.name("boost")
        writer.value(value.boost)
        writer.name("underBannerAd")
        writer.value(value.underBannerAd)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiAdFlag? {
        // A JSON null for the whole object yields null instead of an ApiAdFlag.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ApiAdFlag>()
        }
        reader.beginObject()
        var split = 0
        var splitIsSet = false
        var boost = 0
        var boostIsSet = false
        var underBannerAd = 0
        var underBannerAdIsSet = false
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown names return -1 and are skipped together with their values, so extra
                    // keys are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null value is skipped without setting the flag, so it counts as missing in
                    // the check below.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@loop
                    }
                    split = reader.nextInt()
                    splitIsSet = true
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@loop
                    }
                    boost = reader.nextInt()
                    boostIsSet = true
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@loop
                    }
                    underBannerAd = reader.nextInt()
                    underBannerAdIsSet = true
                }
            }
        }
        reader.endObject()
        // Collects every missing field before throwing. Example: {"split":1,"boost":null} leaves
        // boost and underBannerAd unset, so one JsonDataException names both, followed by the
        // reader path.
        var errorBuilder: StringBuilder? = null
        if (!splitIsSet) {
            errorBuilder = errorBuilder.appendNullableError("split")
        }
        if (!boostIsSet) {
            errorBuilder = errorBuilder.appendNullableError("boost")
        }
        if (!underBannerAdIsSet) {
            errorBuilder = errorBuilder.appendNullableError("underBannerAd")
        }
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        return ApiAdFlag(
            split = split,
            boost = boost,
            underBannerAd = underBannerAd)
    }
}
