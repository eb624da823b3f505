/*
 * Response carrying one integer ticket value from the ticket key.
 */
package co.wellelix.android.api.response

data class ApiTicketInfo(
    val ticket: Int
)
