/*
 * Drives a reward's detail screen: it shows the reward and its detail URL, checks whether the user
 * may apply, and submits the application. onCreateView stores the reward and passes the detail URL
 * to the navigator. applyButtonClicked checks points, then e-mail, then phone, and only after that
 * asks for confirmation. applyConfirmButtonClicked sends the request and reports either an error
 * or the URL to open. The point field starts at 0, so refreshPointInfo must run before the apply
 * check gives a meaningful answer.
 */
package co.wellelix.android.view.viewModel

import android.view.View
import androidx.databinding.ObservableField
import co.wellelix.android.R
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.db.entity.RewardEntity
import co.wellelix.android.repository.RewardRepository
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.RewardUtil
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.PointExchangeDetailNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class PointExchangeDetailViewModel @Inject constructor(
        private val rewardRepository: RewardRepository,
        private val userRepository: UserRepository) {

    var navigator: PointExchangeDetailNavigator? = null
    /**
     * Set only by onCreateView; both button handlers return early while it is empty.
     */
    val reward = ObservableField<RewardEntity>()
    val point = ObservableField(0)

    fun onCreateView(navigator: PointExchangeDetailNavigator, rewardEntity: RewardEntity) {
        this.navigator = navigator
        this.reward.set(rewardEntity)
        // The URL comes from the repository synchronously, before any network request.
        val url = rewardRepository.getRewardDetailUrl(rewardEntity.rewardId)
        navigator.onGetDetailUrl(url)
    }

    fun applyButtonClicked(@Suppress("UNUSED_PARAMETER")view: View) {
        val reward = this.reward.get() ?: return
        // A null point, set by refreshPointInfo when no point info was stored, counts as
        // zero. The applyable amount must be at least the reward's point cost.
        if ((this.point.get() ?: 0) >= reward.point) {
            // The checks run in order, so a user missing both e-mail and phone is told about the
            // e-mail first. Reward 18 skips the phone check and goes to confirmation once an
            // e-mail exists.
            val userId = PreferenceController.getInstance().userId
            val user = userRepository.selectUserInfo(userId)
            if (user.email.isNullOrEmpty()) {
                navigator?.applyMailAddressNotRegistered()
            } else if (reward.rewardId != 18L && user.phoneNumber.isNullOrEmpty()) {
                navigator?.applySmsUnauthenticated()
            } else {
                navigator?.showConfirmDialog()
            }
        } else {
            navigator?.applyNotEnoughPoints()
        }
    }

    /**
     * nonce may be null; in that case the response URL is opened without any hash comparison.
     */
    fun applyConfirmButtonClicked(nonce: String?) {
        val reward = reward.get() ?: return
        rewardRepository.applyReword(reward.rewardId, nonce)
                .retrofitEither("applyReward")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            val errorResponse = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                            when (val code = errorResponse.responseCode) {
                                403,
                                -> {
                                    errorResponse.message = ""
                                    errorResponse.stringResourceId = R.string.message_apply_reward_error
                                }
                                else -> if (code?.div(100) == 5) {
                                    // サーバーエラー
                                    errorResponse.message = ""
                                    errorResponse.stringResourceId = R.string.message_apply_reward_error
                                }
                            }
                            navigator?.onError(errorResponse)
                        },
                        onSuccess = {
                            when (it) {
                                is Left -> {
                                    val errorResponse = it.value
                                    // A 403 or any 5xx code (code / 100 == 5, for example 503 /
                                    // 100 = 5) has its server message replaced by a fixed string
                                    // resource. Other codes, and a null code, are passed on as
                                    // received.
                                    when (val code = errorResponse.responseCode) {
                                        403,
                                        -> {
                                            errorResponse.message = ""
                                            errorResponse.stringResourceId = R.string.message_apply_reward_error
                                        }
                                        else -> if (code?.div(100) == 5) {
                                            // サーバーエラー
                                            errorResponse.message = ""
                                            errorResponse.stringResourceId = R.string.message_apply_reward_error
                                        }
                                    }
                                    navigator?.onError(errorResponse)
                                }
                                is Right -> {
                                    val entity = it.value
                                    if (nonce != null) {
                                        // With a nonce, the URL is opened only if the response
                                        // hash equals RewardUtil.sha256Value(nonce); a null or
                                        // different hash calls onApplyHashNg instead. A matching
                                        // hash with a null url produces no callback.
                                        if (entity.hash != null && entity.hash == RewardUtil.sha256Value(nonce)) {
                                            entity.url?.let{ url->
                                                navigator?.onGetApplyUrl(url)
                                            }
                                        } else {
                                            navigator?.onApplyHashNg()
                                        }
                                    } else {
                                        // Without a nonce, nothing is reported to the navigator
                                        // when url is null.
                                        entity.url?.let{ url ->
                                            navigator?.onGetApplyUrl(url)
                                        }
                                    }
                                }
                            }
                        }
                )
    }

    fun refreshPointInfo() {
        // Reads synchronously on the calling thread. This point field is separate from the one in
        // PointExchangeCategoryViewModel, so each screen must refresh its own.
        val userId = PreferenceController.getInstance().userId
        val pointInfo = userRepository.selectPointInfo(userId)
        point.set(pointInfo?.point)
    }

    /**
     * reward and point are kept, so a later onCreateView replaces reward while point keeps its
     * last value until refreshPointInfo runs again.
     */
    fun onDestroyView() {
        navigator = null
    }
}
