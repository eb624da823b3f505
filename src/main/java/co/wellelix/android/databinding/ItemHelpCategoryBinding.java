/*
 * Binds the single title text view of the item_help_category layout to a final field. Static
 * factories either inflate that layout or bind an already inflated view of it. Each factory
 * without a component supplies DataBindingUtil's default component and forwards to a deprecated
 * overload, which calls ViewDataBinding with R.layout.item_help_category.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemHelpCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  protected ItemHelpCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle) {
    // The superclass is set up first, and the title reference then stays fixed for the life of the
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the view to root at once. With false, root lends only layout
    // parameters, which suits a container that attaches views itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed call returns the binding for the inflated item_help_category view, so no cast is
    // needed on this path.
    return ViewDataBinding.<ItemHelpCategoryBinding>inflateInternal(inflater, R.layout.item_help_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHelpCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent here, so the inflated view has no parent layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ItemHelpCategoryBinding>inflateInternal(inflater, R.layout.item_help_category, null, false, component);
  }

  @NonNull
  public static ItemHelpCategoryBinding bind(@NonNull View view) {
    // Use this when the view already exists, for example after it was inflated without data
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemHelpCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from item_help_category fits here. The library finds the binding by that layout
    // id and the result is cast to this class.
    return (ItemHelpCategoryBinding)bind(component, view, R.layout.item_help_category);
  }
}
