/*
 * Backs the Get screen: it holds data-binding fields for points and the unread-message badge, and
 * reports results to a GetNavigator through nullable `navigator?.` calls. The instance is a
 * singleton, so `onCreateView` replaces the navigator and `onDestroyView` clears it, after which
 * late results are dropped. Each Rx call here follows one path: a repository call is wrapped by
 * `retrofitEither` into `Left` (error) or `Right` (value), runs on the IO scheduler and is
 * observed on the main thread. Shared state lives in PreferenceController: user id, last point,
 * badge flag, message check time and flags.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ApiPlaneMessage
import co.wellelix.android.api.response.ApiUrl
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.MessageEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.repository.ChatRepository
import co.wellelix.android.repository.MessageRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Either
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.util.SendIdsManageUtil
import co.wellelix.android.view.fragment.GetNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.launch

/**
 * Get画面
 */
@Singleton
class GetViewModel @Inject constructor(private val userRepository: UserRepository, private val chatRepository: ChatRepository, private val messageRepository: MessageRepository) : ViewModel() {
    /** ナビゲータ */
    var navigator: GetNavigator? = null

    /**
     * Latest point total fetched by `refreshPointInfo`; it becomes null when the fetch fails, so
     * the binding can show a not-fetched state instead of a stale number.
     */
    val point: ObservableField<Int?> = ObservableField(0)

    /**
     * Point total shown before refreshing, taken from preferences or the local point record in
     * `onCreateView`.
     */
    val lastPoint: ObservableField<Int?> = ObservableField(0)


    /**
     * Bound to the unread badge; it is set only from the stored preference flag by
     * `refreshMessageIconBadge`.
     */
    val messageIconBadge: ObservableBoolean = ObservableBoolean(false)

    /**
     * Must run before the other calls that report to the navigator, since it stores the navigator
     * they use.
     */
    fun onCreateView(navigator: GetNavigator) {
        //ナビゲータをセット
        this.navigator = navigator

        // 初回更新
        val userInfo = userRepository.selectUserInfo(PreferenceController.getInstance().userId)
        // A zero in any of gender, birth or region counts as unregistered, so the message check is
        // skipped and the navigator is asked to collect basic info instead.
        if (userInfo.genderId == 0 || userInfo.birth == 0 || userInfo.regionId == 0) {
            navigator.basicInfoUnregistered()
        } else {
            checkMessage()
        }

        // 保持していたポイントを画面に表示
        val lastPoint: Int = PreferenceController.getInstance().lastPoint
        // -1 in the stored last point marks "never saved". Then the local point record is used, or
        // 0 if there is none.
        if (lastPoint != -1) {
            this.lastPoint.set(lastPoint)
        } else {
            // 未更新でポイントDBがない場合、0ポイント表示
            this.lastPoint.set(userRepository.selectPointInfo(PreferenceController.getInstance().userId)?.point ?: 0)

        }
        // Called after `lastPoint` is set, so the navigator reads the value chosen above.
        navigator.setCurrentPoint()

    }

