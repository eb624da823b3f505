/*
 * Converts ApiRewardCategory.ApiRewardCategories to and from JSON, storing its list of categories
 * under the key reward_genre_detail. The list itself is delegated to a List<ApiRewardCategory>
 * adapter from the supplied Moshi instance, and any other key in the object is skipped.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/* ktlint-disable max-line-length */
class KotshiApiRewardCategory_ApiRewardCategoriesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiRewardCategory.ApiRewardCategories>("KotshiJsonAdapter(ApiRewardCategory.ApiRewardCategories)") {

  /**
   * The element adapter comes from Moshi, so each category is parsed with whatever
   * ApiRewardCategory adapter is registered there.
   */
  private val apiRewardCategoryListAdapter: JsonAdapter<List<ApiRewardCategory>?> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiRewardCategory::class.java))
  private val options: JsonReader.Options = JsonReader.Options.of("reward_genre_detail")

  override fun toJson(writer: JsonWriter, value: ApiRewardCategory.ApiRewardCategories?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("reward_genre_detail")
    apiRewardCategoryListAdapter.toJson(writer, value.apiRewardCategories)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardCategory.ApiRewardCategories? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var parsedApiRewardCategories: List<ApiRewardCategory>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is passed to the list adapter instead of being skipped; if the result is
          // null, it is caught below.
          parsedApiRewardCategories = apiRewardCategoryListAdapter.fromJson(reader)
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
    if (parsedApiRewardCategories == null) {
      // The JSON key reward_genre_detail is passed alongside the property name because they
      // differ, and this check also covers an absent key.
      result = appendNullableError(result, "apiRewardCategories", "reward_genre_detail")
    }
    if (result != null) {
      result.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(result.toString())
    }
    return ApiRewardCategory.ApiRewardCategories(
        apiRewardCategories = parsedApiRewardCategories!!
      )
  }
}
