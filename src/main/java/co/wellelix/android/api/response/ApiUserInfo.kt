/*
 * Describes the user profile returned by the API as Moshi-mapped Kotlin data classes: @Json names
 * bind snake_case JSON keys to camelCase properties, and the nested wrapper pairs one such profile
 * with a secret key.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiUserInfo(
    @Json(name = "user_id") val userId: Long,
    @Json(name = "access_key") val accessKey: String,
    val birth: Int?,
    val birthday: String?,
    @Json(name = "bonus_point_children") val bonusPointChildren: Int?,
    @Json(name = "bonus_point_earning") val bonusPointEarning: Int?,
    @Json(name = "bonus_point_interest") val bonusPointInterest: Int?,
    @Json(name = "bonus_point_invite") val bonusPointInvite: Int?,
    @Json(name = "bonus_point_marriage") val bonusPointMarriage: Int?,
    @Json(name = "bonus_point_occupation") val bonusPointOccupation: Int?,
    @Json(name = "bonus_point_reviewing") val bonusPointReviewing: Int?,
    @Json(name = "children_id") val childrenId: Int?,
    @Json(name = "country_id") val countryId: Int?,
    @Json(name = "did_write_review") val didWriteReview: Int?,
    @Json(name = "earning_id") val earningId: Int?,
    val email: String?,
    @Json(name = "facebook_id") val facebookId: Int?,
    @Json(name = "gender_id") val genderId: Int?,
    @Json(name = "interest_ids") val interestIds: List<Int>?,
    @Json(name = "invite_code") val inviteCode: String?,
    @Json(name = "invite_owner") val inviteOwner: String?,
    @Json(name = "login_hash") val loginHash: String,
    @Json(name = "marriage_id") val marriageId: Int?,
    @Json(name = "occupation_id") val occupationId: Int?,
    @Json(name = "rank_calc_point") val rankCalcPoint: Int?,
    @Json(name = "rank_des") val rankDes: String?,
    @Json(name = "rank_id") val rankId: Int?,
    @Json(name = "rank_image") val rankImage: String?,
    @Json(name = "rank_name") val rankName: String?,
    @Json(name = "region_id") val regionId: Int?,
    val stats: Int?,
    val twitterId: Int? = null,
    @Json(name = "user_hash") val userHash: String,
    val nickname: String?,
    @Json(name = "profile_icon") val profileIcon: String,
    @Json(name = "phone_number") val phoneNumber: String?,
    @Json(name = "registered_datetime") val registeredDatetime: String? = null,
) {
    // Matches a JSON object whose profile sits under the key me beside secret_key, so the profile
    // is parsed with the same ApiUserInfo mapping.
    data class ApiUserInfoWithSecretKey(
        @Json(name = "me") val apiUserInfo: ApiUserInfo,
        @Json(name = "secret_key") val secretKey: String,
    )
}
