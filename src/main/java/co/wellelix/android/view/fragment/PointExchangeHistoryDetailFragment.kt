/*
 * Shows one reward history entry, lets the user copy its code or open its info URL in the browser,
 * and can load a page into an embedded web view. Dependencies are injected in onCreate before
 * onCreateView passes the navigation argument to the view model, along with this fragment as its
 * navigator. The view model then calls back onGetUrl or onError. Button handlers read the current
 * detail from viewModel.rewardHistoryDetail at click time, so they do nothing while it is null.
 * The binding exists from onCreateView until onDestroyView, which clears it after notifying the
 * view model.
 */
package co.wellelix.android.view.fragment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ApiRewardHistoryDetail
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentPointExchangeHistoryDetailBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel
import javax.inject.Inject

class PointExchangeHistoryDetailFragment : Fragment(), PointExchangeHistoryDetailNavigator {
    val args: PointExchangeHistoryDetailFragmentArgs by navArgs()
    /**
     * Nullable so it can be released in onDestroyView. Every access uses ?., so callbacks that
     * arrive after the view is gone change nothing.
     */
    var binding: FragmentPointExchangeHistoryDetailBinding? = null
    @Inject
    lateinit var viewModel: PointExchangeHistoryDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onCreateView reads the lateinit viewModel, which
        // would throw if it were still unset.
        val application = activity?.application as CustomApplication
        application.component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPointExchangeHistoryDetailBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // Runs after the binding has its view model, so the layout observes the same instance that
        // receives this navigator.
        viewModel.onCreateView(this, args.rewardHistory)

        binding?.btBack?.setOnClickListener {
            activity?.onBackPressed()
        }

        binding?.btClipboard?.setOnClickListener {
            val rewardHistoryDetail: ApiRewardHistoryDetail? = viewModel.rewardHistoryDetail.get()
            rewardHistoryDetail?.code?.let { it1 -> copyClipBoard(it1) }
        }

        binding?.btOpenBrowser?.setOnClickListener {
            val rewardHistoryDetail: ApiRewardHistoryDetail? = viewModel.rewardHistoryDetail.get()
            rewardHistoryDetail?.infoUrl?.let { it1 ->
                this.context?.let { it2 ->
                    IntentUtil.openBrowser(
                        it2, it1
                    )
                }
            }
        }

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one, so point info reloads after the user
        // returns from the browser or another screen.
        viewModel.refreshPointInfo()
    }

    private fun copyClipBoard(copyText: String) {
        context?.let {
            Toast.makeText(
                it,
                getText(if (copyToClipboard(it, "", copyText)) R.string.message_clipboard_copied else R.string.message_clipboard_failed),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun copyToClipboard(context: Context, label: String, text: String): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
        return true
    }

    override fun onDestroyView() {
        // The view model is told first, while binding is still set, and the binding is nulled
        // before the view is destroyed.
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onGetUrl(url: String) {
        // Back navigates inside the web view while it has history
        val callback = requireActivity().onBackPressedDispatcher
            .addCallback(this, false) {
                binding?.webView?.goBack()
            }
        binding?.webView?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    // canGoBack here is the web view's, from the apply receiver. With no earlier
                    // page the callback stays off and Back falls through to the activity.
                    callback.isEnabled = canGoBack()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.progressBar?.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                // Returning true stops the web view from following the link. Each link opened from
                // the loaded page goes to the external browser, and the web view keeps its current
                // page.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    DebugManager.getInstance().log(this, "hook url:$url")
                    IntentUtil.openBrowser(this@apply.context, url)

                    return true
                }
            }
            settings.javaScriptEnabled = true
            loadUrl(url)
        }
    }

    override fun onError(errorResponse: ErrorResponse) {
        // When the fragment is detached, context is null and no dialog is shown. The OK button
        // only dismisses the dialog.
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
