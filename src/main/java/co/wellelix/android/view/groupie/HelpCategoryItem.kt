/*
 * Shows one help category's name as a list row. As a data class, two items with equal entities
 * compare equal, and the item id is the entity's hashCode as a Long.
 */
package co.wellelix.android.view.groupie

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemHelpCategoryBinding
import co.wellelix.android.db.entity.HelpCategoryEntity

import com.xwray.groupie.databinding.BindableItem

data class HelpCategoryItem(val helpCategory: HelpCategoryEntity): BindableItem<ItemHelpCategoryBinding>(helpCategory.hashCode().toLong()){
    override fun bind(viewBinding: ItemHelpCategoryBinding, position: Int) {
        viewBinding.tvTitle.text = helpCategory.name
    }

    override fun getLayout() = R.layout.item_help_category
}
