/*
 * Turns a Throwable into an ErrorResponse typed "UnKnownException", using the error's message and
 * its toString text.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ErrorResponse

class HomeViewModelCheckQuestsInlinedSubscribeWhileHandlingRetrofitErrorClosure : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        ErrorResponse(
            "UnKnownException",
            error.message,
            null,
            null,
            error.toString(),
        )
    }
}
