/*
 * Maps JobCategoryEntity to a JSON object with jobCategoryId and title keys, which match the
 * property names. fromJson requires jobCategoryId and leaves title null when it is absent or JSON
 * null. Unknown keys are skipped along with their values.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiJobCategoryEntityJsonAdapter : NamedJsonAdapter<JobCategoryEntity>("KotshiJsonAdapter(JobCategoryEntity)") {
    /**
     * Index 0 selects jobCategoryId and index 1 selects title in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("jobCategoryId", "title")

    /**
     * Writes both keys even when title is null, passing a null title straight to writer.value.
     */
    override fun toJson(writer: JsonWriter, value: JobCategoryEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("jobCategoryId")
        writer.value(value.jobCategoryId)
        writer.name("title")
        writer.value(value.title)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): JobCategoryEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<JobCategoryEntity>() // Consume and return null.
        }
        var jobCategoryId: Long? = null
        var title: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
            0 -> {
                // jobCategoryId
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    jobCategoryId = reader.nextLong()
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
            -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipName must come before skipValue because selectName leaves an unmatched name
                // unconsumed.
                reader.skipValue()
            }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // Unlike the HelpCategory version, this takes no JSON name, since jobCategoryId is both
        // the key and the property.
        fun missingProperty(propertyName: String) {
            missingProperty = missingProperty.appendNullableError(propertyName)
        }
        if (jobCategoryId == null) {
            missingProperty("jobCategoryId")
        }
        // For {"title":"Driver"}, the builder holds jobCategoryId and the exception text ends with
        // the path of the object just read.
        missingProperty?.let {
            it.append(" (at path ").append(reader.path).append(")")
            throw JsonDataException(it.toString())
        }
        var result = JobCategoryEntity(
            jobCategoryId = jobCategoryId!!,
            title = title
        )
        return result
    }
}
