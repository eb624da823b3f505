/*
 * Fetches the user's chat list and the chat banners from the server as RxJava Singles and maps the
 * API responses into entities. The chat download reads the user id from preferences and the stored
 * user hash. When it succeeds, it prunes the locally saved chat ids to those the server still
 * returns.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.service.ChatApiService
import co.wellelix.android.api.toBanners
import co.wellelix.android.api.toChats
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.ChatEntity
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.SendIdsManageUtil
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ChatRepository
@Inject
constructor(
		private val service: ApiService.IApiService,
		private val chatApiService: ChatApiService.IApiChatService,
		private val userRepository: UserRepository
) {
	private val pc = PreferenceController.getInstance()

	fun downloadChats(): Single<Triple<List<ChatEntity>, String?, String?>> {
		val userId = pc.userId
		// This lookup runs when downloadChats is called, not on subscription, so it happens on the
		// caller's thread.
		val userHash = userRepository.selectUserInfo(userId).userHash

		return chatApiService.getChats(userId, userHash).map {
			// first holds the mapped chats; second and third hold the campaign banner and URL, and
			// either may be null.
			Triple(it.apiChats.toChats(), it.campaignBanner, it.campaignUrl)
		}.doOnSuccess {
			// Remove locally saved ids that no longer exist on the server
			SendIdsManageUtil.removeNonExistIds(SendIdsManageUtil.PreferencesType.CHAT, it.first.map { it.chatId.toString() })
		}
	}

	fun downloadBanners(): Single<List<BannerEntity>> = service.getChatBanners().map { it.apiBanners.toBanners() }
}
