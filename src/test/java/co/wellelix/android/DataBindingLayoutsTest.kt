package co.wellelix.android

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentActivity
import co.wellelix.android.databinding.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Modifier

/**
 * Each data-bound layout inflates into its generated binding, with every view the binding declares
 * found. The binding is made the way the app's DataBinderMapperImpl makes it: the root must carry
 * the layout's tag, then the *BindingImpl is built on that root. A layout joins the list once its
 * binding class is built.
 */
@RunWith(RobolectricTestRunner::class)
class DataBindingLayoutsTest {

    private val layouts: List<Pair<Int, Class<out ViewDataBinding>>> = listOf(
        R.layout.fragment_bottom_sheet_year_month_select to FragmentBottomSheetYearMonthSelectBindingImpl::class.java,
        R.layout.fragment_emergency to FragmentEmergencyBindingImpl::class.java,
        R.layout.fragment_walk_through to FragmentWalkThroughBindingImpl::class.java,
        R.layout.item_banner to ItemBannerBindingImpl::class.java,
        R.layout.item_banner_layout to ItemBannerLayoutBindingImpl::class.java,
        R.layout.item_calendar to ItemCalendarBindingImpl::class.java,
        R.layout.item_category to ItemCategoryBindingImpl::class.java,
        R.layout.item_category_shimmer to ItemCategoryShimmerBindingImpl::class.java,
        R.layout.item_chat to ItemChatBindingImpl::class.java,
        R.layout.item_coupon to ItemCouponBindingImpl::class.java,
        R.layout.item_fancrew to ItemFancrewBindingImpl::class.java,
        R.layout.item_fancrew_detail_review to ItemFancrewDetailReviewBindingImpl::class.java,
        R.layout.item_game to ItemGameBindingImpl::class.java,
        R.layout.item_help to ItemHelpBindingImpl::class.java,
        R.layout.item_help_category to ItemHelpCategoryBindingImpl::class.java,
        R.layout.item_home_category to ItemHomeCategoryBindingImpl::class.java,
        R.layout.item_home_job to ItemHomeJobBindingImpl::class.java,
        R.layout.item_job_category to ItemJobCategoryBindingImpl::class.java,
        R.layout.item_job_horizontal to ItemJobHorizontalBindingImpl::class.java,
        R.layout.item_job_list to ItemJobListBindingImpl::class.java,
        R.layout.item_job_search_category to ItemJobSearchCategoryBindingImpl::class.java,
        R.layout.item_message to ItemMessageBindingImpl::class.java,
        R.layout.item_monitor to ItemMonitorBindingImpl::class.java,
        R.layout.item_news to ItemNewsBindingImpl::class.java,
        R.layout.item_news_ad to ItemNewsAdBindingImpl::class.java,
        R.layout.item_point_detail to ItemPointDetailBindingImpl::class.java,
        R.layout.item_point_exchange_category to ItemPointExchangeCategoryBindingImpl::class.java,
        R.layout.item_point_exchange_genre to ItemPointExchangeGenreBindingImpl::class.java,
        R.layout.item_point_exchange_history to ItemPointExchangeHistoryBindingImpl::class.java,
        R.layout.item_point_exchange_reward to ItemPointExchangeRewardBindingImpl::class.java,
        R.layout.item_point_history to ItemPointHistoryBindingImpl::class.java,
        R.layout.item_quest to ItemQuestBindingImpl::class.java,
        R.layout.item_receipt to ItemReceiptBindingImpl::class.java,
        R.layout.item_split to ItemSplitBindingImpl::class.java,
        R.layout.item_split_ad to ItemSplitAdBindingImpl::class.java,
        R.layout.tab_get to TabGetBindingImpl::class.java,
    )

    @Test
    fun everyLayoutInflatesIntoItsBindingWithAllViews() {
        // An activity context, as screens inflate with; Material widgets need a Material theme.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val context = ContextThemeWrapper(activity, com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
        val inflater = LayoutInflater.from(context)
        val parent = FrameLayout(context)

        for ((layoutId, impl) in layouts) {
            val name = context.resources.getResourceEntryName(layoutId)
            val root = inflater.inflate(layoutId, parent, false)
            assertEquals(name, "layout/${name}_0", root.tag)

            val binding = impl.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root)
            assertSame(name, root, binding.root)
            val base = impl.superclass
            assertTrue(name, base.simpleName == impl.simpleName.removeSuffix("Impl"))
            for (field in base.declaredFields) {
                if (Modifier.isPublic(field.modifiers) && Modifier.isFinal(field.modifiers)) {
                    assertNotNull("$name: ${field.name}", field.get(binding))
                }
            }
        }
    }
}
