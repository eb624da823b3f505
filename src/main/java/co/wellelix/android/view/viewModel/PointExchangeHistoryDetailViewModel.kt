/*
 * Loads and holds the detail of one reward exchange history entry for a data-bound screen.
 * onCreateView attaches the navigator, clears the old detail and calls download, which fetches on
 * an IO thread and, on the main thread, fills the observable fields or reports an ErrorResponse to
 * the navigator. Being a singleton, its fields outlive each view, so onDestroyView detaches the
 * navigator. refreshPointInfo separately fills point from the locally stored point info of the
 * current user.
 */
package co.wellelix.android.view.viewModel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import co.wellelix.android.api.response.ApiRewardHistoryDetail
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.db.entity.RewardHistoryEntity
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.PointExchangeHistoryDetailNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointExchangeHistoryDetailViewModel @Inject constructor(
    private val rewardRepository: RewardRepository,
    private val userRepository: UserRepository) {

    var navigator: PointExchangeHistoryDetailNavigator? = null

    /**
     * Holds the running detail request so the next download can cancel it.
     */
    private var downloadDisposable: Disposable? = null

    val rewardHistoryDetail = ObservableField<ApiRewardHistoryDetail>()
    // 有効期限の表示を行うかの判定を持つ
    val isShowExpirationDate = ObservableBoolean(false)
    // 0で初期化
    val point = ObservableField<Int>(0)

    // 引数で成果品の履歴を受け、その中の成果品IDで成果品の詳細情報を取得する
    fun onCreateView(navigator: PointExchangeHistoryDetailNavigator, rewardHistory: RewardHistoryEntity) {
        this.navigator = navigator
        // Cleared so the detail of an earlier entry is not shown while the new one loads.
        this.rewardHistoryDetail.set(null)
        download(rewardHistory)
    }
    private fun download(rewardHistory: RewardHistoryEntity) {
        // Cancelled before the token check, so an entry without a token leaves no request running
        // and the detail stays null.
        downloadDisposable?.dispose()
        val token = rewardHistory.token ?: return

        downloadDisposable = rewardRepository.getPointHistoryDetail(rewardHistory.rewardId, token).retrofitEither("getPointHistoryDetail")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val response = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            navigator?.onError(response)
                        },
                        onSuccess = {
                            when(it){
                                is Left -> {
                                    val response = it.value as ErrorResponse
                                    navigator?.onError(response)
                                }
                                is Right -> {
                                    val apiReward = it.value as ApiRewardHistoryDetail
                                    rewardHistoryDetail.set(apiReward)
                                    // 有効期限の記載がない場合は、"None"の文字列が入っている
                                    // よって、有効期限が記載されていればtrue、いなければfalseにする。
                                    val expiration = apiReward.expirationDate
                                    // For example null, an empty string or "None" give false, and
                                    // any other text gives true.
                                    isShowExpirationDate.set(!expiration.isNullOrEmpty() && expiration != "None")
                                    // infoUrlがあればナビゲーターに渡す
                                    val infoUrl = apiReward.infoUrl
                                    if (!infoUrl.isNullOrEmpty()) {
                                        navigator?.onGetUrl(apiReward.infoUrl)
                                    }
                                }
                            }
                        }
            )
    }
    fun refreshPointInfo(){
        // With no stored point info, point becomes null instead of keeping its 0 default.
        val pointInfo = userRepository.selectPointInfo(PreferenceController.getInstance().userId)
        point.set(pointInfo?.point)
    }
    fun onDestroyView(){
        // Later results still update the fields, but every navigator call is skipped by its safe
        // call.
        navigator = null
    }
}
