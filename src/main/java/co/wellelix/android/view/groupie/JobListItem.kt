package co.wellelix.android.view.groupie

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemJobListBinding
import co.wellelix.android.db.entity.JobEntity

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem

data class JobListItem(
    val job: JobEntity,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
) : BindableItem<ItemJobListBinding>(job.hashCode().toLong()) {
    override fun getLayout(): Int = R.layout.item_job_list

    override fun bind(viewBinding: ItemJobListBinding, position: Int) {
        viewBinding.textViewTitle.text = job.title
        viewBinding.textViewCvCategory.text = job.cvCategory
        val isTwoLinePoint = !job.beforePoint.isNullOrBlank()
        if (!isTwoLinePoint) {
            viewBinding.linearLayoutOneLinePoint.visibility = View.VISIBLE
            viewBinding.linearLayoutTwoLinePoint.visibility = View.GONE
            viewBinding.textViewOneLinePoint.text = job.point.toString()
        } else {
            viewBinding.linearLayoutOneLinePoint.visibility = View.GONE
            viewBinding.linearLayoutTwoLinePoint.visibility = View.VISIBLE
            viewBinding.textViewTwoLineBeforePoint.apply {
                text = job.beforePoint.toString()
                // 取り消し線を引く
                paintFlags = paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
            }
            viewBinding.textViewTwoLineAfterPoint.apply {
                text = job.point.toString()
            }
        }
        if (job.subtext.isNullOrBlank()) {
            viewBinding.subtextTag.visibility = View.GONE
        } else {
            viewBinding.subtextTag.visibility = View.VISIBLE
            viewBinding.subtextTag.apply {
                text = job.subtext
                if (!job.subtextBackground.isNullOrBlank()) backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(job.subtextBackground))
            }
        }
        Picasso.get().load(job.image).tag(adapter).into(viewBinding.imageView, object : Callback {
            override fun onSuccess() = Unit
            override fun onError(e: Exception?) = Unit
        })
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
