/*
 * Shows a full-window dialog for one ReceiptEntity with a title, copy, condition, description and
 * thumbnail, and reports which control was tapped to the parent fragment. newInstance packs the
 * entity and texts into the arguments bundle, onCreateView reads them back into fields, onStart
 * wires the positive, close and background taps, and onResume fills the views and loads the image.
 * The arguments are the only source of these fields, so the dialog must be built through
 * newInstance to show any content.
 */
package co.wellelix.android.view.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import co.wellelix.android.R
import co.wellelix.android.db.entity.ReceiptEntity
import co.wellelix.android.util.BindingAdapterForImageView
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import java.lang.Exception

class ReceiptDialogFragment : DialogFragment() {

    /**
     * Copied from the arguments in onCreateView and read by the click handlers and onResume; each
     * stays null when its key is absent.
     */
    private var receiptEntity: ReceiptEntity? = null
    private var title: String? = null
    private var copy: String? = null
    private var image: String? = null
    private var condition: String? = null
    private var des: String? = null

    companion object {
        fun newInstance(
            receiptEntity: ReceiptEntity,
            title: String?,
            copy: String?,
            image: String?,
            condition: String?,
            des: String?
        ): ReceiptDialogFragment {
            return ReceiptDialogFragment().apply {
                arguments = Bundle().apply {
                    // Keys here must match the reads in onCreateView; the arguments bundle is kept
                    // with the fragment, so the same values also reach an instance recreated by
                    // the system.
                    putParcelable("receiptEntity", receiptEntity)
                    putString("title", title)
                    putString("copy", copy)
                    putString("image", image)
                    putString("condition", condition)
                    putString("des", des)
                }
            }
        }
    }

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment, receiptEntity: ReceiptEntity)
        fun onDialogNegativeClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    // Use this instance of the interface to deliver action events
    internal lateinit var listener: DialogListener

    // Override the Fragment.onAttach() method to instantiate the DialogListener
    override fun onAttach(context: Context) {
        // The listener comes only from the parent fragment; any other parent type is rethrown as a
        // ClassCastException naming it.
        super.onAttach(context)
        // Verify that the parent fragment implements the callback interface
        try {
            // Instantiate the DialogListener so we can send events to the host
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            // The parent fragment doesn't implement the interface, throw exception
            throw ClassCastException((parentFragment.toString() +
                    " must implement DialogListener"))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Read on every view creation, so a recreated fragment gets the same values back from its
        // arguments.
        receiptEntity = arguments?.getParcelable("receiptEntity")
        title = arguments?.getString("title")
        copy = arguments?.getString("copy")
        image = arguments?.getString("image")
        condition = arguments?.getString("condition")
        des = arguments?.getString("des")

        val view =  inflater.inflate(R.layout.dialog_receipt, container, false)


        dialog?.let { dialog ->
            dialog.window?.let { window ->
                window.apply {
                    // The transparent background drops the default dialog frame; the title feature
                    // must be requested before the window's content is set, which is why it
                    // happens here rather than later.
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                    // Remove title bar
                    requestFeature(Window.FEATURE_NO_TITLE)

                }
            }

        }

        return view
    }

    /* The system calls this method when the dialog is starting. */
    override fun onStart() {
        super.onStart()
        // set the button
        dialog?.let { dialog ->
            dialog.findViewById<Button>(R.id.btPositive)?.setOnClickListener {
                // A tap is ignored when no entity was passed, since the callback needs a non-null
                // ReceiptEntity.
                receiptEntity?.let { receiptEntity ->
                    listener.onDialogPositiveClick(this, receiptEntity)
                }

            }
        }

        dialog?.let { dialog ->
            dialog.findViewById<RelativeLayout>(R.id.root)?.setOnClickListener {
                // The root fills the window after onResume, so taps reaching it rather than a
                // clickable child report an outside tap; the close button below reports a negative
                // one.
                listener.onDialogOutsideClick(this)
            }
        }

        dialog?.let { dialog ->
            dialog.findViewById<ImageButton>(R.id.ibClose)?.setOnClickListener {
                listener.onDialogNegativeClick(this)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.let { dialog ->
            // Stretch dialog layout to the size of window
            dialog.window?.let { window ->
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.MATCH_PARENT
                )
                // Fill the dialog with the passed data
                dialog.findViewById<TextView>(R.id.tvTitle).text = title
                // The texts are set on every resume, after onStart has shown the dialog; a null
                // value leaves its TextView empty.
                dialog.findViewById<TextView>(R.id.tvCopy).text = copy
                dialog.findViewById<TextView>(R.id.tvCondition).text = condition
                dialog.findViewById<TextView>(R.id.tvDescription).text = des

                // Only the scheme is prepended to the stored value, so a value beginning with "//"
                // becomes a full https URL. The image is resized to dpToPx(101) on both sides, and
                // onlyScaleDown skips that resize for images already smaller than the target.
                Picasso.get().load("https:${image}")
                    .resize(
                        BindingAdapterForImageView.dpToPx(101),
                        BindingAdapterForImageView.dpToPx(101),
                    )
                    .onlyScaleDown()
                    .into(
                    dialog.findViewById<ImageView>(R.id.ivThumbNail),
                    object : Callback {
                        override fun onSuccess() {

                        }

                        override fun onError(e: Exception?) {

                        }
                    }
                )
            }
        }
    }
}
