/*
 * Holds typed references to the root RelativeLayout and the CustomDiagonallyAboveImageButton of
 * the item_job_rank_button layout. It offers static factories that inflate that layout or bind to
 * a view already inflated from it. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the component-taking ones call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_job_rank_button. A
 * concrete subclass supplies both views through the protected constructor.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.util.CustomDiagonallyAboveImageButton;

/**
 * This class holds all view bindings from item_job_rank_button.xml
 */
@SuppressWarnings("unused")
public abstract class ItemJobRankButtonBinding extends ViewDataBinding {
  @NonNull
  public final CustomDiagonallyAboveImageButton button;

  @NonNull
  public final RelativeLayout root;

  /**
   * Called by a subclass with views already found in the inflated tree; both fields are final, so
   * they are set exactly once here.
   */
  protected ItemJobRankButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomDiagonallyAboveImageButton button, RelativeLayout root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.root = root;
  }

  @NonNull
  public static ItemJobRankButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_job_rank_button, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemJobRankButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the binding that is created; the type argument only fixes the return
    // type.
    return ViewDataBinding.<ItemJobRankButtonBinding>inflateInternal(inflater, R.layout.item_job_rank_button, root, attachToRoot, component);
  }

  @NonNull
  public static ItemJobRankButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_job_rank_button, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemJobRankButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new view detached.
    return ViewDataBinding.<ItemJobRankButtonBinding>inflateInternal(inflater, R.layout.item_job_rank_button, null, false, component);
  }

  @NonNull
  public static ItemJobRankButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemJobRankButtonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding made for R.layout.item_job_rank_button being of this type.
    return (ItemJobRankButtonBinding)bind(component, view, R.layout.item_job_rank_button);
  }
}
