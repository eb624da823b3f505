/*
 * Converts ApiOnetimeJwt to and from a JSON object carrying one string under user_onetime_jwt.
 * Reading ignores unknown keys. It throws JsonDataException unless that key is present with a
 * non-null string.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiOnetimeJwtJsonAdapter : NamedJsonAdapter<ApiOnetimeJwt>("KotshiJsonAdapter(ApiOnetimeJwt)") {
    private val options = JsonReader.Options.of("user_onetime_jwt")

    override fun toJson(writer: JsonWriter, value: ApiOnetimeJwt?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        writer.beginObject()
            .name("user_onetime_jwt").value(value.userOnetimeJwt)
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiOnetimeJwt? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiOnetimeJwt>()

        var missingProperty: StringBuilder? = null
        var _userOnetimeJwt: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
					// A null value is skipped rather than stored, so it ends up reported as
					// missing just like an absent key. If the key appears more than once, the last
					// non-null string wins.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_userOnetimeJwt = reader.nextString()
					}
				}
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (_userOnetimeJwt == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "userOnetimeJwt", "user_onetime_jwt")
        }
        if (missingProperty != null) {
            // The reader path is appended after endObject, so the message points to the object
            // that lacked the field.
            missingProperty.append(" (at path ${reader.path})")
            throw JsonDataException(missingProperty.toString())
        }
        return ApiOnetimeJwt(_userOnetimeJwt!!)
    }
}
