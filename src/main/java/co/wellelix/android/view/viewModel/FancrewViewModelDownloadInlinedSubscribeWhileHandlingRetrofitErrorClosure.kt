/*
 * Handles a thrown error from a paged fancrew download by wrapping it in an ErrorResponse. It then
 * clears the loading flag that matches the page and reports the error to the navigator.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ErrorResponse

class FancrewViewModelDownloadInlinedSubscribeWhileHandlingRetrofitErrorClosure(private val page: Int, private val viewModel: FancrewViewModel): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
        // Page 1 counts as a refresh, so the navigator also gets onRefreshed before onError.
        if (page == 1) {
            viewModel.loading.set(false)
            viewModel.navigator?.onRefreshed()
        } else {
            viewModel.additionalLoading.set(false)
        }
        viewModel.navigator?.onError(errorResponse)
    }
}
