package co.wellelix.android.view.groupie

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemJobSearchCategoryBinding
import co.wellelix.android.db.entity.JobSearchCategoryEntity

import com.xwray.groupie.databinding.BindableItem

data class JobSearchCategoryItem(
    val jobSearchCategory: JobSearchCategoryEntity,
) : BindableItem<ItemJobSearchCategoryBinding>(jobSearchCategory.hashCode().toLong()) {
    override fun getLayout(): Int = R.layout.item_job_search_category

    override fun bind(viewBinding: ItemJobSearchCategoryBinding, position: Int) {
        viewBinding.tvTitle.text = jobSearchCategory.name
    }
}
