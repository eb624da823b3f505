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
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Declares the data-binding holder for the daily mission bottom sheet: an ad container, a sheet
 * bar, a close button, banner and point icons, and message and point texts.
 * DialogDailyMissionBottomSheetBindingImpl builds instances and fills these fields. All inflate
 * and bind overloads end in inflateInternal or the inherited bind with this layout id. The
 * overloads without a component use DataBindingUtil's default component.
 */
@SuppressWarnings("deprecation")
public abstract class DialogDailyMissionBottomSheetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * Typed as a plain View, so callers get only View methods on the bar.
   */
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
  public final TextView tvPoint;

  /**
   * Views are passed by position. Any change to this parameter order must match the casts in the
   * Impl constructor, or fields receive the wrong views.
   */
  protected DialogDailyMissionBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, View bottomSheetBar, Button btClose,
      ImageView ivBanner, ImageView ivPointIcon, TextView tvMessage, TextView tvPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bottomSheetBar = bottomSheetBar;
    this.btClose = btClose;
    this.ivBanner = ivBanner;
    this.ivPointIcon = ivPointIcon;
    this.tvMessage = tvMessage;
    this.tvPoint = tvPoint;
  }

  @NonNull
  public static DialogDailyMissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload, which uses a null parent and no attaching, so the root
    // comes back detached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDailyMissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyMissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the library-created holder for it.
    return ViewDataBinding.<DialogDailyMissionBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_daily_mission_bottom_sheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogDailyMissionBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDailyMissionBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_daily_mission_bottom_sheet, null, false, component);
  }

  @NonNull
  public static DialogDailyMissionBottomSheetBinding bind(@NonNull View view) {
    // Uses the default component; the deprecated overload below does the cast.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDailyMissionBottomSheetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from this layout id.
    return (DialogDailyMissionBottomSheetBinding)bind(component, view, R.layout.dialog_daily_mission_bottom_sheet);
  }
}
