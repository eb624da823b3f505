/*
 * Maps withdraw reason JSON: each entry's id and optional body, and the list wrapped under
 * withdraw_reason.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * APIから取得してくるJSONをマッピングする用
 */
data class ApiWithdrawReason(
    @Json(name = "id") val withdrawId: Long,
    val body: String?
) {

    data class ApiWithdrawReasons(
        @Json(name = "withdraw_reason") val apiWithdrawReasons: List<ApiWithdrawReason>
    )
}
