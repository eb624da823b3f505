/*
 * Picks a JSON adapter for each of the app's API response classes and database entity classes. It
 * follows the Moshi factory rule that returning null means "not mine, ask the next factory".
 * Control enters at create with the requested type, its qualifier annotations and the Moshi
 * instance. The method turns down any qualified request, reduces the type to its raw class, then
 * walks a fixed chain of equality checks and returns a new adapter for the first class that
 * matches. The factory keeps no state between calls, and only some adapters receive the Moshi
 * instance while the rest are built with no arguments.
 */
package co.wellelix.android.api.service

import co.wellelix.android.api.response.ApiAdFlag
import co.wellelix.android.api.response.ApiAppDriver
import co.wellelix.android.api.response.ApiAppDriverCampaign
import co.wellelix.android.api.response.ApiAppDriverImage
import co.wellelix.android.api.response.ApiAppDriverText
import co.wellelix.android.api.response.ApiBanner
import co.wellelix.android.api.response.ApiChat
import co.wellelix.android.api.response.ApiChatSupportUnread
import co.wellelix.android.api.response.ApiChoices
import co.wellelix.android.api.response.ApiCommune
import co.wellelix.android.api.response.ApiCommunePoint
import co.wellelix.android.api.response.ApiDailyMission
import co.wellelix.android.api.response.ApiDailyMissionAd
import co.wellelix.android.api.response.ApiEmpty
import co.wellelix.android.api.response.ApiFancrew
import co.wellelix.android.api.response.ApiFancrewArea
import co.wellelix.android.api.response.ApiFancrewDetail
import co.wellelix.android.api.response.ApiFancrewMypage
import co.wellelix.android.api.response.ApiGame
import co.wellelix.android.api.response.ApiHelp
import co.wellelix.android.api.response.ApiHelpCategory
import co.wellelix.android.api.response.ApiHelpDetail
import co.wellelix.android.api.response.ApiJob
import co.wellelix.android.api.response.ApiJobAppReward
import co.wellelix.android.api.response.ApiLottery
import co.wellelix.android.api.response.ApiMessage
import co.wellelix.android.api.response.ApiMessageDetail
import co.wellelix.android.api.response.ApiMiniBanner
import co.wellelix.android.api.response.ApiMonitor
import co.wellelix.android.api.response.ApiMonitorHistory
import co.wellelix.android.api.response.ApiNews
import co.wellelix.android.api.response.ApiOnetimeJwt
import co.wellelix.android.api.response.ApiPlaneMessage
import co.wellelix.android.api.response.ApiPointHistory
import co.wellelix.android.api.response.ApiPointInfo
import co.wellelix.android.api.response.ApiQuest
import co.wellelix.android.api.response.ApiRank
import co.wellelix.android.api.response.ApiRankInfo
import co.wellelix.android.api.response.ApiRankInfos
import co.wellelix.android.api.response.ApiReceipt
import co.wellelix.android.api.response.ApiRequiredVersion
import co.wellelix.android.api.response.ApiReward
import co.wellelix.android.api.response.ApiRewardApplyInfo
import co.wellelix.android.api.response.ApiRewardCategory
import co.wellelix.android.api.response.ApiRewardCommissionRate
import co.wellelix.android.api.response.ApiRewardGenre
import co.wellelix.android.api.response.ApiRewardHistory
import co.wellelix.android.api.response.ApiRewardHistoryDetail
import co.wellelix.android.api.response.ApiRewardPoint
import co.wellelix.android.api.response.ApiSplit
import co.wellelix.android.api.response.ApiSplitResult
import co.wellelix.android.api.response.ApiTerms
import co.wellelix.android.api.response.ApiTicketInfo
import co.wellelix.android.api.response.ApiUrl
import co.wellelix.android.api.response.ApiUserInfo
import co.wellelix.android.api.response.ApiWelcomeBonus
import co.wellelix.android.api.response.ApiWithdrawReason
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.response.KotshiApiAdFlagJsonAdapter
import co.wellelix.android.api.response.KotshiApiAppDriverCampaignJsonAdapter
import co.wellelix.android.api.response.KotshiApiAppDriverImageJsonAdapter
import co.wellelix.android.api.response.KotshiApiAppDriverJsonAdapter
import co.wellelix.android.api.response.KotshiApiAppDriverTextJsonAdapter
import co.wellelix.android.api.response.KotshiApiAppDriver_ApiAppDriversJsonAdapter
import co.wellelix.android.api.response.KotshiApiBannerJsonAdapter
import co.wellelix.android.api.response.KotshiApiBanner_ApiBannersJsonAdapter
import co.wellelix.android.api.response.KotshiApiChatJsonAdapter
import co.wellelix.android.api.response.KotshiApiChatSupportUnreadJsonAdapter
import co.wellelix.android.api.response.KotshiApiChat_ApiChatsJsonAdapter
import co.wellelix.android.api.response.KotshiApiChoicesJsonAdapter
import co.wellelix.android.api.response.KotshiApiChoices_GenderJsonAdapter
import co.wellelix.android.api.response.KotshiApiChoices_RegionJsonAdapter
import co.wellelix.android.api.response.KotshiApiCommuneJsonAdapter
import co.wellelix.android.api.response.KotshiApiCommunePointJsonAdapter
import co.wellelix.android.api.response.KotshiApiDailyMissionAdJsonAdapter
import co.wellelix.android.api.response.KotshiApiDailyMissionJsonAdapter
import co.wellelix.android.api.response.KotshiApiDailyMission_ApiDailyMissionsJsonAdapter
import co.wellelix.android.api.response.KotshiApiEmptyJsonAdapter
import co.wellelix.android.api.response.KotshiApiFancrewAreaJsonAdapter
import co.wellelix.android.api.response.KotshiApiFancrewArea_ApiFancrewAreasJsonAdapter
import co.wellelix.android.api.response.KotshiApiFancrewDetailJsonAdapter
import co.wellelix.android.api.response.KotshiApiFancrewDetail_FancrewReviewJsonAdapter
import co.wellelix.android.api.response.KotshiApiFancrewJsonAdapter
import co.wellelix.android.api.response.KotshiApiFancrewMypageJsonAdapter
import co.wellelix.android.api.response.KotshiApiFancrew_ApiFancrewsJsonAdapter
import co.wellelix.android.api.response.KotshiApiGameJsonAdapter
import co.wellelix.android.api.response.KotshiApiGame_ApiGamesJsonAdapter
import co.wellelix.android.api.response.KotshiApiHelpCategoryJsonAdapter
import co.wellelix.android.api.response.KotshiApiHelpCategory_ApiHelpCategoriesJsonAdapter
import co.wellelix.android.api.response.KotshiApiHelpDetailJsonAdapter
import co.wellelix.android.api.response.KotshiApiHelpDetail_ApiDetailsJsonAdapter
import co.wellelix.android.api.response.KotshiApiHelpJsonAdapter
import co.wellelix.android.api.response.KotshiApiHelp_ApiHelpsJsonAdapter
import co.wellelix.android.api.response.KotshiApiJobAppRewardJsonAdapter
import co.wellelix.android.api.response.KotshiApiJobJsonAdapter
import co.wellelix.android.api.response.KotshiApiJob_ApiJobsJsonAdapter
import co.wellelix.android.api.response.KotshiApiLotteryJsonAdapter
import co.wellelix.android.api.response.KotshiApiMessageDetailJsonAdapter
import co.wellelix.android.api.response.KotshiApiMessageDetail_ApiMessagesJsonAdapter
import co.wellelix.android.api.response.KotshiApiMessageJsonAdapter
import co.wellelix.android.api.response.KotshiApiMessage_ApiMessagesJsonAdapter
import co.wellelix.android.api.response.KotshiApiMiniBannerJsonAdapter
import co.wellelix.android.api.response.KotshiApiMiniBanner_ApiMiniBannersJsonAdapter
import co.wellelix.android.api.response.KotshiApiMonitorHistoryJsonAdapter
import co.wellelix.android.api.response.KotshiApiMonitorHistory_ApiMonitorHistoriesJsonAdapter
import co.wellelix.android.api.response.KotshiApiMonitorJsonAdapter
import co.wellelix.android.api.response.KotshiApiMonitor_ApiMonitorsJsonAdapter
import co.wellelix.android.api.response.KotshiApiNewsJsonAdapter
import co.wellelix.android.api.response.KotshiApiNews_ApiNewsesJsonAdapter
import co.wellelix.android.api.response.KotshiApiOnetimeJwtJsonAdapter
import co.wellelix.android.api.response.KotshiApiPlaneMessageJsonAdapter
import co.wellelix.android.api.response.KotshiApiPointHistoryJsonAdapter
import co.wellelix.android.api.response.KotshiApiPointHistory_ApiPointHistoriesJsonAdapter
import co.wellelix.android.api.response.KotshiApiPointHistory_ApiUnconfirmedCVsJsonAdapter
import co.wellelix.android.api.response.KotshiApiPointInfoJsonAdapter
import co.wellelix.android.api.response.KotshiApiQuestJsonAdapter
import co.wellelix.android.api.response.KotshiApiQuest_ApiQuestsJsonAdapter
import co.wellelix.android.api.response.KotshiApiRankInfoJsonAdapter
import co.wellelix.android.api.response.KotshiApiRankInfosJsonAdapter
import co.wellelix.android.api.response.KotshiApiRankJsonAdapter
import co.wellelix.android.api.response.KotshiApiRank_ApiRanksJsonAdapter
import co.wellelix.android.api.response.KotshiApiReceiptJsonAdapter
import co.wellelix.android.api.response.KotshiApiReceipt_ApiReceiptsJsonAdapter
import co.wellelix.android.api.response.KotshiApiRequiredVersionJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardApplyInfoJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardCategoryJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardCategory_ApiRewardCategoriesJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardCommissionRateJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardCommissionRate_ApiRewardCommissionRatesJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardGenreJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardGenre_ApiRewardGenresJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardHistoryDetailJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardHistoryJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardHistory_ApiRewardHistoriesJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardJsonAdapter
import co.wellelix.android.api.response.KotshiApiRewardPointJsonAdapter
import co.wellelix.android.api.response.KotshiApiReward_ApiRewardsJsonAdapter
import co.wellelix.android.api.response.KotshiApiSplitJsonAdapter
import co.wellelix.android.api.response.KotshiApiSplitResultJsonAdapter
import co.wellelix.android.api.response.KotshiApiSplit_ApiSplitsJsonAdapter
import co.wellelix.android.api.response.KotshiApiTermsJsonAdapter
import co.wellelix.android.api.response.KotshiApiTicketInfoJsonAdapter
import co.wellelix.android.api.response.KotshiApiUrlJsonAdapter
import co.wellelix.android.api.response.KotshiApiUserInfoJsonAdapter
import co.wellelix.android.api.response.KotshiApiUserInfo_ApiUserInfoWithSecretKeyJsonAdapter
import co.wellelix.android.api.response.KotshiApiWelcomeBonusJsonAdapter
import co.wellelix.android.api.response.KotshiApiWithdrawReasonJsonAdapter
import co.wellelix.android.api.response.KotshiApiWithdrawReason_ApiWithdrawReasonsJsonAdapter
import co.wellelix.android.api.response.KotshiErrorResponseJsonAdapter
import co.wellelix.android.api.response.KotshiPageInfoJsonAdapter
import co.wellelix.android.api.response.PageInfo
import co.wellelix.android.db.entity.AdFlagEntity
import co.wellelix.android.db.entity.AppDriverCampaignEntity
import co.wellelix.android.db.entity.AppDriverEntity
import co.wellelix.android.db.entity.AppDriverImageEntity
import co.wellelix.android.db.entity.AppDriverTextEntity
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.ChatEntity
import co.wellelix.android.db.entity.ChatSupportUnreadEntity
import co.wellelix.android.db.entity.CommuneEntity
import co.wellelix.android.db.entity.DailyMissionAdEntity
import co.wellelix.android.db.entity.DailyMissionEntity
import co.wellelix.android.db.entity.FancrewAreaEntity
import co.wellelix.android.db.entity.FancrewDetailEntity
import co.wellelix.android.db.entity.FancrewEntity
import co.wellelix.android.db.entity.GameEntity
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity
import co.wellelix.android.db.entity.HelpEntity
import co.wellelix.android.db.entity.HomeCategoryEntity
import co.wellelix.android.db.entity.JobCategoryEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.db.entity.JobSearchCategoryEntity
import co.wellelix.android.db.entity.KotshiAdFlagEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiAppDriverCampaignEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiAppDriverEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiAppDriverImageEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiAppDriverTextEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiBannerEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiChatEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiChatSupportUnreadEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiCommuneEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiDailyMissionAdEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiDailyMissionEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiFancrewAreaEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiFancrewDetailEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiFancrewEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiGameEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiHelpCategoryEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiHelpDetailEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiHelpEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiHomeCategoryEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiJobCategoryEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiJobEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiJobSearchCategoryEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiLocationHistoryEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiLocationTimelineEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiMessageDetailEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiMessageEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiMiniBannerEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiMonitorEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiNewsEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiPointHistoryEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiPointInfoEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiQuestEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiRankEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiRankInfoEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiReceiptEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiRewardApplyInfoEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiRewardCategoryEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiRewardCommissionRateEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiRewardEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiRewardGenreEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiRewardPointEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiSplitEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiSplitResultEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiTermsEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiTicketInfoEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiUrlEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiUserInfoEntityJsonAdapter
import co.wellelix.android.db.entity.KotshiWithdrawReasonEntityJsonAdapter
import co.wellelix.android.db.entity.LocationHistoryEntity
import co.wellelix.android.db.entity.LocationTimelineEntity
import co.wellelix.android.db.entity.MessageDetailEntity
import co.wellelix.android.db.entity.MessageEntity
import co.wellelix.android.db.entity.MiniBannerEntity
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.db.entity.NewsEntity
import co.wellelix.android.db.entity.PointHistoryEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.db.entity.RankEntity
import co.wellelix.android.db.entity.RankInfoEntity
import co.wellelix.android.db.entity.ReceiptEntity
import co.wellelix.android.db.entity.RewardApplyInfoEntity
import co.wellelix.android.db.entity.RewardCategoryEntity
import co.wellelix.android.db.entity.RewardCommissionRateEntity
import co.wellelix.android.db.entity.RewardEntity
import co.wellelix.android.db.entity.RewardGenreEntity
import co.wellelix.android.db.entity.RewardPointEntity
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.db.entity.SplitResultEntity
import co.wellelix.android.db.entity.TermsEntity
import co.wellelix.android.db.entity.TicketInfoEntity
import co.wellelix.android.db.entity.UrlEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.db.entity.WithdrawReasonEntity
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

