package co.wellelix.android.view.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import co.wellelix.android.databinding.TabGetBinding

import com.nshmura.recyclertablayout.RecyclerTabLayout

/**
 * Tabs of the Get screen's RecyclerTabLayout: one tab_get view per page of the pager, titled with
 * the pager adapter's page title. The tab of the current page is shown selected, and tapping a tab
 * moves the pager to its page.
 */
class RecyclerTabLayoutCustomAdapter(viewPager: ViewPager) :
    RecyclerTabLayout.Adapter<RecyclerTabLayoutCustomAdapter.ViewHolder>(viewPager) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TabGetBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val selected = position == currentIndicatorPosition
        holder.binding.tabText.text = viewPager.adapter?.getPageTitle(position)
        holder.binding.tabText.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        holder.binding.root.isSelected = selected
    }

    /**
     * The pager adapter's page count, which for GetTabAdapter repeats the tab list many times.
     */
    override fun getItemCount(): Int = viewPager.adapter?.count ?: 0

    inner class ViewHolder(val binding: TabGetBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.root.setOnClickListener {
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    viewPager.setCurrentItem(position, true)
                }
            }
        }
    }
}
