/*
 * Converts ApiJob.ApiJobs, a wrapper holding an optional string id and a required list of ApiJob,
 * to and from a JSON object with the keys "id" and "apiJobs". The list is handed to an adapter for
 * List<ApiJob> that is fetched from Moshi once, at construction. Element encoding is therefore
 * whatever that Moshi instance uses for ApiJob.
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
class KotshiApiJob_ApiJobsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<`ApiJob`.`ApiJobs`>("KotshiJsonAdapter(ApiJob.ApiJobs)") {
  private val apiJobListAdapter: JsonAdapter<List<`ApiJob`>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiJob::class.java))
  private val options: JsonReader.Options = JsonReader.Options.of("id", "apiJobs")

  override fun toJson(writer: JsonWriter, value: `ApiJob`.`ApiJobs`?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.`id`)
    writer.name("apiJobs")
    apiJobListAdapter.toJson(writer, value.`apiJobs`)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): `ApiJob`.`ApiJobs`? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<Nothing>()
    }

    return with(reader) {
      beginObject()
      var id: String? = null
      var apiJobs: List<`ApiJob`>? = null
      while (hasNext()) {
        when (selectName(options)) {
          0 -> if (peek() == JsonReader.Token.NULL) {
            skipValue()
          } else {
            id = nextString()
          }
          // The whole array is delegated to the list adapter. If the adapter returns null, the
          // apiJobs check below throws JsonDataException with the reader path.
          1 -> apiJobs = apiJobListAdapter.fromJson(reader)
          -1 -> {
            skipName()
            skipValue()
          }
        }
      }
      endObject()

      var errorBuilder: StringBuilder? = null
      // id may be missing or null, but apiJobs must be present, so {"id":"7"} on its own fails.
      if (apiJobs == null) {
        errorBuilder = errorBuilder.appendNullableError("apiJobs")
      }
      if (errorBuilder != null) {
        errorBuilder.append(" (at path ").append(path).append(')')
        throw JsonDataException(errorBuilder.toString())
      }

      `ApiJob`.`ApiJobs`(
          `id`= id, 
          `apiJobs`= apiJobs!!
      )
    }
  }
}
