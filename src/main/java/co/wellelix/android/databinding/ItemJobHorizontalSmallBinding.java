/*
 * Gives typed access to the image view, root RelativeLayout and point text view of the
 * item_job_horizontal_small layout, together with the static ways to create a binding for it. The
 * three-argument inflate and one-argument bind overloads add DataBindingUtil.getDefaultComponent()
 * and forward to their deprecated counterparts. Those call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.item_job_horizontal_small. A concrete subclass fills the
 * fields once through the protected constructor.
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

/**
 * This class holds all view bindings from item_job_horizontal_small.xml
 */
@SuppressWarnings("unused")
public abstract class ItemJobHorizontalSmallBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textViewPoint;

  /**
   * Meant for a subclass that has already located the three views; _localFieldCount is forwarded
   * unchanged to ViewDataBinding.
   */
  protected ItemJobHorizontalSmallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout root, TextView textViewPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.root = root;
    this.textViewPoint = textViewPoint;
  }

  @NonNull
  public static ItemJobHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_job_horizontal_small, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemJobHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here, not the type argument, decides which binding object is created.
    return ViewDataBinding.<ItemJobHorizontalSmallBinding>inflateInternal(inflater, R.layout.item_job_horizontal_small, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_job_horizontal_small, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemJobHorizontalSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null and false: the view is inflated without a parent.
    return ViewDataBinding.<ItemJobHorizontalSmallBinding>inflateInternal(inflater, R.layout.item_job_horizontal_small, null, false, component);
  }

  @NonNull
  public static ItemJobHorizontalSmallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemJobHorizontalSmallBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the base result assumes the binding registered for this layout is of this type.
    return (ItemJobHorizontalSmallBinding)bind(component, view, R.layout.item_job_horizontal_small);
  }
}
