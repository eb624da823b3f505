package co.wellelix.android.view.viewModel

import co.wellelix.android.view.fragment.WebViewNavigator
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Not an AndroidX ViewModel; it only holds the navigator between view creation and destruction.
 */
@Singleton
class WebViewViewModel @Inject constructor () {
    var navigator: WebViewNavigator? = null

    fun onCreateView(navigator: WebViewNavigator) {
        this.navigator = navigator
    }

    fun onDestroyView() {
        navigator = null
    }
}
