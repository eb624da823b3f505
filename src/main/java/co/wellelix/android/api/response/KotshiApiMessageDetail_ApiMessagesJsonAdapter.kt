/*
 * Converts ApiMessageDetail.ApiMessages, a wrapper around a required list of ApiMessageDetail, to
 * and from a JSON object whose only known key is "message". In both directions the list goes to a
 * List<ApiMessageDetail> adapter obtained from Moshi once, in the constructor. This class handles
 * only the surrounding object.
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
class KotshiApiMessageDetail_ApiMessagesJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<`ApiMessageDetail`.`ApiMessages`>("KotshiJsonAdapter(ApiMessageDetail.ApiMessages)") {
  private val apiMessageDetailListAdapter: JsonAdapter<List<`ApiMessageDetail`>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiMessageDetail::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("message")

  override fun toJson(writer: JsonWriter, value: `ApiMessageDetail`.`ApiMessages`?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("message")
    apiMessageDetailListAdapter.toJson(writer, value.`apiMessageDetails`)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): `ApiMessageDetail`.`ApiMessages`? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Nothing>()
    }

    return with(reader) {
      beginObject()
      var apiMessageDetails: List<`ApiMessageDetail`>? = null
      while (hasNext()) {
        when (selectName(options)) {
          // Whatever the list adapter returns is stored. A repeated "message" key replaces the
          // earlier list, and a null result makes the check below throw.
          0 -> apiMessageDetails = apiMessageDetailListAdapter.fromJson(reader)
          -1 -> {
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      var errorBuilder: StringBuilder? = null
      // The property is required, so {} or an object with only unknown keys fails with a message
      // naming apiMessageDetails and message.
      if (apiMessageDetails == null) {
        errorBuilder = errorBuilder.appendNullableError("apiMessageDetails", "message")
      }
      if (errorBuilder != null) {
        errorBuilder.append(" (at path ").append(path).append(')')
        throw JsonDataException(errorBuilder.toString())
      }

      `ApiMessageDetail`.`ApiMessages`(
          `apiMessageDetails`= apiMessageDetails!!
      )
    }
  }
}
