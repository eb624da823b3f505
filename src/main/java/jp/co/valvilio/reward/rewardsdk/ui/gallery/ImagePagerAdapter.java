/*
 * Shows a list of gallery items as swipeable pages in a ViewPager, one centered image per page.
 * Each page is built on demand, and the page object returned is the same view that was added to
 * the container.
 */
package jp.co.valvilio.reward.rewardsdk.ui.gallery;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Adapter to handle images
 */
public class ImagePagerAdapter extends PagerAdapter {

  private final Context context;
  private final List<GalleryItem> items;

  /**
   * Constructor
   *
   * @param context Context
   * @param items   Gallery items
   */
  public ImagePagerAdapter(final Context context, final List<GalleryItem> items) {
    this.context = context;
    this.items = items;
  }

  @Override
  public void destroyItem(ViewGroup container, int position, Object o) {
    // The object here is the layout returned by instantiateItem, so it can be removed directly.
    container.removeView((View) o);
  }

  @Override
  public int getCount() {
    return items.size();
  }

  @Override
  public Object instantiateItem(final ViewGroup container, final int position) {
    LinearLayout layout = new LinearLayout(context);
    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
      LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
    final ImageView view = new ImageView(context);
    // FIT_CENTER scales the drawable to fit the page while keeping its aspect ratio.
    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    view.setLayoutParams(param);
    view.setImageDrawable(items.get(position).getDrawable());
    layout.addView(view);
    container.addView(layout);
    return layout;
  }

  @Override
  public boolean isViewFromObject(final View view, final Object object) {
    // Because instantiateItem returns the view it adds, a plain equality check matches pages to
    // views.
    return view.equals(object);
  }

}
