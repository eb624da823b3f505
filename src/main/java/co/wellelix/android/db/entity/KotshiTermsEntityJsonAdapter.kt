/*
 * Converts TermsEntity to and from a JSON object holding agreed and latest_tos_id. Only
 * latest_tos_id is required. agreed is an optional Boolean that stays null when it is absent or
 * null, so fromJson fails only when latest_tos_id is missing or null.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTermsEntityJsonAdapter: NamedJsonAdapter<TermsEntity>("KotshiJsonAdapter(TermsEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("agreed", "latest_tos_id")

    override fun toJson(writer: JsonWriter, value: TermsEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        // A null agreed goes through JsonWriter.value(Boolean?), which writes a JSON null in place
        // of true or false.
        writer
        .beginObject()
        .name("agreed")
        .value(value.agreed)
        .name("latest_tos_id")
        .value(value.latestTosId)
        .endObject()
    }

    override fun fromJson(reader: JsonReader): TermsEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var latestTosIdSet: Int = 0
        // agreed has no Set flag because null is a valid result: both a missing key and an
        // explicit null leave it null, and neither raises an error.
        var agreed: Boolean? = null
        var latestTosId: Int = 0
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        agreed = reader.nextBoolean()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        latestTosId = reader.nextInt()
                        latestTosIdSet = 1
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var exception: StringBuilder? = null
        // The property name and the JSON key are both passed because they differ.
        if (latestTosIdSet == 0) exception = KotshiUtils.appendNullableError(exception, "latestTosId", "latest_tos_id")
        if (exception != null) {
            exception.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
        return TermsEntity(agreed, latestTosId)
    }
}
