/*
 * Takes an Either holding an ErrorResponse or an ApiEmpty. The when reads the value of whichever
 * side, Left or Right, is present, and invoke returns Unit in both cases.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right

class UserRepositoryReceivePushInlinedSubscribeWhileHandlingRetrofitErrorClosure2 : (Either<ErrorResponse, ApiEmpty>) -> Unit {
    override fun invoke(either: Either<ErrorResponse, ApiEmpty>) {
        when (either) {
            is Left -> either.value
            is Right -> either.value
        }
    }
}
