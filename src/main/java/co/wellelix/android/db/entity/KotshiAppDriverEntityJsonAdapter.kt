/*
 * Converts AppDriverEntity to and from JSON. The nested image, text and campaign objects go to
 * adapters fetched from the Moshi instance once, at construction. The other three fields are read
 * inline, and only those three are required. The nested objects may be absent or null.
 * Unrecognised keys are skipped, so extra fields in the input are tolerated.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

internal class KotshiAppDriverEntityJsonAdapter(moshi: Moshi) : NamedJsonAdapter<AppDriverEntity>("KotshiJsonAdapter(AppDriverEntity)")  {
  /**
   * Each nested adapter is looked up with no qualifier annotations. The last argument names the
   * field for Moshi's error messages.
   */
  private val imageAdapter: JsonAdapter<AppDriverImageEntity> = moshi.adapter<AppDriverImageEntity>(AppDriverImageEntity::class.java, kotlin.collections.emptySet<Annotation>(), "image")
  private val textAdapter: JsonAdapter<AppDriverTextEntity> = moshi.adapter<AppDriverTextEntity>(AppDriverTextEntity::class.java, kotlin.collections.emptySet<Annotation>(), "text")
  private val campaignAdapter: JsonAdapter<AppDriverCampaignEntity> = moshi.adapter<AppDriverCampaignEntity>(AppDriverCampaignEntity::class.java, kotlin.collections.emptySet<Annotation>(), "campaign")
  private val options: JsonReader.Options = JsonReader.Options.of("image", "text", "campaign", "clickUrl", "viewableImpUrl", "isFullScreen")

  override fun toJson(writer: JsonWriter, value: AppDriverEntity?) {
    if (value == null) {
      writer.nullValue()
      return
    }
    writer.beginObject()
        .name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("campaign")
    campaignAdapter.toJson(writer, value.campaign)
    writer.name("clickUrl")
        .value(value.clickUrl)
        .name("viewableImpUrl")
        .value(value.viewableImpUrl)
        .name("isFullScreen")
        .value(value.isFullScreen)
    writer.endObject()
  }

  override fun fromJson(reader: JsonReader): AppDriverEntity? {
    if (reader.peek() == JsonReader.Token.NULL) {
      return reader.nextNull<AppDriverEntity>()
    }
    reader.beginObject()
    var image: AppDriverImageEntity? = null
    var text: AppDriverTextEntity? = null
    var campaign: AppDriverCampaignEntity? = null
    var clickUrl: String? = null
    var viewableImpUrl: String? = null
    // isFullScreen is a JSON number stored as an Int, with a separate flag because 0 is a
    // legitimate value.
    var isFullScreen: Int = 0
    var isFullScreenSet: Boolean = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
          // The value, including a JSON null, is handed to the nested adapter. If the key never
          // appears, the field stays null.
          0 -> image = imageAdapter.fromJson(reader)
          1 -> text = textAdapter.fromJson(reader)
          2 -> campaign = campaignAdapter.fromJson(reader)
          3 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            clickUrl = reader.nextString()
          }
        }
          4 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            viewableImpUrl = reader.nextString()
          }
        }
          5 -> {
          if (reader.peek() == JsonReader.Token.NULL) {
            reader.skipValue()
          } else {
            isFullScreen = reader.nextInt()
            isFullScreenSet = true
          }
        }
        -1 -> {
          // An unknown key yields -1. Both its name and its value must be skipped to keep the
          // reader aligned on the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required fields build up in one builder. Input lacking both clickUrl and
    // isFullScreen therefore fails once, naming both fields, followed by the reader's path.
    var builder: StringBuilder? = null
    if (clickUrl == null) {
      builder = builder.appendNullableError("clickUrl")
    }
    if (viewableImpUrl == null) {
      builder = builder.appendNullableError("viewableImpUrl")
    }
    if (!isFullScreenSet) {
      builder = builder.appendNullableError("isFullScreen")
    }
    if (builder != null) {
      builder.append(" (at path ").append(reader.path).append(')')
      throw JsonDataException(builder.toString())
    }
    // These !! assertions cannot fail, because any null required field would already have
    // triggered the exception above.
    return AppDriverEntity(
        image = image,
        text = text,
        campaign = campaign,
        clickUrl = clickUrl!!,
        viewableImpUrl = viewableImpUrl!!,
        isFullScreen = isFullScreen
    )
  }
}
