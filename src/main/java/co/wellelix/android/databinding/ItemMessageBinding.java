/*
 * Holds typed references to the views of the item_message layout: an image container, an image, a
 * new-item label, a date-time text and a title. Its static factories either inflate that layout or
 * attach to a view that already holds it. Every factory without a component argument reads
 * DataBindingUtil's default component and forwards to its deprecated twin, which does the work
 * through ViewDataBinding with R.layout.item_message.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tagNew;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives views that a concrete subclass has already located in the inflated hierarchy.
   * _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks.
   */
  protected ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout imageLayout, ImageView imageView, TextView tagNew, TextView tvDateTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is final and set only here, so the same view objects are returned for the whole
    // life of the binding.
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.tagNew = tagNew;
    this.tvDateTime = tvDateTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root only supplies layout parameters and the new row stays
    // detached; with true, it is also added to the root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no parent layout parameters are applied, so the inflated row keeps only
    // what the layout itself declares.
    return ViewDataBinding.<ItemMessageBinding>inflateInternal(inflater, R.layout.item_message, null, false, component);
  }

  public static ItemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an item_message hierarchy, because the layout id passed here is
    // how ViewDataBinding chooses which binding to build for it.
    return (ItemMessageBinding)bind(component, view, R.layout.item_message);
  }
}
