/*
 * Shows one split question in a row of the split list: its title, the two option images, the
 * answer point and the answer count. An answered split is covered by the answered wall. Images go
 * through Picasso tagged with the list's adapter, so SplitFragment can cancel them by that tag.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import android.view.View
import android.widget.ImageView

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemSplitBinding
import co.wellelix.android.db.entity.SplitEntity

import com.squareup.picasso.Picasso
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.databinding.BindableItem

data class SplitItem(
    val split: SplitEntity,
    val adapter: GroupAdapter<*>
) : BindableItem<ItemSplitBinding>(split.hashCode().toLong()) {

    override fun bind(viewBinding: ItemSplitBinding, position: Int) {
        val context = viewBinding.root.context
        viewBinding.tvTitle.text = split.title
        viewBinding.tvPoint.text = context.getString(R.string.format_point, split.answerPoint)
        // Grouped for the default locale, for example 12345 becomes "12,345".
        viewBinding.tvAnswerCount.text = context.getString(R.string.split_answer_count, String.format("%,d", split.answerCount))
        viewBinding.rlAnsweredWall.visibility = if (split.isAnswered) View.VISIBLE else View.GONE

        loadImage(split.optionsA, viewBinding.ivA)
        loadImage(split.optionsB, viewBinding.ivB)
    }

    private fun loadImage(url: String?, imageView: ImageView) {
        // Picasso rejects an empty path, so a missing image leaves the view as it is.
        if (url.isNullOrEmpty()) return
        Picasso.get().load(url)
            .tag(adapter)
            .resize(dpToPx(200), dpToPx(200))
            .onlyScaleDown()
            .centerInside()
            .into(imageView)
    }

    private fun dpToPx(dp: Int): Int {
        val density = Resources.getSystem().displayMetrics.density
        return (dp * density).toInt()
    }

    override fun getLayout() = R.layout.item_split
}
