/*
 * Declares the binding for the split detail layout. It keeps final references to the layout's
 * views and the current SplitDetailViewModel, and leaves applying that model to a subclass through
 * setViewModel. Every static inflate and bind method resolves to ViewDataBinding's inflateInternal
 * or bind with R.layout.fragment_split_detail. When no component is given, DataBindingUtil's
 * default component is used.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.SplitDetailViewModel;

public abstract class FragmentSplitDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Button btDetail;

  @NonNull
  public final Button btReturn;

  @NonNull
  public final FrameLayout graph;

  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final ImageView loadingGif;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGraphA;

  @NonNull
  public final TextView tvGraphB;

  @NonNull
  public final WebView webView;

  @Bindable
  protected SplitDetailViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable listener slots to reserve. The view
   * arguments are stored as given.
   */
  protected FragmentSplitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Button btDetail, Button btReturn, FrameLayout graph, ImageView ivA,
      ImageView ivB, ImageView loadingGif, NestedScrollView scrollView, Toolbar toolbar,
      RelativeLayout toolbarLayout, TextView tvDetail, TextView tvGraphA, TextView tvGraphB,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.btDetail = btDetail;
    this.btReturn = btReturn;
    this.graph = graph;
    this.ivA = ivA;
    this.ivB = ivB;
    this.loadingGif = loadingGif;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvDetail = tvDetail;
    this.tvGraphA = tvGraphA;
    this.tvGraphB = tvGraphB;
    this.webView = webView;
  }

  public abstract void setViewModel(@Nullable SplitDetailViewModel viewModel);

  @Nullable
  public SplitDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSplitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSplitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, and false only
    // uses root for layout parameters.
    return ViewDataBinding.<FragmentSplitDetailBinding>inflateInternal(inflater, R.layout.fragment_split_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSplitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSplitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so layout parameters on the layout's root element are not applied
    // until the caller attaches the view.
    return ViewDataBinding.<FragmentSplitDetailBinding>inflateInternal(inflater, R.layout.fragment_split_detail, null, false, component);
  }

  @NonNull
  public static FragmentSplitDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentSplitDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of fragment_split_detail and casts the result to this
    // type.
    return (FragmentSplitDetailBinding)bind(component, view, R.layout.fragment_split_detail);
  }
}
