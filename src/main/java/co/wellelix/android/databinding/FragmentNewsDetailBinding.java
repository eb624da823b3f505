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
import co.wellelix.android.view.viewModel.NewsDetailViewModel;

/**
 * Binding for the news detail screen: a toolbar with a close button and a web view with its
 * progress bar.
 */
public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final WebView webView;

  @Bindable
  protected NewsDetailViewModel mViewModel;

  protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, ProgressBar progressBar, Toolbar toolbar, RelativeLayout toolbarLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable NewsDetailViewModel viewModel);

  @Nullable
  public NewsDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentNewsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentNewsDetailBinding>inflateInternal(inflater, R.layout.fragment_news_detail, null, false, component);
  }

  public static FragmentNewsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentNewsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentNewsDetailBinding)bind(component, view, R.layout.fragment_news_detail);
  }
}
