/*
 * Declares the typed binding for the log-in layout, fragment_log_in. It exposes five of its views
 * as public final fields and holds the bound LogInViewModel. Each inflate and bind overload
 * without a component delegates to one that passes DataBindingUtil's default component. A subclass
 * supplies setViewModel and the logic that writes model values into the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.LogInViewModel;

public abstract class FragmentLogInBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvResetPassword;

  /**
   * Null until setViewModel is called on the subclass. getViewModel returns whatever value was
   * last set.
   */
  @Bindable
  protected LogInViewModel mViewModel;

  /**
   * The views come from the already inflated fragment_log_in tree. _localFieldCount tells the base
   * class how many observable slots to track.
   */
  protected FragmentLogInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ProgressBar progressBarAdditional, Toolbar toolbar,
      RelativeLayout toolbarLayout, AppCompatTextView tvResetPassword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.progressBarAdditional = progressBarAdditional;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvResetPassword = tvResetPassword;
  }

  public abstract void setViewModel(@Nullable LogInViewModel viewModel);

  @Nullable
  public LogInViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater.inflate. With attachToRoot false, root
    // only provides layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, so the caller must place the returned root view in a
    // hierarchy.
    return ViewDataBinding.<FragmentLogInBinding>inflateInternal(inflater, R.layout.fragment_log_in, null, false, component);
  }

  public static FragmentLogInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLogInBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree. The cast assumes the view was inflated from fragment_log_in.
    return (FragmentLogInBinding)bind(component, view, R.layout.fragment_log_in);
  }
}
