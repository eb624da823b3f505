/*
 * Converts AppDriverCampaignEntity to and from JSON with Moshi's streaming reader and writer.
 * Writing emits the three fields in a fixed order. Reading matches each key against a prebuilt
 * option list and collects the values into locals. It then checks that every required field was
 * seen before it builds the entity. All missing fields are reported together in a single
 * JsonDataException.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiAppDriverCampaignEntityJsonAdapter : NamedJsonAdapter<AppDriverCampaignEntity>("KotshiJsonAdapter(AppDriverCampaignEntity)")  {
  /**
   * selectName returns the index of the matching key in this list, so the order here sets the
   * branch numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("iconUrl", "appealText", "point")

  override fun toJson(writer: JsonWriter, value: AppDriverCampaignEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
        .name("iconUrl")
        .value(value.iconUrl)
        .name("appealText")
        .value(value.appealText)
        .name("point")
        .value(value.point)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AppDriverCampaignEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<AppDriverCampaignEntity>()
    }
    reader.beginObject()
    var iconUrl: String? = null
    var appealText: String? = null
    var point: Int = 0
    // Records whether point was actually read, because 0 is also a valid value and cannot mark
    // absence.
    var pointSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          0 -> {
          // A JSON null is consumed but leaves the field unset, so it is reported as missing just
          // like an absent key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            iconUrl = reader.nextString()
          }
        }
          1 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            appealText = reader.nextString()
          }
        }
          2 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            point = reader.nextInt()
            pointSet = true
          }
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var builder: StringBuilder? = null
    if (iconUrl == null) {
      builder = builder.appendNullableError("iconUrl")
    }
    if (appealText == null) {
      builder = builder.appendNullableError("appealText")
    }
    if (!pointSet) {
      builder = builder.appendNullableError("point")
    }
    if (builder != null) {
      builder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(builder.toString())
    }
    return AppDriverCampaignEntity(
        iconUrl = iconUrl!!,
        appealText = appealText!!,
        point = point
    )
  }
}
