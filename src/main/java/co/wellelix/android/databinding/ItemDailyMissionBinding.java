/*
 * Exposes typed fields for the reward button, the root RelativeLayout and the point and title text
 * views of item_daily_mission, plus the static factories that produce a binding for that layout.
 * Overloads without a component argument forward with DataBindingUtil.getDefaultComponent(). All
 * paths end in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.item_daily_mission. A concrete subclass supplies the views through the protected
 * constructor, after which the final fields never change.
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
 * This class holds all view bindings from item_daily_mission.xml
 */
@SuppressWarnings("unused")
public abstract class ItemDailyMissionBinding extends ViewDataBinding {
  @NonNull
  public final Button btReward;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass must already have found these views in the inflated tree, and its call must use
   * this parameter order: button, root, point, title.
   */
  protected ItemDailyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btReward, RelativeLayout root, TextView tvPoint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btReward = btReward;
    this.root = root;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload, using the global default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_daily_mission, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDailyMissionBinding>inflateInternal(inflater, R.layout.item_daily_mission, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDailyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_daily_mission, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with false leaves the inflated view detached from any hierarchy.
    return ViewDataBinding.<ItemDailyMissionBinding>inflateInternal(inflater, R.layout.item_daily_mission, null, false, component);
  }

  @NonNull
  public static ItemDailyMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemDailyMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the binding created for R.layout.item_daily_mission is of this
    // type.
    return (ItemDailyMissionBinding)bind(component, view, R.layout.item_daily_mission);
  }
}
