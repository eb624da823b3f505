package co.wellelix.android.view.groupie

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Paint
import android.view.View

import androidx.core.content.ContextCompat

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemJobHorizontalBinding
import co.wellelix.android.db.entity.JobEntity

import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.xwray.groupie.databinding.BindableItem

data class JobHorizontalItem(
    val jobEntity: JobEntity,
    val widthSize: Int,
) : BindableItem<ItemJobHorizontalBinding>(jobEntity.hashCode().toLong()) {
    override fun getLayout(): Int = R.layout.item_job_horizontal

    override fun bind(viewBinding: ItemJobHorizontalBinding, position: Int) {
        viewBinding.root.layoutParams.width = widthSize
        viewBinding.textViewTitle.text = jobEntity.title
        viewBinding.textViewCvCategory.text = jobEntity.cvCategory
        val isTwoLinePoint = !jobEntity.beforePoint.isNullOrBlank()
        if (!isTwoLinePoint) {
            viewBinding.linearLayoutOneLinePoint.visibility = View.VISIBLE
            viewBinding.linearLayoutTwoLinePoint.visibility = View.GONE
            viewBinding.textViewOneLinePoint.apply {
                text = jobEntity.point.toString()
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
        } else {
            viewBinding.linearLayoutOneLinePoint.visibility = View.GONE
            viewBinding.linearLayoutTwoLinePoint.visibility = View.VISIBLE
            viewBinding.textViewTwoLineBeforePoint.apply {
                text = jobEntity.beforePoint.toString()
                // 取り消し線を引く
                this.paintFlags = this.paintFlags.or(Paint.STRIKE_THRU_TEXT_FLAG)
                setTextColor(ContextCompat.getColor(context, R.color.white))
            }
            viewBinding.textViewTwoLineAfterPoint.apply {
                text = jobEntity.point.toString()
                setTextColor(ContextCompat.getColor(context, R.color.red))
            }
        }
        if (jobEntity.subtext.isNullOrBlank()) {
            viewBinding.subtextTag.visibility = View.GONE
        } else {
            viewBinding.subtextTag.visibility = View.VISIBLE
            viewBinding.subtextTag.apply {
                text = jobEntity.subtext
                if (!jobEntity.subtextBackground.isNullOrBlank()) backgroundTintList =
                    ColorStateList.valueOf(Color.parseColor(jobEntity.subtextBackground))
            }
        }
        Picasso.get().load(jobEntity.image).into(viewBinding.imageView, object : Callback {
            override fun onSuccess() = Unit
            override fun onError(e: Exception?) = Unit
        })
    }

    private fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
