/*
 * Moshi response describing a user's rank status, where each metric is an ApiRankInfos giving
 * nullable current, bronze, silver and gold values.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiRankInfo(
    /** 新規登録段階のブロンズランクかどうか */
    @Json(name = "is_new_user_bronze") val isNewUserBronze: Int,
    /** ログインした日数(今月分) */
    @Json(name = "login_days_this_month") val loginDaysThisMonth: ApiRankInfos,
    /** 報酬タイプ1または3 */
    @Json(name = "reward_type_1or3") val rewardType1or3: ApiRankInfos,
    /** 報酬タイプ2 */
    @Json(name = "reward_type_2") val rewardType2: ApiRankInfos,
    /** 3ヶ月以内の獲得ptの値 */
    @Json(name = "point_3month") val point3month: ApiRankInfos,
    /** ログインチェックの月数 */
    @Json(name = "login_check_month") val loginCheckMonth: ApiRankInfos
)
