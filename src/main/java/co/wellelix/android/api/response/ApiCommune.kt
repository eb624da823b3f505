/*
 * Response carrying a single URL, which may be null.
 */
package co.wellelix.android.api.response

data class ApiCommune(val url: String?)
