/*
 * Converts ApiMiniBanner to and from a JSON object with the string keys name, url and image, for
 * use as a Moshi adapter. Writing emits all three keys in a fixed order. Reading accepts the keys
 * in any order and ignores unknown keys. Any absent or null key leaves its field null, so no input
 * object is rejected for missing data.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiMiniBannerJsonAdapter : NamedJsonAdapter<ApiMiniBanner>("KotshiJsonAdapter(ApiMiniBanner)") {
    /**
     * Positions in this list are the indices selectName returns, so they must stay in step with
     * the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("name", "url", "image")

    override fun toJson(writer: JsonWriter, value: ApiMiniBanner?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
            .name("name").value(value.name)
            .name("url").value(value.url)
            .name("image").value(value.image)
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiMiniBanner? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiMiniBanner>()

        var _name: String? = null
        var _url: String? = null
        var _image: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_name = reader.nextString()
					}
				}
                1 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_url = reader.nextString()
					}
				}
                2 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_image = reader.nextString()
					}
				}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiMiniBanner(_name, _url, _image)
    }
}
