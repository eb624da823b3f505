/*
 * Shows the splash screen and picks the first real screen once two events have finished. The first
 * event is the account check started in start(), whose result comes back through the
 * SplashNavigator callbacks; the fragment is handed to the view model in onCreateView. The second
 * event is a one-second timer. Each onComplete call increments a shared counter, and navigation
 * happens only when the counter reaches COMPLETE_NUM and no error was reported. onError sets the
 * error flag and jumps to the emergency screen, which stops later completions from navigating.
 * onCreate records first-start flags and registers a back callback, and onDestroyView removes it.
 */
package co.wellelix.android.view.fragment

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentSplashBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.viewModel.SplashViewModel
import javax.inject.Inject

class SplashFragment : Fragment(), SplashNavigator {
    /**
     * Delay in milliseconds before the timer counts as one completion.
     */
    private val WAIT_TIME: Long = 1000
    /**
     * One completion from the timer plus one from the account check.
     */
    private val COMPLETE_NUM = 2
    private var onBackPressedCallback: OnBackPressedCallback? = null

    @Inject
    lateinit var viewModel: SplashViewModel
    /**
     * Reset to 0 by start(); for example, the timer's call makes it 1 and the check's call makes
     * it 2, which allows navigation.
     */
    private var completed: Int = 0
    /**
     * Never reset once onError sets it, so every later onComplete skips navigation for this
     * fragment instance.
     */
    private var error: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)

        // 無効状態のbackコールバックを登録
        onBackPressedCallback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {}

        // The analytics event is sent only while the flag is unset, and the flag is set right
        // after, so it fires on the first launch only; with a null context the event is skipped
        // but the flag is still set.
        if (!PreferenceController.instance.getIsAppFirstStartDone()) {
            context?.let { FirebaseUtil.sendEvent(it, "afirst_start") }
        }
        PreferenceController.instance.setIsAppFirstStartDone(true)
        PreferenceController.instance.removeNewRegisterFlagOneTime()
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val binding: FragmentSplashBinding =
                FragmentSplashBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // onCreateView on the view model runs only while a context is attached, but start() below
        // runs either way.
        context?.run {
            viewModel.onCreateView(this@SplashFragment)
        }
        // Runs on every view creation, so a recreated view resets the counter and posts a new
        // timer.
        start()

        return binding.root
    }

    private fun start() {
        //init
        completed = 0
        //データ読み込み&チェック(結果はNavigator経由)
        viewModel.accountCheck()
        //Scheme判定
        activity?.intent?.data?.run {
            DebugManager.instance.log(this@SplashFragment, "[SCHEME] splash=${getQueryParameter("splash")}")
            // A launching URI with splash=no only turns on the loading indicator; the navigation
            // timing is unchanged.
            if (getQueryParameter("splash") == "no") {
                viewModel.isLoading.set(true)
            }
        }

        // The Handler binds to the calling thread's looper, here the main thread.
        Handler().postDelayed({
            //待機時間の経過も完了として数える（COMPLETE_NUM回で遷移）
            onComplete()
        }, WAIT_TIME
        )
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        onBackPressedCallback?.isEnabled = false
        // Disabling and then removing the callback detaches it from the dispatcher before the view
        // goes away.
        onBackPressedCallback?.remove()

        super.onDestroyView()
    }

    override fun onComplete() {
        // The count rises at once, but the check below waits until the fragment is resumed, so a
        // completion that arrives while paused still counts.
        completed++
        lifecycleScope.launchWhenResumed {
            // The error flag is read at resume time, so an onError that runs in between still
            // blocks navigation.
            if (!error && completed >= COMPLETE_NUM) {
                //スプラッシュ画面にいる場合のみ遷移する
                findNavController().currentDestination?.takeIf {
                    // After one navigation, later completions find a different current destination
                    // and do nothing, which prevents a second navigate call.
                    it.id == R.id.splashFragment
                }?.run {
                    //ユーザー情報なし
                    if (viewModel.userInfo == null) {
                        // Without user info, the entrance screen is chosen only when the login
                        // hash, access key and secret key are all null or empty; any one of them
                        // present leads to log-in. With user info, the walkthrough flag chooses
                        // between the get screen and the walk-through screen.
                        if (viewModel.loginHash.isNullOrEmpty()) {
                            //アカウントなし
                            if (viewModel.accessKey.isNullOrEmpty()) {
                                //ローカルにアクセスキーなし
                                if (viewModel.secretKey.isNullOrEmpty()) {
                                    //ローカルにsecretKeyなし
                                    findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToEntranceFragment())
                                } else {
                                    //ローカルにsecretKeyあり
                                    findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToLogInFragment())
                                }
                            } else {
                                //ローカルにアクセスキーあり
                                findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToLogInFragment())
                            }
                        } else {
                            //アカウントあり
                            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToLogInFragment())
                        }
                    } else {
                        //ユーザーがいる
                        if (PreferenceController.instance.getIsWalkThroughDone()) {
                            //ウォークスルー済み
                            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToGetFragment())
                        } else {
                            //ウォークスルー未完了
                            findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToWalkThroughFragment())
                        }
                    }
                }
            }
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        error = true
        // Navigates at once, without waiting for the counter or the resumed state.
        findNavController().navigate(SplashFragmentDirections.actionSplashFragmentToEmergencyFragment())
    }
}
