/*
 * Watches MoveFragment's view-model permission flows and reacts to them. Changes to location or
 * recognition permission rerun validation, and the completion flow keeps a stored skip flag in
 * step and shows a one-time completion dialog. Each flow is collected in its own coroutine on the
 * given scope, so one endless collector never blocks the others.
 */
package co.wellelix.android.view.fragment

import android.os.Handler
import android.os.Looper
import android.view.View
import co.wellelix.android.util.PreferenceController
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Collects MoveFragment's permission state flows, each in its own coroutine.
 */
class MoveFragmentOnCreateView11(
    private val fragment: MoveFragment
) {
    /**
     * Returns once the four coroutines are launched; the collectors keep running until the scope
     * is cancelled.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            fragment.viewModel.isShowPermissionScreen.collect {
            }
        }
        scope.launch {
            fragment.viewModel.isLocationPermissionAllowed.collect {
                // A change to either permission triggers the same recheck.
                fragment.viewModel.checkValidation()
            }
        }
        scope.launch {
            fragment.viewModel.isRecognitionPermissionAllowed.collect {
                fragment.viewModel.checkValidation()
            }
        }
        scope.launch {
            fragment.viewModel.isPermissionCompleted.collect {
                if (it) {
                    PreferenceController.getInstance().skipMovePermissionCheck = true
                    // The dialog appears only while the move-setting flag is set, and clearing it
                    // below means later true emissions skip the dialog.
                    if (PreferenceController.getInstance().isMoveSetting()) {
                        fragment.binding?.llSettingCompleteDialog?.visibility = View.VISIBLE
                        PreferenceController.getInstance().setIsMoveSetting(false)
                        // Hide the completion dialog again after two seconds
                        Handler(Looper.getMainLooper()).postDelayed({
                            // If binding is null when the delay ends, the safe calls make this do
                            // nothing.
                            fragment.binding?.llSettingCompleteDialog?.visibility = View.GONE
                        }, 2000)
                        fragment.getViewModel.removeTabBadge(0)
                    }
                } else {
                    PreferenceController.getInstance().skipMovePermissionCheck = false
                }
            }
        }
    }
}
