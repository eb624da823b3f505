/*
 * Runs as a suspend block inside a coroutine scope. It first checks email and notifications at the
 * same time. It then reloads the view model's quest list from the navigator and decides whether
 * any quest is still in progress or is finished but unclaimed. That flag is stored in preferences,
 * and it gates the floating button shimmer and the quest dialog.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

internal class HomeViewModelCheckQuestsClosure1x1(
    private val viewModel: HomeViewModel,
    private val quests: List<QuestEntity>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Both checks start together in the given scope. awaitAll waits for both and fails if
        // either fails, so nothing below runs after a failed check.
        val jobs = listOf(
            scope.async {
                viewModel.checkEmail()
            },
            scope.async {
                viewModel.checkNotification()
            },
        )
        jobs.awaitAll()
        val managedQuests = viewModel.navigator?.getManagedQuests() ?: emptyList()
        viewModel.quests.set(managedQuests)
        DebugManager.getInstance()
            .log(scope, "\u3010HomeViewModel\u3011checkQuests quests.get():${viewModel.quests.get()}")
        val unfinishQuests = managedQuests.filter {
            it.progress < it.requirement
        }
        // Reads the quests passed to the constructor. Example: progress 5, requirement 5 and
        // claimedTime null counts as finished.
        val finishQuests = quests.filter {
            it.claimedTime == null && it.progress >= it.requirement
        }
        val isQuestProgress = unfinishQuests.size > 0 || finishQuests.size > 0
        PreferenceController.getInstance().setIsQuestProgress(isQuestProgress)
        DebugManager.getInstance()
            .log(scope, "\u3010HomeViewModel\u3011checkQuests quest is not empty:${!quests.isNullOrEmpty()}")
        DebugManager.getInstance().log(scope, "\u3010HomeViewModel\u3011checkQuests quest is progress:$isQuestProgress")
        if (!quests.isNullOrEmpty() && isQuestProgress) {
            viewModel.isShowFab.set(true)
            viewModel.navigator?.startQuestButtonShimmer()
        }
        // The dialog needs both preference flags as well as the conditions above.
        if (PreferenceController.getInstance().getIsQuestVisibility() && PreferenceController.getInstance().isQuestDialogShouldShow() && !quests.isNullOrEmpty() && isQuestProgress) {
            viewModel.navigator?.showQuestDialogFragment()
        }
    }
}
