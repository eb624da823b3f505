/*
 * Shows one help entry's title as a list row, using the entity's hashCode as the Groupie item id
 * and data-class equality on the entity.
 */
package co.wellelix.android.view.groupie

import co.wellelix.android.R
import co.wellelix.android.databinding.ItemHelpBinding
import co.wellelix.android.db.entity.HelpEntity

import com.xwray.groupie.databinding.BindableItem

data class HelpItem(val help: HelpEntity): BindableItem<ItemHelpBinding>(help.hashCode().toLong()){
    override fun bind(viewBinding: ItemHelpBinding, position: Int) {
        viewBinding.tvTitle.text = help.title
    }

    override fun getLayout() = R.layout.item_help
}
