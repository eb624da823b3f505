package co.wellelix.android.view.fragment

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import co.wellelix.android.BuildConfig
import co.wellelix.android.CustomApplication
import co.wellelix.android.databinding.FragmentCouponBinding
import co.wellelix.android.view.viewModel.CouponViewModel
import javax.inject.Inject

/**
 * Shows the coupon site in a WebView; the progress bar is visible while a page loads.
 */
class CouponFragment : Fragment(), CouponNavigator {

    @Inject
    lateinit var viewModel: CouponViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentCouponBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
        }
        viewModel.onCreateView(this)

        binding.webView.apply {
            webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    binding.progressBar.visibility = View.VISIBLE
                    super.onPageStarted(view, url, favicon)
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    binding.progressBar.visibility = View.GONE
                    super.onPageFinished(view, url)
                }
            }
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            loadUrl(BuildConfig.COUPON_SITE_URL)
        }
        return binding.root
    }

    override fun onDestroyView() {
        viewModel.onDestroyView()
        super.onDestroyView()
    }
}
