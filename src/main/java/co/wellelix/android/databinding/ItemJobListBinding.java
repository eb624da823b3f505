/*
 * Holds typed references to nine views of the item_job_list layout and provides static inflate and
 * bind factories that produce the binding. Unlike the other item bindings here, it has no field
 * for the root view, which is reached through getRoot() from ViewDataBinding. Factory overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent() to deprecated overloads,
 * which pass R.layout.item_job_list on to inflateInternal or bind.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemJobListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutOneLinePoint;

  @NonNull
  public final LinearLayout linearLayoutTwoLinePoint;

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
   * The nine views must arrive in this order. Subclasses pick them from an array, and same-typed
   * neighbours such as the six TextViews are not told apart by the compiler.
   */
  protected ItemJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutOneLinePoint, LinearLayout linearLayoutTwoLinePoint,
      TextView subtextTag, TextView textViewCvCategory, TextView textViewOneLinePoint,
      TextView textViewTitle, TextView textViewTwoLineAfterPoint, TextView textViewTwoLineBeforePoint) {
    // The root view goes to the parent only, because this class declares no field for it.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutOneLinePoint = linearLayoutOneLinePoint;
    this.linearLayoutTwoLinePoint = linearLayoutTwoLinePoint;
    this.subtextTag = subtextTag;
    this.textViewCvCategory = textViewCvCategory;
    this.textViewOneLinePoint = textViewOneLinePoint;
    this.textViewTitle = textViewTitle;
    this.textViewTwoLineAfterPoint = textViewTwoLineAfterPoint;
    this.textViewTwoLineBeforePoint = textViewTwoLineBeforePoint;
  }

  @NonNull
  public static ItemJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and it receives the inflated view only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id, not the component, determines the class of the returned binding.
    return ViewDataBinding.<ItemJobListBinding>inflateInternal(inflater, R.layout.item_job_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the view detached until the caller adds it somewhere.
    return ViewDataBinding.<ItemJobListBinding>inflateInternal(inflater, R.layout.item_job_list, null, false, component);
  }

  @NonNull
  public static ItemJobListBinding bind(@NonNull View view) {
    // For a view already inflated from item_job_list, for instance one that was inflated without
    // binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on view belonging to item_job_list, so that the binding looked up for it is
    // of this type.
    return (ItemJobListBinding)bind(component, view, R.layout.item_job_list);
  }
}
