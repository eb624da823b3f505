/*
 * Reads and writes ChatSupportUnreadEntity as a JSON object with a single is_unread key that holds
 * an integer. fromJson requires that key: when it is absent or null, the reader throws
 * JsonDataException naming isUnread and the reader path instead of building the entity.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.io.IOException
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiChatSupportUnreadEntityJsonAdapter : NamedJsonAdapter<ChatSupportUnreadEntity>("KotshiJsonAdapter(ChatSupportUnreadEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("is_unread")

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value: ChatSupportUnreadEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("is_unread").value(value.isUnread)
        writer.endObject()
    }

    @Throws(IOException::class, JsonDataException::class)
    override fun fromJson(reader: JsonReader): ChatSupportUnreadEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        return with(reader) {
            beginObject()
            // The 0 start value never reaches the entity, because construction requires the $set
            // flag to be true.
            var `_isUnread` = 0
            var `_isUnread$set` = false

            while(hasNext()) {
                when(selectName(options)) {
                    0 -> {
                        if (peek() == JsonReader.Token.NULL) {
                            skipValue()
                        } else {
                            // nextInt rejects values with a fraction or outside the Int range, for
                            // example 1.5 or 3000000000, by throwing JsonDataException.
                            `_isUnread` = nextInt()
                            `_isUnread$set` = true
                        }
                    }
                    -1 -> {
                        // Unknown keys are skipped, so {"is_unread":1,"extra":true} still yields
                        // isUnread 1.
                        skipName()
                        skipValue()
                    }
                }
            }
            endObject()

            var exception: StringBuilder? = null
            if (!`_isUnread$set`) {
                exception = appendNullableError(exception, "isUnread", "is_unread")
            }
            if (exception != null) {
                exception.append(" (at path ${path})")
                throw JsonDataException(exception.toString())
            }

            ChatSupportUnreadEntity(isUnread = `_isUnread`)
        }
    }
}
