/*
 * Holds the views of the help-category screen and its HelpCategoryViewModel, and offers static
 * ways to get an instance: inflate the fragment_help_category layout, or bind a view that was
 * already inflated from it. A subclass supplies setViewModel and stores the model in mViewModel,
 * which getViewModel returns. Each overload without a component argument passes DataBindingUtil's
 * default component on to the overload that takes one.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.HelpCategoryViewModel;

public abstract class FragmentHelpCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Starts null and stays null until setViewModel is called, so callers of getViewModel must
   * handle null.
   */
  @Bindable
  protected HelpCategoryViewModel mViewModel;

  /**
   * _localFieldCount is passed through to ViewDataBinding as the number of observable slots the
   * subclass registers listeners on.
   */
  protected FragmentHelpCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, RecyclerView recyclerView, Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable HelpCategoryViewModel viewModel);

  @Nullable
  public HelpCategoryViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Pass attachToRoot false when the parent will add the view itself, as fragment containers do;
   * root still supplies layout params.
   */
  @NonNull
  public static FragmentHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpCategoryBinding>inflateInternal(inflater, R.layout.fragment_help_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout is inflated detached, with no parent
    // layout params.
    return ViewDataBinding.<FragmentHelpCategoryBinding>inflateInternal(inflater, R.layout.fragment_help_category, null, false, component);
  }

  public static FragmentHelpCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_help_category layout.
    return (FragmentHelpCategoryBinding)bind(component, view, R.layout.fragment_help_category);
  }
}
