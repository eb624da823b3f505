/*
 * Holds the views of the help-detail screen, including a WebView and a ProgressBar, along with its
 * HelpDetailViewModel. It offers static ways to inflate the fragment_help_detail layout or to bind
 * a view already inflated from it. A subclass implements setViewModel and keeps the model in
 * mViewModel for getViewModel. Overloads without a component argument pass DataBindingUtil's
 * default component on to the overload that takes one.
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
import co.wellelix.android.view.viewModel.HelpDetailViewModel;

public abstract class FragmentHelpDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final WebView webView;

  /**
   * Starts null and stays null until setViewModel is called, so getViewModel can return null.
   */
  @Bindable
  protected HelpDetailViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable listener slots the subclass uses; the views
   * arrive already found in the inflated layout.
   */
  protected FragmentHelpDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ProgressBar progressBar, Toolbar toolbar, RelativeLayout toolbarLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable HelpDetailViewModel viewModel);

  @Nullable
  public HelpDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params.
   */
  @NonNull
  public static FragmentHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpDetailBinding>inflateInternal(inflater, R.layout.fragment_help_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHelpDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view has no parent layout params and is not attached.
    return ViewDataBinding.<FragmentHelpDetailBinding>inflateInternal(inflater, R.layout.fragment_help_detail, null, false, component);
  }

  public static FragmentHelpDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of a fragment_help_detail layout.
    return (FragmentHelpDetailBinding)bind(component, view, R.layout.fragment_help_detail);
  }
}
