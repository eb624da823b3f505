/*
 * Converts HomeCategoryEntity to and from a JSON object with seven keys. toJson writes them in the
 * same order as the options table, and fromJson accepts them in any order, matching each by its
 * index in that table. targetTime and message are optional. id, imageResource, isNew, categoryName
 * and isVisible must each be present with a non-null value. All five are checked after endObject,
 * and any gaps are reported together in one JsonDataException.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiHomeCategoryEntityJsonAdapter : NamedJsonAdapter<HomeCategoryEntity>("KotshiJsonAdapter(HomeCategoryEntity)") {
    /**
     * Indices run from 0 for targetTime to 6 for isVisible. The local variables in fromJson are
     * declared in a different order, but only this order decides which branch handles a key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("targetTime", "message", "id", "imageResource",
        "isNew", "categoryName", "isVisible")

    override fun toJson(writer: JsonWriter, value: HomeCategoryEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("targetTime")
        writer.value(value.targetTime)
        writer.name("message")
        writer.value(value.message)
        writer.name("id")
        writer.value(value.id)
        writer.name("imageResource")
        writer.value(value.imageResource)
        writer.name("isNew")
        writer.value(value.isNew)
        writer.name("categoryName")
        writer.value(value.categoryName)
        writer.name("isVisible")
        writer.value(value.isVisible)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): HomeCategoryEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<HomeCategoryEntity>() // Consume and return null.
        }
        // Each local starts null and stays null when its key is absent or holds JSON null, which
        // is how the checks below detect a missing required value.
        var id: Int? = null
        var imageResource: Int? = null
        var isNew: Boolean? = null
        var categoryName: String? = null
        var isVisible: Boolean? = null
        var targetTime: Long? = null
        var message: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // targetTime
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    targetTime = reader.nextLong()
                }
            }
            1 -> {
                // message
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    message = reader.nextString()
                }
            }
            2 -> {
                // id
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextInt fails on numbers that are not whole or do not fit in an Int, for
                    // example 3000000000.
                    id = reader.nextInt()
                }
            }
            3 -> {
                // imageResource
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    imageResource = reader.nextInt()
                }
            }
            4 -> {
                // isNew
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextBoolean accepts only JSON true or false, so a string such as "true"
                    // fails here.
                    isNew = reader.nextBoolean()
                }
            }
            5 -> {
                // categoryName
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    categoryName = reader.nextString()
                }
            }
            6 -> {
                // isVisible
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    isVisible = reader.nextBoolean()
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
        // JSON names equal property names for every key here, so one parameter is enough.
        fun missingProperty(propertyName: String) {
            missingProperty = missingProperty.appendNullableError(propertyName)
        }
        if (id == null) {
            missingProperty("id")
        }
        if (imageResource == null) {
            missingProperty("imageResource")
        }
        if (isNew == null) {
            missingProperty("isNew")
        }
        if (categoryName == null) {
            missingProperty("categoryName")
        }
        if (isVisible == null) {
            missingProperty("isVisible")
        }
        // For example, {"id":1,"isNew":true} reaches here with imageResource, categoryName and
        // isVisible recorded, and all three appear in one message before the path.
        missingProperty?.let {
            it.append(" (at path ").append(reader.path).append(")")
            throw JsonDataException(it.toString())
        }
        // targetTime and message are passed through as possibly null; the other five are known to
        // be non-null from the checks above.
        var result = HomeCategoryEntity(
            targetTime = targetTime,
            message = message,
            id = id!!,
            imageResource = imageResource!!,
            isNew = isNew!!,
            categoryName = categoryName!!,
            isVisible = isVisible!!
        )
        return result
    }
}
