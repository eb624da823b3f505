/*
 * Gives typed access to the views of dialog_rewarded_bottom_sheet through the data binding
 * library. Every inflate and bind overload routes the same layout resource through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library builds
 * DialogRewardedBottomSheetBindingImpl, which locates seven views and passes them to the protected
 * constructor. The constructor keeps them in public final fields.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class DialogRewardedBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final View bottomSheetBar;

  @NonNull
  public final Button btClose;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivPointIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTicket;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and the subclass
   * passes 0. The views are stored exactly as the subclass's bindings array supplies them.
   */
  protected DialogRewardedBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, View bottomSheetBar, Button btClose,
      ImageView ivBanner, ImageView ivPointIcon, TextView tvMessage, TextView tvTicket) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomSheetBar = bottomSheetBar;
    this.btClose = btClose;
    this.ivBanner = ivBanner;
    this.ivPointIcon = ivPointIcon;
    this.tvMessage = tvMessage;
    this.tvTicket = tvTicket;
  }

  /**
   * Falls back to DataBindingUtil's default component. root receives the inflated view only when
   * attachToRoot is true, but it always provides layout params when non-null.
   */
  @NonNull
  public static DialogRewardedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Explicit-component variant; inflateInternal inflates R.layout.dialog_rewarded_bottom_sheet and
   * returns the library-made binding typed to this class.
   */
  @NonNull
  @Deprecated
  public static DialogRewardedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRewardedBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_rewarded_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates detached, so the caller must add getRoot() to a container, or hand it to a dialog,
   * before it is shown.
   */
  @NonNull
  public static DialogRewardedBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRewardedBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogRewardedBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_rewarded_bottom_sheet, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, which must be the root of dialog_rewarded_bottom_sheet,
   * using the default component.
   */
  public static DialogRewardedBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRewardedBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here lets the library pick the matching binding class; the result is
    // cast back to this type.
    return (DialogRewardedBottomSheetBinding)bind(component, view, R.layout.dialog_rewarded_bottom_sheet);
  }
}
