/*
 * Declares the typed binding for the custom usage-history layout, exposing a back button, toolbar,
 * toolbar container and a detail-link text view, plus a CustomUsageHistoryViewModel slot. The
 * static inflate and bind overloads create or attach a binding for that layout, and the subclass
 * supplies setViewModel.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.CustomUsageHistoryViewModel;

public abstract class FragmentCustomUsageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvDetailLink;

  /**
   * Stored by the subclass's setViewModel and read by getViewModel. It is null until set.
   */
  @Bindable
  protected CustomUsageHistoryViewModel mViewModel;

  protected FragmentCustomUsageHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, Toolbar toolbar, RelativeLayout toolbarLayout,
      AppCompatTextView tvDetailLink) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDetailLink = tvDetailLink;
  }

  /**
   * Each subclass decides how storing the view model affects dirty bits and rebinding.
   */
  public abstract void setViewModel(@Nullable CustomUsageHistoryViewModel viewModel);

  @Nullable
  public CustomUsageHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCustomUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingUtil component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_custom_usage_history and returns its binding. root and
    // attachToRoot have their LayoutInflater meaning.
    return ViewDataBinding.<FragmentCustomUsageHistoryBinding>inflateInternal(inflater, R.layout.fragment_custom_usage_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCustomUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Leaves the root unattached, so the caller adds it to a hierarchy.
    return ViewDataBinding.<FragmentCustomUsageHistoryBinding>inflateInternal(inflater, R.layout.fragment_custom_usage_history, null, false, component);
  }

  public static FragmentCustomUsageHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCustomUsageHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view inflated from R.layout.fragment_custom_usage_history. The cast
    // assumes that layout.
    return (FragmentCustomUsageHistoryBinding)bind(component, view, R.layout.fragment_custom_usage_history);
  }
}
