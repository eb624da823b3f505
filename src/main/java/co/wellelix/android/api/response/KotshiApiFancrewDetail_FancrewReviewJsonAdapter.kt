package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

/**
 * Moshi adapter for ApiFancrewDetail.FancrewReview; no field is required, so {} parses to a review
 * with all three fields null.
 */
class KotshiApiFancrewDetail_FancrewReviewJsonAdapter : NamedJsonAdapter<ApiFancrewDetail.FancrewReview>("KotshiJsonAdapter(ApiFancrewDetail.FancrewReview)") {
  private val options: JsonReader.Options = JsonReader.Options.of("content", "age", "gender")

  override fun toJson(writer: JsonWriter, value: ApiFancrewDetail.FancrewReview?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("content")
    writer.value(value.content)
    writer.name("age")
    writer.value(value.age)
    writer.name("gender")
    writer.value(value.gender)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiFancrewDetail.FancrewReview? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiFancrewDetail.FancrewReview>()
    var content: String? = null
    var age: String? = null
    var gender: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            content = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            age = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            gender = reader.nextString()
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
    return ApiFancrewDetail.FancrewReview(
        content,
        age,
        gender
    )
  }
}
