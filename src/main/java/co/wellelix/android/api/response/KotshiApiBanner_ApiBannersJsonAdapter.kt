/*
 * Converts a banner wrapper object to and from JSON with Moshi. The wrapper's list sits under the
 * single key "banner". Reading fills a local variable through the nested list adapter and skips
 * every other key. Only after the object is closed does it check that the list was seen, and
 * throws JsonDataException with the reader path if it was not.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiBanner_ApiBannersJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiBanner.ApiBanners>("KotshiJsonAdapter(ApiBanner.ApiBanners)") {
  /**
   * Each ApiBanner element is converted by whatever adapter this Moshi instance resolves for that
   * type.
   */
  private val apiBannerListAdapter: JsonAdapter<List<ApiBanner>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiBanner::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("banner")

  override fun toJson(writer: JsonWriter, value: ApiBanner.ApiBanners?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("banner")
    apiBannerListAdapter.toJson(writer, value.apiBanners)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiBanner.ApiBanners? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiBanner.ApiBanners>()
    var error: StringBuilder? = null
    var apiBanners: List<ApiBanner>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the position of the matched name in options, so 0 means "banner", and a
      // repeated key overwrites the earlier list.
      when (reader.selectName(options)) {
        0 -> apiBanners = apiBannerListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty "banner" array passes this check, while an absent key leaves the list null and
    // fails.
    if (apiBanners == null) {
      error = KotshiUtils.appendNullableError(error, "apiBanners", "banner")
    }
    if (error != null) {
      error.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(error.toString())
    }
    return ApiBanner.ApiBanners(
        apiBanners!!
    )
  }
}
