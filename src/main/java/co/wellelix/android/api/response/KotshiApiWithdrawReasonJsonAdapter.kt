/*
 * Converts ApiWithdrawReason to and from a JSON object with the keys "id" and "body", using
 * Moshi's streaming reader and writer. Writing emits both keys in that order. Reading walks the
 * object's keys, matches each one by its position in a prebuilt option table, and builds the value
 * only after the closing brace. A missing or null "id" makes reading fail, a missing or null
 * "body" leaves body null, and unknown keys are skipped.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

/** JsonAdapter for [ApiWithdrawReason]. */
internal class KotshiApiWithdrawReasonJsonAdapter : NamedJsonAdapter<ApiWithdrawReason>("KotshiJsonAdapter(ApiWithdrawReason)") {
    /**
     * selectName returns the index of a key in this table, and the when branches in fromJson match
     * on those indexes, so the order here must stay in step with them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "body")

    override fun toJson(writer: JsonWriter, value: ApiWithdrawReason?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id")
        writer.value(value.withdrawId)
        writer.name("body")
        writer.value(value.body)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiWithdrawReason? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<ApiWithdrawReason>()
        }

        reader.beginObject()
        // withdrawId is a primitive Long that starts at 0, so 0 alone can't tell a missing "id"
        // from a real zero; withdrawIdIsSet records whether a value was actually read.
        var withdrawId = 0L
        var withdrawIdIsSet = false
        var body: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {   // "id"
                    // A JSON null is consumed and treated as if the key were absent, so {"id":
                    // null} fails the check after the loop just as a missing "id" does.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    withdrawId = reader.nextLong()
                    withdrawIdIsSet = true
                }
                1 -> {   // "body"
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                        continue
                    }

                    body = reader.nextString()
                }
                else -> {
                    // For an unknown key, both its name and its value must be consumed so the next
                    // hasNext and selectName calls start at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var missingProperty: StringBuilder? = null
        // Only "id" is required, so at most one missing entry is collected; the exception message
        // then gets the reader's path appended.
        if (!withdrawIdIsSet) missingProperty = KotshiUtils.appendNullableError(missingProperty, "withdrawId", "id")
        if (missingProperty != null) throw JsonDataException(missingProperty.append(" (at path ").append(reader.path).append(')').toString())
        return ApiWithdrawReason(
            withdrawId = withdrawId,
            body = body
        )
    }
}
