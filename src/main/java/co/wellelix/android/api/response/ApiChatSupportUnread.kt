package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * Whether the chat support has unread replies, from the JSON key "is_unread".
 */
data class ApiChatSupportUnread(
        @Json(name = "is_unread") val isUnread: Int
)
