/*
 * Feeds a ViewPager one inflated walk-through page per SlideModel, binding its image, optional
 * background colour, title and description. instantiateItem adds the page view to the container
 * and returns that same view as the page key. isViewFromObject then matches pages by equality, and
 * destroyItem removes them by that key. saveState returns null and restoreState does nothing, so
 * no pager state is kept across recreation.
 */
package co.wellelix.android.util

import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import co.wellelix.android.R
import co.wellelix.android.db.model.SlideModel

class SlidingImageAdapter(
    private val inflater: LayoutInflater,
    private val slideModelArrayList: ArrayList<SlideModel>) : PagerAdapter() {

  override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
    container.removeView(`object` as View)
  }

  override fun getCount(): Int = slideModelArrayList.size

  override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

  override fun instantiateItem(view: ViewGroup, position: Int): Any {
    // attachToRoot is false because the view is added to the container by hand below, at index 0.
    val imageLayout: View =
        inflater.inflate(R.layout.layout_walk_through, view, false)
    val imgDisplay = imageLayout.findViewById<View>(R.id.image) as ImageView
    val slideLin: LinearLayout = imageLayout.findViewById<View>(R.id.slide_lower) as LinearLayout
    val slideTitle: TextView = imageLayout.findViewById<View>(R.id.slide_title) as TextView
    val slideDescription: TextView = imageLayout.findViewById<View>(R.id.slide_description) as TextView
    imgDisplay.setImageResource(slideModelArrayList[position].slideImage)
    // The background is set only when the model has a colour; otherwise the layout's own
    // background stays.
    slideModelArrayList[position].slideBackgroundColor?.let { slideLin.setBackgroundColor(it) }
    slideTitle.text = slideModelArrayList[position].slideTitle
    slideDescription.text = slideModelArrayList[position].slideDescription
    view.addView(imageLayout, 0)
    return imageLayout
  }

  override fun restoreState(state: Parcelable?, loader: ClassLoader?) {}

  override fun saveState(): Parcelable? = null
}
