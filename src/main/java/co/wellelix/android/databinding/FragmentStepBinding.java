package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.StepViewModel;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Binding for the step tab: the first-time and permission pages, the step bar and ball views, boost
 * controls and the debug panel.
 */
public abstract class FragmentStepBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final CircleIndicator3 bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final ImageView bannerStepHowTo;

  @NonNull
  public final ImageView btMap;

  @NonNull
  public final Button btUnwatchVideoReward;

  @NonNull
  public final LinearLayout btVideoReward;

  @NonNull
  public final ComposeView composeViewStepBall;

  @NonNull
  public final ComposeView composeViewStepBar;

  @NonNull
  public final Switch debugSwitch;

  @NonNull
  public final LinearLayout devLayout;

  @NonNull
  public final LinearLayout linearLayoutStepMain;

  @Bindable
  protected StepViewModel mViewModel;

  protected FragmentStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, CircleIndicator3 bannerIndicator, ViewPager2 bannerPager,
      ImageView bannerStepHowTo, ImageView btMap, Button btUnwatchVideoReward,
      LinearLayout btVideoReward, ComposeView composeViewStepBall, ComposeView composeViewStepBar,
      Switch debugSwitch, LinearLayout devLayout, LinearLayout linearLayoutStepMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.bannerStepHowTo = bannerStepHowTo;
    this.btMap = btMap;
    this.btUnwatchVideoReward = btUnwatchVideoReward;
    this.btVideoReward = btVideoReward;
    this.composeViewStepBall = composeViewStepBall;
    this.composeViewStepBar = composeViewStepBar;
    this.debugSwitch = debugSwitch;
    this.devLayout = devLayout;
    this.linearLayoutStepMain = linearLayoutStepMain;
  }

  public abstract void setViewModel(@Nullable StepViewModel viewModel);

  @Nullable
  public StepViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStepBinding>inflateInternal(inflater, R.layout.fragment_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStepBinding>inflateInternal(inflater, R.layout.fragment_step, null, false, component);
  }

  public static FragmentStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStepBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentStepBinding)bind(component, view, R.layout.fragment_step);
  }
}
