/*
 * Holds four integer values, ap, bp, a and b, from a response.
 */
package co.wellelix.android.api.response

data class ApiSplitResult(val ap: Int, val bp: Int, val a: Int, val b: Int)
