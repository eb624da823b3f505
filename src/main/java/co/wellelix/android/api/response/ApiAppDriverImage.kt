/*
 * Image part of an item, with its URL read from the key "URL".
 */
package co.wellelix.android.api.response

import com.squareup.moshi.Json

data class ApiAppDriverImage(@Json(name = "URL") val url: String,
                             val width: Int,
                             val height: Int)
