/*
 * Holds one receipt as Moshi reads it from JSON; only receiptId is renamed (from "id"), so every
 * other key, userCount included, must match its property name.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

/**
 * A receipt fetched from API
 */
data class ApiReceipt(
        @Json(name = "id") val receiptId: String,
        val name: String?,
        val url: String?,
        val image: String?,
        val point: Int,
        val description: String?,
        val copy: String?,
        val condition: String?,
        val status: Int,
        val userCount: Int,
        val offerCount: Int

) {
    data class ApiReceipts(
            val apiReceipts: List<ApiReceipt>
    )
}
