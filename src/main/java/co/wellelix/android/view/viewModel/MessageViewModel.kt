package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.MessageEntity
import co.wellelix.android.repository.MessageRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.MessageNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * This singleton keeps messages, category and loading state across views. Only the navigator is
 * dropped on destroy.
 */
@Singleton
class MessageViewModel @Inject constructor(
    private val messageRepository: MessageRepository
) {
    var navigator: MessageNavigator? = null

    var isPopup: Boolean = false

    val messages = ObservableField<List<MessageEntity>>()
    val loading = ObservableBoolean(false)

    val allMessages = mutableListOf<MessageEntity>()
    val importantUnread = ObservableBoolean(false)

    var category = 0

    /**
     * The list is only fetched when none has loaded yet, so returning to the screen reuses the
     * cached list.
     */
    fun onCreateView(navigator: MessageNavigator, isPopup: Boolean = false) {
        this.navigator = navigator
        this.isPopup = isPopup
        if (messages.get() == null) {
            refresh()
        }
    }

    /**
     * The loading flag guards against overlapping downloads. Every path in download must reset it,
     * or refresh stays blocked.
     */
    fun refresh() {
        if (!loading.get()) {
            loading.set(true)
            download()
        }
    }

    private fun download() {
        messageRepository.downloadAndInsertMessages()
            .retrofitEither("getMessages")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    loading.set(false)
                    navigator?.onError(errorResponse)
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            loading.set(false)
                            navigator?.onError(it.value)
                        }
                        is Right -> {
                            // The popup flag is read when the response arrives, not when the
                            // request starts.
                            allMessages.clear()
                            // The popup shows only the first three messages
                            allMessages.addAll(if (isPopup) it.value.take(3) else it.value)
                            loading.set(false)
                            navigator?.onRefreshed()
                            // This reapplies the current filter to the fresh list so the selected
                            // category survives a refresh.
                            changeCategory(category)
                            checkImportantUnread()
                        }
                    }
                }
            )
    }

    /**
     * Category 0 means no filter. Any other value keeps only the messages with that categoryId.
     */
    fun changeCategory(category: Int) {
        this.category = category
        if (category == 0) {
            messages.set(allMessages)
        } else {
            messages.set(allMessages.filter { it.categoryId == category })
        }
        // This forces observers to update even when the same list instance is set again, since the
        // unfiltered case reuses allMessages.
        messages.notifyChange()
    }

    private fun checkImportantUnread() {
        // Category 3 counts as important here. The badge preference mirrors this flag after every
        // successful refresh.
        val isShow = allMessages.any { it.categoryId == 3 && !it.isRead }
        importantUnread.set(isShow)
        PreferenceController.getInstance().setMessageIconBadge(isShow)
    }

    fun onDestroyView() {
        this.navigator = null
    }
}
