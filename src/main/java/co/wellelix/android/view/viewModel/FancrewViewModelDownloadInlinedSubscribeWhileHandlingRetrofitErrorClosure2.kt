/*
 * Handles the result of a paged fancrew download. A Left error clears the loading flag for the
 * page and goes to the navigator's onError. A Right list-and-count pair moves nextPage forward and
 * then replaces or extends the fancrews list.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.FancrewEntity
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right

class FancrewViewModelDownloadInlinedSubscribeWhileHandlingRetrofitErrorClosure2(
    private val page: Int,
    private val viewModel: FancrewViewModel,
    private val currentPage: Int,
    callerViewModel: FancrewViewModel
): Function1<Either<ErrorResponse, Pair<List<FancrewEntity>, Int>>, Unit> {
    override fun invoke(either: Either<ErrorResponse, Pair<List<FancrewEntity>, Int>>) {
        when (either) {
            is Left -> {
                val errorResponse = either.value
                if (page == 1) {
                    viewModel.loading.set(false)
                    viewModel.navigator?.onRefreshed()
                } else {
                    viewModel.additionalLoading.set(false)
                }
                viewModel.navigator?.onError(errorResponse)
            }
            is Right -> {
                val pair = either.value
                // With currentPage 2 and pair.second 5, nextPage goes up by one; once currentPage
                // reaches 5, nextPage is reset to 1.
                if (currentPage < pair.second) { viewModel.nextPage += 1 }
                else { viewModel.nextPage = 1 }
                // Page 1 replaces the whole list; any later page is appended to the list already
                // stored.
                if (currentPage == 1) {
                    viewModel.fancrews.set(pair.first)
                    viewModel.loading.set(false)
                    viewModel.navigator?.onRefreshed()
                } else {
                    (viewModel.fancrews.get() as ArrayList<FancrewEntity>).addAll(pair.first)
                    viewModel.fancrews.notifyChange()
                    viewModel.additionalLoading.set(false)
                }
            }
        }
    }
}
