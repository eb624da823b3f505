/*
 * Converts MiniBannerEntity to and from a JSON object with the keys name, url and image, all
 * optional strings. fromJson reads the keys in any order, leaves any absent or null key as null,
 * skips unknown keys and never reports missing data. toJson writes all three keys back in the same
 * order.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiMiniBannerEntityJsonAdapter : NamedJsonAdapter<MiniBannerEntity>("KotshiJsonAdapter(MiniBannerEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "url", "image")

    override fun fromJson(reader: JsonReader): MiniBannerEntity? {
        // A bare JSON null yields a null entity rather than an empty one.
        if (reader.peek() == Token.NULL) {
            return reader.nextNull<MiniBannerEntity?>()
        }
        reader.beginObject()
        var name_value: String? = null
        var url_value: String? = null
        var image_value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null is skipped, which leaves the local at null exactly as if
                    // the key were absent.
                    if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                    } else {
                        name_value = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                    } else {
                        url_value = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                    } else {
                        image_value = reader.nextString()
                    }
                }
                -1 -> {
                    // Names outside the table come back as -1 and are discarded together with
                    // their value, so unexpected keys never cause a failure.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MiniBannerEntity(
            name = name_value,
            url = url_value,
            image = image_value
        )
    }

    override fun toJson(writer: JsonWriter, value_: MiniBannerEntity?) {
        if(value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name").value(value_.name)
        writer.name("url").value(value_.url)
        writer.name("image").value(value_.image)
        writer.endObject()
    }
}
