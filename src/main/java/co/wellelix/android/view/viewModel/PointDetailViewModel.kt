/*
 * Holds a navigator only between onCreateView and onDestroyView, and reads the support form URL
 * from the user repository on each call.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.repository.UserRepository
import co.wellelix.android.view.fragment.PointDetailNavigator
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its navigator are shared by every screen that injects it.
 */
@Singleton
class PointDetailViewModel @Inject constructor(
    private val userRepository: UserRepository
) {

    var navigator: PointDetailNavigator? = null

    fun onCreateView(navigator: PointDetailNavigator) {
        this.navigator = navigator
    }

    fun getSupportFormUrl(): String {
        return userRepository.supportFormUrl
    }

    fun onDestroyView() {
        navigator = null
    }
}
