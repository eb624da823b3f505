/*
 * Forwards two click handlers to a navigator that is attached in onCreateView and cleared in
 * onDestroyView; clicks outside that window do nothing because of the null-safe calls.
 */
package co.wellelix.android.view.viewModel

import android.view.View

import androidx.lifecycle.ViewModel

import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.fragment.CustomUsageHistoryNavigator

import javax.inject.Inject

class CustomUsageHistoryViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    var navigator: CustomUsageHistoryNavigator? = null

    fun onCreateView(navigator: CustomUsageHistoryNavigator) {
        this.navigator = navigator
    }

    /**
     * Looks up the user row keyed by the user id stored in PreferenceController, returning the
     * repository's nullable result as is.
     */
    fun getUserInfo(): UserInfoEntity?
            = userRepository.selectUserInfo(PreferenceController.instance.userId)

    fun changeButtonClicked(view: View) {
        navigator?.changeButtonClicked()
    }

    fun detailLinkClicked(view: View) {
        navigator?.detailLinkClicked()
    }

    fun onDestroyView() {
        navigator = null
    }
}
