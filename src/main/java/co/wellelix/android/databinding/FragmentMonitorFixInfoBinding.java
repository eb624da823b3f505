package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.MonitorFixInfoViewModel;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Binding for the monitor profile fix form: gender, area and birthday fields.
 */
public abstract class FragmentMonitorFixInfoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flArea;

  @NonNull
  public final FrameLayout flBirthday;

  @NonNull
  public final FrameLayout flGender;

  @NonNull
  public final TextInputLayout tilArea;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilGender;

  @Bindable
  protected MonitorFixInfoViewModel mViewModel;

  protected FragmentMonitorFixInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flArea, FrameLayout flBirthday, FrameLayout flGender,
      TextInputLayout tilArea, TextInputLayout tilBirthday, TextInputLayout tilGender) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flArea = flArea;
    this.flBirthday = flBirthday;
    this.flGender = flGender;
    this.tilArea = tilArea;
    this.tilBirthday = tilBirthday;
    this.tilGender = tilGender;
  }

  public abstract void setViewModel(@Nullable MonitorFixInfoViewModel viewModel);

  @Nullable
  public MonitorFixInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMonitorFixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMonitorFixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitorFixInfoBinding>inflateInternal(inflater, R.layout.fragment_monitor_fix_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonitorFixInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMonitorFixInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonitorFixInfoBinding>inflateInternal(inflater, R.layout.fragment_monitor_fix_info, null, false, component);
  }

  public static FragmentMonitorFixInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMonitorFixInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMonitorFixInfoBinding)bind(component, view, R.layout.fragment_monitor_fix_info);
  }
}
