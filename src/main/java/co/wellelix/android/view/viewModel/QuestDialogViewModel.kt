/*
 * Downloads the quest list, orders it for display and posts a claim when a quest is opened.
 * Results go to observable fields for data binding, and errors go to the navigator. As a singleton
 * it keeps the list between dialog openings, so onCreateView downloads only when no list is held
 * and none is in flight. A successful download records the download time, publishes the list to
 * quests and navigator.managedQuests, and clears the should-show flag.
 */
package co.wellelix.android.view.viewModel

import android.os.Build
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.repository.MessageRepository
import co.wellelix.android.repository.QuestRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.util.TimeUtils
import co.wellelix.android.view.dialog.QuestDialogNavigator
import co.wellelix.android.view.groupie.QuestItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestDialogViewModel @Inject constructor(
    private val messageRepository: MessageRepository,
    private val questRepository: QuestRepository,
    private val userRepository: UserRepository
) {

    /**
     * Cleared in onDestroyView, and every callback uses a safe call, so responses that arrive
     * after the view is gone are dropped.
     */
    var navigator: QuestDialogNavigator? = null

    val quests = ObservableField<List<QuestEntity>>()
    val listener = ObservableField<QuestItem.ItemListener>()
    val loading = ObservableBoolean(false)
    val detail = ObservableField<QuestEntity>()
    /**
     * Holds the inverse of the stored quest visibility preference, so it is true when visibility
     * is off.
     */
    var isCheckboxOn = ObservableBoolean(false)

    fun onCreateView(navigator: QuestDialogNavigator, listener: QuestItem.ItemListener) {
        this.navigator = navigator
        this.listener.set(listener)
        detail.set(null)
        isCheckboxOn.set(!PreferenceController.instance.getIsQuestVisibility())

        // A cached non-empty list or a download still running skips the fetch, which avoids
        // duplicate requests.
        if(quests.get().isNullOrEmpty() && loading.get().not()) {
            loading.set(true)
            download()
        }
    }

    private fun download() {
        // doFinally sits on the raw request, so loading is reset after a Right, a Left or an error
        // alike.
        val request = questRepository.downloadQuests()
            .doFinally { loading.set(false) }

        val source = request.retrofitEither("getQuests")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        source.subscribeBy(
            onError = { e ->
                val error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                navigator?.onError(error)
            },
            onSuccess = {
                when (it) {
                    is Left -> navigator?.onError(it.value)
                    is Right -> {
                        val data = it.value
                        PreferenceController.instance.setQuestDownloadLastTime()
                        // questId の降順に並べる
                        val tempList = data.sortedBy { it.questId }.reversed()
                        // 作成日時の降順に並べる（API 28 未満では questId 2, 3 を除外）
                        val dataSortList = if (Build.VERSION.SDK_INT >= 28) {
                            // sortedBy places a null createdTime first, so after reversed those
                            // quests end up last. sortedBy is stable, so quests with equal times
                            // keep the descending questId order and then flip: ids 5, 4, 3 with
                            // one time end as 3, 4, 5.
                            tempList.sortedBy { it.createdTime?.let { time -> TimeUtils.getTimeValue(time) } }.reversed()
                        } else {
                            tempList.filter { it.questId != 2L && it.questId != 3L }
                                .sortedBy { it.createdTime?.let { time -> TimeUtils.getTimeValue(time) } }.reversed()
                        }

                        // 未受取のクエストを先に、受取済みのクエストを後に並べる
                        val claimTemp = dataSortList.filter { it.claimedTime.isNullOrEmpty() }
                        // A null or empty claimedTime counts as unclaimed. For example, sorted [A
                        // claimed, B, C] becomes [B, C, A], and each group keeps its date order.
                        val claimedTemp = dataSortList.filter { it.claimedTime.isNullOrEmpty().not() }
                        // distinct removes repeats by equals and keeps the first occurrence.
                        val list = listOf(claimTemp, claimedTemp).flatten().distinct()
                        quests.set(list)
                        navigator?.managedQuests = list
                        PreferenceController.instance.setIsQuestDialogShouldShow(false)
                    }
                }
            }
        )
    }

    fun onDestroyView() {
        navigator = null
    }

    /**
     * Reloads without the check in onCreateView, so the list is fetched and sorted again with
     * current claim states.
     */
    fun backToList() {
        detail.set(null)
        download()
    }

    fun showDetail(questEntity: QuestEntity) {
        // The claim is posted before anything is shown. Only a Right sets detail and refreshes
        // point info, and every failure path clears detail.
        val request = questRepository.postQuestClaim(questId = questEntity.questId)
        val source = request.retrofitEither("postQuestClaim")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        source.subscribeBy(
            onError = { e ->
                val error = ErrorResponse("UnKnownException", e.message, null, null, e.toString())
                detail.set(null)
                navigator?.onError(error)
            },
            onSuccess = {
                when (it) {
                    is Left -> {
                        detail.set(null)
                        navigator?.onError(it.value)
                    }
                    is Right -> {
                        detail.set(questEntity)
                        navigator?.updatePointInfo()
                    }
                }
            }
        )
    }
}
