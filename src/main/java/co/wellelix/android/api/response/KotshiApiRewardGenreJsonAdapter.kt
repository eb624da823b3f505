/*
 * Converts ApiRewardGenre objects to and from JSON objects with the keys id, name and sort, using
 * Moshi's streaming reader and writer. fromJson first reads every key into a local variable, then
 * checks all required fields together, so one JsonDataException names every missing field rather
 * than only the first. toJson writes the three keys in a fixed order.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiRewardGenreJsonAdapter : NamedJsonAdapter<ApiRewardGenre>("KotshiJsonAdapter(ApiRewardGenre)") {
  /**
   * The index of each key here must match the when branches in fromJson (0 is id, 1 is name, 2 is
   * sort); reordering this list alone would put values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "sort")
  override fun toJson(writer: JsonWriter, value: ApiRewardGenre?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.rewardGenreId)
    writer.name("name")
    writer.value(value.name)
    writer.name("sort")
    writer.value(value.sort)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardGenre? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _error: java.lang.StringBuilder? = null
    var rewardGenreId:Long = 0L
    // A primitive Long cannot use null to mean "absent", so this flag records whether id was read;
    // an id of 0 in the JSON still counts as set.
    var rewardGenreIdIsSet:Boolean = false
    var name:String? = null
    var sort:Int = 0
    var sortIsSet:Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is skipped and leaves the field unset, so {"id": null} fails
          // exactly like a missing id.
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            rewardGenreId = reader.nextLong()
            rewardGenreIdIsSet = true
          }
        }
        1 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            name = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
            sort = reader.nextInt()
            sortIsSet = true
          }
        }
      -1 -> {
          // Keys not in options are skipped together with their values, so extra server fields are
          // ignored.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if(!rewardGenreIdIsSet) {
      _error = KotshiUtils.appendNullableError(_error, "rewardGenreId", "id")
    }
    if(name == null) {
      _error = KotshiUtils.appendNullableError(_error, "name")
    }
    if(!sortIsSet) {
      _error = KotshiUtils.appendNullableError(_error, "sort")
    }
    if(_error != null) {
      // The path is read after endObject, so it points at the position in the document where this
      // object ended.
      _error.append(" (at path ").append(reader.getPath()).append(')')
      throw JsonDataException(_error.toString())
    }
    return ApiRewardGenre(rewardGenreId, name!!, sort)
  }
}
