/*
 * Result callback for a quest progress request. On Left it adds count to counter and stops
 * full-screen loading. It then either reports the error to the navigator or, on a 409 code, raises
 * the questId quest to its requirement. On Right it raises the secondQuestId quest by one step,
 * capped at its requirement, and stops loading once secondCounter equals secondCount. Both paths
 * rebuild managedQuests by removing the quest and appending the updated copy.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right

import java.util.concurrent.atomic.AtomicReference

class QuestProgressResultHandler(
    private val counter: AtomicReference<Int?>,
    private val count: Int,
    private val viewModel: MainViewModel,
    val questId: Long,
    model: MainViewModel,
    val secondCounter: AtomicReference<Int?>,
    val secondCount: Int,
    val secondQuestId: Long
): (Either<ErrorResponse, ApiEmpty>) -> Unit {
    override fun invoke(either: Either<ErrorResponse, ApiEmpty>) {
        when (either) {
            is Left -> {
                val error = either.value
                // A null counter counts as zero before count is added.
                counter.set((counter.get() ?: 0) + count)
                viewModel.fullScreenLoading.set(false)
                when (error.responseCode) {
                    null -> viewModel.navigator?.onError(error)
                    409 -> {
                        // 409エラーの場合は進捗を最大値に
                        val questList = viewModel.managedQuests.get()
                        var updateQuest = questList?.firstOrNull { it?.questId == questId }
                        // Quests already at or above their requirement are kept unchanged.
                        if (updateQuest != null && updateQuest.progress < updateQuest.requirement) {
                            updateQuest = updateQuest.copy(progress = updateQuest.requirement)
                        }
                        var updateQuestList = questList?.filter { it?.questId != questId }?.toMutableList()
                        if (updateQuest != null) { updateQuestList?.add(updateQuest) }
                        viewModel.managedQuests.set(updateQuestList)
                    }
                    else -> {
                        viewModel.navigator?.onError(error)
                    }
                }
            }
            is Right -> {
                val value = either.value
                val questList = viewModel.managedQuests.get()
                var updateQuest = questList?.firstOrNull { it?.questId == secondQuestId }
                if (updateQuest != null && updateQuest.progress < updateQuest.requirement) {
                    // For example, progress 2 of a requirement of 3 becomes 3, while 3 of 3 stays
                    // 3.
                    updateQuest = updateQuest.copy(progress = updateQuest.progress + 1)
                }
                var updateQuestList = questList?.filter { it?.questId != secondQuestId }?.toMutableList()
                if (updateQuest != null) { updateQuestList?.add(updateQuest) }
                viewModel.managedQuests.set(updateQuestList)
                // secondCounter is only read here, so the code that holds the same reference
                // decides when it reaches secondCount.
                if (secondCounter.get() == secondCount) {
                    viewModel.fullScreenLoading.set(false)
                }
            }
        }
    }
}
