/*
 * Reads and writes ApiFancrew as a flat JSON object of twelve keys, eleven strings plus the
 * boolean "isFull", with the keys listed and written in alphabetical order. No nested adapters are
 * needed, so the adapter takes no Moshi instance. fromJson collects each known key into a local
 * variable and skips unknown keys. After closing the object it requires only isFull before
 * constructing the value, and any string field that is absent or null becomes null.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiApiFancrewJsonAdapter : NamedJsonAdapter<ApiFancrew>("KotshiJsonAdapter(ApiFancrew)") {
    /**
     * Case numbers in fromJson are positions in this list, so 4 is "isFull" and 11 is
     * "topImageUrl"; the two must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("access", "address", "averageBudget", "catchPhrase", "isFull", "latitude", "longitude", "monitorDescription", "name", "rewardInfo", "shopId", "topImageUrl")

    /**
     * A null value becomes a single JSON null; otherwise all twelve keys are written, with isFull
     * as a JSON boolean.
     */
    override fun toJson(writer: JsonWriter, value: ApiFancrew?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("access")
        writer.value(value.access)
        writer.name("address")
        writer.value(value.address)
        writer.name("averageBudget")
        writer.value(value.averageBudget)
        writer.name("catchPhrase")
        writer.value(value.catchPhrase)
        writer.name("isFull")
        writer.value(value.isFull)
        writer.name("latitude")
        writer.value(value.latitude)
        writer.name("longitude")
        writer.value(value.longitude)
        writer.name("monitorDescription")
        writer.value(value.monitorDescription)
        writer.name("name")
        writer.value(value.name)
        writer.name("rewardInfo")
        writer.value(value.rewardInfo)
        writer.name("shopId")
        writer.value(value.shopId)
        writer.name("topImageUrl")
        writer.value(value.topImageUrl)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiFancrew? {
        // A JSON null for the whole object yields null without opening an object.
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiFancrew>()

        reader.beginObject()
        var access_value: String? = null
        var address_value: String? = null
        var averageBudget_value: String? = null
        var catchPhrase_value: String? = null
        var isFull_value: Boolean? = null
        var isFull_isSet = false
        var latitude_value: String? = null
        var longitude_value: String? = null
        var monitorDescription_value: String? = null
        var name_value: String? = null
        var rewardInfo_value: String? = null
        var shopId_value: String? = null
        var topImageUrl_value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Each string case peeks first, so a JSON null is skipped rather than passed to
                // nextString, which would throw for it. The field then keeps whatever an earlier
                // duplicate key gave it.
                0 -> if (reader.peek() != JsonReader.Token.NULL) {
					access_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                1 -> if (reader.peek() != JsonReader.Token.NULL) {
					address_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                2 -> if (reader.peek() != JsonReader.Token.NULL) {
					averageBudget_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                3 -> if (reader.peek() != JsonReader.Token.NULL) {
					catchPhrase_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                4 -> if (reader.peek() != JsonReader.Token.NULL) {
					isFull_value = reader.nextBoolean()
					// The required check tests this flag, not the value, and the flag is set only
					// here.
					isFull_isSet = true
				} else {
					reader.skipValue()
				}
                5 -> if (reader.peek() != JsonReader.Token.NULL) {
					latitude_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                6 -> if (reader.peek() != JsonReader.Token.NULL) {
					longitude_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                7 -> if (reader.peek() != JsonReader.Token.NULL) {
					monitorDescription_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                8 -> if (reader.peek() != JsonReader.Token.NULL) {
					name_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                9 -> if (reader.peek() != JsonReader.Token.NULL) {
					rewardInfo_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                10 -> if (reader.peek() != JsonReader.Token.NULL) {
					shopId_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                11 -> if (reader.peek() != JsonReader.Token.NULL) {
					topImageUrl_value = reader.nextString()
				} else {
					reader.skipValue()
				}
                -1 -> {
					// selectName leaves an unmatched name unconsumed, so skipName is needed before
					// skipValue discards the value, whatever its type.
					reader.skipName()
					reader.skipValue()
				}
            }
        }
        reader.endObject()
        var errorBuilder: StringBuilder? = null
        // A missing isFull and "isFull": null both reach this error. The message gets " (at path
        // ...)" appended with the reader's path, so the failing object can be found.
        if (!isFull_isSet) errorBuilder = errorBuilder.appendNullableError("isFull")
        if (errorBuilder != null) {
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // isFull_value is non-null here because the flag is set only alongside a successful
        // nextBoolean.
        return ApiFancrew(access = access_value, address = address_value, averageBudget = averageBudget_value, catchPhrase = catchPhrase_value, isFull = isFull_value!!, latitude = latitude_value, longitude = longitude_value, monitorDescription = monitorDescription_value, name = name_value, rewardInfo = rewardInfo_value, shopId = shopId_value, topImageUrl = topImageUrl_value)
    }
}
