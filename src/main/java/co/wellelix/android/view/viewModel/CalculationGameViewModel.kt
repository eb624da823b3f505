/*
 * Runs a seven-question timed arithmetic quiz and the reward requests that follow it, and exposes
 * everything to the screen through LiveData. startGame builds fresh problems, sets the Playing
 * state and launches a coroutine countdown. submitAnswer pauses that countdown and emits a
 * one-shot GameEvent; the screen then calls consumeEvent, followed by nextProblem, resumeTimer,
 * setGameStateClear or transitionToFailure depending on the event. The countdown, pause and resume
 * share lastKnownRemainingTime and the _isTimerRunning flag, which both blocks a second timer and
 * tells a running loop to stop. Bonus and ticket rewards go through Rx requests whose results
 * reach the navigator or raise an error-dialog event.
 */
package co.wellelix.android.view.viewModel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.repository.DailyMissionRepository
import co.wellelix.android.repository.GameRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.Event
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.dialog.ResultBottomSheetDialogFragment
import co.wellelix.android.view.dialog.RewardedBottomSheetDialogFragment
import co.wellelix.android.view.fragment.CalculationGameNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import kotlin.random.Random

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * Repositories are injected, but the navigator and invite code are only filled in by onCreateView,
 * so that call must come before anything that uses them.
 */
