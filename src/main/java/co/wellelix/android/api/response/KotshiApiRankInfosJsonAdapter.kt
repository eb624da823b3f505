/*
 * Converts ApiRankInfos, four optional integers named current, bronze, silver and gold, to and
 * from a JSON object. Reading never reports missing data. Any absent or null key leaves its field
 * null, unknown keys are skipped, and the nullable constructor takes whatever was found.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiRankInfosJsonAdapter : NamedJsonAdapter<ApiRankInfos>("KotshiJsonAdapter(ApiRankInfos)") {
    private val options = JsonReader.Options.of("current", "bronze", "silver", "gold")

    override fun toJson(writer: JsonWriter, value: ApiRankInfos?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // value is called for all four keys, so null fields go through the writer's own null
        // handling rather than being dropped here.
        writer.beginObject()
            .name("current").value(value.current)
            .name("bronze").value(value.bronze)
            .name("silver").value(value.silver)
            .name("gold").value(value.gold)
            .endObject()
    }

    override fun fromJson(reader: JsonReader): ApiRankInfos? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiRankInfos>()

        var _current: Int? = null
        var _bronze: Int? = null
        var _silver: Int? = null
        var _gold: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
					// If a key appears more than once, a later null does not clear an earlier
					// integer, because nulls are skipped instead of assigned.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_current = reader.nextInt()
					}
				}
                1 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_bronze = reader.nextInt()
					}
				}
                2 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_silver = reader.nextInt()
					}
				}
                3 -> {
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_gold = reader.nextInt()
					}
				}
                -1 -> {
                    // selectName leaves an unmatched name unread, so the name must be skipped
                    // before its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ApiRankInfos(_current, _bronze, _silver, _gold)
    }
}
