/*
 * Converts RewardApplyInfoEntity values to and from JSON for Moshi, mapping snake_case keys such
 * as bonus_count and accumulated_point onto camelCase properties. The four Int counts and points
 * are required and tracked with has-flags; url, token and hash are optional strings. fromJson
 * reads every known key and skips the rest. It throws one JsonDataException naming all the missing
 * numeric fields before it constructs the entity.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Token
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.NamedJsonAdapter
import se.ansman.kotshi.KotshiUtils.appendNullableError

class KotshiRewardApplyInfoEntityJsonAdapter :
        NamedJsonAdapter<RewardApplyInfoEntity>("KotshiJsonAdapter(RewardApplyInfoEntity)") {

    /**
     * The index of each key here is what selectName returns, so the when branches depend on this
     * order. These are the JSON spellings, not the property names.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "bonus_count", "login_bonus_count", "point", "accumulated_point", "url", "token", "hash")

    /**
     * toJson writes the same snake_case keys that fromJson reads, so its output can be parsed back
     * by this adapter.
     */
    override fun toJson(writer: JsonWriter, value: RewardApplyInfoEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer.beginObject()
        writer.name("bonus_count")
        writer.value(value.bonusCount)
        writer.name("login_bonus_count")
        writer.value(value.loginBonusCount)
        writer.name("point")
        writer.value(value.point)
        writer.name("accumulated_point")
        writer.value(value.accumulatedPoint)
        writer.name("url")
        writer.value(value.url)
        writer.name("token")
        writer.value(value.token)
        writer.name("hash")
        writer.value(value.hash)
        writer.endObject()
    }

    /**
     * A JSON null in place of the object returns null directly.
     */
    override fun fromJson(reader: JsonReader): RewardApplyInfoEntity? {
        if (reader.peek() == Token.NULL) {
            return reader.nextNull()
        }
        // Each Int field pairs with a has-flag, so a value of 0 that really appeared in the JSON
        // can be told apart from a missing key.
        var hasBonusCount = false
        var bonusCount: Int = 0
        var hasLoginBonusCount = false
        var loginBonusCount: Int = 0
        var hasPoint = false
        var point: Int = 0
        var hasAccumulatedPoint = false
        var accumulatedPoint: Int = 0
        var url: String? = null
        var token: String? = null
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null value is skipped here, leaving hasBonusCount false, so "bonus_count":
                // null fails validation just as a missing key does.
                0 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    // nextInt throws if the value is fractional or too large for an Int, rather
                    // than rounding it or wrapping it around.
                    bonusCount = reader.nextInt()
                    hasBonusCount = true
                }
                1 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    loginBonusCount = reader.nextInt()
                    hasLoginBonusCount = true
                }
                2 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    point = reader.nextInt()
                    hasPoint = true
                }
                3 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    accumulatedPoint = reader.nextInt()
                    hasAccumulatedPoint = true
                }
                4 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    url = reader.nextString()
                }
                5 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    token = reader.nextString()
                }
                6 -> if (reader.peek() == Token.NULL) {
                    reader.skipValue()
                } else {
                    hash = reader.nextString()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are consumed together with their values and do not affect the
                    // result.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For the renamed fields, both the property name and its JSON key go into the message.
        // Example: {"point":5,"accumulated_point":20} reports bonusCount/bonus_count and
        // loginBonusCount/login_bonus_count, but not point.
        var errorBuilder: StringBuilder? = null
        if (!hasBonusCount) {
            errorBuilder = errorBuilder.appendNullableError("bonusCount", "bonus_count")
        }
        if (!hasLoginBonusCount) {
            errorBuilder = errorBuilder.appendNullableError("loginBonusCount", "login_bonus_count")
        }
        if (!hasPoint) {
            errorBuilder = errorBuilder.appendNullableError("point")
        }
        if (!hasAccumulatedPoint) {
            errorBuilder = errorBuilder.appendNullableError("accumulatedPoint", "accumulated_point")
        }
        if (errorBuilder != null) {
            // The reader's path tells the caller where in the document the incomplete object was
            // found.
            errorBuilder.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(errorBuilder.toString())
        }
        // url, token and hash are not checked, so they reach the entity as null when they are
        // absent or null in the JSON.
        return RewardApplyInfoEntity(
            bonusCount = bonusCount,
            loginBonusCount = loginBonusCount,
            point = point,
            accumulatedPoint = accumulatedPoint,
            url = url,
            token = token,
            hash = hash)
    }
}
