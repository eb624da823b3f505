/*
 * Converts ApiHelpCategory.ApiHelpCategories to and from an object with a single "help_category"
 * array. Each element goes through the adapter that the Moshi instance resolves for
 * List<ApiHelpCategory>. The wrapper itself requires the array and throws JsonDataException with
 * the reader path when it is missing.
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

class KotshiApiHelpCategory_ApiHelpCategoriesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiHelpCategory.ApiHelpCategories>("KotshiJsonAdapter(ApiHelpCategory.ApiHelpCategories)") {
  /**
   * Declared nullable, so the result is stored in a nullable local and checked once after the loop
   * instead of at the point of reading.
   */
  private val apiHelpCategoryListAdapter: JsonAdapter<List<ApiHelpCategory>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiHelpCategory::class.java))
  private val options: JsonReader.Options = JsonReader.Options.of("help_category")

  override fun toJson(writer: JsonWriter, value: ApiHelpCategory.ApiHelpCategories?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("help_category")
    apiHelpCategoryListAdapter.toJson(writer, value.apiHelpCategories)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiHelpCategory.ApiHelpCategories? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiHelpCategory.ApiHelpCategories>()
    reader.beginObject()
    var exceptionMessageBuilder: StringBuilder? = null
    var _apiHelpCategories: List<ApiHelpCategory>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Any key other than help_category is dropped together with its value, whatever its
          // type.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          _apiHelpCategories = apiHelpCategoryListAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Example: {} or {"other":[]} both end here, with the error naming apiHelpCategories and
    // help_category.
    if (_apiHelpCategories == null) {
      exceptionMessageBuilder = exceptionMessageBuilder.appendNullableError("apiHelpCategories", "help_category")
    }
    if (exceptionMessageBuilder != null) {
      exceptionMessageBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(exceptionMessageBuilder.toString())
    }
    // The non-null assertion cannot fail here, because a null list has already thrown above.
    return ApiHelpCategory.ApiHelpCategories(apiHelpCategories = _apiHelpCategories!!)
  }
}
