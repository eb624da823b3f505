/*
 * Declares the data-binding holder for the connection error bottom sheet and exposes its close
 * button. A concrete subclass supplied by the data binding library creates instances. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or the inherited bind with
 * this one layout id. The overloads without a component pass DataBindingUtil's default component.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

@SuppressWarnings("deprecation")
public abstract class DialogConnectErrorBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final Button btClose;

  /**
   * Called by the concrete subclass with the views it has found. _localFieldCount is the number of
   * observable fields that subclass tracks.
   */
  protected DialogConnectErrorBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
  }

  @NonNull
  public static DialogConnectErrorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConnectErrorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogConnectErrorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates this fixed layout and returns the holder the library creates for
    // it. The type argument only sets the return type.
    return ViewDataBinding.<DialogConnectErrorBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_connect_error_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogConnectErrorBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and no attaching, so the view comes back
    // detached.
    return ViewDataBinding.<DialogConnectErrorBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_connect_error_bottom_sheet, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DialogConnectErrorBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (DialogConnectErrorBottomSheetBinding)bind(component, view, R.layout.dialog_connect_error_bottom_sheet);
  }

  @NonNull
  public static DialogConnectErrorBottomSheetBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
