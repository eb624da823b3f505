/*
 * Loads a user's rank progress from the server and exposes it as observable fields, for data
 * binding, to the rank achievement screen. The view calls onCreateView, which stores the navigator
 * and starts download. download fetches the rank info first and fills the bronze, silver and gold
 * requirement and progress fields. It then works out the next rank id and only then fetches the
 * rank list, which supplies the next rank entity and its colours. Errors from the first request
 * reach the navigator, and loading stays true until the whole chain ends.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.RankEntity
import co.wellelix.android.repository.DailyMissionRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.DailyMissionUtils
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.RankAchievementNavigator

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject
import javax.inject.Singleton

/**
 * As a singleton, one instance and its field values are kept between views, so a later download
 * starts from the last values, not the defaults below.
 */
@Singleton
class RankAchievementViewModel @Inject constructor(
        private val userRepository: UserRepository,
        private val dailyMissionRepository: DailyMissionRepository
) : ViewModel() {
    /**
     * Set in onCreateView and cleared in onDestroyView; every use goes through ?. so results that
     * arrive after the view is gone call nothing.
     */
    var navigator: RankAchievementNavigator? = null

    val isNewUser = ObservableBoolean(false)
    val nextRank = ObservableField<RankEntity>()
    /**
     * Colour resource ids, not colours; the blue defaults match next rank id 1.
     */
    val nextRankTextColor = ObservableInt(R.color.rank_blue)
    val nextRankBackgroundColor = ObservableInt(R.color.light_rank_blue)
    val ranks = ObservableField<List<RankEntity>>()
    val isCompletedBronze = ObservableBoolean(false)
    val isCompletedSilver = ObservableBoolean(false)
    val isCompletedGold = ObservableBoolean(false)
    /**
     * The defaults below show until a successful rank info response overwrites them.
     */
    val loginCheckBronze = ObservableInt(1)
    val requiredUsageDaysWithinOneMonth = ObservableInt(10)
    val usageDaysWithinOneMonth = ObservableInt(1)
    val loginCheckSilver = ObservableInt(3)
    val requiredUsageCountWithinThreeMonth = ObservableInt(1)
    val usageCountWithinThreeMonth = ObservableInt(1)
    val requiredPointGetCountSilver = ObservableInt(1)
    val pointGetCountSilver = ObservableInt(0)
    val loginCheckGold = ObservableInt(3)
    val requiredPointGetCountGold = ObservableInt(3)
    val pointGetCountGold = ObservableInt(0)
    val requiredRebateCount = ObservableInt(1)
    val rebateCount = ObservableInt(0)
    val requiredTotalPoint = ObservableInt(50000)
    val totalPoint = ObservableInt(0)
    /**
     * Turns true once the rank info request ends, whether it succeeded or not, before the rank
     * list is fetched.
     */
    val isDownloadDone: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Stays true from the start of download until the rank list request finishes or the rank info
     * request fails.
     */
    val loading = ObservableBoolean(false)

    /**
     * Must run before download so that error callbacks have a navigator to reach.
     */
    fun onCreateView(navigator: RankAchievementNavigator) {
        this.navigator = navigator
        download()
    }

    fun download() {
        loading.set(true)
        userRepository.getRankInfo()
                .retrofitEither("getRankInfo")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            navigator?.onError(errorResponse)
                            isDownloadDone.postValue(true)
                            loading.set(false)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    // Left holds an error response from the server; it goes to the
                                    // navigator, and the rank list is not requested.
                                    navigator?.onError(it.value)
                                    isDownloadDone.postValue(true)
                                    loading.set(false)
                                }
                                is Right -> {
                                    DebugManager.getInstance().log(this, "getRankInfo success " + it.value)
                                    // Rank id shown as the next rank (1-based index into the rank list)
                                    var nextRankId = 1
                                    isCompletedBronze.set(false)
                                    isCompletedSilver.set(false)
                                    isCompletedGold.set(false)
                                    isNewUser.set(it.value.isNewUserBronze)
                                    loginCheckBronze.set(it.value.loginCheckMonthBronze)
                                    requiredUsageDaysWithinOneMonth.set(it.value.loginDaysThisMonthBronze)
                                    usageDaysWithinOneMonth.set(it.value.loginDaysThisMonthCurrent)
                                    // Bronze counts as met when login days this month reach the
                                    // requirement or the user is new, e.g. 12 days against 10
                                    // required sets nextRankId to 2.
                                    if (it.value.loginDaysThisMonthCurrent >= it.value.loginDaysThisMonthBronze || it.value.isNewUserBronze) {
                                        isCompletedBronze.set(true)
                                        nextRankId = 2
                                    }
                                    loginCheckSilver.set(it.value.loginCheckMonthSilver)
                                    requiredPointGetCountSilver.set(it.value.rewardType1or3Silver)
                                    pointGetCountSilver.set(it.value.rewardType1or3Current)
                                    // Silver checks only the point-get count. Each met tier
                                    // overwrites nextRankId, so the last met tier in bronze,
                                    // silver, gold order wins, e.g. silver met without bronze
                                    // still gives 3.
                                    if (it.value.rewardType1or3Current >= it.value.rewardType1or3Silver) {
                                        isCompletedSilver.set(true)
                                        nextRankId = 3
                                    }
                                    loginCheckGold.set(it.value.loginCheckMonthGold)
                                    requiredPointGetCountGold.set(it.value.rewardType1or3Gold)
                                    // Gold's point-get progress reuses the same current count that
                                    // silver compares against.
                                    pointGetCountGold.set(it.value.rewardType1or3Current)
                                    requiredRebateCount.set(it.value.rewardType2Gold)
                                    rebateCount.set(it.value.rewardType2Current)
                                    requiredTotalPoint.set(it.value.point3monthGold)
                                    totalPoint.set(it.value.point3monthCurrent)
                                    // Gold needs all three counts at or above their requirements,
                                    // or nextRankId keeps its earlier value.
                                    if (it.value.rewardType1or3Current >= it.value.rewardType1or3Gold
                                            && it.value.rewardType2Current >= it.value.rewardType2Gold
                                            && it.value.point3monthCurrent >= it.value.point3monthGold) {
                                        isCompletedGold.set(true)
                                        nextRankId = 4
                                    }

                                    DebugManager.getInstance().log(this, "getRankInfo success set done")
                                    // Posted before the rank list arrives, so observers can see it
                                    // while nextRank and ranks still hold old values.
                                    isDownloadDone.postValue(true)

                                    // Runs only after rank info succeeds, and reads the nextRankId
                                    // worked out above.
                                    userRepository.getRanks().retrofitEither("getRanks")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribeBy(
                                                    onError = {
                                                        val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                                                        loading.set(false)
                                                    },
                                                    onSuccess = { ranksEither ->
                                                        when (ranksEither) {
                                                            is Left -> {
                                                                // A Left from the rank list only ends loading;
                                                                // nextRank, its colours and ranks keep their
                                                                // previous values.
                                                                loading.set(false)
                                                            }
                                                            is Right -> {
                                                                // nextRankId is 1-based, so 3 reads index 2; the
                                                                // list must hold at least nextRankId entries,
                                                                // ordered by rank, or this throws.
                                                                nextRank.set(ranksEither.value[nextRankId - 1])
                                                                // Ids 2 to 4 pick the bronze, silver and gold
                                                                // colours; 1, or any other id, falls back to blue.
                                                                nextRankTextColor.set(when (nextRankId) {
                                                                    2 -> R.color.rank_bronze
                                                                    3 -> R.color.rank_silver
                                                                    4 -> R.color.rank_gold
                                                                    else -> R.color.rank_blue
                                                                })
                                                                nextRankBackgroundColor.set(when (nextRankId) {
                                                                    2 -> R.color.light_rank_bronze
                                                                    3 -> R.color.light_rank_silver
                                                                    4 -> R.color.light_rank_gold
                                                                    else -> R.color.light_rank_blue
                                                                })
                                                                ranks.set(ranksEither.value)
                                                                loading.set(false)
                                                            }
                                                        }
                                                    })
                                }
                            }
                        }
                )
    }

    /**
     * Keeps the singleton from holding on to a destroyed view's navigator.
     */
    fun onDestroyView() {
        navigator = null
    }

    /**
     * Passes the call straight to the repository; count defaults to 1.
     */
    fun postMissionProgress(mission: DailyMissionUtils.Mission, count: Int = 1) {
        dailyMissionRepository.postMissionProgress(mission, count)
    }
}
