/*
 * Reads and writes the JSON object that wraps a list of reward genres under the single key
 * reward_genre. Each list element is handled by the list adapter taken from Moshi, which for
 * ApiRewardGenre elements can be the genre adapter. Any other keys are ignored, and a missing or
 * null list makes fromJson throw.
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

class KotshiApiRewardGenre_ApiRewardGenresJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiRewardGenre.ApiRewardGenres>("KotshiJsonAdapter(ApiRewardGenre.ApiRewardGenres)") {
  /**
   * The list adapter is looked up once, when this adapter is built, and is then reused for every
   * call, so the Moshi instance must already know how to handle ApiRewardGenre.
   */
  private val apiRewardGenreListAdapter: JsonAdapter<List<ApiRewardGenre>> = moshi.adapter(Types.newParameterizedType(List::class.java, ApiRewardGenre::class.java))
  private val options: JsonReader.Options = JsonReader.Options.of("reward_genre")
  override fun toJson(writer: JsonWriter, value: ApiRewardGenre.ApiRewardGenres?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("reward_genre")
    apiRewardGenreListAdapter.toJson(writer, value.apiRewardGenres)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiRewardGenre.ApiRewardGenres? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
    var _error: java.lang.StringBuilder? = null
    var apiRewardGenres:List<ApiRewardGenre>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the scalar branches, this one has no null check; a JSON null is passed to the
          // list adapter, and a null result fails the check below.
          apiRewardGenres = apiRewardGenreListAdapter.fromJson(reader)
        }
      -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is accepted here; only a missing key or a null value is reported.
    if(apiRewardGenres == null) {
      _error = KotshiUtils.appendNullableError(_error, "apiRewardGenres", "reward_genre")
    }
    if(_error != null) {
      _error.append(" (at path ").append(reader.getPath()).append(')')
      throw JsonDataException(_error.toString())
    }
    // The !! cannot fail, because a null list has already thrown above.
    return ApiRewardGenre.ApiRewardGenres(apiRewardGenres!!)
  }
}
