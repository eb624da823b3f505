/*
 * Links a job detail tab to its navigator. onCreateView hands a non-blank body straight to the
 * navigator's web view and stores body2 for data binding, and onDestroyView detaches the
 * navigator.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableField

import co.wellelix.android.util.DebugManager
import co.wellelix.android.view.fragment.JobDetailTabNavigator

import javax.inject.Inject

class JobDetailTabViewModel @Inject constructor() {

    var navigator: JobDetailTabNavigator? = null

    var body = ObservableField<String>()

    var body2 = ObservableField<String>()

    fun onCreateView(navigator: JobDetailTabNavigator, body: String?, body2: String?) {
        DebugManager.getInstance().log(this, "JobDetailTabViewModel.onCreateView")
        this.navigator = navigator
        // A null or blank body skips the web view call, but body2 is stored even when it is null.
        if (!body.isNullOrBlank()) {
            navigator.setWebView(body)
        }
        this.body2.set(body2)
    }

    fun onDestroyView() {
        navigator = null
    }

}
