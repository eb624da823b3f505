/*
 * Turns the result of a chat fetch into the chat tile on the home screen and then wakes the
 * waiting coroutine. On success, the start time of the newest chat is compared with the last start
 * time stored in preferences to set the new-item flag. An empty list or a failure leaves the flag
 * off. Every branch posts one HomeCategoryEntity through model.updateHomeCategoryItem and resumes
 * one continuation with true.
 */
package co.wellelix.android.view.viewModel

import android.content.Context

import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.ChatEntity
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right

import kotlin.Triple
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class ChatsResultHandler(
    private val model: HomeViewModel,
    private val context: Context,
    private val continuation: Continuation<Boolean>,
    // Not used; the category is always updated through the first view model
    otherModel: HomeViewModel,
    private val otherContext: Context,
    private val otherContinuation: Continuation<Boolean>
) : (Either<ErrorResponse, Triple<List<ChatEntity>, String?, String?>>) -> Unit {

    /**
     * A continuation may be resumed only once, so this handler must not be invoked twice for the
     * same fetch.
     */
    override operator fun invoke(result: Either<ErrorResponse, Triple<List<ChatEntity>, String?, String?>>) {
        when (result) {
            is Right -> {
                val (chatEntities, _, _) = result.value
                if (chatEntities.isNotEmpty()) {
                    // Sorting ascending and taking the last element yields the largest start time,
                    // so times 100, 300 and 200 give 300. Null times sort first, and if every time
                    // is null the elvis gives 0L.
                    val newestChatStartTime = chatEntities
                        .sortedBy { it.startUnixtime }
                        .last()
                        .startUnixtime ?: 0L
                    // The check is strictly greater, so 300 against a stored 250 sets the flag but
                    // 300 against 300 does not.
                    val hasNewMessages = newestChatStartTime > PreferenceController.getInstance().lastCheckedNewestChatStartTime
                    model.updateHomeCategoryItem(
                        HomeCategoryEntity(
                            null,
                            null,
                            5,
                            R.drawable.icon_chat,
                            hasNewMessages,
                            otherContext.getString(R.string.get_tab_chat),
                            true
                        )
                    )
                    // Success branches read the label from otherContext and resume
                    // otherContinuation. The failure branch uses context and continuation instead.
                    otherContinuation.resume(true)
                } else {
                    model.updateHomeCategoryItem(
                        HomeCategoryEntity(
                            null,
                            null,
                            5,
                            R.drawable.icon_chat,
                            false,
                            otherContext.getString(R.string.get_tab_chat),
                            true
                        )
                    )
                    otherContinuation.resume(true)
                }
            }
            is Left -> {
                val e = result.value
                model.updateHomeCategoryItem(
                    HomeCategoryEntity(
                        null,
                        null,
                        5,
                        R.drawable.icon_chat,
                        false,
                        context.getString(R.string.get_tab_chat),
                        true
                    )
                )
                continuation.resume(true)
            }
        }
    }
}
