/*
 * Converts the survey list response between objects and JSON. The response has a required
 * "surveys" array and three optional strings for a campaign banner, a campaign URL and a monitor
 * level. The array goes to a Moshi list adapter for ApiChat. The strings are read directly, and a
 * null or absent value leaves them null. Only a missing "surveys" array makes fromJson throw
 * JsonDataException, which carries the reader path.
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

class KotshiApiChat_ApiChatsJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiChat.ApiChats>("KotshiJsonAdapter(ApiChat.ApiChats)") {
  private val apiChatListAdapter: JsonAdapter<List<ApiChat>?> = moshi.adapter<List<ApiChat>>(Types.newParameterizedType(List::class.java, ApiChat::class.java))

  /**
   * Index order here drives the when branches in fromJson: 0 is "surveys" and 3 is
   * "monitor_level".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("surveys", "campaign_banner",
      "campaign_url", "monitor_level")

  override fun toJson(writer: JsonWriter, value: ApiChat.ApiChats?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
    writer.name("surveys")
    apiChatListAdapter.toJson(writer, value.apiChats)

    writer.name("campaign_banner")
    writer.value(value.campaignBanner)
    writer.name("campaign_url")
    writer.value(value.campaignUrl)
    writer.name("monitor_level")
    writer.value(value.monitorLevel)

    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): ApiChat.ApiChats? {
    if (reader.peek() === JsonReader.Token.NULL) return reader.nextNull<ApiChat.ApiChats>()
    var error: StringBuilder? = null
    var apiChats: List<ApiChat>? = null
    var campaignBanner: String? = null
    var campaignUrl: String? = null
    var monitorLevel: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // The list adapter consumes the whole array, each element included, so the reader is left
        // at the next key.
        0 -> apiChats = apiChatListAdapter.fromJson(reader)
        1 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            campaignBanner = reader.nextString()
          }
        }
        2 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            campaignUrl = reader.nextString()
          }
        }
        3 -> {
          if (reader.peek() === JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            monitorLevel = reader.nextString()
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
    // An empty "surveys" array passes this check; only a missing array leaves apiChats null.
    if (apiChats == null) {
      error = KotshiUtils.appendNullableError(error, "apiChats", "surveys")
    }
    if (error != null) {
      error.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(error.toString())
    }
    // apiChats!! cannot fail here, because the null case has already thrown above.
    return ApiChat.ApiChats(
      apiChats!!,
      campaignBanner,
      campaignUrl,
      monitorLevel
    )
  }
}
