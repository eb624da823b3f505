/*
 * Converts ApiReceipt objects to and from JSON objects for Moshi, mapping the JSON key id to
 * receiptId and every other key to the property of the same name. toJson writes all eleven keys in
 * a fixed order. fromJson reads keys in any order into local variables and uses two bit masks to
 * track which Int properties were read. It builds an ApiReceipt only after the object is closed
 * and every required value is known, and gathers all missing required values into one
 * JsonDataException instead of failing at the first one.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/* ktlint-disable max-line-length */
class KotshiApiReceiptJsonAdapter : NamedJsonAdapter<ApiReceipt>("KotshiJsonAdapter(ApiReceipt)") {

  /**
   * The index of each name here is the case number in fromJson's when block, so reordering or
   * inserting a name shifts every case and must be matched there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "url", "image", "point", "description", "copy", "condition", "status", "userCount", "offerCount")

  override fun toJson(writer: JsonWriter, value: ApiReceipt?) {
    // A null receipt is written as JSON null rather than an empty object, mirroring fromJson,
    // which returns null for a null token.
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("id")
    writer.value(value.receiptId)
    writer.name("name")
    // Nullable strings go straight to writer.value; with Moshi a null becomes a JSON null, or the
    // key is dropped when the writer does not serialize nulls.
    writer.value(value.name)
    writer.name("url")
    writer.value(value.url)
    writer.name("image")
    writer.value(value.image)
    writer.name("point")
    writer.value(value.point)
    writer.name("description")
    writer.value(value.description)
    writer.name("copy")
    writer.value(value.copy)
    writer.name("condition")
    writer.value(value.condition)
    writer.name("status")
    writer.value(value.status)
    writer.name("userCount")
    writer.value(value.userCount)
    writer.name("offerCount")
    writer.value(value.offerCount)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiReceipt? {
    // A top-level JSON null yields a null receipt without opening an object.
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var parsedReceiptId: String? = null
    var parsedName: String? = null
    var parsedUrl: String? = null
    var parsedImage: String? = null
    // 0 is only a placeholder; the mask decides whether point was really read, so a JSON point of
    // 0 is still accepted.
    var parsedPoint: Int = 0
    // A set bit marks a primitive property that has not been read yet.
    var missingPointMask: Int = 0b11111 shl 0
    var parsedDescription: String? = null
    var parsedCopy: String? = null
    var parsedCondition: String? = null
    var parsedStatus: Int = 0
    var parsedUserCount: Int = 0
    var parsedOfferCount: Int = 0
    // Bits 0, 1 and 2 stand for status, userCount and offerCount; each starts set and is cleared
    // when that key is read with a non-null value.
    var missingCountsMask: Int = 0b111 shl 0
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null is skipped, leaving parsedReceiptId null, so it is reported the
          // same way as an absent id.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedReceiptId = reader.nextString()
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
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedUrl = reader.nextString()
          continue
        }
        3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedImage = reader.nextString()
          continue
        }
        4 -> {
          // Skipping a null here leaves bit 0 of missingPointMask set, so "point": null fails the
          // check below just like a missing key.
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedPoint = reader.nextInt()
          // Clearing bit 0 records that point was present; this is the only bit of
          // missingPointMask tested later.
          missingPointMask = missingPointMask and (1 shl 0).inv()
          continue
        }
        5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedDescription = reader.nextString()
          continue
        }
        6 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedCopy = reader.nextString()
          continue
        }
        7 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedCondition = reader.nextString()
          continue
        }
        8 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedStatus = reader.nextInt()
          missingCountsMask = missingCountsMask and (1 shl 0).inv()
          continue
        }
        9 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedUserCount = reader.nextInt()
          missingCountsMask = missingCountsMask and (1 shl 1).inv()
          continue
        }
        10 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
            continue
          }
          parsedOfferCount = reader.nextInt()
          missingCountsMask = missingCountsMask and (1 shl 2).inv()
          continue
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value under an unknown name is skipped too, so extra fields in the response are
          // ignored.
          reader.skipValue()
        }
      }
    }

    reader.endObject()
    // Errors are collected rather than thrown one by one, so a response missing several required
    // fields reports all of them in check order; for example, missing status and offerCount yields
    // entries for both.
    var result: StringBuilder? = null
    if (parsedReceiptId == null) {
      // Both the property name and the JSON key are passed because they differ for this field.
      result = appendNullableError(result, "receiptId", "id")
    }
    if (missingPointMask and (1 shl 0) != 0) {
      result = appendNullableError(result, "point")
    }
    if (missingCountsMask and (1 shl 0) != 0) {
      result = appendNullableError(result, "status")
    }
    if (missingCountsMask and (1 shl 1) != 0) {
      result = appendNullableError(result, "userCount")
    }
    if (missingCountsMask and (1 shl 2) != 0) {
      result = appendNullableError(result, "offerCount")
    }
    if (result != null) {
      // reader.path is read after endObject and gives the location of this object within the whole
      // document.
      result.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(result.toString())
    }
    // receiptId!! cannot fail here because a null id already threw above; name, url, image,
    // description, copy and condition may stay null.
    return ApiReceipt(
        receiptId = parsedReceiptId!!,
        name = parsedName,
        url = parsedUrl,
        image = parsedImage,
        point = parsedPoint,
        description = parsedDescription,
        copy = parsedCopy,
        condition = parsedCondition,
        status = parsedStatus,
        userCount = parsedUserCount,
        offerCount = parsedOfferCount
      )
  }
}
