/*
 * Converts JobSearchCategoryEntity to and from a JSON object holding the single required string
 * key "name". It uses the same read loop, null handling and error reporting as the adapters beside
 * it.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiJobSearchCategoryEntityJsonAdapter :
    NamedJsonAdapter<JobSearchCategoryEntity>("KotshiJsonAdapter(JobSearchCategoryEntity)") {

  private val options: JsonReader.Options = JsonReader.Options.of("name")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: JobSearchCategoryEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name")
    writer.value(value.name)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): JobSearchCategoryEntity? {
    if (reader.peek() == NULL) return reader.nextNull()
    var name: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null or a missing "name" leaves the local null, which fails the check below;
          // with duplicate keys the last non-null string is kept.
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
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
    var errorBuilder: StringBuilder? = null
    if (name == null) {
      // The failure is thrown below as JsonDataException with the reader path, so the !! in the
      // return never throws.
      errorBuilder = errorBuilder.appendNullableError("name")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    return JobSearchCategoryEntity(name = name!!)
  }
}
