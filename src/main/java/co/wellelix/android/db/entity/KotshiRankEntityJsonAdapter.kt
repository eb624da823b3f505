/*
 * Converts RankEntity to and from a JSON object where the rank number uses the key id and maps to
 * rankId, while rankName, rankImage and characterImage match their properties. Only id is
 * required. fromJson tracks it with a flag, because its Int default of 0 cannot signal absence,
 * and throws a JsonDataException if it never arrived as a non-null number. Otherwise it builds the
 * entity, leaving each of the three strings null when absent or null. toJson writes id first, then
 * the three strings.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("PrivatePropertyName", "ClassName", "ConvertSecondaryConstructorToPrimary", "RedundantExplicitType", "LocalVariableName")
class KotshiRankEntityJsonAdapter : NamedJsonAdapter<RankEntity>("KotshiJsonAdapter(RankEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("id", "rankName", "rankImage", "characterImage")

    override fun fromJson(reader: JsonReader): RankEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<RankEntity>()
        }
        reader.beginObject()
        // 0 is only a placeholder; rankId_isSet records whether id was really read, so a payload
        // with "id": 0 is valid while one without id is not.
        var rankId_value: Int = 0
        var rankId_isSet = false
        var rankName_value: String? = null
        var rankImage_value: String? = null
        var characterImage_value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A null id is skipped without setting the flag, so it fails the required
                    // check below just like a missing key.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt raises a data exception for non-integral values and for those
                        // outside Int range.
                        rankId_value = reader.nextInt()
                        rankId_isSet = true
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rankName_value = reader.nextString()
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rankImage_value = reader.nextString()
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        characterImage_value = reader.nextString()
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var _missingParams: StringBuilder? = null
        if (!rankId_isSet) {
            // Names the property together with its JSON key id in the error text, which is then
            // followed by the reader path.
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "rankId", "id")
        }
        if (_missingParams != null) {
            _missingParams.append(" (at path ").append(reader.path).append(")")
            throw JsonDataException(_missingParams.toString())
        }
        // The three strings pass through as read, so any of them may be null in the built entity.
        return RankEntity(
            rankId = rankId_value,
            rankName = rankName_value,
            rankImage = rankImage_value,
            characterImage = characterImage_value
        )
    }

    override fun toJson(writer: JsonWriter, value_: RankEntity?) {
        if(value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("id").value(value_.rankId)
        writer.name("rankName").value(value_.rankName)
        writer.name("rankImage").value(value_.rankImage)
        writer.name("characterImage").value(value_.characterImage)
        writer.endObject()
    }
}
