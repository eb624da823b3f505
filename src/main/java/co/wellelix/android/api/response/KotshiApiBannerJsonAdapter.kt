/*
 * Moshi adapter between JSON and ApiBanner that maps browser_only to browserOnly. Every field is
 * optional: a missing, null or unknown key never fails parsing, and absent values stay null in the
 * result.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiBannerJsonAdapter : NamedJsonAdapter<ApiBanner>("KotshiJsonAdapter(ApiBanner)") {
    /**
     * Index order here must match the when branches in fromJson: 0 image, 1 url, 2 browser_only, 3
     * type.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("image", "url", "browser_only", "type")

    override fun toJson(writer: JsonWriter, value: ApiBanner?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("image")
        // All four names are always written, and null properties are passed to the writer as null
        // values.
        writer.value(value.image)
        writer.name("url")
        writer.value(value.url)
        writer.name("browser_only")
        writer.value(value.browserOnly)
        writer.name("type")
        writer.value(value.type)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiBanner? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ApiBanner>()
        }
        reader.beginObject()
        var image: String? = null
        var url: String? = null
        var browserOnly: Int? = null
        var type: Int? = null
        loop@ while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not in options are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // Null values are skipped, leaving the field at its null default.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@loop
                    }
                    image = reader.nextString()
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@loop
                    }
                    url = reader.nextString()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@loop
                    }
                    browserOnly = reader.nextInt()
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue@loop
                    }
                    type = reader.nextInt()
                }
            }
        }
        reader.endObject()
        // Unlike the ApiAdFlag adapter, no required-field check runs here, so {} parses to a
        // banner with every field null.
        return ApiBanner(
            image = image,
            url = url,
            browserOnly = browserOnly,
            type = type)
    }
}
