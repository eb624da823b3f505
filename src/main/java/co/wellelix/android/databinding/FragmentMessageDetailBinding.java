/*
 * Abstract binding for the message detail layout. It holds final references to the close button,
 * progress bar, toolbar, toolbar container and web view, plus a bindable slot for the detail view
 * model. Instances come from the static inflate or bind methods, and each of them targets the
 * fragment_message_detail layout. The overloads without a component argument pass the default
 * binding component. A concrete subclass supplies setViewModel.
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
import co.wellelix.android.view.viewModel.MessageDetailViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMessageDetailBinding extends ViewDataBinding {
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
  protected MessageDetailViewModel mViewModel;

  /**
   * Receives the views the subclass has already located, in declaration order, and they must stay
   * in that order. The local field count tells the base class how many observables it may track.
   */
  protected FragmentMessageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btClose, ProgressBar progressBar, Toolbar toolbar, RelativeLayout toolbarLayout,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.webView = webView;
  }

  /**
   * Each implementation decides whether storing the model also marks the binding dirty and
   * schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MessageDetailViewModel viewModel);

  @Nullable
  public MessageDetailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the result is the same as the deprecated four-argument
    // overload called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root to a view hierarchy itself.
    return ViewDataBinding.<FragmentMessageDetailBinding>inflateInternal(inflater, R.layout.fragment_message_detail, null, false, component);
  }

  public static FragmentMessageDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The cast holds only if that view came from
    // fragment_message_detail.
    return (FragmentMessageDetailBinding)bind(component, view, R.layout.fragment_message_detail);
  }
}
