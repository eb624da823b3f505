package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ErrorResponse

class MainViewModelGetRequiredVersionInlinedSubscribeWhileHandlingRetrofitErrorClosure: (Throwable) -> Unit {
    /**
     * Wraps the throwable in an ErrorResponse, with the message as reason and toString as extra.
     */
    override fun invoke(it: Throwable) {
        // The error is built but not reported anywhere
        val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString()
        )
    }
}
