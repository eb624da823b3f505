/*
 * Loads one message's detail and marks a message read, running repository calls on the IO
 * scheduler and delivering results on the main thread. A view attaches its navigator through
 * onCreateView and detaches it through onDestroyView. Results go to whichever navigator is
 * attached when they arrive, so results arriving after detach are dropped.
 */
package co.wellelix.android.view.viewModel

import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.MessageDetailEntity
import co.wellelix.android.repository.MessageRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.MessageDetailNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One shared instance holds a single navigator, so the most recent onCreateView call replaces any
 * earlier one.
 */
@Singleton
class MessageDetailViewModel
@Inject
constructor(
    private val messageRepository: MessageRepository
) {
    var navigator: MessageDetailNavigator? = null

    fun onCreateView(navigator: MessageDetailNavigator, messageId: Long) {
        this.navigator = navigator
        download(messageId)
    }

    fun download(messageId: Long) {
        // retrofitEither yields Left with an ErrorResponse or Right with the detail; thrown errors
        // are wrapped as an "UnKnownException" ErrorResponse, so the navigator gets onError in
        // both failure paths.
        messageRepository.getMessageDetail(messageId)
            .retrofitEither("getMessageDetail")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                    navigator?.onError(errorResponse)
                },
                onSuccess = {
                    when (it) {
                        is Left -> navigator?.onError(it.value)
                        is Right -> navigator?.onGetDetail(it.value)
                    }
                }
            )
    }

    fun postMessageRead(messageDetail: MessageDetailEntity) {
        messageRepository.postMessageRead(messageDetail.messageId)
            .retrofitEither("postMessageRead")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                        }
                        is Right -> {
                        }
                    }
                }
            )
        // Runs as soon as the request is subscribed, without waiting for the server reply, so the
        // local read state is updated whatever the network outcome.
        messageRepository.putMessageReadDB(messageDetail.messageId)
    }

    fun onDestroyView() {
        // Later deliveries from download then reach no navigator, because every callback uses a
        // null-safe call.
        this.navigator = null
    }
}
