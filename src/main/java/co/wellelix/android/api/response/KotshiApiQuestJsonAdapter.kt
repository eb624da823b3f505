/*
 * Maps one ApiQuest between JSON and Kotlin. Reading accepts keys in any order and skips unknown
 * ones, then validates everything in one pass. The four numeric fields (id, point, progress,
 * requirement) and the three strings (name, description, url) must be present and non-null, while
 * created_at and claimed_datetime may be missing. Every failed requirement is listed in a single
 * JsonDataException; otherwise the values go to the ApiQuest constructor. Writing emits all nine
 * keys in a fixed order.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiQuestJsonAdapter : NamedJsonAdapter<ApiQuest>("KotshiJsonAdapter(ApiQuest)") {
  /**
   * The JSON id maps to questId, created_at to createdTime and claimed_datetime to claimedTime;
   * the index of each name is its branch number in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "point", "progress",
      "requirement", "description", "url", "created_at", "claimed_datetime")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiQuest?) {
    if(value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.questId)
    writer.name("name")
    writer.value(value.name)
    writer.name("point")
    writer.value(value.point)
    writer.name("progress")
    writer.value(value.progress)
    writer.name("requirement")
    writer.value(value.requirement)
    writer.name("description")
    writer.value(value.description)
    writer.name("url")
    writer.value(value.url)
    writer.name("created_at")
    writer.value(value.createdTime)
    writer.name("claimed_datetime")
    writer.value(value.claimedTime)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiQuest? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ApiQuest?>()
    }
    reader.beginObject()
    // Numeric fields are primitive Longs starting at 0, each with a Set flag, because 0 cannot
    // mark absence; the strings use null for that instead.
    var questId: Long = 0L
    var questIdSet: Boolean = false
    var name: String? = null
    var point: Long = 0L
    var pointSet: Boolean = false
    var progress: Long = 0L
    var progressSet: Boolean = false
    var requirement: Long = 0L
    var requirementSet: Boolean = false
    var description: String? = null
    var url: String? = null
    var createdTime: String? = null
    var claimedTime: String? = null
    loop@ while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // Every branch treats an explicit null the same as an absent key: it consumes the value
          // and leaves both the variable and its flag untouched.
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          // nextLong throws on numbers with a fraction or beyond the Long range instead of
          // truncating them.
          questId = reader.nextLong()
          questIdSet = true
        }
        1 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          name = reader.nextString()
        }
        2 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          point = reader.nextLong()
          pointSet = true
        }
        3 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          progress = reader.nextLong()
          progressSet = true
        }
        4 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          requirement = reader.nextLong()
          requirementSet = true
        }
        5 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          description = reader.nextString()
        }
        6 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          url = reader.nextString()
        }
        7 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          // createdTime and claimedTime are never validated, so a quest without them is built with
          // null for both.
          createdTime = reader.nextString()
        }
        8 -> {
          if(reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue@loop
          }
          claimedTime = reader.nextString()
        }
      }
    }
    reader.endObject()
    var __exception__: StringBuilder? = null
    // For {"id":1,"name":"a","point":5,"progress":0,"requirement":3,"description":"d"}, only the
    // url check fails, so the message names url and is followed by the path. progress 0 passes
    // because progressSet is true.
    if(!questIdSet) __exception__ = __exception__.appendNullableError("questId", "id")
    if(name == null) __exception__ = __exception__.appendNullableError("name")
    if(!pointSet) __exception__ = __exception__.appendNullableError("point")
    if(!progressSet) __exception__ = __exception__.appendNullableError("progress")
    if(!requirementSet) __exception__ = __exception__.appendNullableError("requirement")
    if(description == null) __exception__ = __exception__.appendNullableError("description")
    if(url == null) __exception__ = __exception__.appendNullableError("url")
    if(__exception__ != null) {
      __exception__.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(__exception__.toString())
    }
    // These !! assertions cannot fail, because each of those values was checked above and any null
    // would already have thrown.
    return ApiQuest(
        questId = questId,
        name = name!!,
        point = point,
        progress = progress,
        requirement = requirement,
        description = description!!,
        url = url!!,
        createdTime = createdTime,
        claimedTime = claimedTime
    )
  }
}
