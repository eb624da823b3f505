/*
 * Holds a RelativeLayout named root and a title text view from the item_help layout, and offers
 * static factories that inflate the layout or bind an existing view of it. Factories without a
 * component argument pass DataBindingUtil's default component to deprecated overloads that call
 * ViewDataBinding with R.layout.item_help.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemHelpBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  protected ItemHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout root, TextView tvTitle) {
    // The field root is assigned from the constructor argument of that name. It is a view inside
    // the layout and is separate from the parent ViewGroup that the inflate methods call root.
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // In this method root means the parent ViewGroup, not the RelativeLayout field. With
    // attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // All parent-aware inflation ends in this single call with the item_help layout id.
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned view to a
    // container itself.
    return ViewDataBinding.<ItemHelpBinding>inflateInternal(inflater, R.layout.item_help, null, false, component);
  }

  @NonNull
  public static ItemHelpBinding bind(@NonNull View view) {
    // No views are created; the references come from the view passed in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_help, because the library resolves the binding class by this
    // layout id before the cast.
    return (ItemHelpBinding)bind(component, view, R.layout.item_help);
  }
}
