/*
 * Converts FancrewEntity to and from a JSON object with camelCase keys. It uses the same key-table
 * scan as the other entity adapters but has no nested adapters, so it needs no Moshi instance.
 * toJson emits all twelve keys in the alphabetical order of the options table. fromJson accepts
 * the keys in any order, skips unknown keys and explicit nulls, and builds the entity after the
 * closing brace. isFull is the only required key: without a real boolean for it, fromJson throws
 * JsonDataException carrying the reader path.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiFancrewEntityJsonAdapter : NamedJsonAdapter<FancrewEntity>("KotshiJsonAdapter(FancrewEntity)") {
    /**
     * Keys are listed alphabetically, and each position is the branch number in fromJson; for
     * example, isFull is 4 and topImageUrl is 11, so inserting a key shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access",
        "address",
        "averageBudget",
        "catchPhrase",
        "isFull",
        "latitude",
        "longitude",
        "monitorDescription",
        "name",
        "rewardInfo",
        "shopId",
        "topImageUrl"
    )

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: FancrewEntity?) {
        // A null entity is written as a JSON null, which fromJson turns back into null.
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Null properties go through the writer's null handling, so they are written as JSON null
        // or omitted, depending on the writer's serializeNulls setting.
        writer.name("access").value(value.access)
        writer.name("address").value(value.address)
        writer.name("averageBudget").value(value.averageBudget)
        writer.name("catchPhrase").value(value.catchPhrase)
        writer.name("isFull").value(value.isFull)
        writer.name("latitude").value(value.latitude)
        writer.name("longitude").value(value.longitude)
        writer.name("monitorDescription").value(value.monitorDescription)
        writer.name("name").value(value.name)
        writer.name("rewardInfo").value(value.rewardInfo)
        writer.name("shopId").value(value.shopId)
        writer.name("topImageUrl").value(value.topImageUrl)
        writer.endObject()
    }

    @Throws(IOException::class, JsonDataException::class)
    override fun fromJson(reader: JsonReader): FancrewEntity? {
        // The null check comes before beginObject, which would otherwise throw on a null token.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return with(reader) {
            beginObject()
            var `_access`: String? = null
            var `_address`: String? = null
            var `_averageBudget`: String? = null
            var `_catchPhrase`: String? = null
            // The false start value is never used on its own; the $set flag decides whether the
            // entity can be built.
            var `_isFull` = false
            var `_latitude`: String? = null
            var `_longitude`: String? = null
            var `_monitorDescription`: String? = null
            var `_name`: String? = null
            var `_rewardInfo`: String? = null
            var `_shopId`: String? = null
            var `_topImageUrl`: String? = null
            var `_isFull$set` = false

            // Each key is handled as it arrives, and a later duplicate key replaces the earlier
            // value.
            while(hasNext()) {
                when(selectName(options)) {
                    0 -> {
                        // A null token is skipped instead of read, so the property stays null, the
                        // same as when the key is missing.
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_access` = nextString()
                        }
                    }
                    1 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_address` = nextString()
                        }
                    }
                    2 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_averageBudget` = nextString()
                        }
                    }
                    3 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_catchPhrase` = nextString()
                        }
                    }
                    4 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            // The flag is raised only after nextBoolean returns, so "isFull": null
                            // and a missing key both fail the check below.
                            `_isFull` = nextBoolean()
                            `_isFull$set` = true
                        }
                    }
                    5 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            // Coordinates are kept as text; nextString also converts a numeric
                            // token, so 139.7 becomes "139.7".
                            `_latitude` = nextString()
                        }
                    }
                    6 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_longitude` = nextString()
                        }
                    }
                    7 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_monitorDescription` = nextString()
                        }
                    }
                    8 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_name` = nextString()
                        }
                    }
                    9 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_rewardInfo` = nextString()
                        }
                    }
                    10 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_shopId` = nextString()
                        }
                    }
                    11 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_topImageUrl` = nextString()
                        }
                    }
                    -1 -> {
                        // Keys outside the table, such as the url and reviews keys that the detail
                        // adapter reads, are skipped together with their values.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            var exception: StringBuilder? = null
            if (!`_isFull$set`) {
                // Starts the error message naming isFull; the JSON key is not repeated because it
                // matches the property name.
                exception = appendNullableError(exception, "isFull")
            }
            if (exception != null) {
                // The reader path is added so the message shows where in the document the object
                // was.
                exception.append(" (at path ${path})")
                throw JsonDataException(exception.toString())
            }

            // Example: {"isFull":true,"shopId":"s1","url":"x"} gives isFull true, shopId s1 and
            // null for the ten other properties, and url is ignored.
            FancrewEntity(
                access = `_access`,
                address = `_address`,
                averageBudget = `_averageBudget`,
                catchPhrase = `_catchPhrase`,
                isFull = `_isFull`,
                latitude = `_latitude`,
                longitude = `_longitude`,
                monitorDescription = `_monitorDescription`,
                name = `_name`,
                rewardInfo = `_rewardInfo`,
                shopId = `_shopId`,
                topImageUrl = `_topImageUrl`
            )
        }
    }
}
