/*
 * Binds the item_point_exchange_reward layout's image, point text and title to public fields. It
 * offers factories that inflate the layout or attach to an already inflated view. Every overload
 * without a component argument obtains DataBindingUtil's default component and forwards to its
 * deprecated counterpart, which calls ViewDataBinding with R.layout.item_point_exchange_reward to
 * create or look up the binding.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemPointExchangeRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * A concrete subclass passes the image, point text and title in that order from the inflated
   * hierarchy.
   */
  protected ItemPointExchangeRewardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView tvPoint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPointExchangeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root contributes layout parameters only and the view stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPointExchangeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_point_exchange_reward under root and returns its
    // binding.
    return ViewDataBinding.<ItemPointExchangeRewardBinding>inflateInternal(inflater, R.layout.item_point_exchange_reward, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointExchangeRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPointExchangeRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No root is given, so no parent layout parameters apply and the view must be added by the
    // caller.
    return ViewDataBinding.<ItemPointExchangeRewardBinding>inflateInternal(inflater, R.layout.item_point_exchange_reward, null, false, component);
  }

  public static ItemPointExchangeRewardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPointExchangeRewardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to produce for the view, which makes
    // the cast valid.
    return (ItemPointExchangeRewardBinding)bind(component, view, R.layout.item_point_exchange_reward);
  }
}
