package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ErrorResponse

/**
 * Turns any thrown exception into an ErrorResponse: code UnKnownException, the message as reason
 * and toString as extra.
 */
class MainViewModelAppLaunchFirstDayRecordInlinedSubscribeWhileHandlingRetrofitErrorClosure: (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        // The error is built but not reported anywhere
        val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString()
        )
    }
}
