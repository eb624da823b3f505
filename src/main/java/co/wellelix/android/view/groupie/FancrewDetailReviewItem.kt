/*
 * Shows one review as an age-and-gender line plus its text. The item id comes from the review's
 * hashCode, so equal reviews share an id.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources

import androidx.recyclerview.widget.RecyclerView

import co.wellelix.android.R
import co.wellelix.android.api.response.ApiFancrewDetail
import co.wellelix.android.databinding.ItemFancrewDetailReviewBinding

import com.xwray.groupie.databinding.BindableItem

class FancrewDetailReviewItem(
    val review: ApiFancrewDetail.FancrewReview,
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>
) : BindableItem<ItemFancrewDetailReviewBinding>(
    review.hashCode().toLong()
) {

    override fun bind(viewBinding: ItemFancrewDetailReviewBinding, position: Int) {
        // Both review.age and review.gender go into a single format string, which sets their order
        // and wording.
        viewBinding.textViewAge.text = viewBinding.textViewAge.context.getString(R.string.format_fancrew_detail_review_age_gender, review.age, review.gender)
        viewBinding.textViewContent.text = review.content
    }

    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    /**
     * Every bind sets both text views again, so nothing is left over from a reused row.
     */
    override fun getLayout() = R.layout.item_fancrew_detail_review
}
