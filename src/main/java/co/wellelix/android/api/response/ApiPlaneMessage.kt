package co.wellelix.android.api.response

/**
 * A response that carries one message to show to the user.
 */
data class ApiPlaneMessage(
        val message: String
)
