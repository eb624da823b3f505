/*
 * Moshi model for a full message, which adds body and html to the list entry's fields.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiMessageDetail(@Json(name = "id") val messageId: Long,
                            @Json(name = "posted_datetime") val postedDatetime: Long,
                            val title: String?,
                            val subtitle: String?,
                            val body: String?,
                            val html: String?,
                            val banner: String?)
{

    /**
     * It is nested here, so it does not clash with ApiMessage.ApiMessages, which has the same
     * simple name and the same message key.
     */
    data class ApiMessages(@Json(name = "message") val apiMessageDetails: List<ApiMessageDetail>)

}
