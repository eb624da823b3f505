/*
 * Converts ApiRewardCategory to and from JSON, mapping the key id to rewardCategoryId and keeping
 * the other keys, including min_point, as property names. Every property is required. The Long id
 * and Int sort are tracked by a two-bit mask because their placeholder of 0 cannot show absence,
 * and the four strings are checked for null. All failures are gathered into one JsonDataException.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/* ktlint-disable max-line-length */
class KotshiApiRewardCategoryJsonAdapter : NamedJsonAdapter<ApiRewardCategory>("KotshiJsonAdapter(ApiRewardCategory)") {

  /**
   * Option index 0 (id) maps to mask bit 0 and index 3 (sort) to mask bit 1, so the mask bits do
   * not follow the option indexes.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "image", "sort", "des", "min_point")

  override fun toJson(writer: JsonWriter, value: ApiRewardCategory?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.rewardCategoryId)
    writer.name("name")
    writer.value(value.name)
    writer.name("image")
    writer.value(value.image)
    writer.name("sort")
    writer.value(value.sort)
    writer.name("des")
    writer.value(value.des)
    writer.name("min_point")
    writer.value(value.min_point)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardCategory? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var parsedRewardCategoryId: Long = 0
    // A set bit marks a primitive property that has not been read yet.
    var missingMask: Int = 0b11 shl 0
    var parsedName: String? = null
    var parsedImage: String? = null
    var parsedSort: Int = 0
    var parsedDes: String? = null
    var parsedMin_point: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // Reading with nextLong lets the id exceed the Int range.
          parsedRewardCategoryId = reader.nextLong()
          missingMask = missingMask and (1 shl 0).inv()
          continue
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedName = reader.nextString()
          continue
        }
        2 -> {
          // Null strings are skipped, leaving the local null so the final check reports them as
          // missing.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedImage = reader.nextString()
          continue
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedSort = reader.nextInt()
          missingMask = missingMask and (1 shl 1).inv()
          continue
        }
        4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedDes = reader.nextString()
          continue
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          // min_point is held as a String; Moshi's nextString also accepts a numeric token and
          // returns its text, so "min_point": 100 reads as "100".
          parsedMin_point = reader.nextString()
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
    if (missingMask and (1 shl 0) != 0) {
      result = appendNullableError(result, "rewardCategoryId", "id")
    }
    // name, image, des and min_point are non-null in the result, so a missing or null value for
    // any of them is an error.
    if (parsedName == null) {
      result = appendNullableError(result, "name")
    }
    if (parsedImage == null) {
      result = appendNullableError(result, "image")
    }
    if (missingMask and (1 shl 1) != 0) {
      result = appendNullableError(result, "sort")
    }
    if (parsedDes == null) {
      result = appendNullableError(result, "des")
    }
    if (parsedMin_point == null) {
      result = appendNullableError(result, "min_point")
    }
    if (result != null) {
      result.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(result.toString())
    }
    // The !! assertions cannot fail because each null string already threw above.
    return ApiRewardCategory(
        rewardCategoryId = parsedRewardCategoryId,
        name = parsedName!!,
        image = parsedImage!!,
        sort = parsedSort,
        des = parsedDes!!,
        min_point = parsedMin_point!!
      )
  }
}
