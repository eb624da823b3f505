/*
 * Converts LocationHistoryEntity to and from JSON, using snake_case keys for the two type strings;
 * all seven values are required. Each primitive number has its own presence flag, because its zero
 * default cannot signal absence, while the strings use null for that. Every missing value is
 * collected into one message before a single JsonDataException is thrown.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token.NULL
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.KotshiUtils.nextFloat

class KotshiLocationHistoryEntityJsonAdapter :
    NamedJsonAdapter<LocationHistoryEntity>("KotshiJsonAdapter(LocationHistoryEntity)") {

  /**
   * Order must match the branch numbers in fromJson: "activity_type" is 5 and "transition_type" is
   * 6.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of(
              "time",
              "latitude",
              "longitude",
              "distance",
              "group",
              "activity_type",
              "transition_type")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: LocationHistoryEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("time")
    writer.value(value.time)
    writer.name("latitude")
    // Moshi's value(double) rejects NaN and infinite coordinates with IllegalArgumentException
    // unless the writer is lenient.
    writer.value(value.latitude)
    writer.name("longitude")
    writer.value(value.longitude)
    writer.name("distance")
    // JsonWriter has no Float overload, so the cast selects value(Number). That overload writes
    // the float's own text, 0.1 rather than the widened double 0.10000000149011612.
    writer.value(value.distance as Number)
    writer.name("group")
    writer.value(value.group)
    writer.name("activity_type")
    writer.value(value.activityType)
    writer.name("transition_type")
    writer.value(value.transitionType)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): LocationHistoryEntity? {
    if (reader.peek() == NULL) return reader.nextNull()
    // A value of 0 is valid, so only timeSet records that "time" was present: "time": 0 passes the
    // check, while a missing or null "time" does not.
    var time: Long = 0
    var timeSet: Boolean = false
    var latitude: Double = 0.0
    var latitudeSet: Boolean = false
    var longitude: Double = 0.0
    var longitudeSet: Boolean = false
    var distance: Float = 0.0f
    var distanceSet: Boolean = false
    var group: Long = 0
    var groupSet: Boolean = false
    var activityType: String? = null
    var transitionType: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            // Moshi's nextLong also parses a quoted integer such as "42", and throws
            // JsonDataException for a fraction such as 1.5.
            time = reader.nextLong()
            timeSet = true
          }
        }
        1 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            latitude = reader.nextDouble()
            latitudeSet = true
          }
        }
        2 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            longitude = reader.nextDouble()
            longitudeSet = true
          }
        }
        3 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            // Kotshi's nextFloat helper reads the number into the Float distance.
            distance = reader.nextFloat()
            distanceSet = true
          }
        }
        4 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            group = reader.nextLong()
            groupSet = true
          }
        }
        5 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            activityType = reader.nextString()
          }
        }
        6 -> {
          if (reader.peek() == NULL) {
            reader.skipValue()
          } else {
            transitionType = reader.nextString()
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
    // The checks run in property order and all append to one builder. So {"latitude": 1.0}
    // produces one exception listing time, longitude, distance, group, activityType and
    // transitionType.
    var errorBuilder: StringBuilder? = null
    if (!timeSet) {
      errorBuilder = errorBuilder.appendNullableError("time")
    }
    if (!latitudeSet) {
      errorBuilder = errorBuilder.appendNullableError("latitude")
    }
    if (!longitudeSet) {
      errorBuilder = errorBuilder.appendNullableError("longitude")
    }
    if (!distanceSet) {
      errorBuilder = errorBuilder.appendNullableError("distance")
    }
    if (!groupSet) {
      errorBuilder = errorBuilder.appendNullableError("group")
    }
    if (activityType == null) {
      // The message names both the property and its snake_case key, so it can be matched to the
      // JSON.
      errorBuilder = errorBuilder.appendNullableError("activityType", "activity_type")
    }
    if (transitionType == null) {
      errorBuilder = errorBuilder.appendNullableError("transitionType", "transition_type")
    }
    if (errorBuilder != null) {
      errorBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(errorBuilder.toString())
    }
    // Reaching here means every flag is true and both strings are non-null, so the !! calls cannot
    // throw.
    return LocationHistoryEntity(
        time = time,
        latitude = latitude,
        longitude = longitude,
        distance = distance,
        group = group,
        activityType = activityType!!,
        transitionType = transitionType!!)
  }
}
