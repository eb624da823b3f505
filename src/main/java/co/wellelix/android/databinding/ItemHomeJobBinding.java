/*
 * Holds typed references to the image view, the RelativeLayout named root and the point and title
 * text views of the item_home_job layout. Static factories either inflate that layout or bind an
 * existing view of it. The factories without a component pass DataBindingUtil's default component
 * to deprecated overloads, which call ViewDataBinding with R.layout.item_home_job.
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

public abstract class ItemHomeJobBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textViewPoint;

  @NonNull
  public final TextView textViewTitle;

  protected ItemHomeJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout root, TextView textViewPoint, TextView textViewTitle) {
    // The superclass is initialised before the four final view fields are fixed. The root
    // parameter here is a view inside the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.root = root;
    this.textViewPoint = textViewPoint;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In this method root is the parent ViewGroup, unrelated to the RelativeLayout field of the
    // same name. With attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate ends in this call. Changing the layout id here changes which
    // views fill the fields.
    return ViewDataBinding.<ItemHomeJobBinding>inflateInternal(inflater, R.layout.item_home_job, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Nothing is attached on this path, so the caller must add the returned view to a container.
    return ViewDataBinding.<ItemHomeJobBinding>inflateInternal(inflater, R.layout.item_home_job, null, false, component);
  }

  @NonNull
  public static ItemHomeJobBinding bind(@NonNull View view) {
    // This uses views that already exist instead of inflating new ones, which suits a view made
    // elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeJobBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_job, because the library looks up the binding by that
    // layout id before this cast.
    return (ItemHomeJobBinding)bind(component, view, R.layout.item_home_job);
  }
}
