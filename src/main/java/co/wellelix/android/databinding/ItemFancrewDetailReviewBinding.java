/*
 * Binds the two text views of the item_fancrew_detail_review layout, one for age and one for
 * content, to final fields. Static factories create the binding either by inflating that layout or
 * by binding an existing view of it. The component-free factories pass DataBindingUtil's default
 * component to their deprecated overloads, which call ViewDataBinding with
 * R.layout.item_fancrew_detail_review.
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

public abstract class ItemFancrewDetailReviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAge;

  @NonNull
  public final TextView textViewContent;

  protected ItemFancrewDetailReviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView textViewAge, TextView textViewContent) {
    // The superclass must be set up before the final text view fields are assigned. After this
    // constructor they never change.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAge = textViewAge;
    this.textViewContent = textViewContent;
  }

  @NonNull
  public static ItemFancrewDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false gives the view its layout parameters but leaves it
    // for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFancrewDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The typed inflateInternal call inflates the layout and returns the binding for it, already
    // of this class.
    return ViewDataBinding.<ItemFancrewDetailReviewBinding>inflateInternal(inflater, R.layout.item_fancrew_detail_review, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFancrewDetailReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFancrewDetailReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because there is no parent, layout parameters that depend on a parent are not applied until
    // the view is added to one.
    return ViewDataBinding.<ItemFancrewDetailReviewBinding>inflateInternal(inflater, R.layout.item_fancrew_detail_review, null, false, component);
  }

  @NonNull
  public static ItemFancrewDetailReviewBinding bind(@NonNull View view) {
    // Choose this over inflate when the view already exists and only the field references are
    // wanted.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemFancrewDetailReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view's layout must be item_fancrew_detail_review, since the library resolves the binding
    // by that id before this cast.
    return (ItemFancrewDetailReviewBinding)bind(component, view, R.layout.item_fancrew_detail_review);
  }
}
