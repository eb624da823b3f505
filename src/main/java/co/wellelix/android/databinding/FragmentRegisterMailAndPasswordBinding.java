/*
 * Binding for the mail-and-password registration layout. It exposes the back button, an extra
 * progress bar, the toolbar and its container, plus a bindable RegisterMailAndPasswordViewModel.
 * The static inflate and bind factories all resolve to ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_register_mail_and_password. The shorter overloads supply
 * DataBindingUtil's default component. A concrete subclass fills the view fields and implements
 * setViewModel.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel;

public abstract class FragmentRegisterMailAndPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Written only by a subclass's setViewModel, so getViewModel returns null until a model is set.
   */
  @Bindable
  protected RegisterMailAndPasswordViewModel mViewModel;

  protected FragmentRegisterMailAndPasswordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, ProgressBar progressBarAdditional, Toolbar toolbar,
      RelativeLayout toolbarLayout) {
    // The local field count is how many observable slots the subclass will watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.progressBarAdditional = progressBarAdditional;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Implementations must store the model in mViewModel, since getViewModel reads nothing else.
   */
  public abstract void setViewModel(@Nullable RegisterMailAndPasswordViewModel viewModel);

  @Nullable
  public RegisterMailAndPasswordViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentRegisterMailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterMailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRegisterMailAndPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_mail_and_password, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRegisterMailAndPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRegisterMailAndPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters reach the root
    // view.
    return ViewDataBinding.<FragmentRegisterMailAndPasswordBinding>inflateInternal(inflater, R.layout.fragment_register_mail_and_password, null, false, component);
  }

  public static FragmentRegisterMailAndPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRegisterMailAndPasswordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects the root view of this registration layout; the cast narrows the base binding to this
    // type.
    return (FragmentRegisterMailAndPasswordBinding)bind(component, view, R.layout.fragment_register_mail_and_password);
  }
}
