/*
 * Converts the choices response, which holds a list of genders and a list of regions, to and from
 * JSON. Both lists are read through Moshi list adapters built in the constructor, and both are
 * required. fromJson collects an error for each missing list and then throws a single
 * JsonDataException covering all of them.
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

class KotshiApiChoicesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiChoices>("KotshiJsonAdapter(ApiChoices)") {
  /**
   * Both list adapters are created once per instance from the Moshi passed in and are reused on
   * every call.
   */
  private val apiChoicesGenderListAdapter: JsonAdapter<List<ApiChoices.Gender>> = moshi.adapter<List<ApiChoices.Gender>>(Types.newParameterizedType(List::class.java, ApiChoices.Gender::class.java))

  private val apiChoicesRegionListAdapter: JsonAdapter<List<ApiChoices.Region>> = moshi.adapter<List<ApiChoices.Region>>(Types.newParameterizedType(List::class.java, ApiChoices.Region::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("genders", "regions")

  override fun toJson(writer: JsonWriter, value: ApiChoices?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("genders")
    apiChoicesGenderListAdapter.toJson(writer, value.genders)

    writer.name("regions")
    apiChoicesRegionListAdapter.toJson(writer, value.regions)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiChoices? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiChoices>()
    var error: StringBuilder? = null
    var genders: List<ApiChoices.Gender>? = null
    var regions: List<ApiChoices.Region>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> genders = apiChoicesGenderListAdapter.fromJson(reader)
        1 -> regions = apiChoicesRegionListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only the property name is passed because the JSON keys match it. If both lists are missing,
    // both checks append to the same builder, so one message names genders and regions together.
    if (genders == null) {
      error = KotshiUtils.appendNullableError(error, "genders")
    }
    if (regions == null) {
      error = KotshiUtils.appendNullableError(error, "regions")
    }
    if (error != null) {
      error.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(error.toString())
    }
    // Both !! are safe here, because any null list has already caused the throw above.
    return ApiChoices(
        genders!!,
        regions!!
    )
  }
}
