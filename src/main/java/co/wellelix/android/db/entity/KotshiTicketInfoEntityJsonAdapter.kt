/*
 * Reads and writes TicketInfoEntity as a JSON object with a single required key, ticket, which
 * holds an Int, for example {"ticket": 3}. fromJson throws JsonDataException when ticket is
 * absent, null or not an integer, and skips any extra keys.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiTicketInfoEntityJsonAdapter: NamedJsonAdapter<TicketInfoEntity>("KotshiJsonAdapter(TicketInfoEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("ticket")

    override fun toJson(writer: JsonWriter, value: TicketInfoEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer
        .beginObject()
        .name("ticket")
        .value(value.ticket)
        .endObject()
    }

    override fun fromJson(reader: JsonReader): TicketInfoEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // ticketSet distinguishes a real ticket value of 0 from the default 0 that is left when
        // the key never arrived.
        var ticketSet: Int = 0
        var ticket: Int = 0
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        ticket = reader.nextInt()
                        ticketSet = 1
                    }
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // payload do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var exception: StringBuilder? = null
        if (ticketSet == 0) exception = KotshiUtils.appendNullableError(exception, "ticket")
        if (exception != null) {
            exception.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
        return TicketInfoEntity(ticket)
    }
}
