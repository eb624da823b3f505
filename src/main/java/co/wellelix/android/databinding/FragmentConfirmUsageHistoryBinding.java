/*
 * Declares the typed binding for the usage-history confirmation layout: a back button, a confirm
 * checkbox, a toolbar and its container, and a WebView, plus a ConfirmUsageHistoryViewModel slot.
 * The static inflate and bind overloads create or attach a binding for that one layout, and the
 * concrete subclass supplies setViewModel and the view updates.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel;

public abstract class FragmentConfirmUsageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final CheckBox cbConfirm;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final WebView webView;

  /**
   * Holds whatever the subclass's setViewModel last stored. getViewModel returns it, and it is
   * null before any view model is set.
   */
  @Bindable
  protected ConfirmUsageHistoryViewModel mViewModel;

  protected FragmentConfirmUsageHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, CheckBox cbConfirm, Toolbar toolbar,
      RelativeLayout toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.cbConfirm = cbConfirm;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable ConfirmUsageHistoryViewModel viewModel);

  @Nullable
  public ConfirmUsageHistoryViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentConfirmUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentConfirmUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_confirm_usage_history through ViewDataBinding and returns its
    // binding. root and attachToRoot have their LayoutInflater meaning.
    return ViewDataBinding.<FragmentConfirmUsageHistoryBinding>inflateInternal(inflater, R.layout.fragment_confirm_usage_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentConfirmUsageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentConfirmUsageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentConfirmUsageHistoryBinding>inflateInternal(inflater, R.layout.fragment_confirm_usage_history, null, false, component);
  }

  public static FragmentConfirmUsageHistoryBinding bind(@NonNull View view) {
    // Uses the default DataBindingUtil component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentConfirmUsageHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout. The cast relies on the view coming from
    // R.layout.fragment_confirm_usage_history.
    return (FragmentConfirmUsageHistoryBinding)bind(component, view, R.layout.fragment_confirm_usage_history);
  }
}
