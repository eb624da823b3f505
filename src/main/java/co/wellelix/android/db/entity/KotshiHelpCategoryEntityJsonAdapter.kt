/*
 * Maps HelpCategoryEntity to a JSON object whose id key holds helpCategoryId and whose name key
 * holds name. fromJson collects both values while walking the object. After endObject it checks
 * that each one was found with a non-null value, and throws JsonDataException naming every one
 * that was not. Only then are the values passed to the constructor.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiHelpCategoryEntityJsonAdapter : NamedJsonAdapter<HelpCategoryEntity>("KotshiJsonAdapter(HelpCategoryEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

    override fun toJson(writer: JsonWriter, value: HelpCategoryEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.helpCategoryId)
        writer.name("name")
        writer.value(value.name)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HelpCategoryEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<HelpCategoryEntity>() // Consume and return null.
        }
        var helpCategoryId: Long? = null
        var name: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // id
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextLong fails on a value that is not a whole number in long range, such as
                    // 1.5.
                    helpCategoryId = reader.nextLong()
                }
            }
            1 -> {
                // name
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    name = reader.nextString()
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
        // Each call adds one property to the shared builder, giving both the Kotlin name and the
        // JSON key because they differ for id.
        fun missingProperty(propertyName: String, jsonName: String = propertyName) {
            missingProperty = missingProperty.appendNullableError(propertyName, jsonName)
        }
        if (helpCategoryId == null) {
            missingProperty("helpCategoryId", "id")
        }
        if (name == null) {
            missingProperty("name")
        }
        // Throwing only after all checks means an object with neither key reports helpCategoryId
        // and name together, followed by the reader's path.
        missingProperty?.let {
            it.append(" (at path ").append(reader.path).append(")")
            throw JsonDataException(it.toString())
        }
        // The !! casts cannot fail here because any null would have thrown above.
        var result = HelpCategoryEntity(
            helpCategoryId = helpCategoryId!!,
            name = name!!
        )
        return result
    }
}
