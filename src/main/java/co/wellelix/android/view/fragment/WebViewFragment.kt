/*
 * Shows web pages inside the app, either the URL passed through navigation arguments or, for the
 * job page, a URL built from a one-time JWT that the view model fetches and returns through
 * onResultOnetimeJwt. onCreate injects the view model, and onCreateView then binds it and
 * registers this fragment with it before any JWT request is made. openWebView installs the chrome
 * and page clients, which drive the shared loading flag, the title and a back-key callback, and
 * send some links to a dialog or an external browser. The binding lives only between onCreateView
 * and onDestroyView, so every callback reaches the views through safe calls.
 */
package co.wellelix.android.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentWebViewBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.dialog.AlertCommonDialogFragment
import co.wellelix.android.view.viewModel.WebViewViewModel
import javax.inject.Inject
import timber.log.Timber

private const val TAG = "WebViewFragment"

class WebViewFragment : Fragment(), WebViewNavigator {
    val args: WebViewFragmentArgs by navArgs()

    // Pages that cannot be used inside the WebView and need an external browser
    val needExternalBrowserUrls = listOf(
        "https://web.sample.example/reset-password",
        "https://web.sample.example/login",
        "https://web.sample.example/register",
        "https://web.sample.example/confirm",
        "https://web.sample.example/exchange-detail",
        "https://web.sample.example/profile-edit",
        "https://web.sample.example/my",
        "https://web.sample.example/announce",
        "https://web.sample.example/point-history",
        "https://web.sample.example/exchange",
        "https://web.sample.example/reset-email",
    )

    @Inject
    lateinit var viewModel: WebViewViewModel

    /**
     * Null outside the view lifecycle, so callbacks that arrive after onDestroyView change
     * nothing.
     */
    var binding: FragmentWebViewBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWebViewBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }
        viewModel.onCreateView(this, args.isJobWeb)
        // Walks back through the page history first and leaves the fragment only when there is no
        // earlier page.
        binding?.btBack?.setOnClickListener {
            if (binding?.webView?.canGoBack() == true) {
                binding?.webView?.goBack()
            } else {
                findNavController().popBackStack()
            }
        }
        binding?.btClose?.setOnClickListener {
            findNavController().popBackStack()
        }

        // Job pages load only after the view model calls back with a token, and other pages load
        // at once.
        if (args.isJobWeb) {
            viewModel.getOnetimeJwt()
        } else {
            openWebView(args.url)
        }
        return binding?.root
    }

    override fun onDestroyView() {
        // The view model is told first, and then the binding is cleared so the destroyed views are
        // not kept alive.
        viewModel.onDestroyView()

        binding = null
        super.onDestroyView()
    }

    override fun onResultOnetimeJwt(onetimeJwt: String) {
        // Every occurrence of the placeholder keyword in the URL template is replaced by the
        // token, with case-sensitive matching.
        val url =
            getString(R.string.url_job_web).replace(getString(R.string.url_job_web_keyword), onetimeJwt, false)
        openWebView(url)
    }

    private fun openWebView(url: String) {
        // An empty URL leaves the WebView with no clients and no page.
        if (url == "") return
        // The callback is bound to this fragment's lifecycle and starts disabled, so the system
        // back key first leaves the fragment until onLoadResource finds history to go back
        // through.
        val backKeyCallback = requireActivity().onBackPressedDispatcher.addCallback(this, false) {
            binding?.webView?.goBack()
        }

        DebugManager.getInstance().log(this, "JobWebViewFragment openWebView url=$url")
        binding?.webView?.apply {
            webChromeClient = object : WebChromeClient() {
                override fun onJsAlert(
                    view: WebView,
                    url: String,
                    message: String,
                    result: JsResult
                ): Boolean {
                    Timber.tag(TAG).d("onJsAlert message=$message}")
                    // A page alert becomes a native dialog. confirm() is called at once, so page
                    // script resumes without waiting for the dialog to close, and returning true
                    // marks the alert as handled.
                    AlertCommonDialogFragment.newInstance(message, getString(R.string.action_close))
                        .apply {
                            setPositiveListener { it.dismiss() }
                            show(this@WebViewFragment.childFragmentManager, null)
                        }
                    result.confirm()
                    return true
                }

                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    Timber.tag(TAG).d("onConsoleMessage message=c${consoleMessage?.message()}")
                    // Returning false keeps the WebView's default console handling.
                    return false
                }
            }

            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    viewModel.loading.set(true)
                    super.onPageStarted(view, url, favicon)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    // This runs for every resource, so it clears the loading flag early and
                    // updates the back key as soon as canGoBack becomes true.
                    viewModel.loading.set(false)
                    backKeyCallback.isEnabled = this@apply.canGoBack()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    viewModel.loading.set(false)
                    // Job pages always show the fixed label, and other pages show the document
                    // title.
                    if (args.isJobWeb) {
                        binding?.title?.text = getString(R.string.label_job)
                    } else {
                        binding?.title?.text = view?.title
                    }
                    super.onPageFinished(view, url)
                }

                @Deprecated("Deprecated in Java")
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    Timber.tag(TAG).d("shouldOverrideUrlLoading url=$url}")
                    // A null URL is left to the WebView to load.
                    url ?: return false

                    // This list is checked before the domain rule, so these pages get the error
                    // dialog and the load is cancelled even if their domain is otherwise allowed.
                    needExternalBrowserUrls.forEach {
                        if (url.startsWith(it)) {
                            AlertCommonDialogFragment.newInstance(
                                getString(R.string.job_web_view_error_need_external_browser),
                                getString(R.string.action_close)
                            )
                                .apply {
                                    setPositiveListener { it.dismiss() }
                                    show(this@WebViewFragment.childFragmentManager, null)
                                }
                            return true
                        }
                    }

                    // URLs whose domain IntentUtil accepts stay in the WebView, and all others
                    // open in the external browser while the in-app load is cancelled.
                    return if (IntentUtil.isWebViewByDomain(url)) {
                        false
                    } else {
                        IntentUtil.openBrowser(requireContext(), url)
                        true
                    }
                }
            }
            val ua = this.settings.userAgentString
            // Appends a marker to the default user agent so that served pages can recognise this
            // WebView.
            this.settings.userAgentString = "$ua PowlWebview"
            this.settings.javaScriptEnabled = true
            this.settings.domStorageEnabled = true
            // The settings are applied before loading so that the first page already has
            // JavaScript and DOM storage.
            loadUrl(url)
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        // With no context the fragment is detached, and the error is dropped.
        context?.let { c ->
            AlertDialog.Builder(c)
                .setMessage(errorResponse.messageString(c))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
