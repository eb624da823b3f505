/*
 * Converts ApiAppDriverCampaign to and from a JSON object with two string keys, iconURL and
 * appealText, and an integer key, point. The iconURL key maps to the iconUrl property. Strings are
 * tracked with null as "not yet seen", while point needs a separate flag because its local starts
 * at 0. Once the object is closed, every absent key is reported together in one JsonDataException,
 * and only then is the result built.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiAppDriverCampaignJsonAdapter : NamedJsonAdapter<ApiAppDriverCampaign>("KotshiJsonAdapter(ApiAppDriverCampaign)") {
    /**
     * The branch numbers in fromJson are positions in this list, so reordering the names means
     * renumbering the branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("iconURL", "appealText", "point")

    override fun toJson(writer: JsonWriter, value: ApiAppDriverCampaign?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
            .name("iconURL").value(value.iconUrl)
            .name("appealText").value(value.appealText)
            .name("point").value(value.point)
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiAppDriverCampaign? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var _iconUrl: String? = null
        var _appealText: String? = null
        var _point: Int = 0
        var point_Set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null is skipped, so _iconUrl stays null and fails the check
                    // below just as if the key were absent.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _iconUrl = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _appealText = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _point = reader.nextInt()
                        point_Set = true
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
        var result: StringBuilder? = null
        if (_iconUrl == null) {
            // The property name and the JSON key differ here, so both are passed and the message
            // can name both.
            result = KotshiUtils.appendNullableError(result, "iconUrl", "iconURL")
        }
        if (_appealText == null) {
            result = KotshiUtils.appendNullableError(result, "appealText")
        }
        if (!point_Set) {
            result = KotshiUtils.appendNullableError(result, "point")
        }
        if (result != null) {
            result.append(" (at path ${reader.getPath()})")
            throw JsonDataException(result.toString())
        }
        // Every null local has already raised an exception above, so these casts cannot fail at
        // this point.
        return ApiAppDriverCampaign(
            iconUrl = _iconUrl as String,
            appealText = _appealText as String,
            point = _point
        )
    }
}
