/*
 * Converts JobEntity to and from a JSON object with Moshi's streaming reader and writer, on
 * Kotshi's adapter base class. toJson writes all fourteen keys in a fixed order. fromJson accepts
 * the keys in any order, matches them through the options table, reads every value as a string
 * into nullable locals, skips unknown keys, and then checks the one required value before building
 * the entity. The key "id" stands for jobId on both paths, so renaming it on one side only breaks
 * round trips.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiJobEntityJsonAdapter :
    NamedJsonAdapter<JobEntity>("KotshiJsonAdapter(JobEntity)") {

  /**
   * Positions here must match the numbered branches in fromJson: selectName returns 0 for "id", 3
   * for "point" and 13 for "reject". Inserting or reordering a name without renumbering the
   * branches sends values to the wrong property.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
              "id",
              "title",
              "image",
              "point",
              "beforePoint",
              "timeSpan",
              "unconfirmedTimeSpan",
              "cvCategory",
              "subtext",
              "subtextBackground",
              "condition",
              "description",
              "url",
              "reject")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: JobEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.jobId)
    writer.name("title")
    // Nullable strings go through value(String?), which writes a JSON null for null; with Moshi's
    // default of not serializing nulls, the key is dropped.
    writer.value(value.title)
    writer.name("image")
    writer.value(value.image)
    writer.name("point")
    writer.value(value.point)
    writer.name("beforePoint")
    writer.value(value.beforePoint)
    writer.name("timeSpan")
    writer.value(value.timeSpan)
    writer.name("unconfirmedTimeSpan")
    writer.value(value.unconfirmedTimeSpan)
    writer.name("cvCategory")
    writer.value(value.cvCategory)
    writer.name("subtext")
    writer.value(value.subtext)
    writer.name("subtextBackground")
    writer.value(value.subtextBackground)
    writer.name("condition")
    writer.value(value.condition)
    writer.name("description")
    writer.value(value.description)
    writer.name("url")
    writer.value(value.url)
    writer.name("reject")
    writer.value(value.reject)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): JobEntity? {
    // A JSON null in place of the object is consumed and yields a null entity, without any
    // required-field check.
    if (reader.peek() == NULL) return reader.nextNull()
    // Every local starts null, so after the loop a missing key and an explicit JSON null look the
    // same.
    var jobId: String? = null
    var title: String? = null
    var image: String? = null
    var point: String? = null
    var beforePoint: String? = null
    var timeSpan: String? = null
    var unconfirmedTimeSpan: String? = null
    var cvCategory: String? = null
    var subtext: String? = null
    var subtextBackground: String? = null
    var condition: String? = null
    var description: String? = null
    var url: String? = null
    var reject: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null is consumed but leaves the local as it was. With duplicate keys the
          // last non-null value wins, and a later null does not clear an earlier string.
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            jobId = reader.nextString()
          }
        }
        1 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            title = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            image = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            // Moshi's nextString also accepts a number token and returns its text, so "point": 120
            // is read as "120"; an object or array here throws JsonDataException.
            point = reader.nextString()
          }
        }
        4 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            beforePoint = reader.nextString()
          }
        }
        5 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            timeSpan = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            unconfirmedTimeSpan = reader.nextString()
          }
        }
        7 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            cvCategory = reader.nextString()
          }
        }
        8 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            subtext = reader.nextString()
          }
        }
        9 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            subtextBackground = reader.nextString()
          }
        }
        10 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            condition = reader.nextString()
          }
        }
        11 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            description = reader.nextString()
          }
        }
        12 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            url = reader.nextString()
          }
        }
        13 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            reject = reader.nextString()
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and its whole value, including any nested object, are skipped; if the reader
          // has failOnUnknown set, Moshi throws here instead.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var errorBuilder: StringBuilder? = null
    if (jobId == null) {
      // jobId is the only required value; the message names both the property and its JSON key
      // "id".
      errorBuilder = errorBuilder.appendNullableError("jobId", "id")
    }
    if (errorBuilder != null) {
      // reader.path is read after endObject, so it points at this object's position in the
      // surrounding document.
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // The !! cannot throw, because a null jobId has already raised JsonDataException above.
    return JobEntity(
        jobId = jobId!!,
        title = title,
        image = image,
        point = point,
        beforePoint = beforePoint,
        timeSpan = timeSpan,
        unconfirmedTimeSpan = unconfirmedTimeSpan,
        cvCategory = cvCategory,
        subtext = subtext,
        subtextBackground = subtextBackground,
        condition = condition,
        description = description,
        url = url,
        reject = reject)
  }
}
