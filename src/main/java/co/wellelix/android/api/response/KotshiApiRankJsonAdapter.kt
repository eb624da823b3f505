/*
 * Converts ApiRank to and from a JSON object with an integer id and three optional strings. Only
 * id is required: after reading every key, fromJson throws JsonDataException if id was absent or
 * null. The name, image and character_image fields simply stay null when missing.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiRankJsonAdapter : NamedJsonAdapter<ApiRank>("KotshiJsonAdapter(ApiRank)") {
    /**
     * character_image is the key for the characterImage property, and the index order here drives
     * the when branches.
     */
    private val options = JsonReader.Options.of("id", "name", "image", "character_image")

    override fun toJson(writer: JsonWriter, value: ApiRank?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
            .name("id").value(value.id)
            .name("name").value(value.name)
            .name("image").value(value.image)
            .name("character_image").value(value.characterImage)
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiRank? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiRank>()

        var missingProperty: StringBuilder? = null
        var _id_: Int? = null
        var _name: String? = null
        var _image: String? = null
        var _characterImage: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
					// A null id is skipped, leaving _id_ unset, and the check after the loop turns
					// that into an error. A non-integer number makes nextInt throw.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_id_ = reader.nextInt()
					}
				}
                1 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_name = reader.nextString()
					}
				}
                2 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_image = reader.nextString()
					}
				}
                3 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_characterImage = reader.nextString()
					}
				}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_id_ == null) {
            // Only one name is passed here, because the property and the JSON key are both id.
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "id")
        }
        if (missingProperty != null) {
            missingProperty.append(" (at path ${reader.path})")
            throw JsonDataException(missingProperty.toString())
        }
        // The !! holds because a null _id_ has already thrown above. The three strings pass
        // through as they are, possibly null.
        return ApiRank(_id_!!, _name, _image, _characterImage)
    }
}
