/*
 * Declares the typed binding for the fragment_job layout. It holds six views and a JobViewModel
 * reference that subclasses fill in. Its static inflate and bind methods build instances through
 * ViewDataBinding, supplying the default binding component when the caller passes none.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.JobViewModel;

public abstract class FragmentJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btTodayRecommend;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Marked bindable so its changes can be announced by property id; getViewModel only reads it,
   * and setting it is left to the subclass.
   */
  @Bindable
  protected JobViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass may listen to; the six views are
   * stored as given, without checks.
   */
  protected FragmentJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btTodayRecommend, RecyclerView recyclerView, RelativeLayout root,
      NestedScrollView scrollView, SearchView searchView, SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btTodayRecommend = btTodayRecommend;
    this.recyclerView = recyclerView;
    this.root = root;
    this.scrollView = scrollView;
    this.searchView = searchView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  /**
   * Abstract, so the subclass decides how a new view model is stored and rebound.
   */
  public abstract void setViewModel(@Nullable JobViewModel viewModel);

  @Nullable
  public JobViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless one was
    // registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_job and returns its binding; attachToRoot decides whether the new
    // view is added to root.
    return ViewDataBinding.<FragmentJobBinding>inflateInternal(inflater, R.layout.fragment_job, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent passed, the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<FragmentJobBinding>inflateInternal(inflater, R.layout.fragment_job, null, false, component);
  }

  public static FragmentJobBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from fragment_job and casts the result to this type.
    return (FragmentJobBinding)bind(component, view, R.layout.fragment_job);
  }
}
