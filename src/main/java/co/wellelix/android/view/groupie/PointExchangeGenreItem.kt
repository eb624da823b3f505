/*
 * Binds one reward genre as a row that shows the genre name above a horizontal list of its
 * categories. Each bind builds a fresh GroupAdapter of PointExchangeCategoryItem cells and passes
 * this item's click listener to it, so taps reach those cells.
 */
package co.wellelix.android.view.groupie

import android.content.res.Resources
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.wellelix.android.R
import co.wellelix.android.databinding.ItemPointExchangeGenreBinding
import co.wellelix.android.db.entity.RewardCategoryEntity
import co.wellelix.android.db.entity.RewardGenreEntity
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.GroupieViewHolder
import com.xwray.groupie.OnItemClickListener
import com.xwray.groupie.databinding.BindableItem

/**
 * The id hashes the whole pair, both the genre and the category list, so a change to any category
 * changes the id.
 */
data class PointExchangeGenreItem(
        val rewardData: Pair<RewardGenreEntity, List<RewardCategoryEntity>>,
        val onItemClickListener: OnItemClickListener?
) :
        BindableItem<ItemPointExchangeGenreBinding>(rewardData.hashCode().toLong()) {

  private fun dpToPx(dp: Int) = (dp * Resources.getSystem().displayMetrics.density).toInt()

  override fun bind(viewBinding: ItemPointExchangeGenreBinding, position: Int) {
    viewBinding.textView.text = rewardData.first.name
    viewBinding.recyclerView.layoutManager =
            LinearLayoutManager(viewBinding.recyclerView.context, RecyclerView.HORIZONTAL, false)
    // Qualified: inside apply, a bare onItemClickListener is the new adapter's own (empty) one.
    val groupAdapter =
            GroupAdapter<GroupieViewHolder>().apply { setOnItemClickListener(this@PointExchangeGenreItem.onItemClickListener) }
    // Categories are shown in ascending sort order. sortedBy is stable, so equal sort values keep
    // their input order, and it returns a new list without changing the original.
    rewardData.second
            .sortedBy { it.sort }
            .forEach { groupAdapter.add(PointExchangeCategoryItem(it)) }
    viewBinding.recyclerView.adapter = groupAdapter
  }

  override fun getLayout() =
          R.layout.item_point_exchange_genre
}
