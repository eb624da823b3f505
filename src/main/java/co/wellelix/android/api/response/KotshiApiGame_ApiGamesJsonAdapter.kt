/*
 * Reads and writes ApiGame.ApiGames as an object whose "game" key holds an array, handing the
 * array to the adapter Moshi supplies for List<ApiGame>. The list is required: fromJson throws
 * JsonDataException when it ends up null.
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

class KotshiApiGame_ApiGamesJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiGame.ApiGames>("KotshiJsonAdapter(ApiGame.ApiGames)") {
  /**
   * Built once from the Moshi instance passed to the constructor and reused on every call, so
   * element conversion depends on whatever ApiGame adapter that instance has registered.
   */
  private val apiGameListAdapter: JsonAdapter<List<ApiGame>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiGame::class.java))
  private val options: JsonReader.Options = JsonReader.Options.of("game")

  override fun toJson(writer: JsonWriter, value: ApiGame.ApiGames?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("game")
    apiGameListAdapter.toJson(writer, value.apiGames)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiGame.ApiGames? {
    if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiGame.ApiGames>()
    reader.beginObject()
    var exceptionMessageBuilder: StringBuilder? = null
    var _apiGames: List<ApiGame>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A repeated "game" key overwrites the list read earlier.
          _apiGames = apiGameListAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    // Reached when the key was absent or the list adapter returned null for it; the error names
    // both the property apiGames and the JSON key game, and the reader path is appended below.
    if (_apiGames == null) {
      exceptionMessageBuilder = exceptionMessageBuilder.appendNullableError("apiGames", "game")
    }
    if (exceptionMessageBuilder != null) {
      exceptionMessageBuilder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(exceptionMessageBuilder.toString())
    }
    return ApiGame.ApiGames(apiGames = _apiGames!!)
  }
}
