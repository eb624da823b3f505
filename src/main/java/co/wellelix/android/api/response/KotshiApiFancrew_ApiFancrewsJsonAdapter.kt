/*
 * Converts ApiFancrew.ApiFancrews to and from a JSON object holding a "shops" array and an integer
 * "pageCount". The Kotlin property apiFancrews is stored under the JSON key "shops", so the names
 * differ between code and JSON. Array elements go through a List<ApiFancrew> adapter taken from
 * Moshi at construction, and both keys are required when reading.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiFancrew_ApiFancrewsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiFancrew.ApiFancrews>("KotshiJsonAdapter(ApiFancrew.ApiFancrews)") {
    private val options: JsonReader.Options = JsonReader.Options.of("shops", "pageCount")
    private val apiFancrewListAdapter: JsonAdapter<List<ApiFancrew>> = moshi.adapter<List<ApiFancrew>>(Types.newParameterizedType(List::class.java, ApiFancrew::class.java))

    override fun toJson(writer: JsonWriter, value: ApiFancrew.ApiFancrews?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("shops")
        apiFancrewListAdapter.toJson(writer, value.apiFancrews)
        writer.name("pageCount")
        writer.value(value.pageCount)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiFancrew.ApiFancrews? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiFancrew.ApiFancrews>()

        reader.beginObject()
        var apiFancrews_value: List<ApiFancrew>? = null
        var pageCount_value: Int? = null
        var pageCount_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiFancrews_value = apiFancrewListAdapter.fromJson(reader)
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
					// nextInt throws if the number has a fraction or does not fit an Int, so a
					// pageCount of 2.5 fails here rather than being truncated.
					pageCount_value = reader.nextInt()
					pageCount_isSet = true
				} else {
					reader.skipValue()
				}
                -1 -> {
					reader.skipName()
					reader.skipValue()
				}
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // Both the property name and the JSON key "shops" are passed, so the error message
        // identifies the key as it appears in the JSON.
        if (apiFancrews_value == null) errorBuilder = errorBuilder.appendNullableError("apiFancrews", "shops")
        // Errors accumulate in one builder, so an object missing both keys reports both in a
        // single exception.
        if (!pageCount_isSet) errorBuilder = errorBuilder.appendNullableError("pageCount")
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        return ApiFancrew.ApiFancrews(apiFancrews = apiFancrews_value!!, pageCount = pageCount_value!!)
    }
}
