/*
 * Carries one integer point value, with data-class equality and copy.
 */
package co.wellelix.android.api.response

data class ApiRewardPoint(val point: Int)
