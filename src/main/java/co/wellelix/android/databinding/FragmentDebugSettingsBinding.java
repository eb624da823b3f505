package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.DebugSettingsViewModel;

/**
 * Binding for the debug settings screen: ad and boost switches, token and account texts, and the
 * debug action buttons.
 */
public abstract class FragmentDebugSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button appLovinMaxMediationDebugButton;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btFcmTokenCopy;

  @NonNull
  public final Button btFcmTokenShare;

  @NonNull
  public final Button btFirebaseInstallationIdCopy;

  @NonNull
  public final Button btFirebaseInstallationIdShare;

  @NonNull
  public final Button googleSignOutButton;

  @NonNull
  public final Button moveBoostNotification;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @Bindable
  protected DebugSettingsViewModel mViewModel;

  protected FragmentDebugSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button appLovinMaxMediationDebugButton, ImageView btBack, Button btFcmTokenCopy,
      Button btFcmTokenShare, Button btFirebaseInstallationIdCopy,
      Button btFirebaseInstallationIdShare, Button googleSignOutButton,
      Button moveBoostNotification, Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLovinMaxMediationDebugButton = appLovinMaxMediationDebugButton;
    this.btBack = btBack;
    this.btFcmTokenCopy = btFcmTokenCopy;
    this.btFcmTokenShare = btFcmTokenShare;
    this.btFirebaseInstallationIdCopy = btFirebaseInstallationIdCopy;
    this.btFirebaseInstallationIdShare = btFirebaseInstallationIdShare;
    this.googleSignOutButton = googleSignOutButton;
    this.moveBoostNotification = moveBoostNotification;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable DebugSettingsViewModel viewModel);

  @Nullable
  public DebugSettingsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingsBinding>inflateInternal(inflater, R.layout.fragment_debug_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDebugSettingsBinding>inflateInternal(inflater, R.layout.fragment_debug_settings, null, false, component);
  }

  public static FragmentDebugSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentDebugSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDebugSettingsBinding)bind(component, view, R.layout.fragment_debug_settings);
  }
}
