/*
 * Builds the entrance screen, where the view model handles registration and then reports back
 * through the EntranceNavigator callbacks. Those callbacks move to login, move to the walkthrough
 * after sending analytics events, or show an error dialog. The description text gets two tappable
 * ranges that open the terms or the privacy policy in the web view destination. The view model is
 * injected in onCreate, before onCreateView assigns it to the binding. onDestroyView notifies the
 * view model before the view is torn down.
 */
package co.wellelix.android.view.fragment

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import co.wellelix.android.CustomApplication
import co.wellelix.android.R
import co.wellelix.android.api.response.ErrorResponse
import co.wellelix.android.databinding.FragmentEntranceBinding
import co.wellelix.android.util.AdjustUtils
import co.wellelix.android.util.CommonUtils
import co.wellelix.android.util.FirebaseUtil
import co.wellelix.android.util.IntentUtil
import co.wellelix.android.util.NavigateUtil
import co.wellelix.android.util.PreferenceController
import co.wellelix.android.view.viewModel.EntranceViewModel
import java.util.HashMap
import javax.inject.Inject

class EntranceFragment : Fragment(), EntranceNavigator {

    /**
     * The application component fills this in onCreate, and because it is lateinit any read before
     * that throws.
     */
    @Inject
    lateinit var viewModel: EntranceViewModel

    /**
     * Injection has to happen here, before onCreateView reads viewModel; the cast assumes the
     * application is a CustomApplication and that the fragment is attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity?.application as CustomApplication).component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = FragmentEntranceBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel

        // 概要テキスト
        binding.tvDescription.let {
            // This registers the fragment as the view model's navigator, so the callbacks below
            // become reachable.
            viewModel.onCreateView(this)
            binding.tvContactUs.setOnClickListener {
                val url = getString(R.string.url_inquiry, CommonUtils.getVersionName(requireContext()))
                val userId = PreferenceController.getInstance().userId
                // The user id is appended only when one is stored, and -1 means none; for example,
                // userId 42 yields the inquiry URL followed by "&user_id=42".
                val urlWithUserId = if (userId != -1L) { "$url&user_id=$userId" } else { url }
                IntentUtil.openBrowser(requireActivity(), urlWithUserId)
            }
            // This replaces the text of tvDescription with the styled spannable.
            setupLink(it)
        }
        // The one-time new-register flag is set to true each time the view is created.
        PreferenceController.getInstance().setNewRegisterFlagOneTime(true)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        activity?.let {
            // The screen name is reported on every resume, so coming back from the web view or
            // from login logs it again.
            FirebaseUtil.setCurrentScreen(it, "entrance")
        }
    }

    /**
     * Finds each link label inside the full description and covers that range with a click span
     * plus colour and bold spans. Both labels must occur in the description, because indexOf
     * returns -1 otherwise and setSpan rejects a negative start.
     */
    private fun setupLink(textView: TextView) {
        val description = getString(R.string.entrance_description)
        val spannable = SpannableString(description)

        val linkColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)

        val termsLink = getString(R.string.entrance_description_link_terms)
        val termsLinkStart = description.indexOf(termsLink)
        // The end is exclusive: a label found at index 10 with length 5 covers characters 10 to
        // 14.
        val termsLinkEnd = termsLinkStart + termsLink.length
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // The underline is removed, so the link is marked only by the primary colour and
                // bold.
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // Opens the terms URL in the web view destination, passing the entrance
                // destination id to NavigateUtil.
                NavigateUtil.safetyNavigate(this@EntranceFragment, EntranceFragmentDirections.actionEntranceFragmentToWebViewFragment(getString(R.string.url_terms)), R.id.entranceFragment)
            }
        }, termsLinkStart, termsLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(linkColor), termsLinkStart, termsLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), termsLinkStart, termsLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        val privacyPolicyLink = getString(R.string.entrance_description_link_privacy_policy)
        val privacyPolicyLinkStart = description.indexOf(privacyPolicyLink)
        val privacyPolicyLinkEnd = privacyPolicyLinkStart + privacyPolicyLink.length
        spannable.setSpan(object : ClickableSpan() {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                NavigateUtil.safetyNavigate(this@EntranceFragment, EntranceFragmentDirections.actionEntranceFragmentToWebViewFragment(getString(R.string.url_privacy_policy)), R.id.entranceFragment)
            }
        }, privacyPolicyLinkStart, privacyPolicyLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(linkColor), privacyPolicyLinkStart, privacyPolicyLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(StyleSpan(Typeface.BOLD), privacyPolicyLinkStart, privacyPolicyLinkEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        textView.text = spannable
        // Without LinkMovementMethod the ClickableSpans never receive taps, and the transparent
        // highlight hides the press colour.
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.highlightColor = Color.TRANSPARENT
    }

    override fun onDestroyView() {
        // The view model is notified before super destroys the view.
        viewModel.onDestroyView()
        super.onDestroyView()
    }

    /*================================
              Navigation
    ================================*/
    override fun onUserRegistered(userId: Long) {
        // Analytics run only while a context exists, but navigation to the walkthrough happens
        // either way.
        context?.let {
            FirebaseUtil.sendEvent(it, "Registration")
            val params = HashMap<String, Any>()
            params["user_id"] = userId
            // The event value prefixes the id with "t", so userId 42 is sent as "t42".
            AdjustUtils.logEvent("bvgbo7", "user_id", "t$userId")
        }
        NavigateUtil.safetyNavigate(this, EntranceFragmentDirections.actionEntranceFragmentToWalkThroughFragment(), R.id.entranceFragment)
    }

    override fun goLogInFragment() {
        NavigateUtil.safetyNavigate(this, EntranceFragmentDirections.actionEntranceFragmentToLogInFragment(), R.id.entranceFragment)
    }

    /*================================
              Handle Error
    ================================*/
    override fun onError(errorResponse: ErrorResponse) {
        // The dialog is shown only while attached, and its OK button only dismisses it.
        context?.let {
            AlertDialog.Builder(it)
                .setMessage(errorResponse.messageString(it))
                .setPositiveButton(R.string.action_ok) { _, _ -> }
                .show()
        }
    }
}
