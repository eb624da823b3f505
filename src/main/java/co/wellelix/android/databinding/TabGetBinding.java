/*
 * Holds the frame, three dot indicators and text of the tab_get layout, with no bound variables.
 * Instances come from inflating that layout or from attaching to an existing view. Overloads
 * without a component add DataBindingUtil's default and delegate to the forms that call
 * ViewDataBinding with R.layout.tab_get.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Abstract so that a concrete subclass supplies the binding behaviour; callers use only the five
 * view fields.
 */
public abstract class TabGetBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMain;

  @NonNull
  public final TextView tabDot;

  @NonNull
  public final TextView tabDotHigh;

  @NonNull
  public final TextView tabDotNewArrival;

  @NonNull
  public final TextView tabText;

  /**
   * The five views arrive already located and are only stored; the leading arguments pass
   * unchanged to ViewDataBinding.
   */
  protected TabGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMain, TextView tabDot, TextView tabDotHigh, TextView tabDotNewArrival,
      TextView tabText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMain = flMain;
    this.tabDot = tabDot;
    this.tabDotHigh = tabDotHigh;
    this.tabDotNewArrival = tabDotNewArrival;
    this.tabText = tabText;
  }

  /**
   * Adds the default component and delegates to the four-argument form.
   */
  @NonNull
  public static TabGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters for the inflated tab view.
   */
  @NonNull
  @Deprecated
  public static TabGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TabGetBinding>inflateInternal(inflater, R.layout.tab_get, root, attachToRoot, component);
  }

  @NonNull
  public static TabGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false return a detached view with no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static TabGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TabGetBinding>inflateInternal(inflater, R.layout.tab_get, null, false, component);
  }

  /**
   * Attaches to a view already inflated from tab_get, using the default component.
   */
  public static TabGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.tab_get.
   */
  @Deprecated
  public static TabGetBinding bind(@NonNull View view, @Nullable Object component) {
    return (TabGetBinding)bind(component, view, R.layout.tab_get);
  }
}
