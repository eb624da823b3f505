/*
 * Gives callers typed handles to the four views of the item_daily_mission_ad layout. It also
 * offers the static ways to get such a binding, either by inflating the layout or by attaching to
 * a view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_daily_mission_ad, and the overloads without a component
 * argument use DataBindingUtil.getDefaultComponent(). A concrete subclass passes the view
 * references in through the protected constructor, so the fields are set once and never change.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * This class holds all view bindings from item_daily_mission_ad.xml
 */
@SuppressWarnings("unused")
public abstract class ItemDailyMissionAdBinding extends ViewDataBinding {
  @NonNull
  public final Button btConfirm;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvAd;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes views it has already located in the inflated hierarchy; _localFieldCount
   * goes to the base class unchanged.
   */
  protected ItemDailyMissionAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btConfirm, RelativeLayout root, TextView tvAd, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btConfirm = btConfirm;
    this.root = root;
    this.tvAd = tvAd;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDailyMissionAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_daily_mission_ad, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemDailyMissionAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class is built; the type argument only fixes the static
    // return type.
    return ViewDataBinding.<ItemDailyMissionAdBinding>inflateInternal(inflater, R.layout.item_daily_mission_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyMissionAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_daily_mission_ad, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemDailyMissionAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated view detached, so attaching it is the caller's
    // job.
    return ViewDataBinding.<ItemDailyMissionAdBinding>inflateInternal(inflater, R.layout.item_daily_mission_ad, null, false, component);
  }

  @NonNull
  public static ItemDailyMissionAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemDailyMissionAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result, relying on the binding created for
    // R.layout.item_daily_mission_ad being of this type.
    return (ItemDailyMissionAdBinding)bind(component, view, R.layout.item_daily_mission_ad);
  }
}
