/*
 * Converts BannerEntity to and from JSON objects with the keys image, url, browser_only and type.
 * Unlike the stricter adapters, fromJson accepts any subset of these keys. A key that is missing
 * or set to null leaves the matching property null, and unknown keys are skipped.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

@SuppressWarnings("unchecked")
internal class KotshiBannerEntityJsonAdapter : NamedJsonAdapter<BannerEntity>("KotshiJsonAdapter(BannerEntity)") {

    /**
     * selectName returns the position in this list, so index 2 is browser_only, which fromJson
     * stores in browserOnly.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("image", "url", "browser_only", "type")


    /**
     * A null entity is written as JSON null; otherwise the four properties go out under their JSON
     * key names in the same order as options.
     */
    override fun toJson(writer: JsonWriter, value: BannerEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("image")
        writer.value(value.image)
        writer.name("url")
        writer.value(value.url)
        writer.name("browser_only")
        writer.value(value.browserOnly)
        writer.name("type")
        writer.value(value.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): BannerEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<BannerEntity?>()
        }

        reader.beginObject()
        var image_: String? = null
        var url_: String? = null
        var browserOnly_: Int? = null
        var type_: Int? = null

        // No presence tracking is needed here because every property accepts null. For example,
        // {"type": 1} yields image, url and browserOnly all null and type 1.
        while (reader.hasNext()) {
            var token = reader.selectName(options)
            when (token) {
                0 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    image_ = reader.nextString()
                }

                1 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    url_ = reader.nextString()
                }

                2 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    browserOnly_ = reader.nextInt()
                }

                3 -> if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    type_ = reader.nextInt()
                }

                -1 -> { // Unknown name, skip
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = BannerEntity(
                image = image_,
                url = url_,
                browserOnly = browserOnly_,
                type = type_
        )
        return result
    }
}
