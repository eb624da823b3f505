/*
 * Shows one monitor item as a full-screen dialog with no title bar, with a title, thumbnail and
 * description, and reports taps to the parent fragment. newInstance stores the MonitorEntity and
 * three display strings in the arguments, and onCreateView reads them into fields. onStart
 * connects the confirm, close and background taps to the listener, and onResume sizes the window
 * and fills the views. The text and image come from the separate strings, not from the entity,
 * which is only passed back on confirm.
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
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import co.wellelix.android.R
import co.wellelix.android.db.entity.MonitorEntity
import co.wellelix.android.util.BindingAdapterForImageView

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class MonitorDialogFragment : DialogFragment() {

    internal lateinit var listener: DialogListener
    private var monitorEntity: MonitorEntity? = null
    /**
     * Display values kept apart from monitorEntity; a null title or description leaves its text
     * view empty.
     */
    private var title: String? = null
    private var image: String? = null
    private var des: String? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${parentFragment}must implement " +
                    "DialogListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // All four values are read again each time the view is created, so they come back from the
        // arguments after the fragment is recreated.
        monitorEntity = arguments?.getParcelable(ARG_MONITOR_ENTITY)
        title = arguments?.getString(ARG_TITLE)
        image = arguments?.getString(ARG_IMAGE)
        des = arguments?.getString(ARG_DESCRIPTION)

        val view = inflater.inflate(R.layout.dialog_monitor, container, false)

        dialog?.window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.findViewById<Button>(R.id.btPositive)?.run {
            setOnClickListener {
                // Confirm reports only when an entity was passed; without one the tap does
                // nothing.
                monitorEntity?.let {
                    listener.onDialogPositiveClick(this@MonitorDialogFragment, it)
                }
            }
        }

        dialog?.findViewById<RelativeLayout>(R.id.root)?.run {
            setOnClickListener {
                listener.onDialogOutsideClick(this@MonitorDialogFragment)
            }
        }

        dialog?.findViewById<ImageButton>(R.id.ibClose)?.run {
            setOnClickListener {
                listener.onDialogNegativeClick(this@MonitorDialogFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Inside this block dialog cannot be null, because its window was reached through it, so
        // the dialog!! lookups below rely on that.
        dialog?.window?.run {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(width, height)

            // set title
            dialog!!.findViewById<TextView>(R.id.tvTitle).text = title

            // set image
            Picasso.get()
                    .load(image)
                    .resize(
                            BindingAdapterForImageView.dpToPx(101),
                            BindingAdapterForImageView.dpToPx(101)
                    )
                    .onlyScaleDown()
                    .into(dialog!!.findViewById<ImageView>(R.id.ivThumbNail),
                            object : Callback {
                                // Both callbacks are empty and no error image is set, so a failed
                                // load leaves the thumbnail view unchanged.
                                override fun onSuccess() {}
                                override fun onError(e: Exception) {}
                            })

            // set description
            dialog!!.findViewById<TextView>(R.id.tvDescription).text = des
        }
    }

    /**
     * The positive callback carries the entity so the parent knows which monitor was confirmed.
     * Every callback gets this dialog so the parent can dismiss it.
     */
    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment, monitorEntity: MonitorEntity)
        fun onDialogNegativeClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    companion object {
        private const val ARG_MONITOR_ENTITY = "monitorEntity"
        private const val ARG_TITLE = "title"
        private const val ARG_IMAGE = "image"
        private const val ARG_DESCRIPTION  = "des"
        /**
         * Only the entity is required; title, image and des may be null and are stored as given.
         */
        fun newInstance(monitorEntity: MonitorEntity,
                        title: String?,
                        image: String?,
                        des: String?): MonitorDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_MONITOR_ENTITY, monitorEntity)
            bundle.putString(ARG_TITLE, title)
            bundle.putString(ARG_IMAGE, image)
            bundle.putString(ARG_DESCRIPTION, des)
            return MonitorDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
