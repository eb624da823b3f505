/*
 * Reads and writes ApiJobAppReward, whose single is_enabled field is a required integer rather
 * than a JSON boolean. A set flag distinguishes a real value from the Int default, and a missing
 * or null value becomes a JsonDataException once the object has been closed.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * A Moshi JsonAdapter for [ApiJobAppReward].
 */
internal class KotshiApiJobAppRewardJsonAdapter : NamedJsonAdapter<ApiJobAppReward>("KotshiJsonAdapter(ApiJobAppReward)") {
    private val options: JsonReader.Options = JsonReader.Options.of("is_enabled")

    override fun fromJson(reader: JsonReader): ApiJobAppReward? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // The 0 never reaches the constructor unless a number was read, because isEnabledSet gates
        // the result.
        var isEnabled: Int = 0
        var isEnabledSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt means a JSON true or false fails here with an exception; the
                        // value must be numeric, such as 0 or 1.
                        isEnabled = reader.nextInt()
                        isEnabledSet = true
                    }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} the flag stays false, appendNullableError starts the builder, and the path is
        // appended before throwing.
        var exception: StringBuilder? = null
        if (!isEnabledSet) {
            exception = exception.appendNullableError("isEnabled", "is_enabled")
        }
        if (exception != null) {
            exception.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
        return ApiJobAppReward(
            isEnabled
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiJobAppReward?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Written as a number, the same form fromJson accepts.
        writer.name("is_enabled").value(value.isEnabled)
        writer.endObject()
    }
}
