/*
 * Data-binding adapter that replaces a ViewPager2's banner pages with one BannerItem per banner.
 */
package co.wellelix.android.util

import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import co.wellelix.android.db.entity.BannerEntity
import co.wellelix.android.view.groupie.BannerItem
import com.xwray.groupie.GroupAdapter

object BindingAdaptersForViewPage2 {
    @BindingAdapter(value = ["banners", "loading"])
    @JvmStatic
    fun ViewPager2.setBanners(values: List<BannerEntity>?, loading: Boolean) {
        val bannerItems = arrayListOf<BannerItem>()
        DebugManager.getInstance().log(this,"setBanners=$values")
        // While loading is true the list stays empty, so update clears the pager. The pager's
        // adapter must already be a GroupAdapter, or the cast throws.
        if (!loading) {
            values?.forEach { banner ->
                bannerItems.add(BannerItem(banner, adapter as GroupAdapter<*>))
            }
        }
        (adapter as GroupAdapter<*>).update(bannerItems)
    }
}
