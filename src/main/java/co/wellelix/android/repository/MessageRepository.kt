/*
 * Keeps the local message table in step with the server's message list while preserving which
 * messages the user has already read. The download path fetches messages, copies the stored read
 * flag onto each incoming one and saves it. It then applies a one-off forced read-all flag and
 * migrates a JSON list of read ids left in preferences, clearing each preference once it is
 * handled. Detail and read-post calls go straight to the API, while putMessageReadDB marks a
 * stored message read through a private single-thread executor.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.toMessage
import co.wellelix.android.api.toMessages
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.MessageDetailEntity
import co.wellelix.android.db.entity.MessageEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import com.squareup.moshi.Moshi
import io.reactivex.Single
import java.util.concurrent.Callable
import java.util.concurrent.Executors
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MessageRepository @Inject constructor(
        private val service: ApiService.IApiService,
        private val db: AppDatabase
) {
    /**
     * Runs the database work of putMessageReadDB one task at a time on a single background thread.
     */
    private val dbExecutor = Executors.newSingleThreadExecutor()

    fun downloadAndInsertMessages(): Single<List<MessageEntity>> {
        return service.getMessages().map { response ->
            val list = mutableListOf<MessageEntity>()
            response.apiMessages.toMessages().forEach { messageEntity ->
                val message = db.messageDao().selectById(messageEntity.messageId)
                // Carries over the stored read state so that a fresh download does not turn
                // already-read messages back to unread.
                if (message != null) {
                    messageEntity.isRead = message.isRead
                }

                db.messageDao().insert(messageEntity)
                list.add(messageEntity)
            }

            // NOTE: メッセージを強制で既読にする場合 TRUEにする Keyword=AllMessagesReadForce
            if (PreferenceController.getInstance().getAllMessagesReadForce()) {
                DebugManager.getInstance().log(this, "All Message Read Force")
                for (msg in db.messageDao().selectAll()) {
                    msg.isRead = true
                    db.messageDao().insert(msg)
                }
                PreferenceController.getInstance().setAllMessagesReadForce(false)
                PreferenceController.getInstance().removeReadMessageIds()
            }

            // [旧アプリ時代] 既読mID配列を新DBに移行
            val jsonStr = PreferenceController.getInstance().getReadMessageIds()
            if (jsonStr != null) {
                DebugManager.getInstance().log(this, "[Old App] ReadMessageIds=" + jsonStr)
                val moshi = Moshi.Builder().build()
                val adapter = moshi.adapter(IntArray::class.java)
                val readMessageIds = adapter.fromJson(jsonStr)

                // Ids with no stored message are skipped, and a null parse result skips the loop
                // entirely. The preference is removed in either case.
                readMessageIds?.forEach { mId ->
                    db.messageDao().selectById(mId.toLong())?.let {
                        if (!it.isRead) {
                            it.isRead = true
                            db.messageDao().insert(it)
                        }
                    }
                }

                PreferenceController.getInstance().removeReadMessageIds()
            }

            list
        }
    }

    fun getMessageDetail(messageId: Long): Single<MessageDetailEntity> =
            service.getMessageDetail(messageId).map { response ->
                response.apiMessageDetails.toMessage()
            }

    fun postMessageRead(messageId: Long) =
            service.postMessageRead(messageId)

    fun putMessageReadDB(messageId: Long) {
        // Blocks the calling thread until the lookup finishes on the executor. The insert that
        // follows is queued and not waited for.
        val message = dbExecutor.submit(Callable {
            db.messageDao().selectById(messageId)
        }).get()

        message?.let {
            it.isRead = true
            dbExecutor.submit(Callable {
                db.messageDao().insert(it)
            })
        }
    }
}
