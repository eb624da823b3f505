/*
 * Downloads quests and posts quest progress or claims through the API service; both posting calls
 * first clear the quest download time stored in PreferenceController.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.service.ApiService.IApiService
import co.wellelix.android.api.toQuests
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.util.PreferenceController
import io.reactivex.Single
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class QuestRepository @Inject constructor(
    private val service: IApiService) {

    fun downloadQuests(): Single<List<QuestEntity>> {
        return service.getQuests().map {
            it.apiQuests.toQuests()
        }
    }

    fun postQuestProgress(questId: Long): Single<ApiEmpty> {
        // The reset runs when the method is called, before the Single is subscribed, so it stays
        // in place even if the request never runs or fails.
        PreferenceController.getInstance().questDownloadLastTime = 0
        return service.postQuestProgress(questId)
    }

    fun postQuestClaim(questId: Long): Single<ApiEmpty> {
        PreferenceController.getInstance().questDownloadLastTime = 0
        return service.postQuestClaim(questId)
    }
}
