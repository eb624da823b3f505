/*
 * Gives typed access to the ten views of the item_job_horizontal layout, including its root
 * RelativeLayout, through public final fields. Static inflate and bind factories create the
 * binding. Overloads without a component fill in DataBindingUtil.getDefaultComponent() and
 * delegate to deprecated overloads, which pass R.layout.item_job_horizontal to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. Callers reach the views only through
 * the instance these factories return.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemJobHorizontalBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutOneLinePoint;

  @NonNull
  public final LinearLayout linearLayoutTwoLinePoint;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView subtextTag;

  @NonNull
  public final TextView textViewCvCategory;

  @NonNull
  public final TextView textViewOneLinePoint;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTwoLineAfterPoint;

  @NonNull
  public final TextView textViewTwoLineBeforePoint;

  /**
   * Parameter order is the contract with subclasses. Seven of the ten parameters share a type with
   * another: two LinearLayouts and five TextViews. A reordered argument therefore still compiles
   * but assigns, for example, the before-point text to the after-point field.
   */
  protected ItemJobHorizontalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutOneLinePoint, LinearLayout linearLayoutTwoLinePoint,
      RelativeLayout root, TextView subtextTag, TextView textViewCvCategory,
      TextView textViewOneLinePoint, TextView textViewTitle, TextView textViewTwoLineAfterPoint,
      TextView textViewTwoLineBeforePoint) {
    // The parent keeps the root view and sizes its field-listener storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutOneLinePoint = linearLayoutOneLinePoint;
    this.linearLayoutTwoLinePoint = linearLayoutTwoLinePoint;
    this.root = root;
    this.subtextTag = subtextTag;
    this.textViewCvCategory = textViewCvCategory;
    this.textViewOneLinePoint = textViewOneLinePoint;
    this.textViewTitle = textViewTitle;
    this.textViewTwoLineAfterPoint = textViewTwoLineAfterPoint;
    this.textViewTwoLineBeforePoint = textViewTwoLineBeforePoint;
  }

  @NonNull
  public static ItemJobHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated layout is added to root as well as being bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here is what selects this binding type, whichever component is supplied.
    return ViewDataBinding.<ItemJobHorizontalBinding>inflateInternal(inflater, R.layout.item_job_horizontal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the new view is detached and has no parent-derived layout parameters
    // until the caller places it.
    return ViewDataBinding.<ItemJobHorizontalBinding>inflateInternal(inflater, R.layout.item_job_horizontal, null, false, component);
  }

  @NonNull
  public static ItemJobHorizontalBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one; view should be the root of
    // an item_job_horizontal layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobHorizontalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if the binding found for view belongs to this layout.
    return (ItemJobHorizontalBinding)bind(component, view, R.layout.item_job_horizontal);
  }
}
