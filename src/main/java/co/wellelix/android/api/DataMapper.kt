/*
 * Turns network response objects into database entity objects, and wraps RxJava Singles so that
 * request failures arrive as values. A call's Single passes through retrofitEither, which wraps
 * success in Right and turns an upstream error into Left(ErrorResponse).
 * subscribeWhileHandlingRetrofitError then runs the work on the io scheduler and calls one of two
 * callbacks on the Android main thread. Each single-object mapper copies fields by position into
 * an entity constructor, and each list variant applies it to every element in order. A few mappers
 * add values the response object does not supply: a caller-given userId, fixed flags, nulls or
 * zero defaults.
 */
package co.wellelix.android.api

import co.wellelix.android.api.response.ApiAdFlag
import co.wellelix.android.api.response.ApiAppDriver
import co.wellelix.android.api.response.ApiAppDriverCampaign
import co.wellelix.android.api.response.ApiAppDriverImage
import co.wellelix.android.api.response.ApiAppDriverText
import co.wellelix.android.api.response.ApiBanner
import co.wellelix.android.api.response.ApiChat
import co.wellelix.android.api.response.ApiChatSupportUnread
import co.wellelix.android.api.response.ApiDailyMission
import co.wellelix.android.api.response.ApiFancrew
import co.wellelix.android.api.response.ApiFancrewArea
import co.wellelix.android.api.response.ApiFancrewDetail
import co.wellelix.android.api.response.ApiGame
import co.wellelix.android.api.response.ApiHelp
import co.wellelix.android.api.response.ApiHelpCategory
import co.wellelix.android.api.response.ApiHelpDetail
import co.wellelix.android.api.response.ApiJob
import co.wellelix.android.api.response.ApiMessage
import co.wellelix.android.api.response.ApiMessageDetail
import co.wellelix.android.api.response.ApiMonitor
import co.wellelix.android.api.response.ApiMonitorHistory
import co.wellelix.android.api.response.ApiNews
import co.wellelix.android.api.response.ApiPointHistory
import co.wellelix.android.api.response.ApiPointInfo
import co.wellelix.android.api.response.ApiQuest
import co.wellelix.android.api.response.ApiRank
import co.wellelix.android.api.response.ApiRankInfo
import co.wellelix.android.api.response.ApiReceipt
import co.wellelix.android.api.response.ApiReward
import co.wellelix.android.api.response.ApiRewardApplyInfo
import co.wellelix.android.api.response.ApiRewardCategory
import co.wellelix.android.api.response.ApiRewardGenre
import co.wellelix.android.api.response.ApiRewardHistory
import co.wellelix.android.api.response.ApiSplit
import co.wellelix.android.api.response.ApiSplitResult
import co.wellelix.android.api.response.ApiTicketInfo
import co.wellelix.android.api.response.ApiUrl
import co.wellelix.android.api.response.ApiUserInfo
import co.wellelix.android.api.response.ApiWithdrawReason
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.AdFlagEntity
import co.wellelix.android.db.entity.AppDriverCampaignEntity
import co.wellelix.android.db.entity.AppDriverEntity
import co.wellelix.android.db.entity.AppDriverImageEntity
import co.wellelix.android.db.entity.AppDriverTextEntity
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.db.entity.ChatEntity
import co.wellelix.android.db.entity.ChatSupportUnreadEntity
import co.wellelix.android.db.entity.DailyMissionEntity
import co.wellelix.android.db.entity.FancrewAreaEntity
import co.wellelix.android.db.entity.FancrewDetailEntity
import co.wellelix.android.db.entity.FancrewEntity
import co.wellelix.android.db.entity.GameEntity
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity
import co.wellelix.android.db.entity.HelpEntity
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.db.entity.MessageDetailEntity
import co.wellelix.android.db.entity.MessageEntity
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.db.entity.MonitorHistoryEntity
import co.wellelix.android.db.entity.NewsEntity
import co.wellelix.android.db.entity.PointHistoryEntity
import co.wellelix.android.db.entity.PointInfoEntity
import co.wellelix.android.db.entity.QuestEntity
import co.wellelix.android.db.entity.RankEntity
import co.wellelix.android.db.entity.RankInfoEntity
import co.wellelix.android.db.entity.ReceiptEntity
import co.wellelix.android.db.entity.RewardApplyInfoEntity
import co.wellelix.android.db.entity.RewardCategoryEntity
import co.wellelix.android.db.entity.RewardEntity
import co.wellelix.android.db.entity.RewardGenreEntity
import co.wellelix.android.db.entity.RewardHistoryEntity
import co.wellelix.android.db.entity.SplitEntity
import co.wellelix.android.db.entity.SplitResultEntity
import co.wellelix.android.db.entity.TicketInfoEntity
import co.wellelix.android.db.entity.UrlEntity
import co.wellelix.android.db.entity.UserInfoEntity
import co.wellelix.android.db.entity.WithdrawReasonEntity
import co.wellelix.android.util.Either
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

