/*
 * Binds the tab_custom_get layout to typed view references through Android data binding. Every
 * static inflate and bind entry point routes to a ViewDataBinding helper with that layout id. A
 * concrete subclass passes the six looked-up views to the protected constructor, which stores
 * them. Because the view fields are public and final, each binding keeps the same views for its
 * whole life.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class TabCustomGetBinding extends ViewDataBinding {
  public final RelativeLayout tab;

  public final ImageView tabBadgeImportant;

  public final TextView tabBadgeNormal;

  public final ImageView tabIcon;

  public final View tabIndicator;

  public final TextView tabTitle;

  /**
   * Receives views already found under the inflated root, and _localFieldCount is passed to
   * ViewDataBinding unchanged.
   */
  protected TabCustomGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout tab, ImageView tabBadgeImportant, TextView tabBadgeNormal, ImageView tabIcon,
      View tabIndicator, TextView tabTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tab = tab;
    this.tabBadgeImportant = tabBadgeImportant;
    this.tabBadgeNormal = tabBadgeNormal;
    this.tabIcon = tabIcon;
    this.tabIndicator = tabIndicator;
    this.tabTitle = tabTitle;
  }

  @NonNull
  public static TabCustomGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component so callers need not supply one; attachToRoot
    // true adds the inflated tab to root, as LayoutInflater does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCustomGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabCustomGetBinding>inflateInternal(inflater, R.layout.tab_custom_get, root, attachToRoot, component);
  }

  @NonNull
  public static TabCustomGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCustomGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the tab is inflated detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<TabCustomGetBinding>inflateInternal(inflater, R.layout.tab_custom_get, null, false, component);
  }

  @NonNull
  public static TabCustomGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TabCustomGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from tab_custom_get for the result to be this binding type.
    return (TabCustomGetBinding)bind(component, view, R.layout.tab_custom_get);
  }
}
