/*
 * Loads the chat list and the chat banners for a chat screen and exposes them, with their loading
 * flags, as observable fields. refresh starts both downloads together as independent
 * subscriptions, so chats and banners may arrive in either order and report to the navigator
 * separately. A 404 for chats, whether it comes as an error response or a thrown error, produces
 * an empty list instead of an error callback. The navigator is attached in onCreateView and set to
 * null in onDestroyView. After that, results still update the fields, but the navigator callbacks
 * are dropped.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.ChatEntity
import co.wellelix.android.repository.ChatRepository
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.ChatNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatViewModel @Inject constructor(
    private val chatRepository: ChatRepository
) {

    var navigator: ChatNavigator? = null

    /**
     * Null until a chat download succeeds or returns 404, and an empty list means there are no
     * chats. Other errors leave the previous value in place.
     */
    val chats = ObservableField<List<ChatEntity>?>()
    val loading = ObservableBoolean(false)

    val banners = ObservableField<List<BannerEntity>?>()
    val loadingBanners = ObservableBoolean(false)

    /**
     * Becomes true after the first successful chat download and is never reset in this class.
     */
    val isDownloadDone = MutableLiveData<Boolean>(false)

    var campaignBanner: String? = null

    var campaignUrl: String? = null

    fun onCreateView(navigator: ChatNavigator) {
        this.navigator = navigator
        banners.set(null)
        refresh()
    }

    /**
     * The loading flag stops a second refresh from starting while the chat download is running.
     * The banner download does not clear it.
     */
    fun refresh() {
        if (!loading.get()) {
            loading.set(true)
            loadingBanners.set(true)
            download()
        }
    }

    private fun download() {

        chatRepository.downloadChats()
            .retrofitEither("selectUserInfo")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    val errorResponse = ErrorResponse(
                        "UnKnownException", throwable.message, null, null, throwable.toString()
                    )
                    loading.set(false)

                    // 404はチャットなしとして扱う
                    if (errorResponse.responseCode == 404) {
                        chats.set(listOf())
                        navigator?.onRefreshed()
                        navigator?.onStartLimitAd()
                    } else {
                        navigator?.onError(errorResponse)
                    }
                }
            ) { response ->
                when (response) {
                    is Left -> {
                        val errorResponse = response.value
                        loading.set(false)

                        // 404はチャットなしとして扱う
                        if (errorResponse.responseCode == 404) {
                            chats.set(listOf())
                            navigator?.onRefreshed()
                            navigator?.onStartLimitAd()
                        } else {
                            navigator?.onError(errorResponse)
                        }

                    }
                    is Right -> {

                        // The success value carries the chat list first, then the campaign banner
                        // and the campaign URL, which are stored before the list is published.
                        campaignBanner = response.value.second

                        campaignUrl = response.value.third

                        chats.set(response.value.first.map { it })
                        isDownloadDone.value = true

                        loading.set(false)
                        navigator?.onRefreshed()

                        // onStartLimitAd is called here only when the list is empty, the same as
                        // in the 404 branches.
                        if (response.value.first.isEmpty()) {
                            navigator?.onStartLimitAd()
                        }
                    }
                }
            }

        // doFinally sits before the wrapping, so loadingBanners is cleared when the banner request
        // ends, whatever its outcome.
        chatRepository.downloadBanners()
            .doFinally { loadingBanners.set(false) }
            .retrofitEither("getChatBanner")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = { throwable ->
                    val errorResponse = ErrorResponse(
                        "UnKnownException", throwable.message, null, null,
                        throwable.toString()
                    )
                    navigator?.onError(errorResponse)
                }
            ) { response ->
                when (response) {
                    is Left -> {
                        val errorResponse = response.value
                        navigator?.onError(errorResponse)
                    }
                    is Right -> {
                        DebugManager.getInstance()
                            .log(this, "【ChatViewModel】downloadBanners:${response.value}")
                        banners.set(response.value)
                        navigator?.onLoadedBanner()
                    }
                }
            }
    }

    /**
     * Records the newest chat start time as the last-checked value. For example, start times 100,
     * 300 and 200 store 300. With no chats, nothing is written.
     */
    fun checkHomeChatNewBadge() {
        if (chats.get().isNullOrEmpty().not()) {
            val lastestStartTime = chats.get()?.sortedBy { it.startUnixtime }?.last()?.startUnixtime ?: 0L
            PreferenceController.getInstance().lastCheckedNewestChatStartTime = lastestStartTime
        }
    }

    fun onDestroyView() {
        navigator = null
    }
}
