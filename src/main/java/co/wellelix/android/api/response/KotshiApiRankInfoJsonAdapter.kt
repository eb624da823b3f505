/*
 * Converts ApiRankInfo, an integer flag plus five ApiRankInfos groups, to and from a JSON object
 * with snake_case keys. The integer is read directly, while each group goes to its own
 * ApiRankInfos adapter fetched from Moshi at construction. fromJson first collects every key in
 * whatever order it arrives. It then checks all six afterwards, so one JsonDataException can name
 * every missing or null property at once. The object is built only if none are missing.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiRankInfoJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiRankInfo>("KotshiJsonAdapter(ApiRankInfo)") {
    /**
     * All five adapters resolve the same ApiRankInfos type. Each request carries its own field
     * name, which Moshi uses to label that lookup.
     */
    private val loginDaysThisMonthAdapter: JsonAdapter<ApiRankInfos> = moshi.adapter(ApiRankInfos::class.java, emptySet(), "loginDaysThisMonth")
    private val rewardType1or3Adapter: JsonAdapter<ApiRankInfos> = moshi.adapter(ApiRankInfos::class.java, emptySet(), "rewardType1or3")
    private val rewardType2Adapter: JsonAdapter<ApiRankInfos> = moshi.adapter(ApiRankInfos::class.java, emptySet(), "rewardType2")
    private val point3monthAdapter: JsonAdapter<ApiRankInfos> = moshi.adapter(ApiRankInfos::class.java, emptySet(), "point3month")
    private val loginCheckMonthAdapter: JsonAdapter<ApiRankInfos> = moshi.adapter(ApiRankInfos::class.java, emptySet(), "loginCheckMonth")
    /**
     * Index 0 is the plain integer, and indices 1 to 5 map to the adapter fields in declaration
     * order, matching the when branches below.
     */
    private val options = JsonReader.Options.of("is_new_user_bronze", "login_days_this_month", "reward_type_1or3", "reward_type_2", "point_3month", "login_check_month")

    override fun toJson(writer: JsonWriter, value: ApiRankInfo?) {
        if (value == null) {
            writer.nullValue()
            return
        }

        // Each name call must be followed by exactly one value. That is why every nested adapter
        // call sits between one name and the next.
        writer.beginObject()
            .name("is_new_user_bronze").value(value.isNewUserBronze)
            .name("login_days_this_month")
        loginDaysThisMonthAdapter.toJson(writer, value.loginDaysThisMonth)
        writer.name("reward_type_1or3")
        rewardType1or3Adapter.toJson(writer, value.rewardType1or3)
        writer.name("reward_type_2")
        rewardType2Adapter.toJson(writer, value.rewardType2)
        writer.name("point_3month")
        point3monthAdapter.toJson(writer, value.point3month)
        writer.name("login_check_month")
        loginCheckMonthAdapter.toJson(writer, value.loginCheckMonth)
        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): ApiRankInfo? {
        if (reader.peek() == JsonReader.Token.NULL) return reader.nextNull<ApiRankInfo>()

        var missingProperty: StringBuilder? = null
        var _isNewUserBronze_: Int? = null
        var _loginDaysThisMonth: ApiRankInfos? = null
        var _rewardType1or3: ApiRankInfos? = null
        var _rewardType2: ApiRankInfos? = null
        var _point3month: ApiRankInfos? = null
        var _loginCheckMonth: ApiRankInfos? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
					// Skipping a null leaves the flag unset, so it is reported as missing later. A
					// number such as 1.5 makes nextInt throw instead of truncating.
					if (reader.peek() == JsonReader.Token.NULL) {
						reader.skipValue()
					} else {
						_isNewUserBronze_ = reader.nextInt()
					}
				}
                // The ApiRankInfos adapter returns null for a JSON null, and the checks after the
                // loop treat that as missing.
                1 -> _loginDaysThisMonth = loginDaysThisMonthAdapter.fromJson(reader)
                2 -> _rewardType1or3 = rewardType1or3Adapter.fromJson(reader)
                3 -> _rewardType2 = rewardType2Adapter.fromJson(reader)
                4 -> _point3month = point3monthAdapter.fromJson(reader)
                5 -> _loginCheckMonth = loginCheckMonthAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Every check runs even after an earlier one fails. For example, an absent reward_type_2
        // and an absent point_3month both appear in one message.
        if (_isNewUserBronze_ == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "isNewUserBronze", "is_new_user_bronze")
        }
        if (_loginDaysThisMonth == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "loginDaysThisMonth", "login_days_this_month")
        }
        if (_rewardType1or3 == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "rewardType1or3", "reward_type_1or3")
        }
        if (_rewardType2 == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "rewardType2", "reward_type_2")
        }
        if (_point3month == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "point3month", "point_3month")
        }
        if (_loginCheckMonth == null) {
            missingProperty = KotshiUtils.appendNullableError(missingProperty, "loginCheckMonth", "login_check_month")
        }
        if (missingProperty != null) {
            missingProperty.append(" (at path ${reader.path})")
            throw JsonDataException(missingProperty.toString())
        }
        // Each !! is backed by the checks above, which throw before this line if any value is
        // still null.
        return ApiRankInfo(_isNewUserBronze_!!, _loginDaysThisMonth!!, _rewardType1or3!!, _rewardType2!!, _point3month!!, _loginCheckMonth!!)
    }
}
