package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.CommuneViewModel;

/**
 * Binding for the Commune tab: log-in and exchange buttons with the point text, inside a
 * pull-to-refresh scroll view.
 */
public abstract class FragmentCommuneBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected CommuneViewModel mViewModel;

  protected FragmentCommuneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarAdditional, NestedScrollView scrollView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarAdditional = progressBarAdditional;
    this.scrollView = scrollView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setViewModel(@Nullable CommuneViewModel viewModel);

  @Nullable
  public CommuneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommuneBinding>inflateInternal(inflater, R.layout.fragment_commune, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentCommuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommuneBinding>inflateInternal(inflater, R.layout.fragment_commune, null, false, component);
  }

  public static FragmentCommuneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentCommuneBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCommuneBinding)bind(component, view, R.layout.fragment_commune);
  }
}
