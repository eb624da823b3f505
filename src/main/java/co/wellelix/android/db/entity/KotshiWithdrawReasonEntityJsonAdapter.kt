/*
 * Maps WithdrawReasonEntity to and from a JSON object whose "id" key holds withdrawId and whose
 * "body" key holds an optional string. toJson writes both keys. fromJson requires a non-null "id",
 * leaves body null when it is absent or null, skips unknown keys, and throws JsonDataException
 * when "id" is missing.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiWithdrawReasonEntityJsonAdapter : NamedJsonAdapter<WithdrawReasonEntity>(
    "KotshiJsonAdapter(WithdrawReasonEntity)"
) {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "body"
      )

  public override fun toJson(writer: JsonWriter, value: WithdrawReasonEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.withdrawId)
    writer.name("body")
    writer.value(value.body)
    writer.endObject()
  }

  public override fun fromJson(reader: JsonReader): WithdrawReasonEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<WithdrawReasonEntity>()
    }
    reader.beginObject()
    var set__withdrawId = false
    // 0L is only a placeholder: set__withdrawId, not the value, records whether "id" arrived, so
    // an id of 0 is still accepted.
    var _value__withdrawId: Long = 0L
    var _value__body: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__withdrawId = reader.nextLong()
            set__withdrawId = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            _value__body = reader.nextString()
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
    var exception: StringBuilder? = null
    if (!set__withdrawId) {
      // Both names are passed because the property, withdrawId, differs from its key, "id". For
      // example, the input {"body":"x"} fails here.
      exception = KotshiUtils.appendNullableError(exception, "withdrawId", "id")
    }
    if (exception != null) {
      throw JsonDataException(exception.append(" (at path ").append(reader.path).append(')').toString())
    }
    return WithdrawReasonEntity(_value__withdrawId, _value__body)
  }
}
