package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Moshi adapter for ErrorResponse; no key is required, so an error body such as
 * {"status": "...", "message": "..."} leaves the other three fields null.
 */
class KotshiErrorResponseJsonAdapter : NamedJsonAdapter<ErrorResponse>("KotshiJsonAdapter(ErrorResponse)") {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "message",
      "stringResourceId", "responseCode", "methodName")

  override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("status")
    writer.value(value.status)
    writer.name("message")
    writer.value(value.message)
    writer.name("stringResourceId")
    writer.value(value.stringResourceId)
    writer.name("responseCode")
    writer.value(value.responseCode)
    writer.name("methodName")
    writer.value(value.methodName)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ErrorResponse? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ErrorResponse>()
    var status: String? = null
    var message: String? = null
    var stringResourceId: Int? = null
    var responseCode: Int? = null
    var methodName: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            status = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            message = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            stringResourceId = reader.nextInt()
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            responseCode = reader.nextInt()
          }
        }
        4 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            methodName = reader.nextString()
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
    return ErrorResponse(
        status,
        message,
        stringResourceId,
        responseCode,
        methodName
    )
  }
}
