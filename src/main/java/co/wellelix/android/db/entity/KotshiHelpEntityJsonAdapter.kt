/*
 * Maps HelpEntity to a JSON object with id, title and url, where id carries helpId. fromJson reads
 * the keys in any order and ignores unknown ones. After the object closes it requires only helpId:
 * title and url may be absent or null and reach the constructor as null. A missing id raises
 * JsonDataException carrying the reader's path.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiHelpEntityJsonAdapter : NamedJsonAdapter<HelpEntity>("KotshiJsonAdapter(HelpEntity)") {
    /**
     * Index 0 is id, 1 is title and 2 is url in the fromJson branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "title", "url")

    override fun toJson(writer: JsonWriter, value: HelpEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.helpId)
        writer.name("title")
        writer.value(value.title)
        writer.name("url")
        writer.value(value.url)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HelpEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<HelpEntity>() // Consume and return null.
        }
        var helpId: Long? = null
        var title: String? = null
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // id
                if (reader.peek() == JsonReader.Token.NULL) {
                    // A JSON null for id is skipped here, so {"id": null} later fails the required
                    // check just as a missing id does.
                    reader.skipValue()
                } else {
                    helpId = reader.nextLong()
                }
            }
            1 -> {
                // title
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    title = reader.nextString()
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
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // Passing both names lets the error mention helpId and its JSON key id.
        fun missingProperty(propertyName: String, jsonName: String = propertyName) {
            missingProperty = missingProperty.appendNullableError(propertyName, jsonName)
        }
        if (helpId == null) {
            missingProperty("helpId", "id")
        }
        // The builder is non-null here only when helpId was not found.
        missingProperty?.let {
            it.append(" (at path ").append(reader.path).append(")")
            throw JsonDataException(it.toString())
        }
        // helpId!! cannot throw here, since a null helpId would have thrown above.
        var result = HelpEntity(
            helpId = helpId!!,
            title = title,
            url = url
        )
        return result
    }
}
