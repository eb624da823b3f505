/*
 * Reads and writes ApiFancrewDetail as a flat JSON object of fifteen keys: thirteen strings, the
 * boolean "isFull", and a "reviews" array whose elements go through a list adapter fetched from
 * Moshi at construction. fromJson walks the object once, stores each recognised key in a local
 * variable and skips unknown keys, then builds the value after the object is closed. Only isFull
 * is required; every other field may be absent or null and is then passed to the constructor as
 * null. toJson writes all fifteen keys in the same order as the options list.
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

class KotshiApiFancrewDetailJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiFancrewDetail>("KotshiJsonAdapter(ApiFancrewDetail)") {
    /**
     * The index of each key here is the case number used in the when inside fromJson, so
     * reordering or inserting a key means renumbering those cases.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "shopId", "topImageUrl", "name", "address", "isFull", "rewardInfo", "description", "catchPhrase", "access", "averageBudget", "latitude", "longitude", "monitorDescription", "reviews")
    private val apiFancrewDetailFancrewReviewListAdapter: JsonAdapter<List<ApiFancrewDetail.FancrewReview>> = moshi.adapter<List<ApiFancrewDetail.FancrewReview>>(Types.newParameterizedType(List::class.java, ApiFancrewDetail.FancrewReview::class.java))

    override fun toJson(writer: JsonWriter, value: ApiFancrewDetail?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("url")
        writer.value(value.url)
        writer.name("shopId")
        writer.value(value.shopId)
        writer.name("topImageUrl")
        writer.value(value.topImageUrl)
        writer.name("name")
        writer.value(value.name)
        writer.name("address")
        writer.value(value.address)
        writer.name("isFull")
        writer.value(value.isFull)
        writer.name("rewardInfo")
        writer.value(value.rewardInfo)
        writer.name("description")
        writer.value(value.description)
        writer.name("catchPhrase")
        writer.value(value.catchPhrase)
        writer.name("access")
        writer.value(value.access)
        writer.name("averageBudget")
        writer.value(value.averageBudget)
        writer.name("latitude")
        writer.value(value.latitude)
        writer.name("longitude")
        writer.value(value.longitude)
        writer.name("monitorDescription")
        writer.value(value.monitorDescription)
        writer.name("reviews")
        apiFancrewDetailFancrewReviewListAdapter.toJson(writer, value.reviews)
        writer.endObject()
    }

    /**
     * A JSON null at the top level returns null rather than an object.
     */
    override fun fromJson(reader: JsonReader): ApiFancrewDetail? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiFancrewDetail>()

        reader.beginObject()
        var url_value: String? = null
        var shopId_value: String? = null
        var topImageUrl_value: String? = null
        var name_value: String? = null
        var address_value: String? = null
        var isFull_value: Boolean? = null
        // The flag is set only when a non-null boolean is read; a missing key or a JSON null
        // leaves it false, and the read fails after the loop.
        var isFull_isSet = false
        var rewardInfo_value: String? = null
        var description_value: String? = null
        var catchPhrase_value: String? = null
        var access_value: String? = null
        var averageBudget_value: String? = null
        var latitude_value: String? = null
        var longitude_value: String? = null
        var monitorDescription_value: String? = null
        var reviews_value: List<ApiFancrewDetail.FancrewReview>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is consumed without assigning anything. With duplicate keys such as
                // {"url":"a","url":null}, the earlier "a" therefore survives, while a later
                // non-null value overwrites an earlier one.
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
					url_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
					shopId_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                2 -> if (reader.peek() != JsonReader.Token.NULL) {
					topImageUrl_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                3 -> if (reader.peek() != JsonReader.Token.NULL) {
					name_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                4 -> if (reader.peek() != JsonReader.Token.NULL) {
					address_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                5 -> if (reader.peek() != JsonReader.Token.NULL) {
					// nextBoolean accepts only true or false; a string or a number here throws
					// instead of being coerced.
					isFull_value = reader.nextBoolean()
					isFull_isSet = true
				} else {
					reader.skipValue()
				}
                6 -> if (reader.peek() != JsonReader.Token.NULL) {
					rewardInfo_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                7 -> if (reader.peek() != JsonReader.Token.NULL) {
					description_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                8 -> if (reader.peek() != JsonReader.Token.NULL) {
					catchPhrase_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                9 -> if (reader.peek() != JsonReader.Token.NULL) {
					access_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                10 -> if (reader.peek() != JsonReader.Token.NULL) {
					averageBudget_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                // Latitude and longitude are read with nextString, which in Moshi also accepts a
                // JSON number and returns its text, so 35.6 arrives as "35.6".
                11 -> if (reader.peek() != JsonReader.Token.NULL) {
					latitude_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                12 -> if (reader.peek() != JsonReader.Token.NULL) {
					longitude_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                13 -> if (reader.peek() != JsonReader.Token.NULL) {
					monitorDescription_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                // The list adapter consumes the whole array, including a JSON null, so no peek is
                // needed here, and reviews may stay null.
                14 -> reviews_value = apiFancrewDetailFancrewReviewListAdapter.fromJson(reader)
                -1 -> {
					reader.skipName()
					reader.skipValue()
				}
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // For input such as {"name":"x"} the flag is still false, so a JsonDataException naming
        // isFull is thrown, followed by the reader's path.
        if (!isFull_isSet) errorBuilder = errorBuilder.appendNullableError("isFull")
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // The !! on isFull_value cannot fail, because the check above throws whenever the flag is
        // false, and the flag is only ever set together with a value.
        return ApiFancrewDetail(url = url_value, shopId = shopId_value, topImageUrl = topImageUrl_value, name = name_value, address = address_value, isFull = isFull_value!!, rewardInfo = rewardInfo_value, description = description_value, catchPhrase = catchPhrase_value, access = access_value, averageBudget = averageBudget_value, latitude = latitude_value, longitude = longitude_value, monitorDescription = monitorDescription_value, reviews = reviews_value)
    }
}
