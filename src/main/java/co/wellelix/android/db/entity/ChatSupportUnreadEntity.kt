/*
 * Moshi model for the is_unread integer flag; neither a Room entity nor Parcelable.
 */
package co.wellelix.android.db.entity

import com.squareup.moshi.Json

data class ChatSupportUnreadEntity (
    @Json(name="is_unread") val isUnread: Int
)
