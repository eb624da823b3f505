/*
 * Converts GameEntity to and from a JSON object with the keys name, description, url and imageUrl.
 * toJson writes all four keys in a fixed order. fromJson reads the keys in any order through the
 * shared options table, whose index positions choose the branch in its when. Every field is
 * optional on input: a missing key or a JSON null leaves that field null, and an unknown key is
 * skipped, so fromJson never rejects an object for missing data.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiGameEntityJsonAdapter : NamedJsonAdapter<GameEntity>("KotshiJsonAdapter(GameEntity)") {
    /**
     * Positions here are the indices that selectName returns, so reordering these names without
     * renumbering the branches in fromJson would put values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "description", "url", "imageUrl")

    override fun toJson(writer: JsonWriter, value: GameEntity?) {
        // A null entity becomes a JSON null rather than an empty object.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("name")
        writer.value(value.name)
        writer.name("description")
        writer.value(value.description)
        writer.name("url")
        writer.value(value.url)
        writer.name("imageUrl")
        writer.value(value.imageUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): GameEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<GameEntity>() // Consume and return null.
        }
        var name: String? = null
        var description: String? = null
        var url: String? = null
        var imageUrl: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"name":"Chess","rank":2}, selectName yields 0 and then -1, giving a GameEntity
            // with only name set.
            when (reader.selectName(options)) {
            0 -> {
                // name
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
                }
            }
            1 -> {
                // description
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    description = reader.nextString()
                }
            }
            2 -> {
                // url
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    url = reader.nextString()
                }
            }
            3 -> {
                // imageUrl
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    imageUrl = reader.nextString()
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
        return GameEntity(
            name = name,
            description = description,
            url = url,
            imageUrl = imageUrl
        )
    }
}
