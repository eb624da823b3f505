/*
 * Exposes the debug overlay manager's log entries as a StateFlow for the overlay view to collect,
 * and adds no state of its own.
 */
package co.wellelix.android.view.viewModel

import androidx.lifecycle.ViewModel
import co.wellelix.android.util.DebugOverlayManager
import co.wellelix.android.util.LogEntry
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.StateFlow

/**
 * View model for the debug overlay.
 */
@Singleton
class DebugOverlayViewModel @Inject
internal constructor(
        debugOverlayManager: DebugOverlayManager
): ViewModel() {

    /**
     * Log entries provided by the debug overlay manager.
     */
    val memoryData: StateFlow<List<LogEntry>> = debugOverlayManager.memoryData
}
