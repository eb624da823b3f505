/*
 * Declares the typed binding for the job search layout, fragment_job_search. It holds eight of the
 * layout's views as public final fields and keeps the bound JobSearchViewModel. Its static
 * factories either inflate that layout or bind an existing view tree of it. Each inflate and bind
 * overload without a component delegates to one that passes DataBindingUtil's default component.
 * The concrete subclass supplies setViewModel and the logic that pushes model values into the
 * views.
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
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.JobSearchViewModel;

public abstract class FragmentJobSearchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerViewQuery;

  @NonNull
  public final RecyclerView recyclerViewService;

  @NonNull
  public final RecyclerView recyclerViewShopping;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Written only by the subclass's setViewModel. It stays null until a view model is bound, and
   * getViewModel reports exactly that value.
   */
  @Bindable
  protected JobSearchViewModel mViewModel;

  /**
   * Receives views already found in the inflated fragment_job_search tree. _localFieldCount is how
   * many observable slots the subclass will register listeners in, and the base class sizes its
   * tracking to it.
   */
  protected FragmentJobSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ProgressBar progressBar, RecyclerView recyclerViewQuery,
      RecyclerView recyclerViewService, RecyclerView recyclerViewShopping, SearchView searchView,
      Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.progressBar = progressBar;
    this.recyclerViewQuery = recyclerViewQuery;
    this.recyclerViewService = recyclerViewService;
    this.recyclerViewShopping = recyclerViewShopping;
    this.searchView = searchView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable JobSearchViewModel viewModel);

  @Nullable
  public JobSearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. root and attachToRoot behave as in
    // LayoutInflater.inflate: with attachToRoot false, root only supplies layout parameters and
    // the returned view has no parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJobSearchBinding>inflateInternal(inflater, R.layout.fragment_job_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJobSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentJobSearchBinding>inflateInternal(inflater, R.layout.fragment_job_search, null, false, component);
  }

  public static FragmentJobSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJobSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree that was already inflated. The cast assumes the view came from
    // fragment_job_search.
    return (FragmentJobSearchBinding)bind(component, view, R.layout.fragment_job_search);
  }
}
