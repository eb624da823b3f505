/*
 * Converts ApiReceipt.ApiReceipts, a wrapper holding a list under the key apiReceipts, to and from
 * JSON by handing the list itself to a List<ApiReceipt> adapter obtained from the supplied Moshi
 * instance. fromJson reads the wrapper's key, ignores any others, and throws a JsonDataException
 * when no list was produced.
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

/* ktlint-disable max-line-length */
class KotshiApiReceipt_ApiReceiptsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiReceipt.ApiReceipts>("KotshiJsonAdapter(ApiReceipt.ApiReceipts)") {

  /**
   * Looked up once at construction; each list element is then handled by whatever ApiReceipt
   * adapter that Moshi instance provides.
   */
  private val apiReceiptListAdapter: JsonAdapter<List<ApiReceipt>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiReceipt::class.java))
  private val options: JsonReader.Options = JsonReader.Options.of("apiReceipts")

  override fun toJson(writer: JsonWriter, value: ApiReceipt.ApiReceipts?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("apiReceipts")
    apiReceiptListAdapter.toJson(writer, value.apiReceipts)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiReceipt.ApiReceipts? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var parsedApiReceipts: List<ApiReceipt>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the string fields of the other adapters, a JSON null is not skipped here but
          // handed to the list adapter; a null result falls through to the check below.
          parsedApiReceipts = apiReceiptListAdapter.fromJson(reader)
          continue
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
    // Covers both an absent key and a list that came back null, so the !! below cannot fail.
    if (parsedApiReceipts == null) {
      result = appendNullableError(result, "apiReceipts")
    }
    if (result != null) {
      result.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(result.toString())
    }
    return ApiReceipt.ApiReceipts(
        apiReceipts = parsedApiReceipts!!
      )
  }
}
