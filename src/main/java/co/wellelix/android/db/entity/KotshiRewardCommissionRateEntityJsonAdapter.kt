/*
 * Maps RewardCommissionRateEntity to and from a JSON object with the keys id, point, rank_id and
 * commission_rate; three of these differ from the Kotlin property names. Writing always emits all
 * four keys. Reading takes them in any order, skips unknown keys, and throws one JsonDataException
 * that lists every property that was missing or null.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRewardCommissionRateEntityJsonAdapter: NamedJsonAdapter<RewardCommissionRateEntity>("KotshiJsonAdapter(RewardCommissionRateEntity)") {
    /**
     * The order here fixes the branch numbers in fromJson: id is 0, point 1, rank_id 2 and
     * commission_rate 3. The JSON key id carries the rewardId property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "point", "rank_id", "commission_rate")

    override fun toJson(writer: JsonWriter, value: RewardCommissionRateEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer
        .beginObject()
        .name("id")
        .value(value.rewardId)
        .name("point")
        .value(value.point)
        .name("rank_id")
        .value(value.rankId)
        .name("commission_rate")
        .value(value.commissionRate)
        .endObject()
    }

    override fun fromJson(reader: JsonReader): RewardCommissionRateEntity? {
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        var rewardIdSet: Int = 0
        var pointSet: Int = 0
        var rankIdSet: Int = 0
        var commissionRateSet: Int = 0
        // rewardId is a Long, so id values beyond the Int range still read. nextLong rejects
        // fractions such as 1.5.
        var rewardId: Long = 0
        var point: Int = 0
        var rankId: Int = 0
        var commissionRate: Float = 0f
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rewardId = reader.nextLong()
                        rewardIdSet = 1
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        point = reader.nextInt()
                        pointSet = 1
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rankId = reader.nextInt()
                        rankIdSet = 1
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // commission_rate is read through KotshiUtils.nextFloat because JsonReader
                        // has no float reader of its own; a value such as 0.05 arrives as a Float.
                        commissionRate = KotshiUtils.nextFloat(reader)
                        commissionRateSet = 1
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var exception: StringBuilder? = null
        // Where the JSON key differs from the property, both names are passed, so the error can
        // name the key the payload should have carried, for example rankId together with rank_id.
        if (rewardIdSet == 0) exception = KotshiUtils.appendNullableError(exception, "rewardId", "id")
        if (pointSet == 0) exception = KotshiUtils.appendNullableError(exception, "point")
        if (rankIdSet == 0) exception = KotshiUtils.appendNullableError(exception, "rankId", "rank_id")
        if (commissionRateSet == 0) exception = KotshiUtils.appendNullableError(exception, "commissionRate", "commission_rate")
        if (exception != null) {
            exception.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
        return RewardCommissionRateEntity(rewardId, point, rankId, commissionRate)
    }
}
