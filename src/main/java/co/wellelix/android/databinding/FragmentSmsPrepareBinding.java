/*
 * Declares the typed binding for the fragment_sms_prepare layout. It holds the back button,
 * progress bar, toolbar and toolbar container as final fields and keeps the current
 * SmsPrepareViewModel in mViewModel. Static inflate and bind methods create an instance or attach
 * one to a view. The concrete setViewModel in FragmentSmsPrepareBindingImpl stores the model and
 * schedules a rebind.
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
import co.wellelix.android.view.viewModel.SmsPrepareViewModel;

public abstract class FragmentSmsPrepareBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Read by the subclass's binding code; it stays null until setViewModel is called, and every
   * bound value then falls back to its default.
   */
  @Bindable
  protected SmsPrepareViewModel mViewModel;

  /**
   * The view arguments come from the views array mapped out of the inflated layout;
   * _localFieldCount is how many observables the subclass can watch at once.
   */
  protected FragmentSmsPrepareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ProgressBar progressBarAdditional, Toolbar toolbar,
      RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.progressBarAdditional = progressBarAdditional;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable SmsPrepareViewModel viewModel);

  @Nullable
  public SmsPrepareViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component; with attachToRoot false the root is used only for layout
   * parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentSmsPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsPrepareBinding>inflateInternal(inflater, R.layout.fragment_sms_prepare, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root view somewhere.
   */
  @NonNull
  public static FragmentSmsPrepareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSmsPrepareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmsPrepareBinding>inflateInternal(inflater, R.layout.fragment_sms_prepare, null, false, component);
  }

  /**
   * Attaches to a view already inflated from fragment_sms_prepare instead of inflating a new one.
   */
  public static FragmentSmsPrepareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmsPrepareBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSmsPrepareBinding)bind(component, view, R.layout.fragment_sms_prepare);
  }
}
