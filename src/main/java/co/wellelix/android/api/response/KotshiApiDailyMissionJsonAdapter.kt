/*
 * Parses one daily mission object into ApiDailyMission and writes it back under the same JSON
 * names. fromJson reads six keys into locals, using a set flag for the Long and Int fields and
 * null for the strings to tell present from absent. It then checks all six after endObject and
 * reports every missing one in a single JsonDataException. Only after that check passes are the
 * locals passed positionally to the constructor, so their order there must follow
 * ApiDailyMission's parameter order.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * A Moshi JsonAdapter for [ApiDailyMission].
 */
internal class KotshiApiDailyMissionJsonAdapter : NamedJsonAdapter<ApiDailyMission>("KotshiJsonAdapter(ApiDailyMission)") {
    /**
     * Indices follow this order, so id is 0 and sort is 5; the JSON key id feeds the missionId
     * property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "ticket", "description", "url", "sort")

    override fun fromJson(reader: JsonReader): ApiDailyMission? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // missionId and ticket are Longs read with nextLong, while sort is an Int; each zero is a
        // placeholder whose meaning comes from the matching Set flag.
        var missionId: Long = 0L
        var missionIdSet = false
        var name: String? = null
        var ticket: Long = 0L
        var ticketSet = false
        var description: String? = null
        var url: String? = null
        var sort: Int = 0
        var sortSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    // Every branch skips a JSON null without touching its flag or local, so a null
                    // value counts as missing, not as zero or an empty string.
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        missionId = reader.nextLong()
                        missionIdSet = true
                    }
                    1 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name = reader.nextString()
                    }
                    2 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        ticket = reader.nextLong()
                        ticketSet = true
                    }
                    3 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        description = reader.nextString()
                    }
                    4 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        url = reader.nextString()
                    }
                    5 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        sort = reader.nextInt()
                        sortSet = true
                    }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Checks run in property order and append to one builder, so an object lacking both name
        // and sort yields one exception that lists both, followed by the path.
        var exception: StringBuilder? = null
        if (!missionIdSet) {
            // Only missionId passes the JSON key as well, since its property name differs from id.
            exception = exception.appendNullableError("missionId", "id")
        }
        if (name == null) {
            exception = exception.appendNullableError("name")
        }
        if (!ticketSet) {
            exception = exception.appendNullableError("ticket")
        }
        if (description == null) {
            exception = exception.appendNullableError("description")
        }
        if (url == null) {
            exception = exception.appendNullableError("url")
        }
        if (!sortSet) {
            exception = exception.appendNullableError("sort")
        }
        if (exception != null) {
            exception.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
        // These !! operators cannot throw, because any null string would already have raised the
        // exception above.
        return ApiDailyMission(
            missionId,
            name!!,
            ticket,
            description!!,
            url!!,
            sort
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiDailyMission?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // missionId is written under id, the key fromJson reads, so a round trip keeps the value.
        writer.name("id").value(value.missionId)
        writer.name("name").value(value.name)
        writer.name("ticket").value(value.ticket)
        writer.name("description").value(value.description)
        writer.name("url").value(value.url)
        writer.name("sort").value(value.sort)
        writer.endObject()
    }
}
