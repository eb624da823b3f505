/*
 * Shows one tab of job detail as inline HTML in a WebView. newInstance stores up to two nullable
 * HTML strings in the arguments; onCreateView reads them, binds the injected view model to the
 * layout and passes both strings, with this fragment as the JobDetailTabNavigator, to the view
 * model. Injection happens in onCreate, so viewModel is unusable before then. Links followed
 * inside the page open in an external browser, and the back key steps through WebView history only
 * while there is history.
 */
package co.wellelix.android.view.fragment

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentJobDetailTabBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.viewModel.JobDetailTabViewModel
import javax.inject.Inject

class JobDetailTabFragment : Fragment(), JobDetailTabNavigator {
    companion object {
        fun newInstance(body: String?, body2: String? = null): JobDetailTabFragment {
            val fragment = JobDetailTabFragment()
            val args = Bundle()
            args.putString("body", body)
            args.putString("body2", body2)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Held as nullable and always accessed with ?., so calls made while no view is inflated do
     * nothing.
     */
    var binding: FragmentJobDetailTabBinding? = null
    @Inject
    lateinit var viewModel: JobDetailTabViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val body = this.arguments?.getString("body")
        DebugManager.getInstance().log(this, "body=$body")
        val body2 = this.arguments?.getString("body2")
        DebugManager.getInstance().log(this, "body2=$body2")

        binding = FragmentJobDetailTabBinding.inflate(inflater, container, false).apply {
            this.viewModel = this@JobDetailTabFragment.viewModel
        }
        // Called after binding is assigned, so a setWebView callback made during this call already
        // finds the WebView.
        viewModel.onCreateView(this, body, body2)

        return binding?.root
    }

    @SuppressLint("JavascriptInterface", "SetJavaScriptEnabled")
    override fun setWebView(body: String) {
        DebugManager.getInstance().log(this, "JobDetailFragment.setWebView.url=$body")

        //戻る
        val backKeyCallback = requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, enabled = false) {
            // Runs only while enabled; it is registered disabled and bound to viewLifecycleOwner,
            // so it goes away with the view and otherwise back reaches the activity as usual.
            this@JobDetailTabFragment.binding?.webView?.goBack()
        }

        binding?.webView?.let { webView ->

            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    // Re-checked on each resource load; on the first loaded page canGoBack is
                    // false, so back leaves the screen instead of navigating the WebView.
                    backKeyCallback.isEnabled = webView.canGoBack()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.progressBar?.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                    // Opens the requested url in an external browser and keeps the WebView from
                    // loading it itself.
                    val requestUrl = request?.url?.toString()
                    DebugManager.getInstance().log(this, "hook url:" + requestUrl)
                    requestUrl?.let { url->
                        IntentUtil.openBrowser(webView.context, url)
                        return true
                    }
                    // Reached only when the request or its url is null.
                    return super.shouldOverrideUrlLoading(view, request)
                }
            }

            webView.settings.javaScriptEnabled = true

            // With a null base URL the string is rendered directly as a document rather than
            // fetched.
            webView.loadDataWithBaseURL(null, body, "text/html", "utf-8", null)
        }
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        // Does nothing when the fragment has no context; the OK button only dismisses the dialog.
        this.context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
