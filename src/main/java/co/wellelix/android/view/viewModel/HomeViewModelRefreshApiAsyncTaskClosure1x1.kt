/*
 * Adapts viewModel.downloadSplits(context) to a suspend function of a CoroutineScope, ignoring the
 * scope and returning its Boolean result unchanged.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelRefreshApiAsyncTaskClosure1x1(
    private val viewModel: HomeViewModel,
    private val context: Context
) : suspend (CoroutineScope) -> Boolean {
    override suspend operator fun invoke(scope: CoroutineScope): Boolean {
        return viewModel.downloadSplits(context)
    }
}
