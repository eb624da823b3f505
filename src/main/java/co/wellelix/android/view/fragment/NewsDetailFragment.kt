/*
 * Shows one news article, passed as the newsEntity navigation argument, in a WebView. The
 * progress bar shows while the page loads, and the close button leaves the screen.
 */
package co.wellelix.android.view.fragment

import android.app.AlertDialog
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentNewsDetailBinding
import co.wellelix.android.util.DebugManager
import co.wellelix.android.view.viewModel.NewsDetailViewModel
import javax.inject.Inject

class NewsDetailFragment : Fragment(), NewsDetailNavigator {
    val args: NewsDetailFragmentArgs by navArgs()

    @Inject
    lateinit var viewModel: NewsDetailViewModel

    var binding: FragmentNewsDetailBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentNewsDetailBinding.inflate(inflater, container, false)
        binding?.viewModel = viewModel
        viewModel.onCreateView(this)

        binding?.btClose?.setOnClickListener {
            findNavController().popBackStack()
        }

        val url = args.newsEntity.url
        DebugManager.getInstance().log(this, "NewsDetailFragment url=$url")
        binding?.webView?.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding?.progressBar?.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding?.progressBar?.visibility = View.GONE
                    super.onPageFinished(view, url)
                }
            }
            // An article without a URL leaves the page empty.
            if (url.isNullOrEmpty()) {
                binding?.progressBar?.visibility = View.GONE
            } else {
                loadUrl(url)
            }
        }
        return binding?.root
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        binding = null
        super.onDestroyView()
    }

    override fun onError(errorResponse: ErrorResponse) {
        context?.let { context ->
            AlertDialog.Builder(context)
                .setMessage(errorResponse.messageString(context))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