/**
 * methodName is only forwarded to ErrorResponse.parseThrowable, so the resulting ErrorResponse can
 * be tied to the call that failed.
 */
fun <T> Single<T>.retrofitEither(methodName: String?): Single<Either<ErrorResponse, T>> {
    // onErrorReturn comes after map, so an error from upstream, or one thrown inside map, becomes
    // a successful emission of Left. The downstream Single only errors if parseThrowable itself
    // throws.
    return map<Either<ErrorResponse, T>> { Right(it) }.onErrorReturn { e ->
        Left(ErrorResponse.parseThrowable(e, methodName))
    }
}

/**
 * The same as the extension, for callers that pass the Single as an argument.
 */
@JvmName("retrofitEitherOf")
fun <T> retrofitEither(single: Single<T>, methodName: String?): Single<Either<ErrorResponse, T>> = single.retrofitEither(methodName)

/**
 * The caller owns the returned Disposable and disposes it to drop a pending result, for example
 * when the screen that asked for it goes away. Both callbacks run on the main thread, so they can
 * touch views directly.
 */
fun <T> Single<T>.subscribeWhileHandlingRetrofitError(methodName: String?, onSuccess: (T) -> Unit, onError: (ErrorResponse) -> Unit): Disposable{
    // subscribeOn moves the request onto the io scheduler, and observeOn moves delivery to the
    // main thread. The onError branch only sees failures that escaped the Either conversion. It
    // reports them through the same onError callback as an ErrorResponse whose first field is
    // "UnKnownException", built from the throwable's message and toString().
    return retrofitEither(methodName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribeBy(
            onError = { e -> onError(ErrorResponse("UnKnownException", e.message, null, null, e.toString())) },
            onSuccess = { either ->
                when (either) {
                    is Left -> onError(either.value)
                    is Right -> onSuccess(either.value)
                }
            }
    )
}

/**
 * Arguments are matched by position, not by name. If a field is added to or reordered in
 * UserInfoEntity, this list must change in step, or values of the same type land in the wrong
 * columns without a compile error.
 */
fun ApiUserInfo.toUserInfo() = UserInfoEntity(userId, accessKey, birth, birthday, bonusPointChildren, bonusPointEarning, bonusPointInterest, bonusPointInvite, bonusPointMarriage, bonusPointOccupation, bonusPointReviewing, childrenId, countryId, didWriteReview, earningId, email, facebookId, genderId, interestIds, inviteCode, inviteOwner, loginHash, marriageId, occupationId, rankCalcPoint, rankDes, rankId, rankImage, rankName, regionId, stats, twitterId, userHash, nickname, profileIcon, phoneNumber, registeredDatetime)

/**
 * userId comes from the caller, not from the response object, so the entity is keyed to whoever
 * the caller says owns these points.
 */
fun ApiPointInfo.toPointInfo(userId: Long) = PointInfoEntity(userId, bonusCount, loginBonusCount, point, accumulatedPoint)

/**
 * userId comes from the caller here too, as in toPointInfo.
 */
fun ApiAdFlag.toAdFlag(userId: Long) = AdFlagEntity(userId, split, boost, underBannerAd)

fun ApiNews.toNews() = NewsEntity(id, url, title, image, datetimeText)

fun List<ApiNews>.toNewses() = map { it.toNews() }

/**
 * The start and end unixtimes are copied as received, with no conversion of unit or time zone.
 */
fun ApiChat.toChat() = ChatEntity(chatId, image, isAnswered, isResearch, largeImage, point, pointText, endUnixtime, startUnixtime, title, url, answerCount)

fun List<ApiChat>.toChats() = map { it.toChat() }

fun ApiRewardGenre.toRewardGenre() = RewardGenreEntity(rewardGenreId, name, sort)

fun List<ApiRewardGenre>.toRewardGenres() = map { it.toRewardGenre() }

/**
 * min_point keeps the response's snake_case name and is copied unchanged into the last constructor
 * argument.
 */
fun ApiRewardCategory.toRewardCategory() = RewardCategoryEntity(rewardCategoryId, name, image, sort, des, min_point)

fun List<ApiRewardCategory>.toRewardCategories() = map { it.toRewardCategory() }

fun ApiReward.toReward() = RewardEntity(rewardId, point, name, imageUrl, sort, bonusPoint, discountText, status)

fun List<ApiReward>.toRewards() = map { it.toReward() }

fun ApiRewardHistory.toRewardHistory() = RewardHistoryEntity(rewardId, appliedDatetime, sentDatetime, status, token, sentGiftId, name)

fun List<ApiRewardHistory>.toRewardHistories() = map { it.toRewardHistory() }

/**
 * This maps a single object; no list variant exists for apply info.
 */
fun ApiRewardApplyInfo.toRewardApplyInfo() = RewardApplyInfoEntity(bonusCount, loginBonusCount, point, accumulatedPoint, url, token, hash)

fun ApiMessage.toMessage() = MessageEntity(messageId, postedDatetime, title, subtitle, banner, categoryId)

fun List<ApiMessage>.toMessages() = map { it.toMessage() }

fun ApiMessageDetail.toMessageDetail() = MessageDetailEntity(messageId, postedDatetime, title, subtitle, body, html, banner)

/**
 * The whole list is mapped and then only its first element is kept. An empty list makes first()
 * throw NoSuchElementException, so callers must pass at least one detail.
 */
fun List<ApiMessageDetail>.toMessage() = map { it.toMessageDetail() }.first()

fun ApiUrl.toUrl() = UrlEntity(url)

fun ApiHelp.toHelp() = HelpEntity(helpId, title, url)

fun List<ApiHelp>.toHelps() = map { it.toHelp() }

fun ApiHelpDetail.toHelpDetail() = HelpDetailEntity(title, body)

fun List<ApiHelpDetail>.toHelpDetails() = map { it.toHelpDetail() }

fun ApiHelpCategory.toHelpCategory() = HelpCategoryEntity(helpCategoryId, name)

fun List<ApiHelpCategory>.toHelpCategories() = map { it.toHelpCategory() }

/**
 * Every split entity is built with a fixed trailing 0 and false, whatever the response holds for
 * those positions.
 */
fun ApiSplit.toSplit(): SplitEntity {
    // Options are only taken over when there are exactly two of them.
    val optionA: String?
    val optionB: String?
    if (options.size == 2) {
        // Example: options ["Yes", "No"] gives optionA "Yes" and optionB "No". The index order of
        // the response list decides which option is A.
        optionA = options[0]
        optionB = options[1]
    } else {
        // A list of one or three options gives two nulls, so the entity cannot hold a partial set
        // of options.
        optionA = null
        optionB = null
    }
    // The last two arguments are constants rather than response fields. A split entity built here
    // always starts with 0 and false in those slots.
    return SplitEntity(splitId, title, subtitle, detailMainHtmlA, detailMainHtmlB, detailMainTextA, detailMainTextB, detailSubText, detailLinkA, detailLinkB, shareLinkA, shareLinkB, surveyorId, buttonLabel, answerPoint, viewPoint, sharePoint, isFavorite, optionA, optionB, dueDate, surveyorName, surveyorLogoUrl, priority, answerCount, 0, false)
}

fun List<ApiSplit>.toSplits() = map { it.toSplit() }

fun ApiSplitResult.toSplitResult() = SplitResultEntity(ap, bp, a, b)

fun ApiBanner.toBanner() = BannerEntity(image, url, browserOnly, type)

fun List<ApiBanner>.toBanners() = map { it.toBanner() }

fun ApiMonitor.toMonitor() = MonitorEntity(monitorId, des, image, isActive, point, title, url, datetime)

/**
 * Only the map's values are kept; the String keys are dropped. The list order follows the map's
 * iteration order.
 */
fun Map<String, ApiMonitor>.toMonitors() = values.map { it.toMonitor() }

fun ApiMonitorHistory.toMonitorHistory() = MonitorHistoryEntity(receivedTime, point, title)

fun List<ApiMonitorHistory>.toMonitorHistories() = map { it.toMonitorHistory() }

fun ApiReceipt.toReceipt() = ReceiptEntity(receiptId, name, url, image, point, description, copy, condition, status, userCount, offerCount)

fun List<ApiReceipt>.toReceipts() = map { it.toReceipt() }

fun ApiGame.toGame() = GameEntity(name, description, url, imageUrl)

fun List<ApiGame>.toGames() = map { it.toGame() }

fun ApiJob.toJob() = JobEntity(rewardId, title, image, point, beforePoint, timeSpan, unconfirmedTimeSpan, cvCategory, subtext, subtextBackground, condition, description, url, reject)

fun List<ApiJob>.toJobs() = map { it.toJob() }

fun ApiFancrewArea.toFancrewArea() = FancrewAreaEntity(name, id)

fun List<ApiFancrewArea>.toFancrewAreas() = map { it.toFancrewArea() }

fun ApiFancrew.toFancrew() = FancrewEntity(access, address, averageBudget, catchPhrase, isFull, latitude, longitude, monitorDescription, name, rewardInfo, shopId, topImageUrl)

/**
 * The argument order differs from toFancrew's even though many fields are shared. Each list is
 * positional against its own entity constructor, so the two cannot be copied across.
 */
fun ApiFancrewDetail.toFancrewDetail() = FancrewDetailEntity(url, shopId, topImageUrl, name, address, isFull, rewardInfo, description, catchPhrase, access, averageBudget, latitude, longitude, monitorDescription, reviews)

fun List<ApiFancrew>.toFancrews() = map { it.toFancrew() }

fun ApiWithdrawReason.toWithdrawReason() = WithdrawReasonEntity(withdrawId, body)

fun List<ApiWithdrawReason>.toWithdrawReasons() = map { it.toWithdrawReason() }

/**
 * A single flag is wrapped in its own entity, so it can be stored and observed like the other
 * mapped results.
 */
fun ApiChatSupportUnread.toChatSupportUnread() = ChatSupportUnreadEntity(isUnread)

fun ApiPointHistory.toPointHistory() = PointHistoryEntity(receivedDatetime, point, name, rewardId, genre)

fun List<ApiPointHistory>.toPointHistories() = map { it.toPointHistory() }

fun ApiQuest.toQuest() = QuestEntity(questId, name, point, progress, requirement, description, url, createdTime, claimedTime)

fun List<ApiQuest>.toQuests() = map { it.toQuest() }

/**
 * isClaimed is not in the response, so every mission starts unclaimed.
 */
fun ApiDailyMission.toDailyMission() = DailyMissionEntity(missionId, name, ticket, description, url, false, sort)

/**
 * The result is a MutableList, so callers can change entries later, for example marking a mission
 * claimed, without copying the list first.
 */
fun List<ApiDailyMission>.toDailyMissions() = map { it.toDailyMission() }.toMutableList()

fun ApiTicketInfo.toTicketInfo() = TicketInfoEntity(ticket)

fun ApiAppDriverImage.toAppDriverImage() = AppDriverImageEntity(url, width, height)

fun ApiAppDriverText.toAppDriverText() = AppDriverTextEntity(content, width, height, x, y, fontSize)

fun ApiAppDriverCampaign.toAppDriverCampaign() = AppDriverCampaignEntity(iconUrl, appealText, point)

/**
 * image, text and campaign are each optional. A missing part stays null in the entity instead of
 * being replaced by an empty object, so readers must null-check each part.
 */
fun ApiAppDriver.toAppDriver() = AppDriverEntity(image?.toAppDriverImage(), text?.toAppDriverText(), campaign?.toAppDriverCampaign(), clickUrl, viewableImpUrl, isFullScreen)

/**
 * This returns a MutableList, as toDailyMissions does, so callers can edit the list in place.
 */
fun List<ApiAppDriver>.toAppDrivers() = map { it.toAppDriver() }.toMutableList()

/**
 * Flattens the nested current/bronze/silver/gold values; a missing value counts as 0.
 */
fun ApiRankInfo.toRankInfo() = RankInfoEntity(
        isNewUserBronze == 1,
        loginDaysThisMonth.current ?: 0,
        loginDaysThisMonth.bronze ?: 0,
        point3month.current ?: 0,
        point3month.gold ?: 0,
        rewardType1or3.current ?: 0,
        rewardType1or3.gold ?: 0,
        rewardType1or3.silver ?: 0,
        rewardType2.current ?: 0,
        rewardType2.gold ?: 0,
        loginCheckMonth.bronze ?: 0,
        loginCheckMonth.silver ?: 0,
        loginCheckMonth.gold ?: 0)

/**
 * Rank entities are mapped one-to-one with no defaults. Any thresholds for a rank are carried by
 * RankInfoEntity, which toRankInfo builds with missing values counted as 0.
 */
fun ApiRank.toRank() = RankEntity(id, name, image, characterImage)

/**
 * The list order from the response is kept unchanged in the returned list.
 */
fun List<ApiRank>.toRanks() = map { it.toRank() }