/**
 * A Kotlin object, so every caller shares this single instance. Since create reads and writes no
 * fields, concurrent calls share nothing mutable here.
 */
object KotshiApplicationJsonAdapterFactory : ApplicationJsonAdapterFactory() {

    /**
     * Each branch compares the raw class with == against one class literal, so only an exact class
     * match counts. A subclass of ApiBanner, for example, would not get the ApiBanner adapter and
     * would fall through to the final null. Every matching call builds a new adapter object,
     * because this method caches nothing itself.
     */
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // A request that carries any annotation, such as a property marked with a JsonQualifier,
        // is turned down here even when its type is listed below. None of these branches looks at
        // annotations, so Moshi goes on to a factory that handles the qualifier. An empty set is
        // the normal, unqualified case.
        if (annotations.isNotEmpty()) {
            return null;
        }
        // Types.getRawType drops type arguments. List<ApiBanner> becomes List, which matches no
        // branch, so this call returns null; Moshi's collection support then asks for ApiBanner
        // alone, and that request reaches the ApiBanner branch. A plain Class passes through
        // unchanged. A parameterized form of a listed class would match its branch whatever its
        // type arguments are.
        val rawType = Types.getRawType(type)
        // The checks run from top to bottom and stop at the first hit. A class near the end, such
        // as TicketInfoEntity, is compared against every earlier literal before it matches, so a
        // lookup costs more the lower its branch sits.
        if (rawType == ApiAdFlag::class.java) {
            return KotshiApiAdFlagJsonAdapter()
        }
        if (rawType == ApiBanner::class.java) {
            // This adapter is built with no arguments, unlike the one for the nested
            // ApiBanner.ApiBanners just below. Whether a constructor takes moshi is the only thing
            // create varies from branch to branch.
            return KotshiApiBannerJsonAdapter()
        }
        // The nested class needs its own branch because getRawType returns ApiBanner.ApiBanners
        // itself, not its outer class. A request for ApiBanners never reaches the ApiBanner check
        // as a match.
        if (rawType == ApiBanner.ApiBanners::class.java) {
            // Passing moshi hands the adapter the same Moshi instance that made this request. Any
            // adapter it asks for therefore comes from that same configuration, and that includes
            // this factory.
            return KotshiApiBanner_ApiBannersJsonAdapter(moshi)
        }
        if (rawType == ApiChat::class.java) {
            return KotshiApiChatJsonAdapter()
        }
        // ApiChatSupportUnread is a top-level class, not nested in ApiChat, so it has its own
        // literal even though its name starts the same way.
        if (rawType == ApiChatSupportUnread::class.java) {
            return KotshiApiChatSupportUnreadJsonAdapter()
        }
        // The nested ApiChat.ApiChats gets the Moshi instance, like the other nested classes in
        // this response group that sit above the appdriver section.
        if (rawType == ApiChat.ApiChats::class.java) {
            return KotshiApiChat_ApiChatsJsonAdapter(moshi)
        }
        // ApiChoices takes moshi. Its nested Gender and Region classes have separate argument-free
        // branches further down and are never reached through this one.
        if (rawType == ApiChoices::class.java) {
            return KotshiApiChoicesJsonAdapter(moshi)
        }
        // The Fancrew group covers six classes: ApiFancrewArea and its nested ApiFancrewAreas,
        // ApiFancrewDetail, ApiFancrew and its nested ApiFancrews, and ApiFancrewMypage. Each has
        // its own exact-match branch.
        if (rawType == ApiFancrewArea::class.java) {
            return KotshiApiFancrewAreaJsonAdapter()
        }
        if (rawType == ApiFancrewArea.ApiFancrewAreas::class.java) {
            return KotshiApiFancrewArea_ApiFancrewAreasJsonAdapter(moshi)
        }
        // ApiFancrewDetail is one of the few top-level response classes whose adapter takes moshi.
        // Its nested FancrewReview is matched much later with an argument-free adapter.
        if (rawType == ApiFancrewDetail::class.java) {
            return KotshiApiFancrewDetailJsonAdapter(moshi)
        }
        if (rawType == ApiFancrew::class.java) {
            return KotshiApiFancrewJsonAdapter()
        }
        // ApiFancrewMypage has no nested class listed in this chain, so only this one branch
        // serves it.
        if (rawType == ApiFancrewMypage::class.java) {
            return KotshiApiFancrewMypageJsonAdapter()
        }
        if (rawType == ApiFancrew.ApiFancrews::class.java) {
            return KotshiApiFancrew_ApiFancrewsJsonAdapter(moshi)
        }
        if (rawType == ApiGame::class.java) {
            return KotshiApiGameJsonAdapter()
        }
        if (rawType == ApiGame.ApiGames::class.java) {
            return KotshiApiGame_ApiGamesJsonAdapter(moshi)
        }
        if (rawType == ApiHelpCategory::class.java) {
            return KotshiApiHelpCategoryJsonAdapter()
        }
        // The nested ApiHelpCategory.ApiHelpCategories gets moshi. Its outer class on the line
        // above gets none.
        if (rawType == ApiHelpCategory.ApiHelpCategories::class.java) {
            return KotshiApiHelpCategory_ApiHelpCategoriesJsonAdapter(moshi)
        }
        if (rawType == ApiHelpDetail::class.java) {
            return KotshiApiHelpDetailJsonAdapter()
        }
        // The nested class here is named ApiDetails, not ApiHelpDetails, so the literal has to be
        // written through ApiHelpDetail to resolve.
        if (rawType == ApiHelpDetail.ApiDetails::class.java) {
            return KotshiApiHelpDetail_ApiDetailsJsonAdapter(moshi)
        }
        if (rawType == ApiHelp::class.java) {
            return KotshiApiHelpJsonAdapter()
        }
        // The Help group mirrors the pattern above. The outer ApiHelp adapter takes no arguments,
        // while the nested ApiHelp.ApiHelps adapter receives moshi.
        if (rawType == ApiHelp.ApiHelps::class.java) {
            return KotshiApiHelp_ApiHelpsJsonAdapter(moshi)
        }
        if (rawType == ApiJob::class.java) {
            return KotshiApiJobJsonAdapter()
        }
        // ApiJob.ApiJobs is the only nested job class in this chain. ApiJobAppReward is a separate
        // top-level class matched near the end.
        if (rawType == ApiJob.ApiJobs::class.java) {
            return KotshiApiJob_ApiJobsJsonAdapter(moshi)
        }
        if (rawType == ApiMessageDetail::class.java) {
            return KotshiApiMessageDetailJsonAdapter()
        }
        // ApiMessageDetail.ApiMessages and ApiMessage.ApiMessages share a simple name but are
        // different nested classes. Each has its own branch and its own adapter. Writing both
        // through their outer class keeps the two literals apart.
        if (rawType == ApiMessageDetail.ApiMessages::class.java) {
            return KotshiApiMessageDetail_ApiMessagesJsonAdapter(moshi)
        }
        if (rawType == ApiMessage::class.java) {
            return KotshiApiMessageJsonAdapter()
        }
        // This branch catches only the ApiMessages nested in ApiMessage. A request for the one
        // nested in ApiMessageDetail has already returned at the branch above.
        if (rawType == ApiMessage.ApiMessages::class.java) {
            return KotshiApiMessage_ApiMessagesJsonAdapter(moshi)
        }
        if (rawType == ApiMonitorHistory::class.java) {
            return KotshiApiMonitorHistoryJsonAdapter()
        }
        // The nested ApiMonitorHistory.ApiMonitorHistories gets moshi. The outer ApiMonitorHistory
        // and ApiMonitor adapters around it get none.
        if (rawType == ApiMonitorHistory.ApiMonitorHistories::class.java) {
            return KotshiApiMonitorHistory_ApiMonitorHistoriesJsonAdapter(moshi)
        }
        if (rawType == ApiMonitor::class.java) {
            return KotshiApiMonitorJsonAdapter()
        }
        if (rawType == ApiMonitor.ApiMonitors::class.java) {
            return KotshiApiMonitor_ApiMonitorsJsonAdapter(moshi)
        }
        if (rawType == ApiNews::class.java) {
            return KotshiApiNewsJsonAdapter()
        }
        // The nested class is spelled ApiNewses, and the literal must match it exactly.
        if (rawType == ApiNews.ApiNewses::class.java) {
            return KotshiApiNews_ApiNewsesJsonAdapter(moshi)
        }
        // ApiPlaneMessage is a top-level class with no nested type in this chain. It is unrelated
        // to either ApiMessages branch above.
        if (rawType == ApiPlaneMessage::class.java) {
            return KotshiApiPlaneMessageJsonAdapter()
        }
        if (rawType == ApiPointHistory::class.java) {
            return KotshiApiPointHistoryJsonAdapter()
        }
        // ApiPointHistory has two nested classes in this chain, ApiPointHistories here and
        // ApiUnconfirmedCVs next. Both adapters receive moshi.
        if (rawType == ApiPointHistory.ApiPointHistories::class.java) {
            return KotshiApiPointHistory_ApiPointHistoriesJsonAdapter(moshi)
        }
        // ApiUnconfirmedCVs is matched on its own nested class. A request for it never matches the
        // ApiPointHistory branch three checks above.
        if (rawType == ApiPointHistory.ApiUnconfirmedCVs::class.java) {
            return KotshiApiPointHistory_ApiUnconfirmedCVsJsonAdapter(moshi)
        }
        // ApiPointInfo has no nested class listed here. Its entity counterpart, PointInfoEntity,
        // is matched in the entity section.
        if (rawType == ApiPointInfo::class.java) {
            return KotshiApiPointInfoJsonAdapter()
        }
        if (rawType == ApiQuest::class.java) {
            return KotshiApiQuestJsonAdapter()
        }
        if (rawType == ApiQuest.ApiQuests::class.java) {
            return KotshiApiQuest_ApiQuestsJsonAdapter(moshi)
        }
        if (rawType == ApiReceipt::class.java) {
            return KotshiApiReceiptJsonAdapter()
        }
        if (rawType == ApiReceipt.ApiReceipts::class.java) {
            return KotshiApiReceipt_ApiReceiptsJsonAdapter(moshi)
        }
        // ApiRequiredVersion is a single top-level class with an argument-free adapter and no
        // nested companion in this chain.
        if (rawType == ApiRequiredVersion::class.java) {
            return KotshiApiRequiredVersionJsonAdapter()
        }
        if (rawType == ApiRewardApplyInfo::class.java) {
            return KotshiApiRewardApplyInfoJsonAdapter()
        }
        // The Reward family spans the next dozen branches. Its outer classes get argument-free
        // adapters, while the nested ApiRewardCategories, ApiRewardGenres, ApiRewardHistories and
        // ApiRewards get moshi.
        if (rawType == ApiRewardCategory::class.java) {
            return KotshiApiRewardCategoryJsonAdapter()
        }
        if (rawType == ApiRewardCategory.ApiRewardCategories::class.java) {
            return KotshiApiRewardCategory_ApiRewardCategoriesJsonAdapter(moshi)
        }
        if (rawType == ApiRewardGenre::class.java) {
            return KotshiApiRewardGenreJsonAdapter()
        }
        if (rawType == ApiRewardGenre.ApiRewardGenres::class.java) {
            return KotshiApiRewardGenre_ApiRewardGenresJsonAdapter(moshi)
        }
        // ApiRewardHistoryDetail is top-level, not nested in ApiRewardHistory, and it is checked
        // before ApiRewardHistory. Order does not matter between them, because == compares whole
        // classes.
        if (rawType == ApiRewardHistoryDetail::class.java) {
            return KotshiApiRewardHistoryDetailJsonAdapter()
        }
        if (rawType == ApiRewardHistory::class.java) {
            return KotshiApiRewardHistoryJsonAdapter()
        }
        if (rawType == ApiRewardHistory.ApiRewardHistories::class.java) {
            return KotshiApiRewardHistory_ApiRewardHistoriesJsonAdapter(moshi)
        }
        if (rawType == ApiReward::class.java) {
            return KotshiApiRewardJsonAdapter()
        }
        // ApiRewardPoint is a top-level class placed between ApiReward and its nested ApiRewards.
        // Its position has no effect on what either of those branches returns.
        if (rawType == ApiRewardPoint::class.java) {
            return KotshiApiRewardPointJsonAdapter()
        }
        if (rawType == ApiReward.ApiRewards::class.java) {
            return KotshiApiReward_ApiRewardsJsonAdapter(moshi)
        }
        // ApiSplit takes moshi, while ApiSplitResult, a separate top-level class, is built without
        // it.
        if (rawType == ApiSplit::class.java) {
            return KotshiApiSplitJsonAdapter(moshi)
        }
        if (rawType == ApiSplitResult::class.java) {
            return KotshiApiSplitResultJsonAdapter()
        }
        // ApiSplit.ApiSplits receives moshi, so both the outer class and its nested class get the
        // instance in this group.
        if (rawType == ApiSplit.ApiSplits::class.java) {
            return KotshiApiSplit_ApiSplitsJsonAdapter(moshi)
        }
        if (rawType == ApiUrl::class.java) {
            return KotshiApiUrlJsonAdapter()
        }
        // ApiUserInfo and its nested ApiUserInfoWithSecretKey both receive moshi. They are two of
        // the few pairs where the outer class also gets the instance.
        if (rawType == ApiUserInfo::class.java) {
            return KotshiApiUserInfoJsonAdapter(moshi)
        }
        if (rawType == ApiUserInfo.ApiUserInfoWithSecretKey::class.java) {
            return KotshiApiUserInfo_ApiUserInfoWithSecretKeyJsonAdapter(moshi)
        }
        if (rawType == ApiWelcomeBonus::class.java) {
            return KotshiApiWelcomeBonusJsonAdapter()
        }
        // ApiWithdrawReason follows the common pattern: the outer class gets no arguments and the
        // nested ApiWithdrawReasons gets moshi.
        if (rawType == ApiWithdrawReason::class.java) {
            return KotshiApiWithdrawReasonJsonAdapter()
        }
        if (rawType == ApiWithdrawReason.ApiWithdrawReasons::class.java) {
            return KotshiApiWithdrawReason_ApiWithdrawReasonsJsonAdapter(moshi)
        }
        // ApiAppDriver takes moshi. ApiAppDriverCampaign, ApiAppDriverImage and ApiAppDriverText
        // are separate top-level classes whose adapters take no arguments.
        if (rawType == ApiAppDriver::class.java) {
            return KotshiApiAppDriverJsonAdapter(moshi)
        }
        // The nested ApiAppDriver.ApiAppDrivers gets its own branch and also receives moshi.
        if (rawType == ApiAppDriver.ApiAppDrivers::class.java) {
            return KotshiApiAppDriver_ApiAppDriversJsonAdapter(moshi)
        }
        if (rawType == ApiAppDriverCampaign::class.java) {
            return KotshiApiAppDriverCampaignJsonAdapter()
        }
        if (rawType == ApiAppDriverImage::class.java) {
            return KotshiApiAppDriverImageJsonAdapter()
        }
        if (rawType == ApiAppDriverText::class.java) {
            return KotshiApiAppDriverTextJsonAdapter()
        }
        // Gender and Region are nested in ApiChoices but are matched only here. A request for
        // either class skips the ApiChoices branch because the raw classes differ.
        if (rawType == ApiChoices.Gender::class.java) {
            return KotshiApiChoices_GenderJsonAdapter()
        }
        if (rawType == ApiChoices.Region::class.java) {
            return KotshiApiChoices_RegionJsonAdapter()
        }
        // ApiCommune and ApiCommunePoint are two top-level classes, each with an argument-free
        // adapter.
        if (rawType == ApiCommune::class.java) {
            return KotshiApiCommuneJsonAdapter()
        }
        if (rawType == ApiCommunePoint::class.java) {
            return KotshiApiCommunePointJsonAdapter()
        }
        if (rawType == ApiDailyMission::class.java) {
            return KotshiApiDailyMissionJsonAdapter()
        }
        // The nested ApiDailyMission.ApiDailyMissions receives moshi. ApiDailyMissionAd, just
        // below, is a separate top-level class.
        if (rawType == ApiDailyMission.ApiDailyMissions::class.java) {
            return KotshiApiDailyMission_ApiDailyMissionsJsonAdapter(moshi)
        }
        if (rawType == ApiDailyMissionAd::class.java) {
            return KotshiApiDailyMissionAdJsonAdapter()
        }
        // ApiEmpty still needs a branch of its own. Without one, a request for it would fall
        // through to the final null like any unlisted class.
        if (rawType == ApiEmpty::class.java) {
            return KotshiApiEmptyJsonAdapter()
        }
        // FancrewReview is nested in ApiFancrewDetail. Unlike its outer class, its adapter is
        // built without moshi.
        if (rawType == ApiFancrewDetail.FancrewReview::class.java) {
            return KotshiApiFancrewDetail_FancrewReviewJsonAdapter()
        }
        if (rawType == ApiJobAppReward::class.java) {
            return KotshiApiJobAppRewardJsonAdapter()
        }
        if (rawType == ApiLottery::class.java) {
            return KotshiApiLotteryJsonAdapter()
        }
        if (rawType == ApiMiniBanner::class.java) {
            return KotshiApiMiniBannerJsonAdapter()
        }
        // The nested ApiMiniBanner.ApiMiniBanners gets moshi, matching the pattern of
        // ApiBanner.ApiBanners near the top.
        if (rawType == ApiMiniBanner.ApiMiniBanners::class.java) {
            return KotshiApiMiniBanner_ApiMiniBannersJsonAdapter(moshi)
        }
        // ApiOnetimeJwt has a single argument-free adapter. Its name is used as it stands.
        if (rawType == ApiOnetimeJwt::class.java) {
            return KotshiApiOnetimeJwtJsonAdapter()
        }
        if (rawType == ApiRank::class.java) {
            return KotshiApiRankJsonAdapter()
        }
        // ApiRank.ApiRanks receives moshi, while ApiRank itself does not.
        if (rawType == ApiRank.ApiRanks::class.java) {
            return KotshiApiRank_ApiRanksJsonAdapter(moshi)
        }
        // ApiRankInfo takes moshi, while ApiRankInfos on the next branch takes none. Despite its
        // plural name, ApiRankInfos is a top-level class, not one nested in ApiRankInfo.
        if (rawType == ApiRankInfo::class.java) {
            return KotshiApiRankInfoJsonAdapter(moshi)
        }
        if (rawType == ApiRankInfos::class.java) {
            return KotshiApiRankInfosJsonAdapter()
        }
        if (rawType == ApiRewardCommissionRate::class.java) {
            return KotshiApiRewardCommissionRateJsonAdapter()
        }
        // The nested ApiRewardCommissionRate.ApiRewardCommissionRates gets moshi, while its outer
        // class on the branch above does not.
        if (rawType == ApiRewardCommissionRate.ApiRewardCommissionRates::class.java) {
            return KotshiApiRewardCommissionRate_ApiRewardCommissionRatesJsonAdapter(moshi)
        }
        if (rawType == ApiTerms::class.java) {
            return KotshiApiTermsJsonAdapter()
        }
        // ApiTicketInfo is the last Api-prefixed class in the chain. Its entity counterpart is the
        // final branch of the whole method.
        if (rawType == ApiTicketInfo::class.java) {
            return KotshiApiTicketInfoJsonAdapter()
        }
        // ErrorResponse and PageInfo come from the same response package but carry no Api prefix.
        // They are matched exactly like the rest.
        if (rawType == ErrorResponse::class.java) {
            return KotshiErrorResponseJsonAdapter()
        }
        if (rawType == PageInfo::class.java) {
            return KotshiPageInfoJsonAdapter()
        }
        // From here on, the branches cover classes from the db.entity package. Because one factory
        // serves both groups, a Moshi instance that uses it can read and write response classes
        // and entity classes alike.
        if (rawType == AdFlagEntity::class.java) {
            return KotshiAdFlagEntityJsonAdapter()
        }
        if (rawType == BannerEntity::class.java) {
            return KotshiBannerEntityJsonAdapter()
        }
        if (rawType == ChatEntity::class.java) {
            return KotshiChatEntityJsonAdapter()
        }
        if (rawType == ChatSupportUnreadEntity::class.java) {
            return KotshiChatSupportUnreadEntityJsonAdapter()
        }
        if (rawType == FancrewAreaEntity::class.java) {
            return KotshiFancrewAreaEntityJsonAdapter()
        }
        // FancrewDetailEntity is one of only three entity adapters given moshi, the others being
        // UserInfoEntity and AppDriverEntity. Each mirrors an Api class whose adapter also takes
        // moshi.
        if (rawType == FancrewDetailEntity::class.java) {
            return KotshiFancrewDetailEntityJsonAdapter(moshi)
        }
        if (rawType == FancrewEntity::class.java) {
            return KotshiFancrewEntityJsonAdapter()
        }
        if (rawType == GameEntity::class.java) {
            return KotshiGameEntityJsonAdapter()
        }
        if (rawType == HelpCategoryEntity::class.java) {
            return KotshiHelpCategoryEntityJsonAdapter()
        }
        if (rawType == HelpDetailEntity::class.java) {
            return KotshiHelpDetailEntityJsonAdapter()
        }
        if (rawType == HelpEntity::class.java) {
            return KotshiHelpEntityJsonAdapter()
        }
        // HomeCategoryEntity, JobCategoryEntity and JobSearchCategoryEntity have no Api-prefixed
        // counterpart in this chain. They are matched only as entities.
        if (rawType == HomeCategoryEntity::class.java) {
            return KotshiHomeCategoryEntityJsonAdapter()
        }
        if (rawType == JobCategoryEntity::class.java) {
            return KotshiJobCategoryEntityJsonAdapter()
        }
        if (rawType == JobEntity::class.java) {
            return KotshiJobEntityJsonAdapter()
        }
        if (rawType == JobSearchCategoryEntity::class.java) {
            return KotshiJobSearchCategoryEntityJsonAdapter()
        }
        // LocationHistoryEntity and LocationTimelineEntity also have no response-class counterpart
        // here. Their adapters are looked up by entity class alone.
        if (rawType == LocationHistoryEntity::class.java) {
            return KotshiLocationHistoryEntityJsonAdapter()
        }
        if (rawType == LocationTimelineEntity::class.java) {
            return KotshiLocationTimelineEntityJsonAdapter()
        }
        if (rawType == MessageDetailEntity::class.java) {
            return KotshiMessageDetailEntityJsonAdapter()
        }
        if (rawType == MessageEntity::class.java) {
            return KotshiMessageEntityJsonAdapter()
        }
        if (rawType == MonitorEntity::class.java) {
            return KotshiMonitorEntityJsonAdapter()
        }
        if (rawType == NewsEntity::class.java) {
            return KotshiNewsEntityJsonAdapter()
        }
        // The entity section has no nested classes. Each entity maps to exactly one adapter, so
        // there are no outer and nested pairs to keep apart as in the response section.
        if (rawType == PointHistoryEntity::class.java) {
            return KotshiPointHistoryEntityJsonAdapter()
        }
        if (rawType == PointInfoEntity::class.java) {
            return KotshiPointInfoEntityJsonAdapter()
        }
        if (rawType == QuestEntity::class.java) {
            return KotshiQuestEntityJsonAdapter()
        }
        if (rawType == ReceiptEntity::class.java) {
            return KotshiReceiptEntityJsonAdapter()
        }
        if (rawType == RewardApplyInfoEntity::class.java) {
            return KotshiRewardApplyInfoEntityJsonAdapter()
        }
        if (rawType == RewardCategoryEntity::class.java) {
            return KotshiRewardCategoryEntityJsonAdapter()
        }
        if (rawType == RewardEntity::class.java) {
            return KotshiRewardEntityJsonAdapter()
        }
        if (rawType == RewardGenreEntity::class.java) {
            return KotshiRewardGenreEntityJsonAdapter()
        }
        if (rawType == RewardPointEntity::class.java) {
            return KotshiRewardPointEntityJsonAdapter()
        }
        if (rawType == SplitEntity::class.java) {
            return KotshiSplitEntityJsonAdapter()
        }
        if (rawType == SplitResultEntity::class.java) {
            return KotshiSplitResultEntityJsonAdapter()
        }
        if (rawType == UrlEntity::class.java) {
            return KotshiUrlEntityJsonAdapter()
        }
        // UserInfoEntity receives moshi, which lines up with ApiUserInfo above.
        if (rawType == UserInfoEntity::class.java) {
            return KotshiUserInfoEntityJsonAdapter(moshi)
        }
        if (rawType == WithdrawReasonEntity::class.java) {
            return KotshiWithdrawReasonEntityJsonAdapter()
        }
        // AppDriverEntity receives moshi, while AppDriverCampaignEntity, AppDriverImageEntity and
        // AppDriverTextEntity after it do not. This matches the split among their Api
        // counterparts.
        if (rawType == AppDriverEntity::class.java) {
            return KotshiAppDriverEntityJsonAdapter(moshi)
        }
        if (rawType == AppDriverCampaignEntity::class.java) {
            return KotshiAppDriverCampaignEntityJsonAdapter()
        }
        if (rawType == AppDriverImageEntity::class.java) {
            return KotshiAppDriverImageEntityJsonAdapter()
        }
        if (rawType == AppDriverTextEntity::class.java) {
            return KotshiAppDriverTextEntityJsonAdapter()
        }
        // CommuneEntity has no point entity listed, unlike the response section, which has both
        // ApiCommune and ApiCommunePoint.
        if (rawType == CommuneEntity::class.java) {
            return KotshiCommuneEntityJsonAdapter()
        }
        if (rawType == DailyMissionAdEntity::class.java) {
            return KotshiDailyMissionAdEntityJsonAdapter()
        }
        if (rawType == DailyMissionEntity::class.java) {
            return KotshiDailyMissionEntityJsonAdapter()
        }
        if (rawType == MiniBannerEntity::class.java) {
            return KotshiMiniBannerEntityJsonAdapter()
        }
        if (rawType == RankEntity::class.java) {
            return KotshiRankEntityJsonAdapter()
        }
        // RankInfoEntity is built without arguments, unlike ApiRankInfo. The moshi argument is not
        // carried over for every entity whose Api class has it.
        if (rawType == RankInfoEntity::class.java) {
            return KotshiRankInfoEntityJsonAdapter()
        }
        if (rawType == RewardCommissionRateEntity::class.java) {
            return KotshiRewardCommissionRateEntityJsonAdapter()
        }
        if (rawType == TermsEntity::class.java) {
            return KotshiTermsEntityJsonAdapter()
        }
        // TicketInfoEntity is the last listed class. A request that gets past this check has a raw
        // class this factory does not know.
        if (rawType == TicketInfoEntity::class.java) {
            return KotshiTicketInfoEntityJsonAdapter()
        }
        // Any unlisted raw class ends here, whether a String, an Int, a List or a newly added
        // model class with no branch. Moshi then tries its other factories and built-in adapters,
        // and if none of them handles the type, Moshi.adapter throws IllegalArgumentException.
        return null
    }
}
