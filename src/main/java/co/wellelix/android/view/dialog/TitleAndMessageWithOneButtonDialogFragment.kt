/*
 * Shows a full-screen dialog with a transparent background, a title, a message and one button,
 * built from five strings passed through newInstance into the fragment arguments. onCreateView
 * copies the arguments into fields, and later lifecycle steps fill the views from those fields.
 * onStart wires the button and the root frame. When a link substring is given, onStart also turns
 * that part of the message into a clickable span that is coloured and bold. onResume sets the
 * title, the button text and the plain message. Every tap goes to the parent fragment through
 * DialogListener, which onAttach resolves.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R

class TitleAndMessageWithOneButtonDialogFragment : DialogFragment() {
    companion object {
        /**
         * Stores all five strings under fixed keys so they live in the fragment arguments;
         * onCreateView reads them back with the same keys, so both places must change together.
         */
        fun newInstance(title: String, message: String, button: String, link: String, url: String): TitleAndMessageWithOneButtonDialogFragment {
            val fragment = TitleAndMessageWithOneButtonDialogFragment()
            val args = Bundle()
            args.putString("title", title)
            args.putString("message", message)
            args.putString("button", button)
            args.putString("link", link)
            args.putString("url", url)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set only from parentFragment in onAttach; the hosting activity is never consulted.
     */
    internal lateinit var listener: DialogListener
    private var title : String = ""
    private var message : String = ""
    private var button : String = ""
    private var link : String = ""
    private var url : String = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$parentFragment must implement DialogListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Missing arguments fall back to empty strings, which the isBlank checks below treat as no
        // link or no message.
        title = arguments?.getString("title") ?: ""
        message = arguments?.getString("message") ?: ""
        button = arguments?.getString("button") ?: ""
        link = arguments?.getString("link") ?: ""
        url = arguments?.getString("url") ?: ""

        val view = inflater.inflate(R.layout.dialog_title_and_message_with_one_button, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<Button>(R.id.btPositive)?.setOnClickListener {
            listener.onDialogPositiveClick(this)
        }
        dialog?.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
            listener.onDialogOutsideClick(this)
        }

        // With message "Read the terms here" and link "terms", start is 9 and end is 14, so only
        // that word becomes clickable, coloured and bold.
        if(link.isNotBlank() && message.isNotBlank() && message.contains(link)) {
            val spanText = SpannableString(message)
            val start = spanText.indexOf(link)
            val end = start + link.length
            spanText.setSpan(object: ClickableSpan() {
                override fun onClick(view: View) {
                    listener.onDialogLinkClick(this@TitleAndMessageWithOneButtonDialogFragment, url)
                }
            }, start, end, Spanned.SPAN_POINT_MARK)
            spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), start, end, Spanned.SPAN_POINT_MARK)
            spanText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_POINT_MARK)

            dialog?.findViewById<TextView>(R.id.tvMessage)?.let {
                it.text = spanText
                // LinkMovementMethod is what lets the ClickableSpan receive taps, and the
                // transparent highlight hides the press colour.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.highlightColor = Color.TRANSPARENT
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window ?: return
        // Matching the parent on both axes lets the root frame cover the screen, so taps around
        // the dialog content reach the root listener set in onStart.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        dialog!!.findViewById<TextView>(R.id.tvTitle).text = title
        // When a link exists in the message, onStart has already set the spanned message, and onStart
        // runs before onResume, so the spans are not overwritten with plain text here.
        if(link.isBlank() || !message.contains(link)) {
            dialog!!.findViewById<TextView>(R.id.tvMessage).text = message
        }
        dialog!!.findViewById<Button>(R.id.btPositive).text = button
    }

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogLinkClick(dialog: DialogFragment, linkUrl: String)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }
}
