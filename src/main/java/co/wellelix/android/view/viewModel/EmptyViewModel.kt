/*
 * Backs the empty screen: onCreateView stores the navigator and pushes the message into an
 * observable field for binding, and onDestroyView drops the navigator. The message keeps its last
 * value between views because the instance is a singleton.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.view.fragment.EmptyNavigator
import javax.inject.Inject
import javax.inject.Singleton

/**
 * ViewModel for the empty screen.
 */
@Singleton
class EmptyViewModel @Inject
internal constructor(
        private val userRepository: UserRepository
) : ViewModel() {

    var navigator: EmptyNavigator? = null
    var emptyMessage: ObservableField<String> = ObservableField("")

    fun onCreateView(navigator: EmptyNavigator, emptyMessage: String) {
        this.navigator = navigator
        this.emptyMessage.set(emptyMessage)
    }

    fun onDestroyView() {
        this.navigator = null
    }
}
