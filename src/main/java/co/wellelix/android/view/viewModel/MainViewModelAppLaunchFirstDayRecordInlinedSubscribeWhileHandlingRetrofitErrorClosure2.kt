/*
 * Consumes the Either result of a request, branching on Left for an ErrorResponse and Right for
 * ApiEmpty.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right

class MainViewModelAppLaunchFirstDayRecordInlinedSubscribeWhileHandlingRetrofitErrorClosure2: (Either<ErrorResponse, ApiEmpty>) -> Unit {
    override fun invoke(either: Either<ErrorResponse, ApiEmpty>) {
        // Each branch binds the unwrapped value to a local and performs no further step.
        when (either) {
            is Left -> {
                val error = either.value
            }
            is Right -> {
                val value = either.value
            }
        }
    }
}
