/*
 * Shows a full-screen dialog announcing a user rank change. It compares the previous and current
 * rank numbers to choose an up, keep or down message. It also shows the rank name and a downscaled
 * rank image loaded with Picasso. A fixed link phrase inside a string resource becomes a clickable
 * span. Values travel from newInstance through the fragment arguments into nullable fields in
 * onCreateView, and onStart builds every view from them. Taps go through DialogListener, taken
 * from the parent fragment or else the hosting context: the button and the background frame both
 * report a positive click, and the link reports clickUrl.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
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
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R
import co.wellelix.android.util.ViewUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class UserRankUpdatedDialogFragment : DialogFragment() {

    companion object {
        /**
         * Rank numbers are stored as ints and the rest as strings, under keys that onCreateView
         * reads back unchanged.
         */
        fun newInstance(beforeRank: Int, currentRank: Int, rankName: String, rankImageUrl: String, clickUrl: String): UserRankUpdatedDialogFragment {
            val fragment = UserRankUpdatedDialogFragment()
            val args = Bundle()
            args.putInt("beforeRank", beforeRank)
            args.putInt("currentRank", currentRank)
            args.putString("rankName", rankName)
            args.putString("rankImageUrl", rankImageUrl)
            args.putString("clickUrl", clickUrl)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in onAttach before any view exists, so every click handler below relies on onAttach
     * having succeeded.
     */
    lateinit var listener: DialogListener
    private var beforeRank: Int? = null
    private var currentRank: Int? = null
    private var rankName: String? = null
    private var rankImageUrl: String? = null
    private var clickUrl: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The parent fragment takes priority over the context. When neither implements
            // DialogListener, the message names both classes, and parentName prints as null when
            // there is no parent fragment.
            listener = when {
                parentFragment is DialogListener -> {
                    parentFragment as DialogListener
                }
                context is DialogListener -> {
                    context
                }
                else -> {
                    val contextName = context::class.java.simpleName
                    val parentName = parentFragment?.let { it::class.java.simpleName }
                    throw ClassCastException("$contextName or $parentName must implement DialogListener")
                }
            }
        } catch (e: ClassCastException) {
            // The is checks make both casts succeed, so this only rewraps the exception thrown by
            // the else branch, prefixing its message with "onAttach failed: ".
            throw ClassCastException("onAttach failed: ${e.message}")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Bundle.getInt yields 0 for an absent key, so the rank fields stay null only when there
        // are no arguments at all; the string fields become null whenever their key is absent.
        beforeRank = arguments?.getInt("beforeRank")
        currentRank = arguments?.getInt("currentRank")
        rankName = arguments?.getString("rankName")
        rankImageUrl = arguments?.getString("rankImageUrl")
        clickUrl = arguments?.getString("clickUrl")

        val view = inflater.inflate(R.layout.dialog_user_rank_updated, container, false)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onStart() {
        super.onStart()

        // Linkの文言処理
        val spanText = SpannableString(getString(R.string.user_rank_updated_dialog_message))
        val linkText = getString(R.string.user_rank_updated_dialog_link)
        // With link phrase "here" and message "Tap here for details", start is 4 and end is 8; the
        // spans are rebuilt and the TextView text replaced on every onStart.
        val start = spanText.indexOf(linkText)
        val end = start + linkText.length
        spanText.setSpan(object: ClickableSpan() {
            // Keeps the colour and bold from the spans below while removing the default link
            // underline.
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }

            override fun onClick(view: View) {
                // A null clickUrl makes the link tap do nothing.
                clickUrl?.let {
                    listener.onDialogLinkClick(this@UserRankUpdatedDialogFragment, it)
                }
            }
        }, start, end, Spanned.SPAN_POINT_MARK)
        spanText.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.colorPrimary)), start, end, Spanned.SPAN_POINT_MARK)
        spanText.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_POINT_MARK)
        dialog?.findViewById<TextView>(R.id.tvMessage)?.let {
            it.text = spanText
            it.movementMethod = LinkMovementMethod.getInstance()
            it.highlightColor = Color.TRANSPARENT
        }

        // UP/KEEP/DOWNの表記
        val beforeRank = beforeRank
        val currentRank = currentRank
        // A larger current number counts as UP: beforeRank 2 with currentRank 3 shows the up
        // message, 3 with 2 the down message, and 3 with 3 the keep message.
        if (beforeRank != null && currentRank != null) {
            when {
                beforeRank== currentRank -> dialog?.findViewById<TextView>(R.id.tvRankUpdated)?.text = context?.getString(R.string.user_rank_updated_dialog_keep_message)  // KEEP
                beforeRank < currentRank -> dialog?.findViewById<TextView>(R.id.tvRankUpdated)?.text = context?.getString(R.string.user_rank_updated_dialog_up_message)  // UP
                else -> dialog?.findViewById<TextView>(R.id.tvRankUpdated)?.text = context?.getString(R.string.user_rank_updated_dialog_down_message)  // DOWN
            }
        }

        dialog?.findViewById<TextView>(R.id.tvRankName)?.text = rankName

        // The image is resized to a 64dp square, but onlyScaleDown leaves smaller images at their
        // own size. The empty callback ignores load failures, leaving the image view as the layout
        // defines it.
        rankImageUrl?.let { url ->
            dialog?.findViewById<ImageView>(R.id.ivRankImage)?.let { iv ->
                Picasso.get().load(url).resize(ViewUtil.dpToPx(64), ViewUtil.dpToPx(64)).onlyScaleDown().into(iv, object : Callback {
                    override fun onSuccess() {}
                    override fun onError(e: Exception?) {}
                })
            }
        }

        dialog?.findViewById<Button>(R.id.btPositive)?.setOnClickListener {
            listener.onDialogPositiveClick(this)
        }
        // Taps on the background frame are reported exactly like the button, so this listener has
        // no separate outside-click callback.
        dialog?.findViewById<FrameLayout>(R.id.root)?.setOnClickListener {
            listener.onDialogPositiveClick(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Stretches the window to fill the screen so the root frame covers the area around the
        // dialog content.
        val window = dialog?.window ?: return
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogLinkClick(dialog: DialogFragment, clickUrl: String)
    }
}
