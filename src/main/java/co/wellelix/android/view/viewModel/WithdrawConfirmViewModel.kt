/*
 * A withdraw-confirmation ViewModel holds a WithdrawConfirmNavigator and a Context between
 * onCreateView and onDestroyView. On each onCreateView it posts an event log whose category and
 * action names come from string resources, with the request on the io scheduler and the result
 * observed on the main thread.
 */
package co.wellelix.android.view.viewModel

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModel
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.api.retrofitEither
import co.wellelix.android.repository.UserRepository
import co.wellelix.android.util.Left
import co.wellelix.android.util.Right
import co.wellelix.android.view.fragment.WithdrawConfirmNavigator
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The singleton outlives views, so onDestroyView must clear the navigator and context to stop
 * holding a destroyed screen.
 */
@Singleton
class WithdrawConfirmViewModel @Inject constructor(
    private val userRepository: UserRepository
) : ViewModel() {

    var navigatorWithdraw: WithdrawConfirmNavigator? = null
    /**
     * Kept only between onCreateView and onDestroyView.
     */
    var context: Context? = null

    fun onCreateView(navigatorWithdraw: WithdrawConfirmNavigator, context: Context) {
        this.navigatorWithdraw = navigatorWithdraw
        this.context = context
        // Names are resolved from resources on each call, so they follow the current app
        // resources.
        val categoryName = context.getString(R.string.event_log_category_withdraw)
        val actionName = context.getString(R.string.event_log_action_show_withdraw_confirm)
        // The request is posted once per onCreateView, so a recreated view logs the event again.
        userRepository.postEventLog(categoryName, actionName)
            .retrofitEither("postEventLog")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    val e = ErrorResponse("UnKnownException", it.message, null, null, it.toString())
                },
                onSuccess = {
                    when (it) {
                        is Left -> {
                            val error = it.value
                        }
                        is Right -> {
                            val data = it.value
                        }
                    }
                }
            )
    }

    fun onDestroyView() {
        // Both references are released together so that the singleton keeps nothing from the
        // finished view.
        this.navigatorWithdraw = null
        this.context = null
    }

    fun cancelButtonClicked(view: View) {

    }

    fun nextButtonClicked(view: View) {

    }
}
