package co.wellelix.android.view.fragment

import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentHelpDetailBinding
import co.wellelix.android.db.entity.HelpCategoryEntity
import co.wellelix.android.db.entity.HelpDetailEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.UrlSchemeUtils
import co.wellelix.android.view.viewModel.HelpDetailViewModel
import javax.inject.Inject

/**
 * Shows one help answer: the page at args.url, or the body of args.helpDetail. App-scheme links in
 * the answer open other help answers, help categories, the support form or other screens.
 */
class HelpDetailFragment : Fragment(), HelpDetailNavigator {

    @Inject
    lateinit var viewModel: HelpDetailViewModel

    val args: HelpDetailFragmentArgs by navArgs()

    var binding: FragmentHelpDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHelpDetailBinding.inflate(inflater, container, false).apply {
            viewModel = this@HelpDetailFragment.viewModel
        }
        viewModel.onCreateView(this, args.helpDetail)

        binding?.apply {
            btBack.setOnClickListener {
                activity?.onBackPressed()
            }
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progressBar.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    progressBar.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    url ?: return false
                    if (url.startsWith("testee://") || url.startsWith("powl://")) {
                        openScheme(url)
                        return true
                    }
                    // Pages of the app's own domains stay here; all others open in the browser.
                    return if (IntentUtil.isWebViewByDomain(url)) {
                        false
                    } else {
                        IntentUtil.openBrowser(requireContext(), url)
                        true
                    }
                }
            }
            webView.settings.javaScriptEnabled = true
            webView.settings.domStorageEnabled = true
            val url = args.url
            if (!url.isNullOrEmpty()) {
                webView.loadUrl(url)
            } else {
                webView.loadDataWithBaseURL(null, args.helpDetail?.body ?: "", "text/html", "UTF-8", null)
            }
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Every detail screen shares the view model; one closed above this screen dropped its
        // navigator when its view went, so the screen shown takes it back.
        viewModel.navigator = this
        activity?.let { FirebaseUtil.setCurrentScreen(it, "help_detail") }
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    /**
     * help/detail/{id} opens that answer and help/{id} that category, as GetFragment reads them;
     * chat-support opens the support form, home the home screen, withdraw the withdraw request
     * (the answer on leaving the service) and the Get-screen hosts the Get screen.
     */
    private fun openScheme(url: String) {
        val uri = Uri.parse(url)
        DebugManager.getInstance().log(this, "[SCHEME] help detail url=$url")
        when (uri.host) {
            UrlSchemeUtils.SchemeType.HELP.hostName -> {
                val path = uri.path ?: ""
                if (path.startsWith("/detail/")) {
                    path.removePrefix("/detail/").toLongOrNull()?.let { viewModel.downloadHelpDetail(it) }
                } else {
                    path.removePrefix("/").toLongOrNull()?.let { viewModel.downloadHelpCategory(it) }
                }
            }
            UrlSchemeUtils.SchemeType.CHAT_SUPPORT.hostName -> {
                context?.let { IntentUtil.openChromeCustomTabs(it, viewModel.getSupportFormUrl()) }
            }
            UrlSchemeUtils.SchemeType.HOME.hostName -> {
                NavigateUtil.safetyNavigate(
                    this,
                    HelpDetailFragmentDirections.actionHelpDetailFragmentToHomeFragment(),
                    R.id.helpDetailFragment
                )
            }
            WITHDRAW_HOST_NAME -> {
                NavigateUtil.safetyNavigate(
                    this,
                    HelpDetailFragmentDirections.actionHelpDetailFragmentToWithdrawRequestFragment(),
                    R.id.helpDetailFragment
                )
            }
            else -> {
                if (UrlSchemeUtils.isGetFragmentUrlScheme(url)) {
                    NavigateUtil.safetyNavigate(
                        this,
                        HelpDetailFragmentDirections.actionHelpDetailFragmentToGetFragment(url),
                        R.id.helpDetailFragment
                    )
                }
            }
        }
    }

    override fun onHelpDetailLoaded(helpDetailEntity: HelpDetailEntity) {
        NavigateUtil.safetyNavigate(
            this,
            HelpDetailFragmentDirections.actionHelpDetailFragmentSelf(null, helpDetailEntity),
            R.id.helpDetailFragment
        )
    }

    override fun onHelpCategoryLoaded(helpCategoryEntity: HelpCategoryEntity) {
        NavigateUtil.safetyNavigate(
            this,
            HelpDetailFragmentDirections.actionHelpDetailFragmentToHelpCategoryFragment(helpCategoryEntity),
            R.id.helpDetailFragment
        )
    }

    override fun onError(errorResponse: ErrorResponse) {
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }

    companion object {
        /** The host of the answer link to the withdraw request (this screen's withdraw action). */
        private const val WITHDRAW_HOST_NAME = "withdraw"
    }
}
