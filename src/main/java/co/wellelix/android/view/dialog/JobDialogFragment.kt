/*
 * Shows one job from a parcelable JobEntity as a full-screen dialog with no title bar, filling in
 * a thumbnail, title, category and point text, and reports taps back to its parent fragment.
 * newInstance puts the entity into the arguments bundle, and onCreateView reads it back and
 * inflates the layout. onStart connects the three clickable views to the listener, and onResume
 * sizes the window and fills the views. The parent fragment must implement DialogListener, because
 * onAttach casts it and every click goes through it.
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
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import co.wellelix.android.R
import co.wellelix.android.db.entity.JobEntity
import co.wellelix.android.util.BindingAdapterForImageView
import co.wellelix.android.util.DebugManager

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class JobDialogFragment : DialogFragment() {

    /**
     * Set in onAttach from the parent fragment; the click handlers and the missing-entity case in
     * onResume all call it.
     */
    internal lateinit var listener: DialogListener
    private var jobEntity: JobEntity? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Only the parent fragment can be the listener; a failed cast is rethrown with a message
        // naming the parent.
        try {
            listener = parentFragment as DialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("${parentFragment} must implement " +
                    "DialogListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // A missing argument leaves jobEntity null, which onResume treats as nothing to show.
        jobEntity = arguments?.getParcelable(ARG_JOB_ENTITY)
        DebugManager.instance.log(this, "JobDialogFragment.jobEntity=$jobEntity")
        val view = inflater.inflate(R.layout.dialog_job_today_recommend, container, false)

        // The transparent background removes the default dialog frame. requestFeature has to run
        // before the dialog's content is set, which is why it runs while the view is still being
        // created.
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
                listener.onDialogPositiveClick(this@JobDialogFragment)
            }
        }

        dialog?.findViewById<ImageButton>(R.id.ibClose)?.run {
            setOnClickListener {
                listener.onDialogNegativeClick(this@JobDialogFragment)
            }
        }

        // The root layout fills the whole window (see onResume), so a tap on any part of it not
        // taken by a child view is reported as an outside click, separate from the close button's
        // negative click.
        dialog?.findViewById<RelativeLayout>(R.id.root)?.run {
            setOnClickListener {
                listener.onDialogOutsideClick(this@JobDialogFragment)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run {
            val width = ViewGroup.LayoutParams.MATCH_PARENT
            val height = ViewGroup.LayoutParams.MATCH_PARENT
            setLayout(width, height)

            // With no entity the views are left unfilled and the negative callback is sent
            // instead; the dialog does not dismiss itself here.
            if (jobEntity == null) {
                listener.onDialogNegativeClick(this@JobDialogFragment)
                return@run
            }

            findViewById<TextView>(R.id.text_view_title).text = jobEntity?.title

            findViewById<TextView>(R.id.text_view_cv_category).text = jobEntity?.cvCategory

            // A null or blank beforePoint selects the one-line block showing only point. Otherwise
            // both lines show: for example, beforePoint "100" and point "200" fill the before and
            // after texts and hide the one-line block.
            val beforePoint = jobEntity?.beforePoint
            if (beforePoint.isNullOrBlank()) {
                findViewById<LinearLayout>(R.id.linear_layout_two_line_point).visibility = View.GONE
                findViewById<LinearLayout>(R.id.linear_layout_one_line_point).visibility = View.VISIBLE
                findViewById<TextView>(R.id.text_view_one_line_point).text = jobEntity?.point
            } else {
                findViewById<LinearLayout>(R.id.linear_layout_two_line_point).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.linear_layout_one_line_point).visibility = View.GONE
                findViewById<TextView>(R.id.text_view_two_line_before_point).text = jobEntity?.beforePoint
                findViewById<TextView>(R.id.text_view_two_line_after_point).text = jobEntity?.point
            }

            // The thumbnail is requested at 101 dp square, and onlyScaleDown leaves smaller images
            // at their own size. The empty callback ignores a failed load.
            Picasso.get()
                    .load(jobEntity?.image)
                    .resize(
                            BindingAdapterForImageView.dpToPx(101),
                            BindingAdapterForImageView.dpToPx(101)
                    )
                    .onlyScaleDown()
                    .into(findViewById<ImageView>(R.id.ivThumbNail), object : Callback {
                        override fun onSuccess() {}
                        override fun onError(e: Exception) {}
                    })
        }
    }

    interface DialogListener {
        fun onDialogPositiveClick(dialog: DialogFragment)
        fun onDialogNegativeClick(dialog: DialogFragment)
        fun onDialogOutsideClick(dialog: DialogFragment)
    }

    companion object {
        private const val ARG_JOB_ENTITY = "jobEntity"
        /**
         * Stores the entity in the arguments so it survives the fragment being recreated; a null
         * entity leads to the negative callback in onResume.
         */
        fun newInstance(jobEntity: JobEntity?): JobDialogFragment {
            val bundle = Bundle()
            bundle.putParcelable(ARG_JOB_ENTITY, jobEntity)

            return JobDialogFragment().apply {
                arguments = bundle
            }
        }
    }
}
