/*
 * Exposes the single FrameLayout container of the item_split_ad layout and creates instances by
 * inflating that layout or by attaching to an existing view. Overloads without a component add
 * DataBindingUtil's default and delegate to the forms that pass R.layout.item_split_ad to
 * ViewDataBinding.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * It has no bound variables, so adContainer is the only member callers use after creating it.
 */
public abstract class ItemSplitAdBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  /**
   * The container arrives already located and is only stored.
   */
  protected ItemSplitAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  /**
   * Adds the default component and delegates; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemSplitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSplitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplitAdBinding>inflateInternal(inflater, R.layout.item_split_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSplitAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false return a detached view with no parent layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemSplitAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSplitAdBinding>inflateInternal(inflater, R.layout.item_split_ad, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_split_ad, using the default component.
   */
  public static ItemSplitAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.item_split_ad.
   */
  @Deprecated
  public static ItemSplitAdBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplitAdBinding)bind(component, view, R.layout.item_split_ad);
  }
}
