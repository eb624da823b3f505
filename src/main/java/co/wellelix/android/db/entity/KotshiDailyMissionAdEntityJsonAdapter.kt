/*
 * Converts DailyMissionAdEntity to and from JSON with the keys title, clickUrl and viewableImpUrl,
 * where title is required and the other two may be omitted. fromJson records which optional keys
 * appeared in a bit mask. If both appeared it calls the constructor directly; otherwise it calls
 * the Kotlin default-argument constructor through reflection, so the entity's own defaults fill
 * the absent ones. That reflective constructor is looked up once and cached in defaultConstructor
 * for later calls.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

@Suppress("PrivatePropertyName", "ClassName", "ConvertSecondaryConstructorToPrimary", "RedundantExplicitType", "LocalVariableName", "DEPRECATION")
class KotshiDailyMissionAdEntityJsonAdapter : NamedJsonAdapter<DailyMissionAdEntity>("KotshiJsonAdapter(DailyMissionAdEntity)") {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "clickUrl", "viewableImpUrl")

    override fun fromJson(reader: JsonReader): DailyMissionAdEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull<DailyMissionAdEntity>()
        }
        reader.beginObject()
        var title_value: String? = null
        var clickUrl_value: String? = null
        var viewableImpUrl_value: String? = null
        // Starts with every bit set, meaning "use the default". Bit 1 stands for clickUrl and bit
        // 2 for viewableImpUrl, and each bit is cleared once its key is seen.
        var _mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        title_value = reader.nextString()
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        clickUrl_value = reader.nextString()
                    }
                    // The bit is cleared even when the value was null, so an explicit null is
                    // passed through as null instead of falling back to the default.
                    _mask0 = _mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        viewableImpUrl_value = reader.nextString()
                    }
                    _mask0 = _mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var _missingParams: StringBuilder? = null
        if (title_value == null) {
            _missingParams = KotshiUtils.appendNullableError(_missingParams, "title")
        }
        if (_missingParams != null) {
            _missingParams.append(" (at path ").append(reader.path).append(")")
            throw JsonDataException(_missingParams.toString())
        }
        // 0xfffffff9 is -1 with bits 1 and 2 cleared, meaning both optional keys were present.
        // Example: with only clickUrl present the mask is 0xfffffffd, so the else branch runs and
        // viewableImpUrl takes its declared default.
        return if (_mask0 == 0xfffffff9.toInt()) {
            DailyMissionAdEntity(
                title = title_value as String,
                clickUrl = clickUrl_value,
                viewableImpUrl = viewableImpUrl_value
            )
        } else {
            @Suppress("UNCHECKED_CAST")
            val constructor_ = this.defaultConstructor ?:
                    DailyMissionAdEntity::class.java.getDeclaredConstructor(java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java, java.lang.Integer.TYPE, DefaultConstructorMarker::class.java).also {
                        this.defaultConstructor = it
                    }
            constructor_.newInstance(title_value, clickUrl_value, viewableImpUrl_value, _mask0, null)
        }
    }

    /**
     * Shared across calls and threads; it is volatile so a constructor stored by one thread is
     * seen by others, and a race at worst repeats the lookup.
     */
    @Volatile
    private var defaultConstructor: Constructor<DailyMissionAdEntity>? = null

    override fun toJson(writer: JsonWriter, value_: DailyMissionAdEntity?) {
        if(value_ == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("title").value(value_.title)
        writer.name("clickUrl").value(value_.clickUrl)
        writer.name("viewableImpUrl").value(value_.viewableImpUrl)
        writer.endObject()
    }
}
