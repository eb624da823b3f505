/*
 * Builds a looping, swipeable tab screen and routes incoming URL-scheme links to one of its tabs,
 * to another screen or to a system settings page. GetViewModel is injected in onCreate and made
 * this fragment's navigator in onCreateView. It then calls back through the GetNavigator overrides
 * at the end of the class to show dialogs, navigate or update the point display. onCreateView
 * builds the tab adapter and pager before it runs execGetTabScheme, because tab selection goes
 * through both. Two flags limit the launch URL and the launch scheme to one use per fragment
 * instance, even when the view is rebuilt after the user comes back from another screen.
 */
package co.wellelix.android.view.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentGetBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.InviteUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.util.UrlSchemeUtils
import co.wellelix.android.view.adapter.GetTabAdapter
import co.wellelix.android.view.adapter.RecyclerTabLayoutCustomAdapter
import co.wellelix.android.view.viewModel.GetViewModel
import co.wellelix.android.view.viewModel.MainViewModel
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import java.io.IOException
import javax.inject.Inject
import org.json.JSONException
import pe.rendarex.stats.AppApeStats

class GetFragment : Fragment(), GetNavigator {

    @Inject lateinit var viewModel: GetViewModel
    /**
     * Used only by the back handler, which clears its rewardAdLoading flag before leaving this
     * screen.
     */
    @Inject lateinit var mainViewModel: MainViewModel

    /**
     * Carries the optional openWebView URL and urlScheme string that onCreateView reads; either
     * may be null.
     */
    val args by navArgs<GetFragmentArgs>()

    /**
     * Non-null only between onCreateView and onDestroyView. Every use goes through ?., so a
     * callback that arrives after the view is gone does nothing.
     */
    var binding: FragmentGetBinding? = null
    var adapter: GetTabAdapter? = null
    /**
     * Guard for each instance. Navigation arguments survive when this fragment is shown again from
     * the back stack, so without the guard, coming back from the web view would open the same URL
     * again.
     */
    private var yetNotOpenByParameter: Boolean = true

    /**
     * onCreate sets it to true and onCreateView clears it. A view rebuilt on the same instance,
     * for example after a back navigation, therefore skips the launch scheme.
     */
    var schemeFlg = true // 起動時のスキームは一回のみ有効

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        schemeFlg = true // 起動時のスキームは一回のみ有効

        (activity?.application as CustomApplication).component.inject(this)

        // The injection above must run first: viewModel is lateinit, and reading it before
        // injection throws.
        context?.let { viewModel.checkPermissions(it) }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentGetBinding.inflate(inflater, container, false)
        binding?.setViewModel(viewModel)

        context?.let {
            // Both calls run only while a context is attached. The ID lookup itself runs on its
            // own thread, so view creation does not wait for it.
            setAdvertisingId(it)
            statsAddUserId(it)
        }

