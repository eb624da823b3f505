/*
 * Converts RankInfoEntity to and from a JSON object with thirteen required keys, one boolean and
 * twelve integers, using Moshi's streaming reader and writer. toJson writes every property under
 * its own key in a fixed order. fromJson accepts the keys in any order, ignores unknown ones and
 * records which keys carried a non-null value. After the object closes, every key that was missing
 * or null is gathered into one message and thrown as a JsonDataException, so a RankInfoEntity is
 * built only when all thirteen values were read.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

internal class KotshiRankInfoEntityJsonAdapter: NamedJsonAdapter<RankInfoEntity>("KotshiJsonAdapter(RankInfoEntity)") {
    /**
     * Key table for selectName: each key's position in this list is its branch number in
     * fromJson's when, so inserting, removing or reordering a key means renumbering every branch
     * to match. Building the Options once per adapter lets the reader match keys without
     * allocating a string for each name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("isNewUserBronze", "loginDaysThisMonthCurrent", "loginDaysThisMonthBronze", "point3monthCurrent", "point3monthGold", "rewardType1or3Current", "rewardType1or3Gold", "rewardType1or3Silver", "rewardType2Current", "rewardType2Gold", "loginCheckMonthBronze", "loginCheckMonthSilver", "loginCheckMonthGold")

    /**
     * Writes a JSON null for a null entity. Otherwise it emits all thirteen properties, even zeros
     * and false, so the output always carries every key that fromJson requires and reads back
     * without error.
     */
    override fun toJson(writer: JsonWriter, value: RankInfoEntity?) {
        if (value == null) {
            writer.nullValue()
            return
        }
        writer
        .beginObject()
        .name("isNewUserBronze")
        .value(value.isNewUserBronze)
        .name("loginDaysThisMonthCurrent")
        .value(value.loginDaysThisMonthCurrent)
        .name("loginDaysThisMonthBronze")
        .value(value.loginDaysThisMonthBronze)
        .name("point3monthCurrent")
        .value(value.point3monthCurrent)
        .name("point3monthGold")
        .value(value.point3monthGold)
        .name("rewardType1or3Current")
        .value(value.rewardType1or3Current)
        .name("rewardType1or3Gold")
        .value(value.rewardType1or3Gold)
        .name("rewardType1or3Silver")
        .value(value.rewardType1or3Silver)
        .name("rewardType2Current")
        .value(value.rewardType2Current)
        .name("rewardType2Gold")
        .value(value.rewardType2Gold)
        .name("loginCheckMonthBronze")
        .value(value.loginCheckMonthBronze)
        .name("loginCheckMonthSilver")
        .value(value.loginCheckMonthSilver)
        .name("loginCheckMonthGold")
        .value(value.loginCheckMonthGold)
        .endObject()
    }

    /**
     * Reads one JSON object, or a JSON null, into a RankInfoEntity and consumes exactly one value
     * from the reader either way.
     */
    override fun fromJson(reader: JsonReader): RankInfoEntity? {
        // A top-level JSON null yields a null entity rather than an error; nextNull consumes the
        // token and returns null.
        if (reader.peek() == JsonReader.Token.NULL) {
            return reader.nextNull()
        }
        reader.beginObject()
        // Each …Set flag becomes 1 only when its key is read with a non-null value. The checks
        // after the loop use these flags to tell a real 0 or false from an untouched default.
        var isNewUserBronzeSet: Int = 0
        var loginDaysThisMonthCurrentSet: Int = 0
        var loginDaysThisMonthBronzeSet: Int = 0
        var point3monthCurrentSet: Int = 0
        var point3monthGoldSet: Int = 0
        var rewardType1or3CurrentSet: Int = 0
        var rewardType1or3GoldSet: Int = 0
        var rewardType1or3SilverSet: Int = 0
        var rewardType2CurrentSet: Int = 0
        var rewardType2GoldSet: Int = 0
        var loginCheckMonthBronzeSet: Int = 0
        var loginCheckMonthSilverSet: Int = 0
        var loginCheckMonthGoldSet: Int = 0
        // These defaults only give the locals an initial value; they never reach the constructor,
        // because an unset flag throws first.
        var isNewUserBronze: Boolean = false
        var loginDaysThisMonthCurrent: Int = 0
        var loginDaysThisMonthBronze: Int = 0
        var point3monthCurrent: Int = 0
        var point3monthGold: Int = 0
        var rewardType1or3Current: Int = 0
        var rewardType1or3Gold: Int = 0
        var rewardType1or3Silver: Int = 0
        var rewardType2Current: Int = 0
        var rewardType2Gold: Int = 0
        var loginCheckMonthBronze: Int = 0
        var loginCheckMonthSilver: Int = 0
        var loginCheckMonthGold: Int = 0
        // Keys are handled in whatever order they arrive. If a key repeats, the later value
        // overwrites the earlier one and the flag stays 1.
        while (reader.hasNext()) {
            when(reader.selectName(options)) {
                0 -> {
                    // A null value is skipped without setting the flag, so {"isNewUserBronze":
                    // null} ends in the same missing-property error as leaving the key out.
                    // nextBoolean accepts only a JSON true or false.
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        isNewUserBronze = reader.nextBoolean()
                        isNewUserBronzeSet = 1
                    }
                }
                1 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        // nextInt throws JsonDataException when the value is not a number that
                        // fits exactly in an Int, for example 1.5 or 3000000000. A numeric string
                        // such as "7" is parsed as 7.
                        loginDaysThisMonthCurrent = reader.nextInt()
                        loginDaysThisMonthCurrentSet = 1
                    }
                }
                2 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        loginDaysThisMonthBronze = reader.nextInt()
                        loginDaysThisMonthBronzeSet = 1
                    }
                }
                3 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        point3monthCurrent = reader.nextInt()
                        point3monthCurrentSet = 1
                    }
                }
                4 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        point3monthGold = reader.nextInt()
                        point3monthGoldSet = 1
                    }
                }
                5 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rewardType1or3Current = reader.nextInt()
                        rewardType1or3CurrentSet = 1
                    }
                }
                6 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rewardType1or3Gold = reader.nextInt()
                        rewardType1or3GoldSet = 1
                    }
                }
                7 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rewardType1or3Silver = reader.nextInt()
                        rewardType1or3SilverSet = 1
                    }
                }
                8 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rewardType2Current = reader.nextInt()
                        rewardType2CurrentSet = 1
                    }
                }
                9 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        rewardType2Gold = reader.nextInt()
                        rewardType2GoldSet = 1
                    }
                }
                10 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        loginCheckMonthBronze = reader.nextInt()
                        loginCheckMonthBronzeSet = 1
                    }
                }
                11 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        loginCheckMonthSilver = reader.nextInt()
                        loginCheckMonthSilverSet = 1
                    }
                }
                12 -> {
                    if (reader.peek() == JsonReader.Token.NULL) {
                        reader.skipValue()
                    } else {
                        loginCheckMonthGold = reader.nextInt()
                        loginCheckMonthGoldSet = 1
                    }
                }
                -1 -> {
                    // selectName returns -1 for a key that is not in options and leaves that name
                    // unread, so the name and then its value are both skipped. Unknown keys never
                    // cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Validation runs only after the whole object has been consumed, so every absent key is
        // reported together instead of stopping at the first.
        reader.endObject()
        // The builder stays null until the first unset flag, and appendNullableError creates it on
        // first use and adds each further name. For example, with point3monthGold absent and
        // rewardType2Gold null, both names end up in one message.
        var exception: StringBuilder? = null
        if (isNewUserBronzeSet == 0) exception = KotshiUtils.appendNullableError(exception, "isNewUserBronze")
        if (loginDaysThisMonthCurrentSet == 0) exception = KotshiUtils.appendNullableError(exception, "loginDaysThisMonthCurrent")
        if (loginDaysThisMonthBronzeSet == 0) exception = KotshiUtils.appendNullableError(exception, "loginDaysThisMonthBronze")
        if (point3monthCurrentSet == 0) exception = KotshiUtils.appendNullableError(exception, "point3monthCurrent")
        if (point3monthGoldSet == 0) exception = KotshiUtils.appendNullableError(exception, "point3monthGold")
        if (rewardType1or3CurrentSet == 0) exception = KotshiUtils.appendNullableError(exception, "rewardType1or3Current")
        if (rewardType1or3GoldSet == 0) exception = KotshiUtils.appendNullableError(exception, "rewardType1or3Gold")
        if (rewardType1or3SilverSet == 0) exception = KotshiUtils.appendNullableError(exception, "rewardType1or3Silver")
        if (rewardType2CurrentSet == 0) exception = KotshiUtils.appendNullableError(exception, "rewardType2Current")
        if (rewardType2GoldSet == 0) exception = KotshiUtils.appendNullableError(exception, "rewardType2Gold")
        if (loginCheckMonthBronzeSet == 0) exception = KotshiUtils.appendNullableError(exception, "loginCheckMonthBronze")
        if (loginCheckMonthSilverSet == 0) exception = KotshiUtils.appendNullableError(exception, "loginCheckMonthSilver")
        if (loginCheckMonthGoldSet == 0) exception = KotshiUtils.appendNullableError(exception, "loginCheckMonthGold")
        if (exception != null) {
            // The reader's current path is appended so the message locates the object within a
            // larger document.
            exception.append(" (at path ").append(reader.path).append(')')
            throw JsonDataException(exception.toString())
        }
        // Arguments are passed by position, so their order must match RankInfoEntity's constructor
        // parameters. If that constructor is reordered and this call is not updated, same-typed
        // Int values are swapped without any error.
        return RankInfoEntity(isNewUserBronze, loginDaysThisMonthCurrent, loginDaysThisMonthBronze, point3monthCurrent, point3monthGold, rewardType1or3Current, rewardType1or3Gold, rewardType1or3Silver, rewardType2Current, rewardType2Gold, loginCheckMonthBronze, loginCheckMonthSilver, loginCheckMonthGold)
    }
}
