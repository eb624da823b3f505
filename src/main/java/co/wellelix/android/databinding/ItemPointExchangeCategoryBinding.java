/*
 * Pairs the item_point_exchange_category layout's image with its single text view. It offers
 * factories that inflate the layout or attach to a view already holding it. Each factory lacking a
 * component argument obtains DataBindingUtil's default component and forwards to the deprecated
 * overload, where ViewDataBinding does the inflating or binding for
 * R.layout.item_point_exchange_category.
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

public abstract class ItemPointExchangeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * A concrete subclass finds the image and text in the inflated hierarchy and passes them here,
   * in that order.
   */
  protected ItemPointExchangeCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  @NonNull
  public static ItemPointExchangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent-aware inflation; with attachToRoot true, the inflated view is added to root as well.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPointExchangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the matching binding object.
    return ViewDataBinding.<ItemPointExchangeCategoryBinding>inflateInternal(inflater, R.layout.item_point_exchange_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointExchangeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for cases with no parent, such as building a view to be added later.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPointExchangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, leaving the inflated view without a parent.
    return ViewDataBinding.<ItemPointExchangeCategoryBinding>inflateInternal(inflater, R.layout.item_point_exchange_category, null, false, component);
  }

  public static ItemPointExchangeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPointExchangeCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id passed here, which selects the binding class for this view.
    return (ItemPointExchangeCategoryBinding)bind(component, view, R.layout.item_point_exchange_category);
  }
}
