/*
 * Binds the item_job_search_category layout, exposing its root RelativeLayout and a single
 * TextView, tvTitle. Static factories inflate the layout or bind an existing view, and overloads
 * without a component supply DataBindingUtil.getDefaultComponent() before delegating. The
 * deprecated overloads pass R.layout.item_job_search_category to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemJobSearchCategoryBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvTitle;

  /**
   * Subclasses pass the root layout first and then the title text view.
   */
  protected ItemJobSearchCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout root, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.root = root;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemJobSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only shapes the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemJobSearchCategoryBinding>inflateInternal(inflater, R.layout.item_job_search_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobSearchCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobSearchCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<ItemJobSearchCategoryBinding>inflateInternal(inflater, R.layout.item_job_search_category, null, false, component);
  }

  @NonNull
  public static ItemJobSearchCategoryBinding bind(@NonNull View view) {
    // view should be the root of an inflated item_job_search_category layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemJobSearchCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here must match view's layout for the cast to this type to succeed.
    return (ItemJobSearchCategoryBinding)bind(component, view, R.layout.item_job_search_category);
  }
}
