/*
 * Reads and writes the wrapper object whose quest_list key holds an array of ApiQuest entries.
 * Elements are handed to a list adapter built from the supplied Moshi, so each quest goes through
 * the ApiQuest adapter that instance provides. One invalid quest therefore aborts the whole list.
 * A missing or null quest_list raises JsonDataException, while an empty array is accepted and
 * gives an empty list.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiQuest_ApiQuestsJsonAdapter(moshi: Moshi) :
    NamedJsonAdapter<ApiQuest.ApiQuests>(
  "KotshiJsonAdapter(ApiQuest.ApiQuests)") {
  private val apiQuestListAdapter: JsonAdapter<List<ApiQuest>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, ApiQuest::class.java))

  private val options: JsonReader.Options = JsonReader.Options.of("quest_list")

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value: ApiQuest.ApiQuests?) {
    if(value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("quest_list")
    apiQuestListAdapter.toJson(writer, value.apiQuests)
    writer.endObject()
  }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ApiQuest.ApiQuests? {
    if(reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<ApiQuest.ApiQuests?>()
    }
    reader.beginObject()
    var apiQuests: List<ApiQuest>? = null
    loop@ while(reader.hasNext()) {
      when(reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A later quest_list key replaces an earlier one; any other key is skipped by the -1
          // branch.
          apiQuests = apiQuestListAdapter.fromJson(reader)
        }
      }
    }
    reader.endObject()
    var __exception__: StringBuilder? = null
    if(apiQuests == null) __exception__ = __exception__.appendNullableError("apiQuests", "quest_list")
    if(__exception__ != null) {
      __exception__.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(__exception__.toString())
    }
    // apiQuests is non-null here, because the check above would otherwise have thrown.
    return ApiQuest.ApiQuests(apiQuests = apiQuests!!)
  }
}
