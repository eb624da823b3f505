/*
 * Exposes the single animation view of the fragment_lottery_animation layout and the static ways
 * to get a binding for it. Every inflate and bind overload ends in the inherited inflateInternal
 * or bind with this layout's resource id. The overloads that take no component pass
 * DataBindingUtil's default component, so a caller normally needs only a LayoutInflater or an
 * already inflated root view.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

import com.airbnb.lottie.LottieAnimationView;

public abstract class FragmentLotteryAnimationBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor and never reassigned, so it refers to the same view for the
   * binding's whole life.
   */
  @NonNull
  public final LottieAnimationView animationView;

  /**
   * Only subclasses build instances; callers get one through the inflate and bind factories below.
   */
  protected FragmentLotteryAnimationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LottieAnimationView animationView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animationView = animationView;
  }

  /**
   * When attachToRoot is true the inflated view is added to root; when it is false, root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentLotteryAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentLotteryAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_lottery_animation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLotteryAnimationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentLotteryAnimationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_lottery_animation, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_lottery_animation layout, because the cast
   * at the end assumes the inherited bind returns a binding for that layout.
   */
  @NonNull
  public static FragmentLotteryAnimationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentLotteryAnimationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentLotteryAnimationBinding)bind(component, view, R.layout.fragment_lottery_animation);
  }
}
