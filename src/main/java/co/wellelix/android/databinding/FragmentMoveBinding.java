package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.MoveViewModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for the move (distance) tab: the first-time and permission pages, the tank view, boost
 * controls and the debug panel.
 */
public abstract class FragmentMoveBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CircleIndicator3 bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final Switch broadcastSwitch;

  @NonNull
  public final ImageView btMap;

  @NonNull
  public final Button btUnwatchVideoReward;

  @NonNull
  public final LinearLayout btVideoReward;

  @NonNull
  public final ComposeView composeViewMoveTank;

  @NonNull
  public final LinearLayout devLayout;

  @NonNull
  public final FrameLayout flameLayout;

  @NonNull
  public final ImageView ivBoostHowTo;

  @NonNull
  public final ImageView ivBoostMoveMode;

  @NonNull
  public final LinearLayout llBoostStartDialog;

  @NonNull
  public final LinearLayout llSettingCompleteDialog;

  @NonNull
  public final TextView tvRemainingTime;

  @Bindable
  protected MoveViewModel mViewModel;

  protected FragmentMoveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CircleIndicator3 bannerIndicator, ViewPager2 bannerPager,
      Switch broadcastSwitch, ImageView btMap, Button btUnwatchVideoReward,
      LinearLayout btVideoReward, ComposeView composeViewMoveTank, LinearLayout devLayout,
      FrameLayout flameLayout, ImageView ivBoostHowTo, ImageView ivBoostMoveMode,
      LinearLayout llBoostStartDialog, LinearLayout llSettingCompleteDialog,
      TextView tvRemainingTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.broadcastSwitch = broadcastSwitch;
    this.btMap = btMap;
    this.btUnwatchVideoReward = btUnwatchVideoReward;
    this.btVideoReward = btVideoReward;
    this.composeViewMoveTank = composeViewMoveTank;
    this.devLayout = devLayout;
    this.flameLayout = flameLayout;
    this.ivBoostHowTo = ivBoostHowTo;
    this.ivBoostMoveMode = ivBoostMoveMode;
    this.llBoostStartDialog = llBoostStartDialog;
    this.llSettingCompleteDialog = llSettingCompleteDialog;
    this.tvRemainingTime = tvRemainingTime;
  }

  public abstract void setViewModel(@Nullable MoveViewModel viewModel);

  @Nullable
  public MoveViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveBinding>inflateInternal(inflater, R.layout.fragment_move, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMoveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMoveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveBinding>inflateInternal(inflater, R.layout.fragment_move, null, false, component);
  }

  public static FragmentMoveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentMoveBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentMoveBinding)bind(component, view, R.layout.fragment_move);
  }
}
