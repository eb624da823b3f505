/*
 * Maps ApiHelpCategory to a JSON object with a numeric "id" and a "name" string. fromJson collects
 * the two fields while skipping unknown keys and explicit nulls. After the object closes, it
 * checks that both were seen. All missing fields go into one JsonDataException message with the
 * reader path, so a response lacking both reports both at once.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiHelpCategoryJsonAdapter : NamedJsonAdapter<ApiHelpCategory>("KotshiJsonAdapter(ApiHelpCategory)") {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name")

  override fun toJson(writer: JsonWriter, value: ApiHelpCategory?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.helpCategoryId)
    writer.name("name")
    writer.value(value.name)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiHelpCategory? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiHelpCategory>()
    reader.beginObject()
    // Because the Long cannot be null, absence is tracked by the flag below, which lets a real
    // "id": 0 count as present.
    var _helpCategoryId: Long = 0
    // Set once a non-null "id" has been read
    var _helpCategoryIdSet = false
    var _name: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // nextLong fails when the value cannot be read as a long, so a non-numeric id aborts the
          // whole parse.
          _helpCategoryId = reader.nextLong()
          _helpCategoryIdSet = true
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          _name = reader.nextString()
        }
      }
    }
    reader.endObject()
    // The builder stays null while every check passes; appendNullableError returns a builder with
    // the new error added, creating it on the first failure.
    var exceptionMessageBuilder: StringBuilder? = null
    if (!_helpCategoryIdSet) {
      exceptionMessageBuilder = exceptionMessageBuilder.appendNullableError("helpCategoryId", "id")
    }
    // Example: {"id":5} passes the first check but fails here, so the exception names only name.
    if (_name == null) {
      exceptionMessageBuilder = exceptionMessageBuilder.appendNullableError("name")
    }
    if (exceptionMessageBuilder != null) {
      exceptionMessageBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(exceptionMessageBuilder.toString())
    }
    return ApiHelpCategory(helpCategoryId = _helpCategoryId, name = _name!!)
  }
}
