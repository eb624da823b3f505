/*
 * Shows one message's HTML body in a WebView. onCreate injects the view model. onCreateView binds
 * it and passes this fragment and the messageId nav argument to it. The view model then answers
 * through onGetDetail or onError. onGetDetail sets up the WebView, loads the HTML and asks the
 * view model to mark the message read. onDestroyView notifies the view model before it clears the
 * binding, and the later callbacks reach the views only through safe calls.
 */
package co.wellelix.android.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentMessageDetailBinding
import co.wellelix.android.db.entity.MessageDetailEntity
import co.wellelix.android.util.DebugManager
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.view.viewModel.MessageDetailViewModel
import javax.inject.Inject

class MessageDetailFragment : Fragment(), MessageDetailNavigator {
    var binding: FragmentMessageDetailBinding? = null

    @Inject
    lateinit var viewModel: MessageDetailViewModel

    val args: MessageDetailFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This cast assumes the host application is CustomApplication. Injection has to happen
        // here, before onCreateView reads the lateinit viewModel.
        val application = activity?.application as CustomApplication
        application.component.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentMessageDetailBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        // The view model gets this fragment as its navigator, which lets it call onGetDetail or
        // onError later.
        viewModel.onCreateView(this, args.messageId)
        binding?.btClose?.setOnClickListener {
            // This goes through the activity's back handling, so any enabled WebView back callback
            // runs first. Close can therefore step back through page history before it leaves the
            // screen.
            activity?.onBackPressed()
        }
        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            FirebaseUtil.setCurrentScreen(it, "message_detail")
        }
    }

    override fun onDestroyView() {
        // The view model is told first, while the binding still exists.
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onGetDetail(messageDetailEntity: MessageDetailEntity) {
        val onBackPressedDispatcher = requireActivity().onBackPressedDispatcher
        // The callback starts disabled, so back leaves the screen until the page has history. It
        // is tied to the view lifecycle owner when one exists, or to the fragment otherwise.
        val backKeyCallback = onBackPressedDispatcher.addCallback(viewLifecycleOwnerLiveData.value ?: this, false) {
            binding?.webView?.goBack()
        }
        binding?.webView?.let { webView ->
            webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onLoadResource(view: WebView?, url: String?) {
                    super.onLoadResource(view, url)
                    // This is checked again on every resource load, so back moves through web
                    // history only while canGoBack is true.
                    backKeyCallback.isEnabled = webView.canGoBack()
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.progressBar?.visibility = View.GONE
                    super.onPageFinished(view, url)
                }

                // Every link the page follows opens in an external browser. Returning true cancels
                // the load, so the WebView keeps the message page.
                override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                    DebugManager.getInstance().log(this, "hook url:${url}")
                    IntentUtil.openBrowser(webView.context, url)
                    return true
                }
            }
            webView.settings.javaScriptEnabled = true
            // When html is null nothing loads, but the message is still marked read below.
            messageDetailEntity.html?.let {
                webView.loadDataWithBaseURL(null, it, "text/html", "UTF8", null)
            }
        }
        // This runs each time details arrive, whether or not any HTML was present.
        viewModel.postMessageRead(messageDetailEntity)
    }

    override fun onError(errorResponse: ErrorResponse) {
        // This is skipped when the fragment has no context. The OK button only dismisses the
        // dialog.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ ->
                }.show()
        }
    }
}