class CalculationGameViewModel @Inject constructor(
    private val gameRepository: GameRepository,
    private val userRepository: UserRepository,
    private val dailyMissionRepository: DailyMissionRepository,
) :
    ViewModel() {

    /**
     * Read by showDebugResultBottomSheetDialogFragment; because it is lateinit, reading it before
     * onCreateView throws. It falls back to an empty string when the stored user has no invite
     * code.
     */
    lateinit var inviteCode: String
    /**
     * Reward results and the retry ad go through this. It is set in onCreateView and dropped in
     * onCleared, so calls made after that do nothing.
     */
    var navigator: CalculationGameNavigator? = null
    /**
     * Holds the single countdown coroutine; pauseTimer, submitAnswer, returnToStart and onCleared
     * cancel it.
     */
    private var timerJob: Job? = null

    // --- 定数 ---
    private val TOTAL_PROBLEMS = 7
    private val MAX_NUMBER = 99 // 2桁の数字まで
    /**
     * Keeping the answer at 6 or more makes the smallest option, answer minus 5, at least 1, so no
     * choice is zero or negative.
     */
    private val MIN_ANSWER = 6  // 答えの最小値
    private val INITIAL_TIME_SECONDS = 15.0f // 制限時間 (小数点対応)

    // --- ゲームの状態 ---
    /**
     * ゲームの全体的な進行状態を表す
     */
    private val _gameState = MutableLiveData<GameState>(GameState.Initial)
    val gameState: LiveData<GameState> = _gameState

    // --- ゲームの状態データ ---
    /**
     * 生成された問題リスト
     */
    private val _problems = MutableLiveData<List<CalculationProblem>>()

    /**
     * 残り時間（秒）。Float 型で保持
     */
    private val _timeRemaining = MutableLiveData<Float>(INITIAL_TIME_SECONDS)
    val timeRemaining: LiveData<Float> = _timeRemaining
    /**
     * The next startTimer counts down from this value; pauseTimer writes it and startGame resets
     * it to 15.
     */
    private var lastKnownRemainingTime = INITIAL_TIME_SECONDS // Pause/Resume のために残り時間を保持

    /**
     * 現在表示している問題の番号 (0始まり)
     */
    private val _currentProblemIndex = MutableLiveData<Int>(0)
    val currentProblemIndex: LiveData<Int> = _currentProblemIndex

    /**
     * Public copy of TOTAL_PROBLEMS for the screen.
     */
    val totalProblems: Int = TOTAL_PROBLEMS // 総問題数

    // --- ゲームイベント ---
    /**
     * ゲーム進行中に発生する一時的なイベント (オーバーレイ表示)。
     * 処理後は [consumeEvent] で消費する。
     */
    private val _gameEvent = MutableLiveData<GameEvent?>(null)
    /**
     * Holds one event at a time: a new value replaces an unconsumed one, and null means nothing is
     * pending.
     */
    val gameEvent: LiveData<GameEvent?> = _gameEvent

    /**
     * 問題文や選択肢の有効/無効状態。
     * オーバーレイ表示中などに falseにして、ユーザー操作をブロックする。
     */
    private val _problemViewsEnabled = MutableLiveData<Boolean>(true)
    val problemViewsEnabled: LiveData<Boolean> = _problemViewsEnabled

    /**
     * 今日これ以上プレイできるか
     */
    private val _isEnablePlayToday = MutableLiveData(false)
    val isEnablePlayToday: LiveData<Boolean> = _isEnablePlayToday

    private val _loading = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = _loading

    // --- タイマー制御 ---
    /**
     * タイマーが動作中か (Job が実行されているか)
     */
    private val _isTimerRunning = MutableLiveData<Boolean>(false) // タイマー稼働状態フラグ

    /**
     * Wrapped in Event and set with postValue, so these dialogs can be requested from any thread.
     */
    private val _showResultBottomSheetDialogFragment = MutableLiveData<Event<ResultBottomSheetDialogFragment>>()
    val showResultBottomSheetDialogFragment: LiveData<Event<ResultBottomSheetDialogFragment>> = _showResultBottomSheetDialogFragment

    private val _showRewardedBottomSheetDialogFragment = MutableLiveData<Event<RewardedBottomSheetDialogFragment>>()
    val showRewardedBottomSheetDialogFragment: LiveData<Event<RewardedBottomSheetDialogFragment>> = _showRewardedBottomSheetDialogFragment

    private val _showRewardErrorDialog = MutableLiveData<Event<Unit>>()
    val showRewardErrorDialog: LiveData<Event<Unit>> = _showRewardErrorDialog

    /**
     * Called when the screen's view is created. It stores the navigator, loads the invite code for
     * the saved user id and refreshes whether play is allowed today.
     */
    fun onCreateView(navigator: CalculationGameNavigator) {
        this.navigator = navigator
        val userId = PreferenceController.getInstance().userId
        inviteCode = userRepository.selectUserInfo(userId).inviteCode ?: ""
        checkEnablePlayToday()
        Timber.d("CalculationGameViewModel onCreateView")
    }

    /**
     * 今日これ以上プレイできるかどうかをチェックする
     */
    private fun checkEnablePlayToday() {
        // Copied from preferences on each call; returnToStart calls it again so the flag follows
        // changes made during a round.
        _isEnablePlayToday.value = PreferenceController.getInstance().isEnablePlayCalculationGame
    }

    init {
        // ViewModel初期化時に問題をまず生成 (ゲーム開始時にも再生成される)
        generateProblems()
    }

    /**
     * 計算問題を生成する
     * 答えが [MIN_ANSWER] 未満になる問題が出るのを防ぐ
     */
    private fun generateProblems() {
        // Example: '-' with 12 and 9 gives 3, which is below MIN_ANSWER, so that draw is
        // discarded; '+' with 12 and 9 gives 21 and the options 26, 21 and 16 in shuffled order.
        val newProblems = mutableListOf<CalculationProblem>()
        // Each of the seven slots loops until one valid problem is added, so the list always has
        // exactly TOTAL_PROBLEMS entries.
        repeat(TOTAL_PROBLEMS) {
            var problem: CalculationProblem
            do {
                // 足し算 (+) か 引き算 (-) をランダムに決める
                val operator = if (Random.nextBoolean()) '+' else '-'

                // 1から設定された最大値までのランダムな数値を2つ生成
                val num1 = Random.nextInt(1, MAX_NUMBER + 1)
                val num2 = Random.nextInt(1, MAX_NUMBER + 1)

                // Operands run from 1 to 99, so sums reach 198 and options 203. Subtraction
                // results are kept only when num1 exceeds num2 by at least 6.
                val correctAnswer = when (operator) {
                    '+' -> num1 + num2
                    '-' -> num1 - num2
                    else -> 0 // ここには到達しない
                }

                // --- 答えの条件チェック ---
                if (correctAnswer < MIN_ANSWER) {
                    // In a do-while, continue jumps to the while(true) check, so a rejected draw
                    // simply retries.
                    continue
                }

                // --- 選択肢の生成 ---
                val options = listOf(
                    correctAnswer + 5, // 正解 + 5
                    correctAnswer,    // 正解
                    correctAnswer - 5  // 正解 - 5
                ).shuffled() // 順番をシャッフル

                problem = CalculationProblem(
                    operand1 = num1,
                    operand2 = num2,
                    operator = operator,
                    correctAnswer = correctAnswer,
                    options = options
                )
                newProblems.add(problem)
                // Leaves the retry loop once the problem is stored; otherwise the do-while never
                // ends.
                break
            } while (true)
        }
        // Nothing outside reads _problems; startGame and nextProblem read it directly with !!,
        // relying on this having run.
        _problems.value = newProblems // 生成した問題をLiveDataにセット
    }

    /**
     * ゲーム開始指令
     * 全ての状態をリセットし、最初の問題でゲームを開始する。
     */
    fun startGame() {
        // 既にゲームが開始されている場合は何もしない
        if (_gameState.value is GameState.Playing) {
            return
        }

        // The problems generated in init are replaced here, so every start gets a new set.
        generateProblems()

        // タイマーと問題インデックスを初期状態にリセット
        _timeRemaining.value = INITIAL_TIME_SECONDS // 小数点対応の初期値を設定
        // Without this reset, a new game would start from the time left at the last pause.
        lastKnownRemainingTime = INITIAL_TIME_SECONDS // Pause/Resume用の変数もリセット
        _currentProblemIndex.value = 0

        // 最初の問題でゲームが開始されたことを通知
        _gameState.value =
            GameState.Playing(currentProblemIndex = 0, problem = _problems.value!![0])
        // Re-enabled because the previous round may have ended with views locked by a wrong answer
        // or a time-out.
        _problemViewsEnabled.value = true // 問題操作を有効化

        // タイマーを開始
        startTimer()
    }

    /**
     * タイマーを (再) 開始する。
     * 既存の Job をキャンセルし、新しい Job を作成してカウントダウンを実行。
     */
    private fun startTimer() {
        // 既に動いていたら何もしない
        if (_isTimerRunning.value == true) return

        // Set before launching, so a second call that arrives meanwhile returns at the guard
        // above.
        _isTimerRunning.value = true
        // 以前のタイマージョブが存在する場合は安全にキャンセル
        timerJob?.cancel()

        // Runs in viewModelScope, so the loop also ends when the ViewModel is cleared, not only
        // when it is cancelled.
        timerJob = viewModelScope.launch {
            // 再開時に最後に記録した残り時間を使う
            val startTimeValue = lastKnownRemainingTime
            // Remaining time comes from elapsed wall-clock time rather than subtracting 50 ms per
            // tick, so slow ticks do not stretch the limit.
            val startTimeMillis = System.currentTimeMillis()

            // ループ条件: 残り時間が0より大きい && タイマーフラグが false でない
            while (isActive && _timeRemaining.value!! > 0f && _isTimerRunning.value != false) {
                val elapsedMillis = System.currentTimeMillis() - startTimeMillis
                // Example: starting at 15.0 with 2,500 ms elapsed gives 12.5. After a pause there,
                // resume counts down from 12.5 against a new start time.
                val newTime = startTimeValue - (elapsedMillis / 1000f) // 経過時間分引く

                // 時間切れ判定 (0.0秒以下になったら)
                if (newTime <= 0f) {
                    _timeRemaining.value = 0f // 表示を0に修正
                    // If the game is no longer Playing, running out of time only zeroes the
                    // display and emits nothing.
                    if (_gameState.value is GameState.Playing) { // ゲーム中のみ時間切れ処理
                        timerJob?.cancel() // Job内を安全にキャンセル
                        _problemViewsEnabled.value = false // 時間切れで操作禁止

                        // 時間切れの「イベント」を発行
                        _isTimerRunning.value = false
                        // A time-out reuses the incorrect overlay event; to tell the cases apart,
                        // the screen passes isTimeOut to transitionToFailure to get FailedByTime.
                        _gameEvent.value = GameEvent.ShowIncorrectOverlay
                    }
                    break // ループを抜ける
                }
                _timeRemaining.value = newTime // 残り時間を更新

                // UI更新と負荷軽減のため、0.05秒 (50ミリ秒) 待機
                // これによりループが約20回/秒
                delay(50)
            }
            // Runs when the loop exits on its own (time-out, cleared flag or time already zero);
            // clearing the flag lets resumeTimer start a new job.
            _isTimerRunning.value = false // ループ終了時にフラグをfalseに
            Timber.d("Timer Job ended.")
        }
    }

    /**
     * タイマーを一時停止する。
     * オーバーレイ表示中 (正解/不正解/ゲームクリア) にタイマーの時間経過を止めるために使う。
     */
    fun pauseTimer() {
        // 動作中のタイマーのみ停止
        if (_isTimerRunning.value == true) {
            // Clearing the flag first also stops the loop condition if the job reaches its check
            // before the cancellation takes effect.
            _isTimerRunning.value = false
            timerJob?.cancel()
            // 一時停止時の残り時間を記録する
            lastKnownRemainingTime = _timeRemaining.value ?: 0f
            // The remaining time recorded just above (0 if unset) is what resumeTimer continues
            // from.
            Timber.d("CalculationGameViewModel pauseTimer: Timer paused. Remaining: $lastKnownRemainingTime")
        }
    }

    /**
     * 一時停止していたタイマーを再開する。
     */
    fun resumeTimer() {
        // タイマーが停止中、かつゲーム中の場合のみ再開
        if (_isTimerRunning.value == false && _gameState.value is GameState.Playing) {
            // Does nothing after Cleared or a failure state, so a late resume cannot restart the
            // clock on a finished game.
            Timber.d("CalculationGameViewModel resumeTimer: Timer starting...")
            startTimer() // startTimer 内で Job が再開され、残り時間が正しく反映される
        }
    }

    /**
     * ユーザーの回答を処理し、結果に応じたイベントを発行する
     */
    fun submitAnswer(selectedAnswer: Int) {
        // Answers that arrive outside Playing, such as a second tap after a state change, are
        // ignored.
        val currentGameState = _gameState.value
        if (currentGameState !is GameState.Playing) return

        // 操作をロックし、タイマーを一時停止
        _problemViewsEnabled.value = false
        // Pausing keeps the saved remaining time, so after a correct non-final answer resumeTimer
        // continues the same 15-second budget across questions.
        pauseTimer()

        if (selectedAnswer == currentGameState.problem.correctAnswer) {
            // 正解
            _gameEvent.value = GameEvent.ShowCorrectOverlay
            // Example: on the seventh problem the index is 6, and 6 + 1 reaches 7, so the cleared
            // overlay replaces the correct overlay as the pending event.
            if (currentGameState.currentProblemIndex + 1 >= TOTAL_PROBLEMS) {
                timerJob?.cancel()
                // ゲームクリアイベントを発行
                _gameEvent.value = GameEvent.ShowGameClearedOverlay
            }
        } else {
            // 不正解
            timerJob?.cancel()
            // 不正解イベントを発行
            _gameEvent.value = GameEvent.ShowIncorrectOverlay
        }
    }

    /**
     * Only called from outside; the ViewModel never moves to Cleared on its own.
     */
    fun setGameStateClear() {
        _gameState.value = GameState.Cleared
    }

    /**
     * 次の問題へ進む
     */
    fun nextProblem() {
        val currentGameState = _gameState.value
        if (currentGameState !is GameState.Playing) return

        // The index LiveData is updated even past the last problem, while the game state keeps the
        // old problem in that case.
        val nextIndex = currentGameState.currentProblemIndex + 1
        _currentProblemIndex.value = nextIndex

        // At index 7 no problem exists, so the state is left as it was and the views stay locked.
        if (nextIndex < TOTAL_PROBLEMS) {
            // 次の問題の状態をセット
            _gameState.value =
                GameState.Playing(currentProblemIndex = nextIndex, problem = _problems.value!![nextIndex])
            // 次の問題に進んだらすぐに問題操作を有効化
            _problemViewsEnabled.value = true
        }
    }

    /**
     * 失敗時にゲームを終了状態に遷移させる
     */
    fun transitionToFailure(isTimeOut: Boolean = false) {
        // Ignored unless Playing, so repeated calls after a failure keep the first result.
        if (_gameState.value is GameState.Playing) {
            _gameState.value =
                if (isTimeOut) GameState.FailedByTime else GameState.FailedByAnswer
            Timber.d("CalculationGameViewModel transitionToFailure: GameState updated to Failure.")
        }
    }

    /**
     * 失敗/クリア後のリトライを実行する。
     * 広告表示後、ゲームをスタート状態に戻す。
     */
    fun retryGame() {
        // returnToStart runs only if the navigator's lose-ad callback invokes it; with no
        // navigator, nothing happens.
        navigator?.showLoseAd {
            returnToStart()
        }
    }
    /**
     * ゲームを最初の画面の状態に戻す。
     */
    fun returnToStart() {
        // Does not touch lastKnownRemainingTime or the problems; startGame resets both when the
        // next round begins.
        timerJob?.cancel()
        _isTimerRunning.value = false
        _timeRemaining.value = INITIAL_TIME_SECONDS
        _currentProblemIndex.value = 0
        _gameState.value = GameState.Initial
        checkEnablePlayToday()
    }

    /**
     * イベント LiveData を消費し、null に戻す。
     */
    fun consumeEvent() {
        // Must be called after each event is handled; otherwise the value stays set and a
        // reattached observer sees it again.
        _gameEvent.value = null
    }

    /**
     * ViewModelが破棄される際に、進行中のコルーチン(タイマー)をキャンセルする。
     * これにより、画面遷移時などにバックグラウンドでタイマーが動き続けるのを防ぐ。
     */
    override fun onCleared() {
        // Reward callbacks that finish after this find a null navigator and do nothing.
        super.onCleared()
        // ViewModelが破棄されるタイミングでコルーチンをキャンセル
        navigator = null
        timerJob?.cancel()
    }

    fun postGameBonus(salt: String) {
        // Reset on every outcome below, so the loading indicator never stays on.
        _loading.value = true
        // The same epoch second goes into both the hash input and the request, so the two match.
        val epochSecond = System.currentTimeMillis() / 1000
        // The colon-joined string is hashed with CommonUtils.sha256Value, and only the hash is
        // sent, never the salt itself.
        val param = "${PreferenceController.getInstance().userId}:$epochSecond:calc:$salt"
        val hash: String = CommonUtils.sha256Value(param)
        // The request runs on the io scheduler and results come back on the main thread, so the
        // callbacks can set LiveData values directly.
        gameRepository.postGameBonus(epochSecond, hash, "calc")
            .retrofitEither("postGameBonus")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse(
                        "UnKnownException",
                        it.message,
                        null,
                        null,
                        it.toString()
                    )
                    _loading.value = false
                    _showRewardErrorDialog.postValue(Event(Unit))
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            // A thrown error and a Left result both end in the same error-dialog
                            // event; the error details are not shown.
                            val error = it.value
                            _loading.value = false
                            _showRewardErrorDialog.postValue(Event(Unit))
                        }
                        is Right -> {
                            val point = it.value
                            _loading.value = false
                            Timber.d("postGameBonus point=$point")
                            // The point amount goes to the navigator, which handles showing it.
                            navigator?.onRewarded(point)
                        }
                    }
                }
            )
    }

    fun postResultBottomSheetDialogFragment(
        winPoint: Long,
        isVideoButton: Boolean,
        inviteCode: String,
        placementId: String
    ) {
        // NOTE: Eventラッパー経由でBottomSheetDialogFragmentを露出する
        Timber.d("CalculationGameViewModel postRewardedBottomSheetDialog winPoint=$winPoint isVideoButton=$isVideoButton inviteCode=$inviteCode placementI=$placementId")
        // Built here and handed over with postValue, so the screen only has to show the fragment
        // it receives.
        val fragment = ResultBottomSheetDialogFragment.newInstance(winPoint, isVideoButton, inviteCode, placementId)
        _showResultBottomSheetDialogFragment.postValue(Event(fragment))
    }

    /**
     * チケット獲得ボーナスを送信し、獲得数をナビゲーターに通知する
     */
    fun postTicketRewardBonus() {
        // Unlike postGameBonus, this sets no loading flag.
        dailyMissionRepository.postRewardBonus()
            .doFinally {
            }
            .retrofitEither("postTicketRewardBonus")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse =
                        ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    _showRewardErrorDialog.postValue(Event(Unit))
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            val error = it.value
                            _showRewardErrorDialog.postValue(Event(Unit))
                        }

                        is Right -> {
                            val ticketInfo = it.value

                            val lastTicket = PreferenceController.getInstance().lastTicket
                            // Tickets gained are the server total minus the locally stored total;
                            // for example, stored 3 and server 5 reports 2. With none stored, the
                            // -1 marker counts as 0.
                            val getTicket = ticketInfo.ticket - lastTicket.let { if (it == -1) 0 else it }
                            // The stored total is updated before notifying, so the next call
                            // computes its difference from this value.
                            PreferenceController.getInstance().lastTicket = ticketInfo.ticket
                            Timber.d("[ticket] CalculationGameViewModel postTicketRewardBonus lastTicket=$lastTicket serverTicket=${ticketInfo.ticket}")
                            navigator?.onRewardedTicket(getTicket)
                        }
                    }
                }
            )
    }

    /**
     * Mirrors postResultBottomSheetDialogFragment for the ticket reward sheet.
     */
    fun postRewardedBottomSheetDialogFragment(ticket: Int, placementId: String) {
        // NOTE: Eventラッパー経由でBottomSheetDialogFragmentを露出する
        Timber.d("postRewardedBottomSheetDialogFragment ticket=$ticket placementId=$placementId")
        val rewardedBottomSheetDialogFragment = RewardedBottomSheetDialogFragment.newInstance(ticket, placementId)
        _showRewardedBottomSheetDialogFragment.postValue(Event(rewardedBottomSheetDialogFragment))
    }

    fun postMissionProgress(
        mission: DailyMissionUtils.Mission,
        count: Int = 1
    ) {
        // Delegates directly; count defaults to one step of progress.
        dailyMissionRepository.postMissionProgress(mission, count)
    }

    fun resetCount() {
        // Passes false to the preference counter, then returnToStart re-reads the play-today flag.
        PreferenceController.getInstance().incrementOrResetCalculationGameTodayClearCount(false)
        returnToStart()
    }

    fun showDebugResultBottomSheetDialogFragment() {
        // Uses fixed values (3 points, video button on) plus the stored inviteCode, which
        // onCreateView must have set.
        val fragment = ResultBottomSheetDialogFragment.newInstance(3, true, inviteCode, "Game_GetPointWithVideoAds_Banner")
        _showResultBottomSheetDialogFragment.postValue(Event(fragment))
    }

}
