/*
 * Converts ApiFancrewArea.ApiFancrewAreas to and from a JSON object whose only key,
 * "apiFancrewAreas", holds an array. The elements go through a list adapter obtained once from the
 * Moshi instance at construction, so each element is converted by whatever adapter that Moshi has
 * for ApiFancrewArea. Reading fails with JsonDataException when the list is absent or null.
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

class KotshiApiFancrewArea_ApiFancrewAreasJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiFancrewArea.ApiFancrewAreas>("KotshiJsonAdapter(ApiFancrewArea.ApiFancrewAreas)") {
    /**
     * Key index 0 in fromJson refers to position 0 here, so keep the two aligned if keys are
     * added.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("apiFancrewAreas")
    private val apiFancrewAreaListAdapter: JsonAdapter<List<ApiFancrewArea>> = moshi.adapter<List<ApiFancrewArea>>(Types.newParameterizedType(List::class.java, ApiFancrewArea::class.java))

    override fun toJson(writer: JsonWriter, value: ApiFancrewArea.ApiFancrewAreas?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("apiFancrewAreas")
        apiFancrewAreaListAdapter.toJson(writer, value.apiFancrewAreas)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiFancrewArea.ApiFancrewAreas? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiFancrewArea.ApiFancrewAreas>()

        reader.beginObject()
        var apiFancrewAreas_value: List<ApiFancrewArea>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> apiFancrewAreas_value = apiFancrewAreaListAdapter.fromJson(reader)
                -1 -> {
					// selectName returns -1 without consuming an unknown name, so both the name
					// and its value must be skipped to move on.
					reader.skipName()
					reader.skipValue()
				}
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // An absent key and a JSON null are treated alike: either one leaves the variable null,
        // and the read fails here.
        if (apiFancrewAreas_value == null) errorBuilder = errorBuilder.appendNullableError("apiFancrewAreas")
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        return ApiFancrewArea.ApiFancrewAreas(apiFancrewAreas = apiFancrewAreas_value!!)
    }
}
