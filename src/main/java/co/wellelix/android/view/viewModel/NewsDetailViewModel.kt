/*
 * Holds the navigator for a news detail screen while its view exists; the constructor's
 * NewsRepository is kept but not used in this class.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.repository.NewsRepository
import co.wellelix.android.view.fragment.NewsDetailNavigator

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NewsDetailViewModel @Inject constructor(
    private val newsRepository: NewsRepository
) {

    var navigator: NewsDetailNavigator? = null

    fun onCreateView(navigator: NewsDetailNavigator) {
        this.navigator = navigator
    }

    fun onDestroyView() {
        navigator = null
    }
}
