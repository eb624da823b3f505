/*
 * Maps FancrewAreaEntity to and from a JSON object with the string keys name and id. Neither key
 * is required, so fromJson never raises a missing-property error: an empty object, explicit nulls
 * or unknown keys all give an entity whose absent fields are null.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter

class KotshiFancrewAreaEntityJsonAdapter : NamedJsonAdapter<FancrewAreaEntity>("KotshiJsonAdapter(FancrewAreaEntity)") {
    /**
     * Index 0 is name and index 1 is id, matching the branch numbers in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FancrewAreaEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name").value(value.name)
        writer.name("id").value(value.id)
        writer.endObject()
    }

    @Throws(IOException::class, JsonDataException::class)
    override fun fromJson(reader: JsonReader): FancrewAreaEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return with(reader) {
            beginObject()
            var `_name`: String? = null
            var `_id`: String? = null

            while(hasNext()) {
                when(selectName(options)) {
                    0 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_name` = nextString()
                        }
                    }
                    1 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            // id is read as a string; nextString also turns a numeric token such
                            // as 12 into "12".
                            `_id` = nextString()
                        }
                    }
                    -1 -> {
                        // Unrecognised keys are consumed whole, nested objects included.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            FancrewAreaEntity(
                name = `_name`,
                id = `_id`
            )
        }
    }
}
