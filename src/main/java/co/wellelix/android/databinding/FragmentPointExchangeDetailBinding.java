/*
 * Declares the typed view fields and the view-model slot for the point-exchange detail layout. It
 * also offers static factories that inflate R.layout.fragment_point_exchange_detail or bind an
 * existing view through ViewDataBinding. A concrete subclass supplies setViewModel and the
 * rebinding logic, and the factories return the binding object typed as this class.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.PointExchangeDetailViewModel;

public abstract class FragmentPointExchangeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RelativeLayout infoBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final WebView webView;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel. It is null until a view
   * model is set.
   */
  @Bindable
  protected PointExchangeDetailViewModel mViewModel;

  /**
   * Each view is assigned once here and, being final, stays the same for the life of the binding.
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass may register.
   */
  protected FragmentPointExchangeDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, RelativeLayout infoBar, ProgressBar progressBar,
      Toolbar toolbar, RelativeLayout toolbarLayout, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.infoBar = infoBar;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable PointExchangeDetailViewModel viewModel);

  @Nullable
  public PointExchangeDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated tree is added
   * to root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentPointExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointExchangeDetailBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointExchangeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointExchangeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root is not attached to any ViewGroup.
    return ViewDataBinding.<FragmentPointExchangeDetailBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_detail, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static FragmentPointExchangeDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPointExchangeDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result of the inherited bind is cast to this binding type.
    return (FragmentPointExchangeDetailBinding)bind(component, view, R.layout.fragment_point_exchange_detail);
  }
}
