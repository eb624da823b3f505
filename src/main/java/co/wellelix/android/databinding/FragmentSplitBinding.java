/*
 * Declares the typed binding for the fragment_split layout and exposes fourteen of its views as
 * final fields. These include two banner pagers with their circle indicators, an ad container, a
 * reward button and its circle image, the limit and split layouts, a timer text, a progress bar, a
 * recycler view, a nested scroll view and a swipe-refresh layout. It keeps the bound
 * SplitViewModel in mViewModel and leaves setViewModel abstract. Static inflate and bind entry
 * points create or attach an instance.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.SplitViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentSplitBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CircleIndicator3 bannerIndicator;

  @NonNull
  public final CircleIndicator3 bannerIndicatorLimit;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final ViewPager2 bannerPagerLimit;

  @NonNull
  public final ImageButton btVideoReward;

  @NonNull
  public final ImageView btVideoRewardCircle;

  @NonNull
  public final RelativeLayout limitLayout;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout splitLayout;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvTimer;

  /**
   * Null until a view model is set; getViewModel returns it as stored.
   */
  @Bindable
  protected SplitViewModel mViewModel;

  /**
   * Views arrive in the order of this parameter list, which a subclass must follow when passing
   * its mapped views; _localFieldCount sets how many observables can be watched.
   */
  protected FragmentSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CircleIndicator3 bannerIndicator,
      CircleIndicator3 bannerIndicatorLimit, ViewPager2 bannerPager, ViewPager2 bannerPagerLimit,
      ImageButton btVideoReward, ImageView btVideoRewardCircle, RelativeLayout limitLayout,
      ProgressBar progressBarAdditional, RecyclerView recyclerView, NestedScrollView scrollView,
      RelativeLayout splitLayout, SwipeRefreshLayout swipeRefreshLayout, TextView tvTimer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerIndicator = bannerIndicator;
    this.bannerIndicatorLimit = bannerIndicatorLimit;
    this.bannerPager = bannerPager;
    this.bannerPagerLimit = bannerPagerLimit;
    this.btVideoReward = btVideoReward;
    this.btVideoRewardCircle = btVideoRewardCircle;
    this.limitLayout = limitLayout;
    this.progressBarAdditional = progressBarAdditional;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.splitLayout = splitLayout;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvTimer = tvTimer;
  }

  public abstract void setViewModel(@Nullable SplitViewModel viewModel);

  @Nullable
  public SplitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with the default binding component; root supplies layout parameters and becomes the
   * parent only when attachToRoot is true.
   */
  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated overloads let a caller pass an explicit component; the other overloads pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitBinding>inflateInternal(inflater, R.layout.fragment_split, root, attachToRoot, component);
  }

  /**
   * Inflates detached from any parent, so the caller must add the returned root view.
   */
  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSplitBinding>inflateInternal(inflater, R.layout.fragment_split, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_split; the cast in the overload below assumes the
   * view really comes from that layout.
   */
  public static FragmentSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSplitBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSplitBinding)bind(component, view, R.layout.fragment_split);
  }
}
