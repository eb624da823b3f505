/*
 * Converts ApiMessage.ApiMessages, a wrapper around a required list of ApiMessage, to and from a
 * JSON object whose only known key is "message". The list itself goes through a List<ApiMessage>
 * adapter that is looked up from Moshi once, in the constructor. Any other keys are skipped when
 * reading.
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

// Generated code. Do not modify.
class KotshiApiMessage_ApiMessagesJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<`ApiMessage`.`ApiMessages`>("KotshiJsonAdapter(ApiMessage.ApiMessages)") {
  private val apiMessageListAdapter: JsonAdapter<List<`ApiMessage`>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMessage::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("message")

  override fun toJson(writer: JsonWriter, value: `ApiMessage`.`ApiMessages`?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("message")
    apiMessageListAdapter.toJson(writer, value.`apiMessages`)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): `ApiMessage`.`ApiMessages`? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Nothing>()
    }

    return with(reader) {
      beginObject()
      var apiMessages: List<`ApiMessage`>? = null
      while (hasNext()) {
        when (selectName(options)) {
          // A repeated "message" key replaces the earlier list. A null from the list adapter
          // leaves the slot null.
          0 -> apiMessages = apiMessageListAdapter.fromJson(reader)
          -1 -> {
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      var errorBuilder: StringBuilder? = null
      // A missing list, or a null from the adapter, is reported as an error with the reader path;
      // it is never replaced by an empty list.
      if (apiMessages == null) {
        errorBuilder = errorBuilder.appendNullableError("apiMessages", "message")
      }
      if (errorBuilder != null) {
        errorBuilder.append(" (at path ").append(path).append(')')
        throw JsonDataException(errorBuilder.toString())
      }

      `ApiMessage`.`ApiMessages`(
          `apiMessages`= apiMessages!!
      )
    }
  }
}
