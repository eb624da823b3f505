package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ErrorResponse

/**
 * Failures of this call are swallowed, and no navigator is told.
 */
class GetViewModelCheckMessageInlinedSubscribeWhileHandlingRetrofitErrorClosure(): Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        // The error response is built but not used.
        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
    }
}
