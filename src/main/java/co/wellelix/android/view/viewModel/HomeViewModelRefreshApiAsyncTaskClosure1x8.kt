/*
 * Wraps a HomeViewModel and a Context as a suspend function that ignores its CoroutineScope and
 * returns model.checkNewJobs(context).
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import kotlinx.coroutines.CoroutineScope

internal class HomeViewModelRefreshApiAsyncTaskClosure1x8(
        private val model: HomeViewModel,
        private val context: Context
) : suspend (CoroutineScope) -> Boolean {
    override suspend fun invoke(scope: CoroutineScope): Boolean = model.checkNewJobs(context)
}
