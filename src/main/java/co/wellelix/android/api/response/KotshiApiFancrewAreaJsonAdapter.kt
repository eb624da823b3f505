/*
 * Converts an area with a name and an id, both optional strings, to and from JSON. fromJson has no
 * required-key check, so an empty object {} yields an ApiFancrewArea with name and id both null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiFancrewAreaJsonAdapter : NamedJsonAdapter<ApiFancrewArea>("KotshiJsonAdapter(ApiFancrewArea)") {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "id")

  override fun toJson(writer: JsonWriter, value: ApiFancrewArea?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("name")
    writer.value(value.name)
    writer.name("id")
    writer.value(value.id)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiFancrewArea? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiFancrewArea>()
    var name: String? = null
    var id: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            name = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            // The id is read with nextString, so it stays a string. Moshi's nextString also
            // accepts a JSON number and returns its text, so 42 becomes "42".
            id = reader.nextString()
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
    return ApiFancrewArea(
        name,
        id
    )
  }
}
