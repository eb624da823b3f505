/*
 * Converts LocationTimelineEntity to and from JSON whose keys equal the property names; all nine
 * are required. groupId, latitude, longitude and isPoint are primitives tracked with presence
 * flags. startTime, endTime, distance, activityType and minutes are strings checked for null.
 * After the read loop, every missing value is reported together in one JsonDataException carrying
 * the reader path.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiLocationTimelineEntityJsonAdapter :
    NamedJsonAdapter<LocationTimelineEntity>("KotshiJsonAdapter(LocationTimelineEntity)") {

  /**
   * Positions 0 to 8 map to the when branches in fromJson, so the list and the branches must
   * change together.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
              "groupId",
              "startTime",
              "endTime",
              "latitude",
              "longitude",
              "distance",
              "activityType",
              "isPoint",
              "minutes")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: LocationTimelineEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("groupId")
    writer.value(value.groupId)
    writer.name("startTime")
    writer.value(value.startTime)
    writer.name("endTime")
    writer.value(value.endTime)
    writer.name("latitude")
    writer.value(value.latitude)
    writer.name("longitude")
    writer.value(value.longitude)
    writer.name("distance")
    // In this entity distance is a string, as is minutes, so both are written as JSON strings,
    // matching the nextString reads in fromJson.
    writer.value(value.distance)
    writer.name("activityType")
    writer.value(value.activityType)
    writer.name("isPoint")
    // isPoint is written as a JSON boolean, the only form fromJson accepts back.
    writer.value(value.isPoint)
    writer.name("minutes")
    writer.value(value.minutes)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LocationTimelineEntity? {
    if (reader.peek() == NULL) return reader.nextNull()
    var groupId: Long = 0
    var groupIdSet: Boolean = false
    var startTime: String? = null
    var endTime: String? = null
    var latitude: Double = 0.0
    var latitudeSet: Boolean = false
    var longitude: Double = 0.0
    var longitudeSet: Boolean = false
    var distance: String? = null
    var activityType: String? = null
    // false is a valid value, so only isPointSet records whether "isPoint" was read.
    var isPoint: Boolean = false
    var isPointSet: Boolean = false
    var minutes: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            groupId = reader.nextLong()
            groupIdSet = true
          }
        }
        1 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            startTime = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            endTime = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            latitude = reader.nextDouble()
            latitudeSet = true
          }
        }
        4 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            longitude = reader.nextDouble()
            longitudeSet = true
          }
        }
        5 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            // nextString accepts a numeric distance too, so "distance": 2.5 is stored as "2.5".
            distance = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            activityType = reader.nextString()
          }
        }
        7 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            // Moshi's nextBoolean accepts only true or false tokens; a string such as "true"
            // throws JsonDataException.
            isPoint = reader.nextBoolean()
            isPointSet = true
          }
        }
        8 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            minutes = reader.nextString()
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
    // Each check appends to the shared builder instead of throwing, so an object holding only
    // "groupId" reports all eight other fields at once.
    if (!groupIdSet) {
      errorBuilder = errorBuilder.appendNullableError("groupId")
    }
    if (startTime == null) {
      errorBuilder = errorBuilder.appendNullableError("startTime")
    }
    if (endTime == null) {
      errorBuilder = errorBuilder.appendNullableError("endTime")
    }
    if (!latitudeSet) {
      errorBuilder = errorBuilder.appendNullableError("latitude")
    }
    if (!longitudeSet) {
      errorBuilder = errorBuilder.appendNullableError("longitude")
    }
    if (distance == null) {
      errorBuilder = errorBuilder.appendNullableError("distance")
    }
    if (activityType == null) {
      errorBuilder = errorBuilder.appendNullableError("activityType")
    }
    if (!isPointSet) {
      errorBuilder = errorBuilder.appendNullableError("isPoint")
    }
    if (minutes == null) {
      errorBuilder = errorBuilder.appendNullableError("minutes")
    }
    if (errorBuilder != null) {
      // reader.path is taken after endObject, which places the bad object within the whole
      // document.
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // Each !! here is guarded by a null check above that throws first.
    return LocationTimelineEntity(groupId = groupId, startTime = startTime!!, endTime = endTime!!,
        latitude = latitude, longitude = longitude, distance = distance!!,
        activityType = activityType!!, isPoint = isPoint, minutes = minutes!!)
  }
}
