/*
 * Moshi model for one message in a list; ApiMessages unwraps the JSON array under the message key.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * postedDatetime is kept as a raw Long, and categoryId is a var, so it can change after parsing.
 */
data class ApiMessage(@Json(name = "id") val messageId: Long,
                      @Json(name = "posted_datetime") val postedDatetime: Long,
                      val title: String?,
                      val subtitle: String?,
                      val banner: String?,
                      @Json(name = "category_id") var categoryId: Int)
{

    data class ApiMessages(@Json(name = "message") val apiMessages: List<ApiMessage>)

}
