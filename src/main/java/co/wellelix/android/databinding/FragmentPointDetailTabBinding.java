/*
 * Abstract binding for the fragment_point_detail_tab layout: it holds the views the layout gives
 * ids to, the bindable view model, and static inflate and bind entry points that go through
 * ViewDataBinding and DataBindingUtil to build or find the concrete binding. The implementing
 * class passes the resolved views into the constructor and supplies setViewModel, which is where
 * rebinding gets scheduled.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.PointDetailTabViewModel;

public abstract class FragmentPointDetailTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final Button pointDetailMonthlyButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Returned by getViewModel; the implementing class writes it in setViewModel.
   */
  @Bindable
  protected PointDetailTabViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass may register; the views arrive already
   * resolved from the layout and stay fixed for the life of the binding.
   */
  protected FragmentPointDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView emptyImage, Button pointDetailMonthlyButton, ProgressBar progressBar,
      ProgressBar progressBarAdditional, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyImage = emptyImage;
    this.pointDetailMonthlyButton = pointDetailMonthlyButton;
    this.progressBar = progressBar;
    this.progressBarAdditional = progressBarAdditional;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Implemented by the concrete binding, which stores the model and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PointDetailTabViewModel viewModel);

  @Nullable
  public PointDetailTabViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_point_detail_tab and returns the binding built
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<FragmentPointDetailTabBinding>inflateInternal(inflater, R.layout.fragment_point_detail_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointDetailTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointDetailTabBinding>inflateInternal(inflater, R.layout.fragment_point_detail_tab, null, false, component);
  }

  /**
   * view must be the root of a fragment_point_detail_tab layout; the result is cast to this type.
   */
  public static FragmentPointDetailTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPointDetailTabBinding)bind(component, view, R.layout.fragment_point_detail_tab);
  }
}
