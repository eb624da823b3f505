/*
 * Converts CommuneEntity to and from a JSON object holding a single url key. Reading never fails
 * for lack of data: an object with url absent or null, or with only unknown keys, yields an entity
 * whose url is null. toJson emits the url key with whatever value the entity holds.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter

class KotshiCommuneEntityJsonAdapter : NamedJsonAdapter<CommuneEntity>("KotshiJsonAdapter(CommuneEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("url")

    override fun fromJson(reader: JsonReader): CommuneEntity? {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull<CommuneEntity?>()
        }
        reader.beginObject()
        var url_value: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == Token.NULL) {
                        reader.skipValue()
                    } else {
                        url_value = reader.nextString()
                    }
                }
                -1 -> {
                    // Any key other than url is discarded along with its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CommuneEntity(
            url = url_value
        )
    }

    override fun toJson(writer: JsonWriter, value_: CommuneEntity?) {
        if(value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("url").value(value_.url)
        writer.endObject()
    }
}
