/*
 * Converts MonitorEntity to and from JSON with Moshi's streaming API. It writes eight keys in a
 * fixed order and reads them in any order by their index in the options table. id is read as a
 * string, so its presence is tested by null rather than by a flag. is_active is the only primitive
 * field and has its own _set flag. Once the object closes, both required fields are checked and
 * any failures are reported together in one JsonDataException.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiMonitorEntityJsonAdapter : NamedJsonAdapter<MonitorEntity>("KotshiJsonAdapter(MonitorEntity)") {
  /**
   * The indexes here must match the when branches 0 to 7 in fromJson; for example, "datetime" is
   * 7.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "des", "image", "is_active",
      "point", "title", "url", "datetime")

  override fun toJson(writer: JsonWriter, value: MonitorEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.monitorId)
    writer.name("des")
    writer.value(value.des)
    writer.name("image")
    writer.value(value.image)
    writer.name("is_active")
    writer.value(value.isActive)
    writer.name("point")
    writer.value(value.point)
    writer.name("title")
    writer.value(value.title)
    writer.name("url")
    writer.value(value.url)
    writer.name("datetime")
    writer.value(value.datetime)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): MonitorEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<MonitorEntity>()
    }
    reader.beginObject()
    // Because monitorId is nullable, null means "not seen". An explicit JSON null for id is
    // skipped and fails the same check as a missing key.
    var monitorId: String? = null
    var des: String? = null
    var image: String? = null
    // isActive needs a flag because 0 is a legitimate value and cannot mark absence.
    var isActive: Int = 0
    var isActive_set = false
    var point: String? = null
    var title: String? = null
    var url: String? = null
    var datetime: Long? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            monitorId = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        1 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            des = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        2 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            image = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        3 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // nextInt also accepts a numeric string that fits an Int. A value such as 1.5 throws
            // instead of being truncated.
            isActive = reader.nextInt()
            isActive_set = true
          } else {
            reader.skipValue()
          }
        }
        4 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            point = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        5 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            title = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        6 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            url = reader.nextString()
          } else {
            reader.skipValue()
          }
        }
        7 -> {
          if (reader.peek() != JsonReader.Token.NULL) {
            // datetime stays null when the key is absent or null, and nothing requires it.
            datetime = reader.nextLong()
          } else {
            reader.skipValue()
          }
        }
        -1 -> {
          // Unknown name, skip
          reader.skipName()
          // Skipping the value after the name keeps the reader aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    var exception: StringBuilder? = null
    // id is checked by null here, not by a flag, because it is a String.
    if (monitorId == null) {
      exception = KotshiUtils.appendNullableError(exception, "monitorId", "id")
    }
    if (!isActive_set) {
      exception = KotshiUtils.appendNullableError(exception, "isActive", "is_active")
    }
    // Both missing fields, if any, appear in one message followed by the reader's path.
    if (exception != null) throw com.squareup.moshi.JsonDataException("${exception} (at path ${reader.getPath()})")
     // The !! cannot fail, because a null monitorId has already thrown above.
     return MonitorEntity(
        monitorId = monitorId!!,
        des = des,
        image = image,
        point = point,
        title = title,
        url = url,
        datetime = datetime,
        isActive = isActive
    )
  }
}
