/*
 * Converts a lottery result object with a win_point number and a button string to ApiLottery and
 * back. Both fields are required: the Long uses a set flag and the String uses null to mark
 * absence. Both are checked together after endObject, so one exception can name each missing
 * field.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

/**
 * A Moshi JsonAdapter for [ApiLottery].
 */
internal class KotshiApiLotteryJsonAdapter : NamedJsonAdapter<ApiLottery>("KotshiJsonAdapter(ApiLottery)") {
    /**
     * win_point is index 0 and button is index 1 in the when below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("win_point", "button")

    override fun fromJson(reader: JsonReader): ApiLottery? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        // winPoint is a Long read with nextLong, so values beyond Int range, such as 3000000000,
        // are accepted.
        var winPoint: Long = 0L
        var winPointSet = false
        var button: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                    0 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        winPoint = reader.nextLong()
                        winPointSet = true
                    }
                    // A null button is skipped and left null, which the check below then rejects.
                    1 -> if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        button = reader.nextString()
                    }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With {"win_point": 10} only button is reported; with {} both are, win_point first.
        var exception: StringBuilder? = null
        if (!winPointSet) {
            exception = exception.appendNullableError("winPoint", "win_point")
        }
        if (button == null) {
            exception = exception.appendNullableError("button")
        }
        if (exception != null) {
            exception.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
        // Named arguments keep this mapping independent of constructor order, and button!! cannot
        // throw because a null button already raised the exception above.
        return ApiLottery(
            winPoint = winPoint,
            button = button!!
        )
    }

    override fun toJson(writer: JsonWriter, value: ApiLottery?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("win_point").value(value.winPoint)
        writer.name("button").value(value.button)
        writer.endObject()
    }
}
