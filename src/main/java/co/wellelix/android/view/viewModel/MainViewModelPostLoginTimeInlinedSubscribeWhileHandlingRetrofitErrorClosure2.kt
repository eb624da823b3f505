/*
 * Consumes the Either result of a request, whose success carries a PointInfoEntity and whose
 * failure carries an ErrorResponse.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right

class MainViewModelPostLoginTimeInlinedSubscribeWhileHandlingRetrofitErrorClosure2: (Either<ErrorResponse, PointInfoEntity>) -> Unit {
    override fun invoke(either: Either<ErrorResponse, PointInfoEntity>) {
        // Both branches only unwrap the value into a local, and no state or view model is touched.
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
