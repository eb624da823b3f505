/*
 * Drives a lottery screen by keeping the ticket count, loading flag and last win in observable
 * fields bound to the view. It reports outcomes through a LotteryNavigator and through
 * Event-wrapped LiveData for two bottom sheets and an error dialog. onCreateView must run first:
 * it stores the navigator and sets inviteCode. onDestroyView clears the navigator, so later
 * callbacks skip it. Each request goes through retrofitEither on the io scheduler and is observed
 * on the main thread. The ticket count is mirrored in PreferenceController.lastTicket, which
 * methods read to choose a fallback, decide whether to fetch, or compute a difference.
 */
package co.wellelix.android.view.viewModel

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableLong
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.repository.DailyMissionRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Event
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.dialog.ResultBottomSheetDialogFragment
import co.wellelix.android.view.dialog.RewardedBottomSheetDialogFragment
import co.wellelix.android.view.fragment.LotteryNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its fields are shared by every place that injects it.
 */
@Singleton
class LotteryViewModel @Inject constructor(
    private val dailyMissionRepository: DailyMissionRepository,
    private val userRepository: UserRepository,
) : ViewModel() {
    /**
     * Reading it before onCreateView throws UninitializedPropertyAccessException; a user with no
     * invite code gets "".
     */
    lateinit var inviteCode: String

    val loading = ObservableBoolean(false)
    val ticket = ObservableField(0)
    val winPoint = ObservableLong(0)
    val isVideoButton = ObservableBoolean(false)
    val isAnimateEnd = MutableLiveData(false)

    /**
     * postValue lets these be posted from any thread; the view receives a ready-built fragment to
     * show.
     */
    private val _showRewardedBottomSheetDialogFragment =
        MutableLiveData<Event<RewardedBottomSheetDialogFragment>>()
    val showRewardedBottomSheetDialogFragment: LiveData<Event<RewardedBottomSheetDialogFragment>> =
        _showRewardedBottomSheetDialogFragment

    private val _showResultBottomSheetDialogFragment =
        MutableLiveData<Event<ResultBottomSheetDialogFragment>>()
    val showResultBottomSheetDialogFragment: LiveData<Event<ResultBottomSheetDialogFragment>> =
        _showResultBottomSheetDialogFragment

    private val _showRewardErrorDialog = MutableLiveData<Event<Unit>>()
    val showRewardErrorDialog: LiveData<Event<Unit>> = _showRewardErrorDialog

    /**
     * Nullable so results arriving after onDestroyView are dropped by the ?. calls.
     */
    var navigator: LotteryNavigator? = null

    fun onCreateView(navigator: LotteryNavigator) {
        this.navigator = navigator

        val userId = PreferenceController.getInstance().userId
        val user = userRepository.selectUserInfo(userId)
        inviteCode = user.inviteCode ?: ""
    }

    fun onDestroyView() {
        navigator = null
    }

    fun refreshTicket() {
        ticket.set((0..100).random())
    }

    fun refreshTicketInfo() {
        // -1 means no ticket count has been cached yet
        val lastTicket = PreferenceController.getInstance().lastTicket

        // On a thrown error or a Left, the cached count is shown, or 0 when none is cached; the
        // cache itself is left unchanged.
        retrofitEither(userRepository.downloadTicketInfo(), "refreshTicketInfo")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse =
                        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    ticket.set(if (lastTicket == -1) 0 else lastTicket)
                },

                onSuccess = { either ->
                    when (either) {
                        is Left -> {
                            ticket.set(if (lastTicket == -1) 0 else lastTicket)
                        }

                        is Right -> {
                            val success = either.value
                            ticket.set(success.ticket)

                            // The cache and navigator change only when the server count differs.
                            // For example, cached 10 and server 12 stores 12 and calls
                            // setCurrentTicket, while cached 12 and server 12 only sets the field.
                            if (lastTicket != success.ticket) {
                                PreferenceController.getInstance().lastTicket = success.ticket
                                navigator?.setCurrentTicket()
                            }
                        }
                    }
                }
            )
    }

    fun lotteryChallengeButtonClicked(view: View) {
        loading.set(true)
        // doFinally sits on the repository Single, so loading is cleared on success, Left or error
        // alike.
        val single = dailyMissionRepository.postLottery()
            .doFinally { loading.set(false) }

        retrofitEither(single, "postLottery")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse =
                        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    _showRewardErrorDialog.postValue(Event(Unit))
                },
                onSuccess = { either ->
                    when (either) {
                        is Right -> {
                            val success = either.value

                            // This starts an independent fetch, so the animation below may be
                            // shown before the new count arrives.
                            refreshTicketInfo()

                            winPoint.set(success.winPoint)
                            // True only for the exact string "video"; any other value gives false.
                            isVideoButton.set(success.button == "video")
                            navigator?.showLotteryAnimationFragment()
                        }
                        is Left -> {
                            _showRewardErrorDialog.postValue(Event(Unit))
                        }
                    }
                }
            )
    }

    fun showDebugLottieAnimation() {
        navigator?.showLotteryAnimationFragment()
    }

    /**
     * setTicketInfo uses the cached count when present. Otherwise it shows 0 and fetches.
     */
    fun setTicketInfo() {
        val lastTicket = PreferenceController.getInstance().lastTicket
        if (lastTicket != -1) {
            ticket.set(lastTicket)
        } else {
            ticket.set(0)
            refreshTicketInfo()
        }

        // This runs in both branches. With no cache the navigator first sees 0, and
        // refreshTicketInfo calls it again once the server count, which differs from -1, is
        // stored.
        navigator?.setCurrentTicket()
    }

    /**
     * This changes only the cached count, not the ticket field: 12 becomes 7. No lower bound is
     * applied.
     */
    fun decrementTicketInfo() {
        val lastTicket = PreferenceController.getInstance().lastTicket
        PreferenceController.getInstance().lastTicket = lastTicket - 5
    }

    fun postLotteryRewardBonus() {
        loading.set(true)
        val single = dailyMissionRepository.postRewardBonus()
            .doFinally { loading.set(false) }

        retrofitEither(single, "postLotteryRewardBonus")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse =
                        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    _showRewardErrorDialog.postValue(Event(Unit))
                },

                onSuccess = { either ->
                    when (either) {
                        is Right -> {
                            val success = either.value

                            val updatedTicket = success.ticket
                            // The difference is taken before the cache is overwritten below. For
                            // example, cached 7 and server 12 gives 5. With no cache, the -1
                            // marker counts as 0, giving 12.
                            val todayLotteryAddTicket =
                                updatedTicket - PreferenceController.getInstance().lastTicket
                                    .let { if (it == -1) 0 else it }

                            PreferenceController.getInstance().lastTicket = updatedTicket
                            ticket.set(success.ticket)
                            // The added-ticket count is passed along with true to the navigator.
                            navigator?.onRewarded(todayLotteryAddTicket, true)
                        }

                        is Left -> {
                            _showRewardErrorDialog.postValue(Event(Unit))
                        }
                    }
                }
            )
    }

    fun postRewardedBottomSheetDialogFragment(ticket: Int, placementId: String) {
        // Only logs the arguments; the dialog is built and posted below.
        DebugManager.getInstance().log(
            this, "postRewardedBottomSheetDialogFragment " +
                "ticket=$ticket" +
                " placementId=$placementId"
        )
        val fragment = RewardedBottomSheetDialogFragment.newInstance(ticket, placementId)
        _showRewardedBottomSheetDialogFragment.postValue(Event(fragment))
    }

    /**
     * Takes the values explicitly rather than reading the winPoint, isVideoButton and inviteCode
     * fields, so callers decide which values to show.
     */
    fun postResultBottomSheetDialogFragment(
        winPoint: Long,
        isVideoButton: Boolean,
        inviteCode: String,
        placementId: String
    ) {
        DebugManager.getInstance().log(
            this, "postRewardedBottomSheetDialog " +
                "winPoint=$winPoint" +
                " isVideoButton=$isVideoButton" +
                " inviteCode=$inviteCode" +
                " placementI=$placementId"
        )
        val fragment = ResultBottomSheetDialogFragment
            .newInstance(winPoint, isVideoButton, inviteCode, placementId)
        _showResultBottomSheetDialogFragment.postValue(Event(fragment))
    }

    /**
     * Delegates straight to the repository with no threading or result handling here; count
     * defaults to 1.
     */
    fun postMissionProgress(mission: DailyMissionUtils.Mission, count: Int = 1) {
        dailyMissionRepository.postMissionProgress(mission, count)
    }
}
