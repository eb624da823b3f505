/*
 * Converts HelpDetailEntity to and from a JSON object with title and body keys. Neither field is
 * required: fromJson passes null for a key that is missing or holds JSON null, and skips any other
 * key together with its value.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiHelpDetailEntityJsonAdapter : NamedJsonAdapter<HelpDetailEntity>("KotshiJsonAdapter(HelpDetailEntity)") {
    /**
     * Index 0 selects title and index 1 selects body in fromJson, so this order must match its
     * branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    override fun toJson(writer: JsonWriter, value: HelpDetailEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("title")
        writer.value(value.title)
        writer.name("body")
        writer.value(value.body)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HelpDetailEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<HelpDetailEntity>() // Consume and return null.
        }
        var title: String? = null
        var body: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // If a key appears twice, the later value overwrites the earlier one, while a later
            // null leaves the earlier value in place.
            when (reader.selectName(options)) {
            0 -> {
                // title
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    title = reader.nextString()
                }
            }
            1 -> {
                // body
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    body = reader.nextString()
                }
            }
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        return HelpDetailEntity(
            title = title,
            body = body
        )
    }
}
