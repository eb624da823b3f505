/*
 * Shows a full-screen dialog with terms and privacy policy pages in collapsible sections, where OK
 * works only after both checkboxes are ticked. The listener is the parent fragment or, if there is
 * none, the activity. OK sends a positive click and cancel sends a negative one. onCreateView
 * strips the title and background, onResume stretches the window, and onStart loads both WebViews
 * and wires the headers, checkboxes and button. The two sections work as an accordion: opening one
 * closes the other.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import co.wellelix.android.R
import co.wellelix.android.util.IntentUtil

/*
 이용약관 및 개인정보처리방침 동의 받기
 */
class TermsDialogFragment : DialogFragment() {

    /**
     * Set in onAttach; it gets the positive click from OK and the negative click from cancel.
     */
    internal lateinit var listener: DialogListener

    interface DialogListener {
        fun onDialogNegativeClick(dialog: DialogFragment)
        fun onDialogPositiveClick(dialog: DialogFragment)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment is preferred; when the dialog has no parent fragment, the
            // hosting activity must implement DialogListener.
            listener = (if (parentFragment == null) activity else parentFragment) as DialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment" + " must implement DialogListener")
        }
    }

    override fun onResume() {
        super.onResume()
        if (dialog != null && dialog!!.window != null) {
            with(dialog!!.window!!) {
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_terms, container, false)
        // requestFeature has to run before the window's content is added. That is why it is placed
        // here and not in onStart.
        if (dialog != null && dialog!!.window != null) {
            with(dialog!!.window!!) {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                requestFeature(Window.FEATURE_NO_TITLE)
            }
            // A cancelable dialog can be closed with back or an outside touch, which goes through
            // onCancel to the negative callback.
            dialog!!.setCancelable(true)
        }

        return view
    }

    override fun onStart() {
        super.onStart()

        val btOK = dialog?.findViewById<Button>(R.id.btPositive)
        val cbTerms = dialog?.findViewById<CheckBox>(R.id.cbTerms)
        val cbPolicy = dialog?.findViewById<CheckBox>(R.id.cbPolicy)

        val llTermsContent: LinearLayout? = dialog?.findViewById(R.id.llTermsContent)
        val llPrivacyPolicyContent: LinearLayout? = dialog?.findViewById(R.id.llPolicyContent)
        val llTermsHeader: LinearLayout? = dialog?.findViewById(R.id.llTermsHeader)
        val llPrivacyPolicyHeader: LinearLayout? = dialog?.findViewById(R.id.llPolicyHeader)
        val tvTermsArrow: TextView? = dialog?.findViewById(R.id.tvTermsArrow)
        val tvPrivacyPolicyrrow: TextView? = dialog?.findViewById(R.id.tvPolicyArrow)
        val wvTerms: WebView? = dialog?.findViewById(R.id.wvTerms)
        val wvPrivacyPolicy: WebView? = dialog?.findViewById(R.id.wvPolicy)

        // Until the first page finishes, link requests load inside the WebView, so redirects of
        // the first load still work. After that, every link opens in the external browser through
        // IntentUtil and the WebView stays on its page.
        wvTerms?.webViewClient = object : WebViewClient() {
            var pageFinished = false

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                if (pageFinished) {
                    request?.url?.let {
                        IntentUtil.openBrowser(requireContext(), it.toString())
                    }
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageFinished = true
            }
        }
        wvTerms?.loadUrl(getString(R.string.url_terms))

        // The same link rule as the terms WebView, applied to the privacy policy page.
        wvPrivacyPolicy?.webViewClient = object : WebViewClient() {
            var pageFinished = false

            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest?): Boolean {
                if (pageFinished) {
                    request?.url?.let {
                        IntentUtil.openBrowser(requireContext(), it.toString())
                    }
                    return true
                }
                return false
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                pageFinished = true
            }
        }
        wvPrivacyPolicy?.loadUrl(getString(R.string.url_privacy_policy))

        // Tapping toggles the terms section and its arrow. If both sections are then open, the
        // policy section is closed. Example: with the policy open, a tap here gives terms VISIBLE
        // and policy GONE with its arrow set to up.
        llTermsHeader?.setOnClickListener {
            llTermsContent?.let {
                if (it.visibility == View.VISIBLE)
                    it.visibility = View.GONE
                else
                    it.visibility = View.VISIBLE

                updateArrow(it.visibility == View.VISIBLE, tvTermsArrow)

                llPrivacyPolicyContent?.let {
                    if (llTermsContent.visibility == View.VISIBLE && it.visibility == View.VISIBLE) {
                        it.visibility = View.GONE
                        updateArrow(false, tvPrivacyPolicyrrow)
                    }
                }
            }
        }

        // Mirror of the terms header. If opening the policy leaves terms open too, the terms
        // section is closed and its arrow reset.
        llPrivacyPolicyHeader?.setOnClickListener {
            llPrivacyPolicyContent?.let {
                if (it.visibility == View.VISIBLE)
                    it.visibility = View.GONE
                else
                    it.visibility = View.VISIBLE

                updateArrow(it.visibility == View.VISIBLE, tvPrivacyPolicyrrow)

                llTermsContent?.let {
                    if (llPrivacyPolicyContent.visibility == View.VISIBLE && it.visibility == View.VISIBLE) {
                        it.visibility = View.GONE
                        updateArrow(false, tvTermsArrow)
                    }
                }
            }
        }

        // OK is enabled only while both checkboxes exist and are checked, so unticking either one
        // disables it again. Until a box changes, OK keeps the enabled state set by the layout.
        val enableOkBtn = {
            btOK?.isEnabled =
                (cbTerms != null && cbTerms.isChecked && cbPolicy != null && cbPolicy.isChecked)
        }

        cbTerms?.setOnCheckedChangeListener { _, _ ->
            enableOkBtn()
        }

        cbPolicy?.setOnCheckedChangeListener { _, _ ->
            enableOkBtn()
        }

        // Only the listener is notified; closing the dialog after a positive click is up to the
        // listener.
        btOK?.setOnClickListener {
            listener.onDialogPositiveClick(this)
        }
    }

    private fun updateArrow(visible: Boolean, textView: TextView?) {
        // An open section shows the down arrow and a closed one the up arrow.
        textView?.setBackgroundResource(if (visible) R.drawable.ic_arrow_down else R.drawable.ic_arrow_up)
    }

    /**
     * Every cancel, from back or an outside touch, counts as declining.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        listener.onDialogNegativeClick(this)
    }
}
