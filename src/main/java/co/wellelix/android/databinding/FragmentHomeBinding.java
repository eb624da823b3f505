package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.HomeViewModel;

import com.facebook.shimmer.ShimmerFrameLayout;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for the home screen: point header with the message badge, banner pager, category list and
 * shopping list with their loading views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CircleIndicator3 bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final ImageView btMessage;

  @NonNull
  public final ImageView ivArrowShowAllShopping;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView questButton;

  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewShopping;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final LinearLayout titleShopping;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvPointAfter;

  @NonNull
  public final TextView tvPointBefore;

  @NonNull
  public final TextView tvShowAllShopping;

  @Bindable
  protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CircleIndicator3 bannerIndicator, ViewPager2 bannerPager,
      ImageView btMessage, ImageView ivArrowShowAllShopping, ImageView ivExpand,
      ImageView questButton, RecyclerView recyclerViewCategory, RecyclerView recyclerViewShopping,
      ShimmerFrameLayout shimmerViewContainer, TextSwitcher textSwitcher,
      LinearLayout titleShopping, Toolbar toolbar, RelativeLayout toolbarLayout,
      TextView tvPointAfter, TextView tvPointBefore, TextView tvShowAllShopping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.btMessage = btMessage;
    this.ivArrowShowAllShopping = ivArrowShowAllShopping;
    this.ivExpand = ivExpand;
    this.questButton = questButton;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewShopping = recyclerViewShopping;
    this.shimmerViewContainer = shimmerViewContainer;
    this.textSwitcher = textSwitcher;
    this.titleShopping = titleShopping;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPointAfter = tvPointAfter;
    this.tvPointBefore = tvPointBefore;
    this.tvShowAllShopping = tvShowAllShopping;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
