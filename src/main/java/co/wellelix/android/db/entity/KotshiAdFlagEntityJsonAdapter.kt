/*
 * Converts AdFlagEntity to and from JSON objects with the keys user_id, split, boost and
 * underBannerAd. toJson writes all four keys. fromJson matches keys against the options table and
 * counts a field as present only when it has a non-null value. It throws JsonDataException if any
 * of the four is absent.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

@SuppressWarnings("unchecked")
internal class KotshiAdFlagEntityJsonAdapter : NamedJsonAdapter<AdFlagEntity>("KotshiJsonAdapter(AdFlagEntity)") {

    /**
     * Order matters: selectName returns the index in this list, and the when branches in fromJson
     * rely on it, so user_id is 0 and underBannerAd is 3.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("user_id", "split", "boost", "underBannerAd")


    override fun toJson(writer: JsonWriter, value: AdFlagEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("user_id")
        writer.value(value.userId)
        writer.name("split")
        writer.value(value.split)
        writer.name("boost")
        writer.value(value.boost)
        writer.name("underBannerAd")
        writer.value(value.underBannerAd)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): AdFlagEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            // A top-level JSON null yields a null entity instead of an object.
            return reader.nextNull<AdFlagEntity?>()
        }

        reader.beginObject()
        var userId_: Long? = null
        var split_: Int? = null
        var boost_: Int? = null
        var underBannerAd_: Int? = null

        var userId_isPresent = false
        var split_isPresent = false
        var boost_isPresent = false
        var underBannerAd_isPresent = false
        while (reader.hasNext()) {
            var token = reader.selectName(options)
            when (token) {
                // A null value is consumed but leaves the present flag false, so {"user_id": null}
                // is reported the same way as a missing key.
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    userId_ = reader.nextLong()
                    userId_isPresent = true
                }

                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    split_ = reader.nextInt()
                    split_isPresent = true
                }

                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    boost_ = reader.nextInt()
                    boost_isPresent = true
                }

                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    underBannerAd_ = reader.nextInt()
                    underBannerAd_isPresent = true
                }

                -1 -> { // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The zero defaults only keep the constructor call valid; if any flag is still false, the
        // exception below is thrown before result is returned.
        var result = AdFlagEntity(
                userId = if (userId_isPresent) userId_!! else 0,
                split = if (split_isPresent) split_ as Int else 0,
                boost = if (boost_isPresent) boost_ as Int else 0,
                underBannerAd = if (underBannerAd_isPresent) underBannerAd_ as Int else 0
        )
        // Errors for every missing field are gathered into one message rather than stopping at the
        // first. For example, {"user_id": 5, "split": 1} names both boost and underBannerAd,
        // followed by the reader path.
        var resultBuilder: StringBuilder? = null
        if (!userId_isPresent) {
            resultBuilder = resultBuilder.appendNullableError("userId", "user_id")
        }
        if (!split_isPresent) {
            resultBuilder = resultBuilder.appendNullableError("split")
        }
        if (!boost_isPresent) {
            resultBuilder = resultBuilder.appendNullableError("boost")
        }
        if (!underBannerAd_isPresent) {
            resultBuilder = resultBuilder.appendNullableError("underBannerAd")
        }
        if (resultBuilder != null) {
            resultBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(resultBuilder.toString())
        }
        return result
    }
}
