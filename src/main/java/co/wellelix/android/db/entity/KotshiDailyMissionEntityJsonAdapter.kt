/*
 * Converts DailyMissionEntity to and from a JSON object whose mission id travels under the key id
 * while the entity property is missionId; the other keys (name, ticket, description, url,
 * isClaimed and sort) match their properties. All seven are required. fromJson gathers them in any
 * order and tracks the primitive ones with set flags. After the object closes it throws a single
 * JsonDataException listing every absent key, or else builds the entity. toJson writes the keys
 * back in table order, again using id for missionId.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("PrivatePropertyName", "ClassName", "ConvertSecondaryConstructorToPrimary", "RedundantExplicitType", "LocalVariableName")
class KotshiDailyMissionEntityJsonAdapter : NamedJsonAdapter<DailyMissionEntity>("KotshiJsonAdapter(DailyMissionEntity)") {
    /**
     * The index of each name here is the branch number selectName yields in fromJson, so id is 0
     * and sort is 6.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "ticket", "description", "url", "isClaimed", "sort")

    override fun fromJson(reader: JsonReader): DailyMissionEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<DailyMissionEntity>()
        }
        reader.beginObject()
        // The Long, Int and Boolean locals begin at 0 and false, values a real payload may also
        // carry, so the _isSet flags, not the values, decide whether a key arrived.
        var missionId_value: Long = 0
        var missionId_isSet = false
        var name_value: String? = null
        var ticket_value: Long = 0
        var ticket_isSet = false
        var description_value: String? = null
        var url_value: String? = null
        var isClaimed_value: Boolean = false
        var isClaimed_isSet = false
        var sort_value: Int = 0
        var sort_isSet = false
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null value is skipped without setting the flag, so a null id is reported
                    // as missing.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextLong raises a data exception for fractional or out-of-range numbers
                        // instead of truncating them.
                        missionId_value = reader.nextLong()
                        missionId_isSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        name_value = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        ticket_value = reader.nextLong()
                        ticket_isSet = true
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        description_value = reader.nextString()
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        url_value = reader.nextString()
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextBoolean accepts only a JSON true or false; a value such as 1 raises
                        // an exception.
                        isClaimed_value = reader.nextBoolean()
                        isClaimed_isSet = true
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        sort_value = reader.nextInt()
                        sort_isSet = true
                    }
                }
                -1 -> {
                    // Names outside the table come back as -1 and are discarded together with
                    // their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var _missingParams: StringBuilder? = null
        if (!missionId_isSet) {
            // Passes both the property name and its JSON key to the error text, because the two
            // differ for this field.
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "missionId", "id")
        }
        if (name_value == null) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "name")
        }
        if (!ticket_isSet) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "ticket")
        }
        if (description_value == null) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "description")
        }
        if (url_value == null) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "url")
        }
        if (!isClaimed_isSet) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "isClaimed")
        }
        if (!sort_isSet) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "sort")
        }
        // Example: a payload with only id and name reaches here with ticket, description, url,
        // isClaimed and sort listed, followed by the reader path.
        if (_missingParams != null) {
            _missingParams.append(" (at path ").append(reader.path).append(")")
            throw JsonDataException(_missingParams.toString())
        }
        // The String casts only satisfy the non-null parameters; each value was checked for null
        // above.
        return DailyMissionEntity(
            missionId = missionId_value,
            name = name_value as String,
            ticket = ticket_value,
            description = description_value as String,
            url = url_value as String,
            isClaimed = isClaimed_value,
            sort = sort_value
        )
    }

    override fun toJson(writer: JsonWriter, value_: DailyMissionEntity?) {
        if(value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        // Written under id so that output read back by fromJson lands in missionId again.
        writer.name("id").value(value_.missionId)
        writer.name("name").value(value_.name)
        writer.name("ticket").value(value_.ticket)
        writer.name("description").value(value_.description)
        writer.name("url").value(value_.url)
        writer.name("isClaimed").value(value_.isClaimed)
        writer.name("sort").value(value_.sort)
        writer.endObject()
    }
}
