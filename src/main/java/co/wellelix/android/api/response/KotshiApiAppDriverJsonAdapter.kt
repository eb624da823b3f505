/*
 * Converts ApiAppDriver to and from JSON. Three nested objects, image, text and campaign, are
 * delegated to adapters fetched from the Moshi instance passed to the constructor. Two URL strings
 * and an integer, isFullScreen, are read directly. Only the two URLs and isFullScreen are
 * required. The nested values are passed straight into the result, so they may be null. Reading
 * and writing share the same six keys; the clickURL and viewableImpURL keys map to clickUrl and
 * viewableImpUrl.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiAppDriverJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiAppDriver>("KotshiJsonAdapter(ApiAppDriver)") {
    /**
     * The delegate adapters are looked up once, when this adapter is built, and then reused for
     * every call.
     */
    private val imageAdapter: JsonAdapter<ApiAppDriverImage> = moshi.adapter(ApiAppDriverImage::class.java, emptySet(), "image")
    private val textAdapter: JsonAdapter<ApiAppDriverText> = moshi.adapter(ApiAppDriverText::class.java, emptySet(), "text")
    private val campaignAdapter: JsonAdapter<ApiAppDriverCampaign> = moshi.adapter(ApiAppDriverCampaign::class.java, emptySet(), "campaign")
    /**
     * The position of each name is its branch number in fromJson: image is 0 and isFullScreen is
     * 5.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "image", "text", "campaign", 
        "clickURL", "viewableImpURL", 
        "isFullScreen")

    override fun toJson(writer: JsonWriter, value: ApiAppDriver?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
            .name("image").also { imageAdapter.toJson(it, value.image) }
            .name("text").also { textAdapter.toJson(it, value.text) }
            .name("campaign").also { campaignAdapter.toJson(it, value.campaign) }
            .name("clickURL").value(value.clickUrl)
            .name("viewableImpURL").value(value.viewableImpUrl)
            .name("isFullScreen").value(value.isFullScreen)
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiAppDriver? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull()
        var _image: ApiAppDriverImage? = null
        var _text: ApiAppDriverText? = null
        var _campaign: ApiAppDriverCampaign? = null
        var _clickUrl: String? = null
        var _viewableImpUrl: String? = null
        var _isFullScreen: Int = 0
        var isFullScreen_Set: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // The delegate reads the value itself, a JSON null included, so this branch
                    // has no null check of its own and whatever it returns is stored.
                    _image = imageAdapter.fromJson(reader)
                }
                1 -> {
                    _text = textAdapter.fromJson(reader)
                }
                2 -> {
                    _campaign = campaignAdapter.fromJson(reader)
                }
                3 -> {
                    // A null clickURL is skipped and stays unset, so it fails the required check
                    // after the loop.
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _clickUrl = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _viewableImpUrl = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) reader.skipValue() else {
                        _isFullScreen = reader.nextInt()
                        isFullScreen_Set = true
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
        // Only clickUrl, viewableImpUrl and isFullScreen are checked. An object with just those
        // three keys still builds, with image, text and campaign left null.
        var result: StringBuilder? = null
        if (_clickUrl == null) {
            result = KotshiUtils.appendNullableError(result, "clickUrl", "clickURL")
        }
        if (_viewableImpUrl == null) {
            result = KotshiUtils.appendNullableError(result, "viewableImpUrl", "viewableImpURL")
        }
        if (!isFullScreen_Set) {
            result = KotshiUtils.appendNullableError(result, "isFullScreen")
        }
        if (result != null) {
            result.append(" (at path ${reader.getPath()})")
            throw JsonDataException(result.toString())
        }
        // The casts are reached only after the checks above, so both URL locals are non-null here.
        return ApiAppDriver(
            image = _image,
            text = _text,
            campaign = _campaign,
            clickUrl = _clickUrl as String,
            viewableImpUrl = _viewableImpUrl as String,
            isFullScreen = _isFullScreen
        )
    }
}
