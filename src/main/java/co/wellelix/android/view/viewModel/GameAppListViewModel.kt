/*
 * Keeps the game app list screen's navigator between onCreateView and onDestroyView, and forwards
 * daily mission progress straight to the repository without logic of its own.
 */
package co.wellelix.android.view.viewModel

import androidx.lifecycle.ViewModel
import co.wellelix.android.repository.DailyMissionRepository
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.view.fragment.GameAppListNavigator
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GameAppListViewModel @Inject
internal constructor(
        private val dailyMissionRepository: DailyMissionRepository
) : ViewModel() {

    var navigator: GameAppListNavigator? = null

    fun onCreateView(navigator: GameAppListNavigator) {
        this.navigator = navigator
    }

    /**
     * Update daily mission progress.
     *
     * @param mission target mission to update progress
     * @param count progress count to post (default: 1)
     */
    fun postMissionProgress(mission: DailyMissionUtils.Mission, count: Int = 1) {
        // Mission and count pass through unchanged, so callers that leave out count send 1.
        dailyMissionRepository.postMissionProgress(mission, count)
    }

    fun onDestroyView() {
        navigator = null
    }
}