        // os標準の戻るにコールバック
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            // The callback is registered with viewLifecycleOwner, so it is removed along with the
            // view, and a new one is added each time the view is rebuilt.
            if (mainViewModel.rewardAdLoading.get()) {
                mainViewModel.rewardAdLoading.set(false)
            }
            NavigateUtil.safetyNavigate(
                this@GetFragment,
                GetFragmentDirections.actionGetFragmentToHomeFragment(),
                R.id.getFragment
            )
        }

        // Hands this fragment to the view model as its navigator. onDestroyView undoes this only
        // if no screen opened later has taken that role.
        viewModel.onCreateView(this)

        // 引数の設定
        val openWebViewUrl = args.openWebView
        if (openWebViewUrl != null) {
            if (yetNotOpenByParameter) {
                yetNotOpenByParameter = false

                // 指定のURLを表示
                NavigateUtil.safetyNavigate(
                    this,
                    GetFragmentDirections.actionGetFragmentToWebViewFragment(openWebViewUrl),
                    R.id.getFragment
                )
            }
        }

        // The order of these addTabTitle calls fixes the indices execGetTabScheme uses. On Android
        // 9 (P) and later the order is split 0, step 1, move 2, job 3, monitor 4, chat 5, fancrew
        // 6, receipt 7, game 8. Below P the step and move tabs are skipped, so job becomes 1 and
        // game 6.
        adapter = GetTabAdapter(childFragmentManager)
        adapter?.addTabTitle(getString(R.string.get_tab_split))
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            adapter?.addTabTitle(getString(R.string.get_tab_step))
            adapter?.addTabTitle(getString(R.string.get_tab_move))
        }
        adapter?.addTabTitle(getString(R.string.get_tab_job))
        adapter?.addTabTitle(getString(R.string.get_tab_monitor))
        adapter?.addTabTitle(getString(R.string.get_tab_chat))
        adapter?.addTabTitle(getString(R.string.get_tab_fancrew))
        adapter?.addTabTitle(getString(R.string.get_tab_receipt))
        adapter?.addTabTitle(getString(R.string.get_tab_game))
        binding?.viewpager?.let { vp ->
            vp.adapter = adapter
            // Starts at the pager position that the adapter's getCenterPosition reports for tab 0,
            // not at raw position 0; it falls back to 0 only when the adapter is null.
            vp.currentItem = adapter?.getCenterPosition(0) ?: 0
            vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                override fun onPageScrollStateChanged(state: Int) {}
                override fun onPageSelected(position: Int) {
                    adapter?.let { adp ->
                        if (position <= adp.tabCount || position >= adp.count - adp.tabCount) {
                            binding?.viewpager?.setCurrentItem(adp.getCenterPosition(0), false)
                        }
                    }
                }
            })

            binding?.viewpager?.let {
                // The tab strip gets its own adapter wrapped around the pager, so swipes and tab
                // taps stay in step; the indicator is made transparent.
                binding?.recyclerTabLayout?.setUpWithAdapter(RecyclerTabLayoutCustomAdapter(it))
            }
            binding?.recyclerTabLayout?.setIndicatorColor(Color.TRANSPARENT)
        }

        binding?.apply {
            btMessage?.setOnClickListener {
                NavigateUtil.safetyNavigate(this@GetFragment, GetFragmentDirections.actionGetFragmentToMessageFragment(), R.id.getFragment)
            }
        }

        // scheme
        if (schemeFlg) {
            schemeFlg = false
            args.urlScheme?.let {
                execGetTabScheme(Uri.parse(it))
            }
        }

        return binding?.root
    }

    /**
     * advertisingId取得
     */
    private fun setAdvertisingId(context: Context) {
        // getAdvertisingIdInfo blocks, so the lookup runs on a separate thread. Only preferences
        // and the view model are touched from this thread, not the views.
        object : Thread() {
            override fun run() {
                try {
                    // 外部の API, メソッドを使うことで ID を取得する
                    val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context)

                    // When the user has limited ad tracking, an empty ID is stored instead of the
                    // real one.
                    val advertisingId = if(adInfo.isLimitAdTrackingEnabled){
                        ""
                    } else {
                        adInfo.id
                    }

                    DebugManager.getInstance().log(this@GetFragment, "setAdvertisingId=$advertisingId")

                    PreferenceController.getInstance().advertisingId = advertisingId

                    // 未送信のIDの場合のみAPIコール
                    if (advertisingId.isNullOrEmpty()) {
                        // An empty ID also clears the posted value. If tracking is allowed again
                        // later, the same ID then differs from the stored posted value and is sent
                        // again.
                        PreferenceController.getInstance().advertisingId = ""
                        PreferenceController.getInstance().advertisingIdPosted = ""
                    } else if (advertisingId!=PreferenceController.getInstance().advertisingIdPosted){
                        // The posted value is written before postAdid is called. Example: if
                        // posted is A and the fetched ID is A, nothing happens; if the fetched ID
                        // is B, posted becomes B and B is sent.
                        PreferenceController.getInstance().advertisingIdPosted = advertisingId
                        viewModel.postAdid(advertisingId)
                    }
                } catch (e: IOException) {
                    // Each listed failure is only printed, and a NullPointerException is dropped
                    // without output. Nothing is stored or posted on that run.
                    e.printStackTrace()
                } catch (e: GooglePlayServicesNotAvailableException) {
                    e.printStackTrace()
                } catch (e: GooglePlayServicesRepairableException) {
                    e.printStackTrace()
                } catch (e: JSONException) {
                    e.printStackTrace()
                } catch (e: NullPointerException) {
                }
            }
        }.start()
    }

    private fun statsAddUserId(context: Context) {
        try {
            // Registers the current user ID with the stats library under the key "TesteeId". Any
            // exception is swallowed, so a failure here never stops view creation.
            AppApeStats.registerServiceConnection(context.applicationContext, "TesteeId", PreferenceController.getInstance().userId.toString())
        } catch(e: java.lang.Exception) {}
    }

    fun execGetTabScheme(uri: Uri) {
        // Each index must match the order of addTabTitle calls in onCreateView. For example, chat
        // is 5 on Android 9 and later and 3 below it, because the step and move tabs are missing
        // there.
        val stepTabIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 1 else 99
        val moveTabIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 2 else 99
        val rewardAdTabIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 3 else 1
        val monitorTabIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 4 else 2
        val chatTabIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 5 else 3
        val fancRewTabIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 6 else 4
        val receiptTabIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 7 else 5
        val gameTabIndex = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) 8 else 6

        DebugManager.getInstance().log(this, "[SCHEME] uri.host=" + uri.host)
        // Chooses the action by the URI host alone and reads the path or query only inside each
        // branch. A host that matches no branch does nothing, but the application's isSchemeDone
        // flag is still set to true after the when block.
        when (uri.host) {
            UrlSchemeUtils.SchemeType.SPLIT.hostName -> {   // split
                DebugManager.getInstance().log(this, "[SCHEME] split")
                adapter?.let { adp ->
                    binding?.viewpager?.currentItem = adp.getCenterPosition(0)
                    // The pager and the tab strip are both moved, because setting the pager's
                    // currentItem alone does not scroll the strip; the strip animates while the
                    // pager does not.
                    binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(0), true)
                }
            }
            UrlSchemeUtils.SchemeType.CHAT.hostName -> {   // chat
                // With no path, only the chat list tab is shown; with a path, the chat tab is
                // shown and the chat is then loaded.
                if (uri.path.isNullOrBlank()) {
                    DebugManager.getInstance().log(this, "[SCHEME] chat")
                    adapter?.let { adp ->
                        // 一覧用
                        binding?.viewpager?.currentItem = adp.getCenterPosition(chatTabIndex)
                        binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(chatTabIndex), true)
                    }
                } else {
                    // chat/{chatId}
                    var chatId: Long = -1L
                    try {
                        // The leading slash is dropped and the rest is parsed. "/123" gives 123,
                        // while "/abc" throws and leaves -1. Anywhere in this method, -1 means no
                        // usable ID.
                        chatId = uri.path?.removePrefix("/")?.toLong() ?: -1L
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    DebugManager.getInstance().log(this, "[SCHEME] chat/{chatId} chatId=$chatId")
                    adapter?.let { adp ->
                        // 一覧用
                        binding?.viewpager?.currentItem = adp.getCenterPosition(chatTabIndex)
                        binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(chatTabIndex), true)

                        // 詳細用
                        if (chatId != -1L) {
                            // requireContext throws if the fragment has been detached by the time
                            // this runs.
                            viewModel.downloadChats(requireContext(), chatId)
                        }
                    }
                }
            }
            UrlSchemeUtils.SchemeType.MONITOR.hostName -> {   // interview
                if (uri.path.isNullOrBlank()) {
                    DebugManager.getInstance().log(this, "[SCHEME] interview")
                    adapter?.let { adp ->
                        // 一覧用
                        binding?.viewpager?.currentItem = adp.getCenterPosition(monitorTabIndex)
                        binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(monitorTabIndex), true)
                    }
                } else {
                    // interview/{interviewId}
                    var interviewId: String = ""
                    try {
                        // The ID is only logged. Both branches of this host just select the
                        // monitor tab.
                        interviewId = uri.path?.removePrefix("/") ?: ""
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    DebugManager.getInstance().log(this, "[SCHEME] interview/{interviewId} interviewId=$interviewId")
                    adapter?.let { adp ->
                        // 一覧用
                        binding?.viewpager?.currentItem = adp.getCenterPosition(monitorTabIndex)
                        binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(monitorTabIndex), true)
                    }
                }
            }
            UrlSchemeUtils.SchemeType.RECEIPT.hostName -> {   // receipt
                DebugManager.getInstance().log(this, "[SCHEME] receipt")
                adapter?.let { adp ->
                    binding?.viewpager?.currentItem = adp.getCenterPosition(receiptTabIndex)
                    binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(receiptTabIndex), true)
                }
            }
            UrlSchemeUtils.SchemeType.GAME.hostName -> {   // game
                DebugManager.getInstance().log(this, "[SCHEME] game")
                adapter?.let { adp ->
                    binding?.viewpager?.currentItem = adp.getCenterPosition(gameTabIndex)
                    binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(gameTabIndex), true)
                }
            }
            UrlSchemeUtils.SchemeType.FANCREW.hostName -> {   // fancrew
                DebugManager.getInstance().log(this, "[SCHEME] fancrew")
                adapter?.let { adp ->
                    binding?.viewpager?.currentItem = adp.getCenterPosition(fancRewTabIndex)
                    binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(fancRewTabIndex), true)
                }
            }
            UrlSchemeUtils.SchemeType.JOB.hostName -> { // job
                // Example: "/detail/15" parses to 15, so the job tab is selected and the job
                // detail screen then opens over it. "/detail/x" selects the tab only.
                if (uri.path?.startsWith("/detail/") == true) {
                    // job/detail/{rewardId}
                    var rewardId: Long = -1L
                    try {
                        rewardId = uri.path?.removePrefix("/detail/")?.toLong() ?: -1L
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    DebugManager.getInstance().log(this, "[SCHEME] rewardad/detail/{rewardid} rewardId=$rewardId")
                    adapter?.let { adp ->
                        binding?.viewpager?.currentItem = adp.getCenterPosition(rewardAdTabIndex)
                        binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(rewardAdTabIndex), true)

                        // リワード詳細画面へ遷移
                        if (rewardId != -1L) {
                            NavigateUtil.safetyNavigate(this,
                                GetFragmentDirections.actionGetFragmentToJobDetailFragment(rewardId), R.id.getFragment)
                        }
                    }
                } else {
                    // A blank path selects the job tab. Any other path that does not start with
                    // /detail/ is parsed as a category ID and only logged, so the current tab
                    // stays as it is.
                    if (uri.path.isNullOrBlank()) {
                        DebugManager.getInstance().log(this, "[SCHEME] rewardad")
                        adapter?.let { adp ->
                            binding?.viewpager?.currentItem = adp.getCenterPosition(rewardAdTabIndex)
                            binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(rewardAdTabIndex), true)
                        }
                    } else {
                        // job/{categoryId}
                        var categoryId: Long = -1L
                        try {
                            categoryId = uri.path?.removePrefix("/")?.toLong() ?: -1L
                        } catch (e: NumberFormatException) {
                            e.printStackTrace()
                        }
                        // カテゴリIDはログ出力のみで、画面遷移はしない
                        DebugManager.getInstance().log(this, "[SCHEME] rewardad/{categoryId} categoryId=$categoryId")
                    }
                }
            }
            UrlSchemeUtils.SchemeType.MOVE.hostName -> {   // move
                DebugManager.getInstance().log(this, "[SCHEME] move")
                adapter?.let { adp ->
                    binding?.viewpager?.currentItem = adp.getCenterPosition(moveTabIndex)
                    binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(moveTabIndex), true)
                }
            }
            UrlSchemeUtils.SchemeType.STEP.hostName -> {   // step
                DebugManager.getInstance().log(this, "[SCHEME] step")
                adapter?.let { adp ->
                    binding?.viewpager?.currentItem = adp.getCenterPosition(stepTabIndex)
                    binding?.recyclerTabLayout?.setCurrentItem(adp.getCenterPosition(stepTabIndex), true)
                }
            }
            UrlSchemeUtils.SchemeType.HOME.hostName -> {   // home
                DebugManager.getInstance().log(this, "[SCHEME] home")
                NavigateUtil.safetyNavigate(this, GetFragmentDirections.actionGetFragmentToHomeFragment(), R.id.getFragment)
            }
            UrlSchemeUtils.SchemeType.NEWS.hostName -> {   // news
                DebugManager.getInstance().log(this, "[SCHEME] news")
                NavigateUtil.safetyNavigate(this, GetFragmentDirections.actionGetFragmentToNewsFragment(), R.id.getFragment)
            }
            UrlSchemeUtils.SchemeType.REWARD.hostName -> {   // reward
                // "/history" opens the exchange history. "/12" opens exchange category 12, and a
                // blank or non-numeric path leaves -1, which opens the general exchange screen.
                if (uri.path == "/history") {
                    // reward/history
                    DebugManager.getInstance().log(this, "[SCHEME] reward/history")
                    NavigateUtil.safetyNavigate(this,
                        GetFragmentDirections.actionGetFragmentToPointExchangeHistoryFragment(), R.id.getFragment)
                } else {
                    // reward/{id}
                    var rewardId: Long = -1L
                    try {
                        rewardId = uri.path?.removePrefix("/")?.toLong() ?: -1L
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    DebugManager.getInstance().log(this, "[SCHEME] reward id=$rewardId")
                    val action: NavDirections = if (rewardId == -1L) {
                        GetFragmentDirections.actionGetFragmentToPointExchangeFragment()
                    } else {
                        GetFragmentDirections.actionGetFragmentToPointExchangeCategoryFragment(rewardId)
                    }
                    NavigateUtil.safetyNavigate(this, action, R.id.getFragment)
                }
            }
            UrlSchemeUtils.SchemeType.CHAT_SUPPORT.hostName -> {   // chat-support
                DebugManager.getInstance().log(this, "[SCHEME] chat-support")
                context?.let {
                    // The support form URL comes from the view model and opens in a Custom Tab
                    // instead of a screen inside the app.
                    IntentUtil.openChromeCustomTabs(it, viewModel.getSupportFormUrl())
                }
            }
            UrlSchemeUtils.SchemeType.FAQ.hostName -> {   // faq
                DebugManager.getInstance().log(this, "[SCHEME] faq")
                NavigateUtil.safetyNavigate(this, GetFragmentDirections.actionGetFragmentToHelpFragment(), R.id.getFragment)
            }
            UrlSchemeUtils.SchemeType.HELP.hostName -> {   // help
                DebugManager.getInstance().log(this, "[SCHEME] help")
                // "" or "/" opens the help screen. "/detail/5" passes 5 as the first help
                // argument, and any other path, such as "/7", passes 0 and then 7 as the second
                // argument. A null path falls through to that last branch with -1.
                if (uri.path == "" || uri.path == "/") {
                    // help
                    NavigateUtil.safetyNavigate(this, GetFragmentDirections.actionGetFragmentToHelpFragment(), R.id.getFragment)
                } else if (uri.path?.startsWith("/detail/") == true) {
                    // help/detail/{id}
                    DebugManager.getInstance().log(this, "[SCHEME] help/detail")
                    var helpDetailId: Long = -1L
                    try {
                        helpDetailId = uri.path?.removePrefix("/detail/")?.toLong() ?: -1L
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    // A detail path that does not parse opens nothing, unlike the final branch,
                    // which navigates even when its ID is -1.
                    if (helpDetailId == -1L) {
                    } else {
                        NavigateUtil.safetyNavigate(
                            this,
                            GetFragmentDirections.actionGetFragmentToHelpFragment(helpDetailId),
                            R.id.getFragment
                        )
                    }
                    DebugManager.getInstance().log(this, "[SCHEME] help/detail/{id} id=$helpDetailId")
                } else {
                    // help/{id}
                    var helpId: Long = -1L
                    try {
                        helpId = uri.path?.removePrefix("/")?.toLong() ?: -1L
                    } catch (e: NumberFormatException) {
                        e.printStackTrace()
                    }
                    DebugManager.getInstance().log(this, "[SCHEME] help/{id} id=$helpId")
                    NavigateUtil.safetyNavigate(
                        this,
                        GetFragmentDirections.actionGetFragmentToHelpFragment(0L, helpId),
                        R.id.getFragment
                    )
                }
            }
            UrlSchemeUtils.SchemeType.MESSAGE_BOX.hostName -> {   // message-box
                // message-box/{id}
                var messageId: Long = -1L
                try {
                    // "/8" opens message 8. A blank or non-numeric path leaves -1 and opens the
                    // message list instead.
                    messageId = uri.path?.removePrefix("/")?.toLong() ?: -1L
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
                DebugManager.getInstance().log(this, "[SCHEME] message-box id=$messageId")
                val action: NavDirections = if (messageId == -1L) {
                    GetFragmentDirections.actionGetFragmentToMessageFragment()
                } else {
                    GetFragmentDirections.actionGetFragmentToMessageDetailFragment(messageId)
                }
                NavigateUtil.safetyNavigate(this, action, R.id.getFragment)
            }
            UrlSchemeUtils.SchemeType.NOTIFICATION_SETTINGS.hostName -> {   // notification-settings
                DebugManager.getInstance().log(this, "[SCHEME] notification-settings")
                // The settings screen opens only while notifications are turned off for this app.
                // The package name is put under both key styles, and the uid is added as well, so
                // that the app's page can be found.
                if (!NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()) {
                    val intent = Intent()
                    intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
                    intent.putExtra("app_package", requireContext().packageName)
                    intent.putExtra("app_uid", requireContext().applicationInfo.uid)
                    intent.putExtra("android.provider.extra.APP_PACKAGE", requireContext().packageName)
                    startActivity(intent)
                }
            }
            UrlSchemeUtils.SchemeType.SETTINGS.hostName -> {   // setting
                // Only the exact path "/email-register" opens mail registration, with an empty
                // argument; every other path opens the my-page screen.
                if (uri.path == "/email-register") {
                    // setting/email-register
                    DebugManager.getInstance().log(this, "[SCHEME] setting/email-register")
                    NavigateUtil.safetyNavigate(
                        this,
                        GetFragmentDirections.actionGetFragmentToRegisterMailAndPasswordFragment(""),
                        R.id.getFragment
                    )
                } else {
                    // setting
                    DebugManager.getInstance().log(this, "[SCHEME] setting")
                    NavigateUtil.safetyNavigate(this, GetFragmentDirections.actionGetFragmentToMyPageFragment(), R.id.getFragment)
                }
            }
            UrlSchemeUtils.SchemeType.LINE_CAMPAIGN.hostName -> {   // line-campaign
                try {
                    // Splitting keeps the empty piece before the first slash. "/42" gives ["",
                    // "42"] and makes an entry for campaign 42, while "/42/win" gives three pieces
                    // and runs the win check. Other shapes do nothing, and a non-numeric ID is
                    // caught below.
                    val paths = uri.path?.split("/")?.toTypedArray() ?: null
                    if (paths != null && paths.size == 2) {
                        // line-campaign/{id}
                        DebugManager.getInstance().log(this, "[SCHEME] line-campaign id=${paths[1]}")
                        viewModel.entryLineCampaign(paths[1].toLong())
                    } else if (paths != null && paths.size == 3 && paths[2] == "win") {
                        // line-campaign/{id}/win
                        DebugManager.getInstance().log(this, "[SCHEME] line-campaign id=${paths[1]} win")
                        viewModel.winCheckLineCampaign(paths[1].toLong())
                    }
                } catch (e: NumberFormatException) {
                    e.printStackTrace()
                }
            }
            UrlSchemeUtils.SchemeType.OPINION.hostName -> {   // opinion
                DebugManager.getInstance().log(this, "[SCHEME] opinion")
                NavigateUtil.safetyNavigate(this, GetFragmentDirections.actionGetFragmentToOpinionFragment(), R.id.getFragment)
            }
            UrlSchemeUtils.SchemeType.INVITE.hostName -> {   // invite
                DebugManager.getInstance().log(this, "[SCHEME] invite")
                viewModel.openInvitePage()
            }
            UrlSchemeUtils.SchemeType.BROWSER.hostName -> {   // open-url
                // The target comes from the url query parameter. Without that parameter nothing
                // opens; with it, the view model decides and calls back through toOpenUrl.
                val url = uri.getQueryParameter("url")
                DebugManager.getInstance().log(this, "[SCHEME] open-url url=$url")
                url?.let {
                    viewModel.openUrl(it)
                }
            }
            UrlSchemeUtils.SchemeType.POINT_DETAIL.hostName -> {   // point-detail
                DebugManager.getInstance().log(this, "[SCHEME] point-detail")
                NavigateUtil.safetyNavigate(this, GetFragmentDirections.actionGetFragmentToPointDetailFragment(), R.id.getFragment)
            }
        }
        (activity?.application as CustomApplication).isSchemeDone = true
    }

    override fun onDestroyView() {
        // The view model is shared by every get screen: one opened on top of this one (a URL
        // scheme run from here) has already made itself the navigator and keeps it.
        if (viewModel.navigator === this) {
            viewModel.onDestroyView()
        }
        // Dropping the adapter and binding keeps no view objects past the view's life. Listeners
        // still attached then reach null through ?. and do nothing.
        adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // 招待したユーザーIDがあれば送信
        val userId = PreferenceController.getInstance().sendInvitedUserId
        // The invited user ID is sent only when a cookie is stored and the ID is non-empty. It is
        // checked on every resume, so sending depends on the view model or preferences clearing
        // it.
        if (PreferenceController.getInstance().cookie != null && userId != null && userId.isNotEmpty()) {
            viewModel.postInvited(userId)
        }

        // ポイント表示更新
        if (PreferenceController.getInstance().isSkipRefreshPoint) {
            // A one-shot flag: it is consumed here, so exactly one resume skips the point refresh
            // and the next resume refreshes again.
            PreferenceController.getInstance().isSkipRefreshPoint = false
        } else {
            viewModel.refreshPointInfo()
        }

        // メッセージボックス未読バッジ
        viewModel.refreshMessageIconBadge()
    }

    override fun basicInfoUnregistered() {
        // 基本プロフィール未登録の場合は基本プロフィール登録画面へ遷移
        val action = GetFragmentDirections.actionGetFragmentToBasicInfoFragment()
        // Reached when the view model reports that the basic profile is missing; it goes through
        // the same guarded navigation as the other transitions.
        NavigateUtil.safetyNavigate(this, action, R.id.getFragment)
    }

    /**
     * キャンペーンエントリー時のメッセージダイアログ
     * @param message
     */
    override fun campaignEntryMessage(message: String) {
        // The dialog is shown only while a context is attached, and its OK button just closes it.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(message)
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    /**
     * 当選チェク遷移先
     * @param url
     */
    override fun campaignWinCheck(url: String) {
        // Opens the win-check URL inside the app's web view rather than an external browser.
        val action = GetFragmentDirections.actionGetFragmentToWebViewFragment(url)
        NavigateUtil.safetyNavigate(this, action, R.id.getFragment)
    }

    override fun showNewMessageDialog() {
        // Unlike the other transitions, this uses the nav controller directly with a global
        // action, without the current-destination guard of NavigateUtil.safetyNavigate.
        findNavController().navigate(R.id.action_global_newMessageDialogFragment)
    }

    override fun setCurrentPoint() {
        // setCurrentText swaps the TextSwitcher text without its animation, showing the last point
        // value kept in the view model.
        binding?.textSwitcher?.setCurrentText(getString(R.string.format_point, viewModel.lastPoint.get()))
    }

    override fun updatePoint(point: Int) {
        // The new point value is saved to preferences first, then shown with setText, which plays
        // the TextSwitcher's change animation.
        PreferenceController.getInstance().lastPoint = point
        binding?.textSwitcher?.setText(getString(R.string.format_point, point))
    }

    override fun toOpenUrl(url: String) {
        DebugManager.getInstance().log(this, "[SCHEME] toOpenUrl=$url")
        // Opens the URL in a browser through IntentUtil; requireContext throws if the fragment is
        // detached.
        IntentUtil.openBrowser(requireContext(), url)
    }

    override fun toOpenInvitePage(userId: Long, userHash: String) {
        DebugManager.getInstance().log(this, "[SCHEME] toOpenInvitePage userHash=$userHash")
        // The invite page URL is built from the user ID and hash and then opened in a browser.
        IntentUtil.openBrowser(requireContext(), InviteUtil.getInvitePageUrl(userId, userHash))
    }

    override fun onError(errorResponse: ErrorResponse) {
        // The message text is built from the error response using the current context; nothing is
        // shown once the fragment is detached.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
