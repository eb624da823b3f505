/*
 * Exposes the views of the item_job_category layout as typed final fields and offers static
 * factories that build an instance, either by inflating that layout or by binding a view that was
 * already inflated from it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its deprecated twin. For inflation that twin hands the
 * layout id to ViewDataBinding.inflateInternal, and for binding it hands the id to
 * ViewDataBinding.bind. The class is abstract and its constructor protected, so every instance the
 * factories return is a concrete subclass.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;

public abstract class ItemJobCategoryBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flameLayout;

  @NonNull
  public final ImageView imageViewBeginner;

  @NonNull
  public final ImageView imageViewTitle;

  @NonNull
  public final LinearLayout linearLayoutTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlRemainingTime;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final Button searchButton;

  @NonNull
  public final TextView textViewLimitTime;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Receives the views already found in the inflated hierarchy, in exactly this parameter order.
   * Subclasses must keep that order, because a swap between same-typed parameters, such as the two
   * Buttons or the three RelativeLayouts, compiles without error and silently wires the wrong view
   * to a field.
   */
  protected ItemJobCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, View divider, FrameLayout flameLayout, ImageView imageViewBeginner,
      ImageView imageViewTitle, LinearLayout linearLayoutTitle, RecyclerView recyclerView,
      RelativeLayout rlRemainingTime, RelativeLayout rlTitle, RelativeLayout root,
      Button searchButton, TextView textViewLimitTime, TextView textViewTitle) {
    // _localFieldCount is the number of observable fields the binding watches, and the parent uses
    // it to size its listener storage.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.divider = divider;
    this.flameLayout = flameLayout;
    this.imageViewBeginner = imageViewBeginner;
    this.imageViewTitle = imageViewTitle;
    this.linearLayoutTitle = linearLayoutTitle;
    this.recyclerView = recyclerView;
    this.rlRemainingTime = rlRemainingTime;
    this.rlTitle = rlTitle;
    this.root = root;
    this.searchButton = searchButton;
    this.textViewLimitTime = textViewLimitTime;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned binding's
    // root view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's component is passed through unchanged, and the layout id decides which binding
    // class is built.
    return ViewDataBinding.<ItemJobCategoryBinding>inflateInternal(inflater, R.layout.item_job_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view gets no parent layout parameters and
    // the caller must add it to a hierarchy itself.
    return ViewDataBinding.<ItemJobCategoryBinding>inflateInternal(inflater, R.layout.item_job_category, null, false, component);
  }

  @NonNull
  public static ItemJobCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated item_job_category layout so that the binding found for
    // it is of this class and the cast holds.
    return (ItemJobCategoryBinding)bind(component, view, R.layout.item_job_category);
  }
}
