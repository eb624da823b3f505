/*
 * Gives typed, non-null access to the views of the dialog_result_bottom_sheet layout through the
 * Android data binding library. Every static inflate or bind overload passes the same layout
 * resource to ViewDataBinding.inflateInternal or ViewDataBinding.bind. The library then creates
 * DialogResultBottomSheetBindingImpl, which finds each view and passes it to the protected
 * constructor. The constructor stores each view in a public final field.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class DialogResultBottomSheetBinding extends ViewDataBinding {
  /**
   * Fields ending in Lose and Win form parallel sets: ad container, get-ticket button, banner,
   * scroll view and not-get-ticket text. Only the Win set has point, message, share and ivWin
   * views.
   */
  @NonNull
  public final FrameLayout adContainerLose;

  @NonNull
  public final FrameLayout adContainerWin;

  @NonNull
  public final View bottomSheetBar;

  @NonNull
  public final Button btClose;

  @NonNull
  public final LinearLayout btGetTicketLose;

  @NonNull
  public final LinearLayout btGetTicketWin;

  @NonNull
  public final Button btShare;

  @NonNull
  public final ImageView ivBannerLose;

  @NonNull
  public final ImageView ivBannerWin;

  @NonNull
  public final ImageView ivPointIconWin;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWin;

  @NonNull
  public final NestedScrollView svLose;

  @NonNull
  public final NestedScrollView svWin;

  @NonNull
  public final TextView tvMessageWin;

  @NonNull
  public final TextView tvNotGetTicketLose;

  @NonNull
  public final TextView tvNotGetTicketWin;

  @NonNull
  public final TextView tvNotShare;

  @NonNull
  public final TextView tvPointWin;

  protected DialogResultBottomSheetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainerLose, FrameLayout adContainerWin,
      View bottomSheetBar, Button btClose, LinearLayout btGetTicketLose,
      LinearLayout btGetTicketWin, Button btShare, ImageView ivBannerLose, ImageView ivBannerWin,
      ImageView ivPointIconWin, ImageView ivShare, ImageView ivWin, NestedScrollView svLose,
      NestedScrollView svWin, TextView tvMessageWin, TextView tvNotGetTicketLose,
      TextView tvNotGetTicketWin, TextView tvNotShare, TextView tvPointWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainerLose = adContainerLose;
    this.adContainerWin = adContainerWin;
    this.bottomSheetBar = bottomSheetBar;
    this.btClose = btClose;
    this.btGetTicketLose = btGetTicketLose;
    this.btGetTicketWin = btGetTicketWin;
    this.btShare = btShare;
    this.ivBannerLose = ivBannerLose;
    this.ivBannerWin = ivBannerWin;
    this.ivPointIconWin = ivPointIconWin;
    this.ivShare = ivShare;
    this.ivWin = ivWin;
    this.svLose = svLose;
    this.svWin = svWin;
    this.tvMessageWin = tvMessageWin;
    this.tvNotGetTicketLose = tvNotGetTicketLose;
    this.tvNotGetTicketWin = tvNotGetTicketWin;
    this.tvNotShare = tvNotShare;
    this.tvPointWin = tvPointWin;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil. root supplies layout params for
   * the inflated view and receives the view only when attachToRoot is true.
   */
  @NonNull
  public static DialogResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload with an explicit component. inflateInternal inflates
   * R.layout.dialog_result_bottom_sheet and returns the binding the library creates for that
   * layout, cast to this type.
   */
  @NonNull
  @Deprecated
  public static DialogResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogResultBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_result_bottom_sheet, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes are not resolved
   * against any container until a caller adds the view somewhere.
   */
  @NonNull
  public static DialogResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogResultBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with false means the returned root view is detached and the caller owns
    // placing it.
    return ViewDataBinding.<DialogResultBottomSheetBinding>inflateInternal(inflater, R.layout.dialog_result_bottom_sheet, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated. The view must be the root of this
   * layout for the library to match it to R.layout.dialog_result_bottom_sheet.
   */
  public static DialogResultBottomSheetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogResultBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a ViewDataBinding; the cast narrows it to this layout's type.
    return (DialogResultBottomSheetBinding)bind(component, view, R.layout.dialog_result_bottom_sheet);
  }
}
