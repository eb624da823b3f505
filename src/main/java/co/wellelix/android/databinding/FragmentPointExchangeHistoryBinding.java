/*
 * Holds the typed views and the view-model slot for the point-exchange history layout. It offers
 * static factories that inflate R.layout.fragment_point_exchange_history or bind an existing view
 * through ViewDataBinding. The layout's referenced views include a ViewPager2 with a
 * CircleIndicator3, a SwipeRefreshLayout, a RecyclerView, a ProgressBar and two ImageViews under a
 * toolbar. setViewModel is left abstract for a concrete subclass to implement.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.PointExchangeHistoryViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentPointExchangeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected PointExchangeHistoryViewModel mViewModel;

  /**
   * Takes every view already located in the inflated tree. Since the fields are final, the same
   * view objects serve for the whole life of the binding.
   */
  protected FragmentPointExchangeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleIndicator3 bannerIndicator, ViewPager2 bannerPager,
      ImageView btBack, ImageView emptyImage, ProgressBar progressBarAdditional,
      RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
      RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.btBack = btBack;
    this.emptyImage = emptyImage;
    this.progressBarAdditional = progressBarAdditional;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable PointExchangeHistoryViewModel viewModel);

  @Nullable
  public PointExchangeHistoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overload that uses the default component. When attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static FragmentPointExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked @Deprecated for callers that pass their own component object. The overloads without a
    // component use DataBindingUtil.getDefaultComponent() instead.
    return ViewDataBinding.<FragmentPointExchangeHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view has no parent.
    return ViewDataBinding.<FragmentPointExchangeHistoryBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_history, null, false, component);
  }

  /**
   * Binds an existing view inflated from this layout, using the default component.
   */
  public static FragmentPointExchangeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointExchangeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this binding type.
    return (FragmentPointExchangeHistoryBinding)bind(component, view, R.layout.fragment_point_exchange_history);
  }
}
