/*
 * Error callback for a quest progress request. It wraps the throwable in an ErrorResponse, adds
 * count to the shared counter and stops full-screen loading. On a 409 code it then sets that
 * quest's progress to its requirement in managedQuests.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ErrorResponse

import java.util.concurrent.atomic.AtomicReference

class QuestProgressFailureHandler(val counter: AtomicReference<Int?>, val count: Int, val viewModel: MainViewModel, val questId: Long): (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        val error = ErrorResponse("UnKnownException", it.message, null, null, it.toString()
        )
        // A null counter value counts as zero, so null plus a count of 2 stores 2.
        counter.set((counter.get() ?: 0) + count)
        viewModel.fullScreenLoading.set(false)
        when (error.responseCode) {
            null -> {}
            409 -> {
                // 409エラーの場合は進捗を最大値に
                val questList = viewModel.managedQuests.get()
                var updateQuest = questList?.firstOrNull { it?.questId == questId }
                if (updateQuest != null && updateQuest.progress < updateQuest.requirement) {
                    updateQuest = updateQuest.copy(progress = updateQuest.requirement)
                }
                // The quest is removed and then re-appended, so it moves to the end of the list,
                // and a null list stays null.
                var updateQuestList = questList?.filter { it?.questId != questId }?.toMutableList()
                if (updateQuest != null) { updateQuestList?.add(updateQuest) }
                viewModel.managedQuests.set(updateQuestList)
            }
            else -> {
                viewModel.navigator?.onError(error)
            }
        }
        viewModel.navigator?.onError(error)
    }
}
