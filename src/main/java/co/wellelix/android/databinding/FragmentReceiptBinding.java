/*
 * Binding for the receipt screen layout: it holds the six views of R.layout.fragment_receipt that
 * callers reach directly, plus the bindable ReceiptViewModel. Every static inflate and bind
 * factory ends in ViewDataBinding.inflateInternal or bind with the fragment_receipt layout id. The
 * shorter overloads pass DataBindingUtil's default component. A concrete subclass fills the view
 * fields through the protected constructor and implements setViewModel, which stores the model
 * here for getViewModel to return.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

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
import co.wellelix.android.view.viewModel.ReceiptViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentReceiptBinding extends ViewDataBinding {
  @NonNull
  public final CircleIndicator3 bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Only written by a subclass's setViewModel, so it stays null and getViewModel returns null
   * until a model is set.
   */
  @Bindable
  protected ReceiptViewModel mViewModel;

  protected FragmentReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleIndicator3 bannerIndicator, ViewPager2 bannerPager, FrameLayout fragmentContainer,
      RecyclerView recyclerView, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout) {
    // The local field count tells the base class how many observable slots the subclass will
    // register and watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.fragmentContainer = fragmentContainer;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implementations must store the model in mViewModel and schedule a rebind, because getViewModel
   * only reads that field.
   */
  public abstract void setViewModel(@Nullable ReceiptViewModel viewModel);

  @Nullable
  public ReceiptViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view is not attached and no parent layout parameters are
    // applied to it.
    return ViewDataBinding.<FragmentReceiptBinding>inflateInternal(inflater, R.layout.fragment_receipt, null, false, component);
  }

  public static FragmentReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a fragment_receipt layout; the cast narrows the base binding to
    // this type.
    return (FragmentReceiptBinding)bind(component, view, R.layout.fragment_receipt);
  }
}