    /**
     * メッセージを取得し、未読バッジと新着ポップアップ表示を判定する
     */
    private fun checkMessage() {
        // Downloads messages, which the repository also inserts into the database, and works on
        // the returned list. A `Left` result is evaluated and ignored, so failures leave the badge
        // and popup unchanged.
        messageRepository.downloadAndInsertMessages()
                .retrofitEither("getMessages")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError  = GetViewModelCheckMessageInlinedSubscribeWhileHandlingRetrofitErrorClosure(),
                    onSuccess = {
                        when (it) {
                            is Left -> it.value
                            is Right -> {
                                val messages: List<MessageEntity> = it.value
                                // The badge is stored first, then copied to the binding, so other
                                // screens reading the preference see the same state. Example: one
                                // unread message with category 3 turns the badge on; unread
                                // messages of other categories do not.
                                PreferenceController.getInstance().messageIconBadge = messages.any { it.categoryId == 3 && it.isRead == false }
                                refreshMessageIconBadge()
                                // 初回表示でない
                                DebugManager.getInstance().log(this@GetViewModel, "新着ポップアップ表示判定 ${PreferenceController.getInstance().messageBoxCheckTime}")
                                // The popup is skipped while the one-time new-registration flag is
                                // set.
                                if (!PreferenceController.getInstance().newRegisterFlagOneTime) {
                                    // The stored check time is divided by 1000 before being
                                    // compared with message post times. Example: a check time of
                                    // 5000 becomes 5, so a message posted at 6 shows the popup and
                                    // one posted at 5 does not.
                                    if (messages.any { it.postedDatetime > PreferenceController.getInstance().messageBoxCheckTime / 1000 }) {
                                        DebugManager.getInstance().log(this@GetViewModel, "新着ポップアップ表示")
                                        navigator?.showNewMessageDialog()
                                    }
                                }
                            }
                        }
                    }
                )
    }

    /**
     * ポイント情報をリフレッシュする
     */
    fun refreshPointInfo() {
        // Both a thrown error and a `Left` set `point` to null rather than keeping the old value.
        userRepository.downloadAndInsertPointInfo()
                .retrofitEither("getPointInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            point.set(null)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val errorResponse: ErrorResponse = it.value
                                    // ポイント更新ができなかった際は未取得扱いとする
                                    point.set(null)
                                }
                                is Right -> {
                                    val pointInfoEntity: PointInfoEntity = it.value
                                    point.set(pointInfoEntity.point)
                                    // The comparison is against the stored last point, which this
                                    // method does not update. So `updatePoint` fires whenever the
                                    // fetched total differs from that saved value, e.g. stored 100
                                    // and fetched 120.
                                    if (PreferenceController.getInstance().lastPoint != pointInfoEntity.point) {
                                        // ポイントに変動があったため、画面表示
                                        navigator?.updatePoint(pointInfoEntity.point)
                                    }
                                }
                            }
                        }
                )

    }

    /**
     * 未読メッセージアイコンバッジを更新する
     */
    fun refreshMessageIconBadge() {
        // Reads the preference flag that `checkMessage` writes, so calling it alone reflects the
        // last saved check.
        messageIconBadge.set(PreferenceController.getInstance().messageIconBadge)
    }

    /**
     * 画面固有のクリーンアップ処理を実行する
     */
    fun onDestroyView() {
        //ナビゲータの参照を解除しメモリリークを防ぐ
        navigator = null
    }

    /**
     * adidを送信する
     */
    fun postAdid(advertisingId: String) {
        // The ID is sent with the fixed type "aaid"; no result is observed here.
        userRepository.postAdid(advertisingId, "aaid")
    }

    /**
     * お問い合わせURLを取得する
     */
    fun getSupportFormUrl(): String? {
        return userRepository.getSupportFormUrl()
    }

    /**
     * LINE友だち追加キャンペーンのエントリー
     * @param campaignId Long
     */
    fun entryLineCampaign(campaignId :Long) {

        // Both error paths go to `navigator.onError`. On success, the server's plain message is
        // passed on for display.
        userRepository.entryLineCampaign(campaignId)
                .retrofitEither("lineCampaignEntry")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            // ActivityへMessageを返す
                            navigator?.onError(errorResponse)
                        },
                        onSuccess = {
                            val either: Either<ErrorResponse, ApiPlaneMessage> = it
                            when (either) {
                                is Left -> {
                                    val errorResponse: ErrorResponse = either.value
                                    // ActivityへMessageを返す
                                    navigator?.onError(errorResponse)
                                }
                                is Right -> {
                                    val apiPlaneMessage: ApiPlaneMessage = either.value
                                    // ActivityへMessageを返す
                                    navigator?.campaignEntryMessage(apiPlaneMessage.message)
                                }
                            }
                        }
                )
    }

    /**
     * LINE友だち追加キャンペーンの当選確認
     * @param campaignId Long
     */
    fun winCheckLineCampaign(campaignId :Long) {
        // Errors whose response code matches a known range have their server text blanked and a
        // string resource set, so the navigator shows local wording. Codes outside the ranges keep
        // the server message.
        userRepository.winCheckLineCampaign(campaignId)
                .retrofitEither("lineCampaignWin")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            // エラー時はメッセージを文字列リソースからの取得に差し替える。
                            errorResponse.responseCode?.let {
                                // `when` takes the first matching branch. 409 is tested before the
                                // 400..409 range that also contains it, so 409 gets its own
                                // resource and 400–408 share the 40x one. 410–499 match no branch.
                                when (it) {
                                    409 -> {
                                        errorResponse.message = ""
                                        errorResponse.stringResourceId = R.string.message_line_campaign_409_error
                                    }
                                    in 400..409 -> {
                                        errorResponse.message = ""
                                        errorResponse.stringResourceId = R.string.message_line_campaign_40x_error
                                    }
                                    in 500..599 -> {
                                        errorResponse.message = ""
                                        errorResponse.stringResourceId = R.string.message_line_campaign_50x_error
                                    }
                                }
                            }
                            // ActivityへMessageを返す
                            navigator?.onError(errorResponse)
                        },
                        onSuccess = {
                            val either: Either<ErrorResponse, ApiUrl> = it
                            when (either) {
                                is Left -> {
                                    val errorResponse: ErrorResponse = either.value
                                    // エラー時はメッセージを文字列リソースからの取得に差し替える。
                                    errorResponse.responseCode?.let {
                                        when (it) {
                                            // Same mapping as the thrown-error path. Example: 503
                                            // falls in 500..599 and gets the 50x resource.
                                            409 -> {
                                                errorResponse.message = ""
                                                errorResponse.stringResourceId = R.string.message_line_campaign_409_error
                                            }
                                            in 400..409 -> {
                                                errorResponse.message = ""
                                                errorResponse.stringResourceId = R.string.message_line_campaign_40x_error
                                            }
                                            in 500..599 -> {
                                                errorResponse.message = ""
                                                errorResponse.stringResourceId = R.string.message_line_campaign_50x_error
                                            }
                                        }
                                    }
                                    // ActivityへMessageを返す
                                    navigator?.onError(errorResponse)
                                }
                                is Right -> {
                                    val response: ApiUrl = either.value
                                    // 当選確認結果のURLを渡す
                                    navigator?.campaignWinCheck(response.url)
                                }
                            }
                        }
                )
    }

    /**
     * 招待チェック
     * @param userId String
     */
    fun postInvited(userId: String) {
        // Failures are only logged, so the pending invited user ID stays stored and can be sent
        // again later.
        userRepository.postInvited(userId)
                .retrofitEither("postInvited")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            DebugManager.getInstance().log(this@GetViewModel, "postInvited failure")
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    DebugManager.getInstance().log(this@GetViewModel, "postInvited failure")
                                    // エラーがあってもサイレント処理
                                }
                                is Right -> {
                                    // Clearing the stored invited user ID after success keeps the
                                    // same invite from being posted twice.
                                    DebugManager.getInstance().log(this@GetViewModel, "postInvited success")
                                    // 招待成功となった場合、送信対象の招待ユーザーIDをクリア
                                    PreferenceController.getInstance().sendInvitedUserId = ""
                                }
                            }
                        }
                )
    }

    /**
     * ユーザーIDとユーザーハッシュを埋め込んだURLを開く
     */
    fun openUrl(url: String) {
        // The user hash is read from the local user record for the current user id.
        val userId = PreferenceController.getInstance().userId
        val userHash = userRepository.selectUserInfo(userId).userHash
        // `replace` substitutes every occurrence of each placeholder. The parameter is shadowed,
        // so only the filled URL reaches the navigator.
        val url = url.replace("TESTEE_USER_ID", userId.toString()).replace("TESTEE_USER_HASH", userHash)
        navigator?.toOpenUrl(url)
    }

    /**
     * 紹介ページを表示する
     */
    fun openInvitePage() {
        // Unlike `openUrl`, the raw id and hash are handed to the navigator, which builds the page
        // itself.
        val userId = PreferenceController.getInstance().userId
        val userHash = userRepository.selectUserInfo(userId).userHash

        navigator?.toOpenInvitePage(userId, userHash)
    }

    // パーミッション確認
    fun checkPermissions(context: Context) {
        PreferenceController.getInstance()
        // The coroutine runs in `viewModelScope`, so it is cancelled when this ViewModel is
        // cleared.
        viewModelScope.launch(block = GetViewModelCheckPermissionsClosure())
    }

    /**
     * Opens the chat with the given id only if it is in the downloaded list. A `Left` result or a
     * missing id does nothing, and thrown errors go to the named closure.
     */
    fun downloadChats(context: Context, chatId: Long) {
        chatRepository.downloadChats()
                .retrofitEither("selectUserInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = GetViewModelDownloadChatsInlinedSubscribeWhileHandlingRetrofitErrorClosure(),
                        onSuccess = {
                            when (it) {
                                is Right -> {
                                    // `first` of the pair holds the chat entities. Filtering by id
                                    // and taking element 0 uses the first match if ids repeat.
                                    val chatEntityArray = it.value.first.toList().filter { it.chatId == chatId }
                                    // 該当のチャットが表示リストにあるかを検索して、あった場合のみ画面を立ち上げる
                                    if (!chatEntityArray.isEmpty()) {
                                        val acquiredUrl = chatEntityArray[0].url
                                        // The suffix starts with "&", so it is added as an extra
                                        // query parameter to the chat URL. A null or empty
                                        // advertising ID adds nothing.
                                        val addUrlString: String = if (PreferenceController.getInstance().advertisingId?.isNotEmpty() == true) "&aaid=${PreferenceController.getInstance().advertisingId}" else ""
                                        // Set before leaving for the URL, so the point refresh is
                                        // skipped when the user comes back.
                                        PreferenceController.getInstance().isSkipRefreshPoint = true
                                        navigator?.toOpenUrl(acquiredUrl + addUrlString)
                                        // SendIdsManageUtil records each chat id after its
                                        // analytics event is sent, so "chat_answer" goes out at
                                        // most once per chat id, even if the chat is opened again.
                                        if (!SendIdsManageUtil.isSend(SendIdsManageUtil.PreferencesType.CHAT, chatId.toString())) {
                                            FirebaseUtil.sendEvent(context, "chat_answer", mapOf("item_id" to chatId))
                                            SendIdsManageUtil.setSend(SendIdsManageUtil.PreferencesType.CHAT, chatId.toString())
                                        }
                                    }
                                }
                                is Left -> it.value
                            }
                        }
                )
    }

}
