/*
 * Handles a Throwable by building an ErrorResponse labelled "UnKnownException" from its message
 * and toString(); invoke returns Unit.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ErrorResponse

class UserRepositoryOpenPushNotificationInlinedSubscribeWhileHandlingRetrofitErrorClosure3 : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
    }
}
