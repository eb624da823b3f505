/*
 * Holds the checkbox state of a usage-history confirmation screen and forwards confirm-button
 * clicks to the navigator, which is set in onCreateView and cleared in onDestroyView.
 */
package co.wellelix.android.view.viewModel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.view.fragment.ConfirmUsageHistoryNavigator
import javax.inject.Inject

class ConfirmUsageHistoryViewModel @Inject constructor(
    private val userRepository: UserRepository
): ViewModel() {

    var navigator: ConfirmUsageHistoryNavigator? = null

    var isCheckboxOn = ObservableBoolean(false)

    fun onCreateView(navigator: ConfirmUsageHistoryNavigator) {
        this.navigator = navigator
    }

    /**
     * The clicked view is not used and the navigator handles the action, so a click after
     * onDestroyView does nothing.
     */
    fun confirmButtonClicked(view: View) {
        navigator?.confirmButtonClicked()
    }

    fun onDestroyView() {
        navigator = null
    }
}
