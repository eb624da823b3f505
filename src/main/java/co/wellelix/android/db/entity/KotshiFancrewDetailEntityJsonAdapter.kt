/*
 * Serialises FancrewDetailEntity to and from a JSON object whose keys match the property names,
 * and hands the reviews list to a Moshi adapter obtained once in the constructor. toJson writes
 * the fourteen scalar keys and then passes the writer to the list adapter for reviews. fromJson
 * gathers values in locals while scanning keys through the shared options table, then checks that
 * isFull was present before constructing the entity. Every property except isFull may be missing
 * or null; a missing or null isFull throws JsonDataException with the reader path.
 */
package co.wellelix.android.db.entity

import co.wellelix.android.api.response.ApiFancrewDetail
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * Needs a Moshi instance at construction because the review list adapter is resolved through it;
 * if Moshi cannot supply that adapter, construction fails here rather than on first use.
 */
class KotshiFancrewDetailEntityJsonAdapter(moshi: Moshi) : NamedJsonAdapter<FancrewDetailEntity>("KotshiJsonAdapter(FancrewDetailEntity)") {
    /**
     * Positions in this list are the branch numbers in fromJson: isFull is index 5 and reviews is
     * index 14.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "url",
        "shopId",
        "topImageUrl",
        "name",
        "address",
        "isFull",
        "rewardInfo",
        "description",
        "catchPhrase",
        "access",
        "averageBudget",
        "latitude",
        "longitude",
        "monitorDescription",
        "reviews"
    )

    /**
     * Built from a parameterized List<FancrewReview> type so that Moshi chooses an adapter for the
     * element type; it is created once and reused on every call.
     */
    private val apiFancrewDetailFancrewReviewListAdapter: JsonAdapter<List<ApiFancrewDetail.FancrewReview>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ApiFancrewDetail.FancrewReview::class.java))

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FancrewDetailEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("url").value(value.url)
        writer.name("shopId").value(value.shopId)
        writer.name("topImageUrl").value(value.topImageUrl)
        writer.name("name").value(value.name)
        writer.name("address").value(value.address)
        writer.name("isFull").value(value.isFull)
        writer.name("rewardInfo").value(value.rewardInfo)
        writer.name("description").value(value.description)
        writer.name("catchPhrase").value(value.catchPhrase)
        writer.name("access").value(value.access)
        writer.name("averageBudget").value(value.averageBudget)
        writer.name("latitude").value(value.latitude)
        writer.name("longitude").value(value.longitude)
        writer.name("monitorDescription").value(value.monitorDescription)
        // name() returns the same writer, and apply passes it to the list adapter, which writes
        // the array, or its null form, as the value of reviews.
        writer.name("reviews").apply { apiFancrewDetailFancrewReviewListAdapter.toJson(this, value.reviews) }
        writer.endObject()
    }

    @Throws(IOException::class, JsonDataException::class)
    override fun fromJson(reader: JsonReader): FancrewDetailEntity? {
        // A JSON null yields a null entity without entering the object logic.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return with(reader) {
            beginObject()
            var `_url`: String? = null
            var `_shopId`: String? = null
            var `_topImageUrl`: String? = null
            var `_name`: String? = null
            var `_address`: String? = null
            // false is only a placeholder: the entity is built only when the $set flag shows that
            // isFull was read.
            var `_isFull` = false
            var `_rewardInfo`: String? = null
            var `_description`: String? = null
            var `_catchPhrase`: String? = null
            var `_access`: String? = null
            var `_averageBudget`: String? = null
            var `_latitude`: String? = null
            var `_longitude`: String? = null
            var `_monitorDescription`: String? = null
            var `_reviews`: List<ApiFancrewDetail.FancrewReview>? = null
            var `_isFull$set` = false

            while(hasNext()) {
                when(selectName(options)) {
                    0 -> {
                        // Explicit nulls are skipped for every scalar key and leave that local
                        // null, so "url": null and a missing url give the same result.
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_url` = nextString()
                        }
                    }
                    1 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_shopId` = nextString()
                        }
                    }
                    2 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_topImageUrl` = nextString()
                        }
                    }
                    3 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_name` = nextString()
                        }
                    }
                    4 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_address` = nextString()
                        }
                    }
                    5 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            // nextBoolean accepts only true or false; a string "true" or the
                            // number 1 makes it throw.
                            `_isFull` = nextBoolean()
                            `_isFull$set` = true
                        }
                    }
                    6 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_rewardInfo` = nextString()
                        }
                    }
                    7 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_description` = nextString()
                        }
                    }
                    8 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_catchPhrase` = nextString()
                        }
                    }
                    9 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_access` = nextString()
                        }
                    }
                    10 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_averageBudget` = nextString()
                        }
                    }
                    11 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            // nextString also accepts a numeric token, so "latitude": 35.68 is
                            // stored as the text "35.68".
                            `_latitude` = nextString()
                        }
                    }
                    12 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_longitude` = nextString()
                        }
                    }
                    13 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_monitorDescription` = nextString()
                        }
                    }
                    14 -> {
                        // Unlike the other keys, this one has no null check: the whole value, a
                        // null token included, goes to the list adapter, and whatever it returns
                        // is stored.
                        `_reviews` = apiFancrewDetailFancrewReviewListAdapter.fromJson(this)
                    }
                    -1 -> {
                        // Unknown keys are consumed with their values, so extra fields in the
                        // payload do not break parsing.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            var exception: StringBuilder? = null
            if (!`_isFull$set`) {
                // Only the property name is passed, since the JSON key is the same, isFull.
                exception = appendNullableError(exception, "isFull")
            }
            if (exception != null) {
                // The path locates the failing object, so the message shows which entry in a
                // larger document lacked isFull.
                exception.append(" (at path ${path})")
                throw JsonDataException(exception.toString())
            }

            // Example: {"isFull":false,"name":"A","reviews":[]} gives isFull false, name A, an
            // empty reviews list and null for every other field.
            FancrewDetailEntity(
                url = `_url`,
                shopId = `_shopId`,
                topImageUrl = `_topImageUrl`,
                name = `_name`,
                address = `_address`,
                isFull = `_isFull`,
                rewardInfo = `_rewardInfo`,
                description = `_description`,
                catchPhrase = `_catchPhrase`,
                access = `_access`,
                averageBudget = `_averageBudget`,
                latitude = `_latitude`,
                longitude = `_longitude`,
                monitorDescription = `_monitorDescription`,
                reviews = `_reviews`
            )
        }
    }
}
