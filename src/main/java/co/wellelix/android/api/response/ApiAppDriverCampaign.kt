/*
 * Campaign part of an item, with its icon URL read from "iconURL".
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiAppDriverCampaign(@Json(name = "iconURL") val iconUrl: String,
                                val appealText: String,
                                val point: Int)
