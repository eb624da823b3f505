/*
 * Converts ApiTicketInfo to and from a JSON object that holds a single integer under ticket.
 * fromJson requires that key with a non-null value and otherwise throws a JsonDataException that
 * names ticket and the reader path. Other keys are skipped.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiApiTicketInfoJsonAdapter : NamedJsonAdapter<ApiTicketInfo>("KotshiJsonAdapter(ApiTicketInfo)") {
  private val options: JsonReader.Options = JsonReader.Options.of("ticket")

  override fun toJson(writer: JsonWriter, value: ApiTicketInfo?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("ticket")
    writer.value(value.ticket)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiTicketInfo? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull()
    }
    var ticket: Int? = null
    var ticket_isSet = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null ticket is skipped without setting the flag, so it fails the same way as an
          // absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // nextInt throws for a value it cannot hold as an Int, such as 1.5 or a number beyond
            // the Int range, instead of rounding or truncating.
            ticket = reader.nextInt()
            ticket_isSet = true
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
    var message: StringBuilder? = null
    if (!ticket_isSet) {
      message = KotshiUtils.appendNullableError(message, "ticket")
    }
    if (message != null) {
      message.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(message.toString())
    }
    return ApiTicketInfo(
      ticket = ticket as Int
    )
  }
}
