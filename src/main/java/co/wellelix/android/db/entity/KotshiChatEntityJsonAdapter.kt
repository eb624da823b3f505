/*
 * Converts ChatEntity values to and from JSON objects with Moshi's streaming JsonReader and
 * JsonWriter, mapping snake_case keys such as is_answered and end_unixtime onto the entity's
 * properties. toJson writes all twelve keys in a fixed order. fromJson walks the object key by
 * key, matches names through the shared options table, keeps each value in a local variable and
 * builds the entity only after the closing brace. Only id is required: a missing or null id makes
 * fromJson throw JsonDataException, and every other property falls back to null.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiChatEntityJsonAdapter : NamedJsonAdapter<ChatEntity>("KotshiJsonAdapter(ChatEntity)") {
    /**
     * Key table for selectName: the position of each name here is the number matched by the when
     * branches in fromJson, so reordering or inserting a key means renumbering those branches; for
     * example, answer_count at index 11 feeds branch 11.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "image",
        "is_answered",
        "is_research",
        "large_image",
        "point",
        "point_text",
        "end_unixtime",
        "start_unixtime",
        "title",
        "url",
        "answer_count"
    )

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ChatEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Nullable properties are passed straight to value(), so a null one goes through the
        // writer's null handling, which writes null or drops the key depending on the writer's
        // serializeNulls setting.
        writer.name("id").value(value.chatId)
        writer.name("image").value(value.image)
        writer.name("is_answered").value(value.isAnswered)
        writer.name("is_research").value(value.isResearch)
        writer.name("large_image").value(value.largeImage)
        writer.name("point").value(value.point)
        writer.name("point_text").value(value.pointText)
        writer.name("end_unixtime").value(value.endUnixtime)
        writer.name("start_unixtime").value(value.startUnixtime)
        writer.name("title").value(value.title)
        writer.name("url").value(value.url)
        writer.name("answer_count").value(value.answerCount)
        writer.endObject()
    }

    @Throws(IOException::class, JsonDataException::class)
    override fun fromJson(reader: JsonReader): ChatEntity? {
        // A top-level JSON null is consumed and returned as a null entity instead of failing in
        // beginObject.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return with(reader) {
            beginObject()
            // The 0 seed never reaches a result: unless the $set flag below turns true, fromJson
            // throws before building the entity.
            var `_chatId`: Long? = 0
            var `_image`: String? = null
            var `_isAnswered`: Long? = null
            var `_isResearch`: Long? = null
            var `_largeImage`: String? = null
            var `_point`: Long? = null
            var `_pointText`: String? = null
            var `_endUnixtime`: Long? = null
            var `_startUnixtime`: Long? = null
            var `_title`: String? = null
            var `_url`: String? = null
            var `_answerCount`: Long? = null
            var `_chatId$set` = false

            while(hasNext()) {
                when(selectName(options)) {
                    0 -> {
                        // An explicit null is skipped and the local keeps its starting value, so
                        // "id": null is treated exactly like a missing id and fails the check
                        // after the loop.
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            // Only a real value raises the flag; nextLong throws JsonDataException
                            // for a non-integral number such as 1.5.
                            `_chatId` = nextLong()
                            `_chatId$set` = true
                        }
                    }
                    1 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_image` = nextString()
                        }
                    }
                    2 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            // is_answered and is_research are read with nextLong, so they must be
                            // numeric in the JSON; a true or false value makes nextLong throw.
                            `_isAnswered` = nextLong()
                        }
                    }
                    3 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_isResearch` = nextLong()
                        }
                    }
                    4 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_largeImage` = nextString()
                        }
                    }
                    5 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_point` = nextLong()
                        }
                    }
                    6 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_pointText` = nextString()
                        }
                    }
                    7 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_endUnixtime` = nextLong()
                        }
                    }
                    8 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_startUnixtime` = nextLong()
                        }
                    }
                    9 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_title` = nextString()
                        }
                    }
                    10 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_url` = nextString()
                        }
                    }
                    11 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            `_answerCount` = nextLong()
                        }
                    }
                    -1 -> {
                        // Keys not in the options table are consumed name and value together, so
                        // extra fields are ignored without error.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            var exception: StringBuilder? = null
            // appendNullableError creates the message builder on first use and adds the property
            // name with its JSON key, here chatId and id.
            if (!`_chatId$set`) {
                exception = appendNullableError(exception, "chatId", "id")
            }
            if (exception != null) {
                // The reader's current path is appended so the failure points at where in the
                // document the object sat.
                exception.append(" (at path ${path})")
                throw JsonDataException(exception.toString())
            }

            // The !! cannot throw, because reaching this line means nextLong assigned _chatId; for
            // example, {"id":7,"title":null,"foo":1} yields chatId 7 and null for every other
            // property.
            ChatEntity(
                chatId = `_chatId`!!,
                image = `_image`,
                isAnswered = `_isAnswered`,
                isResearch = `_isResearch`,
                largeImage = `_largeImage`,
                point = `_point`,
                pointText = `_pointText`,
                endUnixtime = `_endUnixtime`,
                startUnixtime = `_startUnixtime`,
                title = `_title`,
                url = `_url`,
                answerCount = `_answerCount`
            )
        }
    }
}
