/*
 * Wraps the daily-mission network calls and keeps local mission state in preferences. Claims,
 * lotteries and bonuses go straight to the API. postMissionProgress records mission progress once
 * per mission id through SendIdsManageUtil. checkTodayFirstTimeOpenMission clears those records
 * when the last-open time is from an earlier day, so missions can be recorded again.
 */
package co.wellelix.android.repository

import co.wellelix.android.api.response.ApiLottery
import co.wellelix.android.api.service.ApiService
import co.wellelix.android.api.toDailyMissions
import co.wellelix.android.api.toPointHistories
import co.wellelix.android.api.toTicketInfo
import co.wellelix.android.db.AppDatabase
import co.wellelix.android.db.entity.DailyMissionEntity
import co.wellelix.android.db.entity.PointHistoryEntity
import co.wellelix.android.db.entity.TicketInfoEntity
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.SendIdsManageUtil
import co.wellelix.android.util.TimeUtils
import io.reactivex.Single
import java.util.Calendar
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class DailyMissionRepository @Inject constructor(
  private val service: ApiService.IApiService,
  private val db: AppDatabase
) {

  fun downloadDailyMissions(): Single<MutableList<DailyMissionEntity>> {
    return service.getMissions("5.13.0")
      .map {
        it.apiDailyMissions.toDailyMissions()
      }
  }

  fun postMissionClaim(missionId: Long): Single<TicketInfoEntity> {
    return service.postMissionClaim(missionId)
      .map {
        it.toTicketInfo()
      }
  }

  fun postLottery(): Single<ApiLottery> {
    return service.postLottery()
  }

  fun postRewardBonus(): Single<TicketInfoEntity> {
    return service.postRewardBonus()
      .map {
        it.toTicketInfo()
      }
  }

  /**
   * Returns without effect for a disabled mission or for an id already recorded as cleared.
   * Otherwise it records the id and sets isDailyMissionEnableGet. It also sets
   * isDailyMissionPopupShouldShow unless shouldShowPopup is false.
   */
  fun postMissionProgress(mission: DailyMissionUtils.Mission, count: Int = 1, shouldShowPopup: Boolean = true) {
    if (!mission.enable) {
      return
    }

    DebugManager.getInstance().log(this, "postMissionProgress called")
    val isSend = SendIdsManageUtil.isSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED, mission.missionId.toString())
    DebugManager.getInstance().log(this, "postMissionProgress isSend=$isSend")
    if (!isSend) {
      SendIdsManageUtil.setSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED, mission.missionId.toString())

      if (shouldShowPopup) {
        PreferenceController.getInstance().isDailyMissionPopupShouldShow = true
      }

      PreferenceController.getInstance().isDailyMissionEnableGet = true
    }
  }

  fun checkTodayFirstTimeOpenMission() {
    // 初回起動日の初回ログイン判定
    DebugManager.getInstance().log(this, "checkTodayFirstTimeOpenMission called")
    // The reset runs only when the saved last-open time falls on an earlier day. The new time is
    // stored first, so a second call on the same day skips the whole block.
    if (PreferenceController.getInstance().isDailyMissionLastOpenedYesterday()) {
      // ミッション関連の設定をリセット

      val now = Calendar.getInstance().timeInMillis
      PreferenceController.getInstance().dailyMissionLastOpenTime = now

      // ミッションのクリア申請履歴をリセット
      SendIdsManageUtil.removeAllIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED)

      // クエスト報酬の領収履歴をリセット
      SendIdsManageUtil.removeAllIds(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLAIMED)

      // ミッション「アプリをひらいてみよう」を達成したことにする
      postMissionProgress(DailyMissionUtils.Mission.APP_START)
      // postMissionProgress above records the mission only because the cleared list was emptied
      // just before it. Swapping those steps would make isSend true and skip the recording.
      SendIdsManageUtil.setSend(SendIdsManageUtil.PreferencesType.DAILY_MISSION_CLEARED, "1")

      // 強制的にポイント一覧取得
      PreferenceController.getInstance().isDailyMissionEnableGet = true
    }
  }

  /**
   * Pages through point history starting at page 1 and adds only today's entries to the shared
   * histories list. A null page ends the recursion and emits what has been gathered. A call that
   * omits histories starts with a fresh empty list.
   */
  fun downloadPointHistories(page: Int? = 1, histories: MutableList<PointHistoryEntity> = mutableListOf()): Single<List<PointHistoryEntity>> {
    if (page == null) {
      return Single.just(histories)
    }

    return service.getPointHistory(page).flatMap {
      val startOfToday = Calendar.getInstance().let { today ->
        today.set(today[Calendar.YEAR], today[Calendar.MONTH], today[Calendar.DATE], 0, 0, 0)
        today.timeInMillis
      }
      Timber.d("downloadPointHistories startOfToday=${startOfToday}")

      val todayHistoryList = it.apiPointHistories.toPointHistories().filter {
        TimeUtils.getTimeValue(it.receivedDatetime ?: "") >= startOfToday
      }
      histories.addAll(todayHistoryList)

      // Paging continues only if every entry on this page is from today or has no received time.
      // Example: a page of 20 entries with 18 from today and 2 without a time gives 18 + 2 == 20,
      // so the next page is fetched. A single entry from an earlier day stops the paging.
      val isAllItemsToday = todayHistoryList.size + it.apiPointHistories.toPointHistories().filter { it.receivedDatetime.isNullOrEmpty() }.size == it.apiPointHistories.toPointHistories().size
      Timber.d("downloadPointHistories histories.size=${histories.size} todayHistoryList.size=${todayHistoryList.size} apiListSize=${it.apiPointHistories.toPointHistories().size}")
      Timber.d("downloadPointHistories isAllItemsToday=${isAllItemsToday}")
      //NOTE ApiPointHistoryListの中にすべてが当日での履歴でない場合は、既に取得予定の当日の履歴をすべて取得したとみなす
      if (isAllItemsToday && it.nextPage != null) {
        // The recursive call passes along the same list, so the final Single emits today's entries
        // from every page fetched.
        downloadPointHistories(it.nextPage, histories)
      } else {
        Single.just(histories)
      }
    }
  }
}
