/*
 * Holds the image, name, point and status views of the item_receipt layout, with no bound
 * variables, and creates instances by inflating that layout or by attaching to an existing view.
 * Overloads without a component add DataBindingUtil's default one and delegate to the forms that
 * call ViewDataBinding with R.layout.item_receipt.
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

/**
 * Abstract so that a concrete subclass supplies the binding behaviour; callers only reach the four
 * view fields.
 */
public abstract class ItemReceiptBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvStatus;

  /**
   * The views arrive already located and are only stored; the leading arguments go unchanged to
   * ViewDataBinding.
   */
  protected ItemReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvName, TextView tvPoint, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvName = tvName;
    this.tvPoint = tvPoint;
    this.tvStatus = tvStatus;
  }

  /**
   * Adds the default component and delegates to the four-argument form.
   */
  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is false, root only provides layout parameters.
   */
  @NonNull
  @Deprecated
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptBinding>inflateInternal(inflater, R.layout.item_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null root and false return a detached view.
   */
  @NonNull
  @Deprecated
  public static ItemReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemReceiptBinding>inflateInternal(inflater, R.layout.item_receipt, null, false, component);
  }

  /**
   * Attaches to a view already inflated from item_receipt, using the default component.
   */
  public static ItemReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.item_receipt.
   */
  @Deprecated
  public static ItemReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemReceiptBinding)bind(component, view, R.layout.item_receipt);
  }
}
