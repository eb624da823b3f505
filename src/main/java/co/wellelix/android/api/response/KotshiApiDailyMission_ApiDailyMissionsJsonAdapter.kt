/*
 * Handles the wrapper object whose mission_list key holds an array of daily missions. The array
 * itself is delegated to a List<ApiDailyMission> adapter looked up from the Moshi instance passed
 * to the constructor, so this class only manages the surrounding object and the required-field
 * check.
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

/**
 * A Moshi JsonAdapter for [ApiDailyMission.ApiDailyMissions].
 */
internal class KotshiApiDailyMission_ApiDailyMissionsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiDailyMission.ApiDailyMissions>("KotshiJsonAdapter(ApiDailyMission.ApiDailyMissions)") {
    private val options: JsonReader.Options = JsonReader.Options.of("mission_list")
    /**
     * The list adapter is looked up once per instance with no qualifier annotations; the last
     * argument is the field name Moshi uses in its lookup errors.
     */
    private val apiDailyMissionsAdapter: JsonAdapter<List<ApiDailyMission>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiDailyMission::class.java), emptySet<Annotation>(), "apiDailyMissions")

    override fun fromJson(reader: JsonReader): ApiDailyMission.ApiDailyMissions? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        var apiDailyMissions: List<ApiDailyMission>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    // Unlike the scalar fields elsewhere, a JSON null is not skipped here; the
                    // value goes straight to the list adapter, and if that returns null the local
                    // stays null and the check below fails.
                    0 -> apiDailyMissions = apiDailyMissionsAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A missing or null mission_list is an error, while an empty array [] is accepted and
        // gives an empty list.
        return ApiDailyMission.ApiDailyMissions(
            apiDailyMissions = apiDailyMissions ?: throw JsonDataException(null.appendNullableError("apiDailyMissions", "mission_list").append(" (at path ").append(reader.path).append(')').toString())
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDailyMission.ApiDailyMissions?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("mission_list")
        // The list adapter writes the array as the value of the name set on the previous line.
        this.apiDailyMissionsAdapter.toJson(writer, value.apiDailyMissions)
        writer.endObject()
    }
}
