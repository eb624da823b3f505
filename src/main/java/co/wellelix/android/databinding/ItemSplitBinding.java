/*
 * Holds the views of the item_split layout, namely two images, an answered-wall overlay, and
 * count, point and title texts, with no bound variables. Instances come from inflating that layout
 * or from attaching to a view already inflated from it. Overloads without a component add
 * DataBindingUtil's default component and delegate to the forms that call ViewDataBinding with
 * R.layout.item_split.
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
 * Abstract so that a concrete subclass supplies the binding behaviour; callers work only with the
 * six view fields, which are filled once and never reassigned.
 */
public abstract class ItemSplitBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivA;

  @NonNull
  public final ImageView ivB;

  @NonNull
  public final RelativeLayout rlAnsweredWall;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  /**
   * All six views arrive already located and are only stored here, while the first three arguments
   * go unchanged to ViewDataBinding.
   */
  protected ItemSplitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivA, ImageView ivB, RelativeLayout rlAnsweredWall, TextView tvAnswerCount,
      TextView tvPoint, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivA = ivA;
    this.ivB = ivB;
    this.rlAnsweredWall = rlAnsweredWall;
    this.tvAnswerCount = tvAnswerCount;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  /**
   * Adds the default component and delegates to the four-argument form.
   */
  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSplitBinding>inflateInternal(inflater, R.layout.item_split, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the inflated view comes back detached.
   */
  @NonNull
  @Deprecated
  public static ItemSplitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSplitBinding>inflateInternal(inflater, R.layout.item_split, null, false, component);
  }

  /**
   * Attaches to an already inflated item_split view using the default component.
   */
  public static ItemSplitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for R.layout.item_split.
   */
  @Deprecated
  public static ItemSplitBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSplitBinding)bind(component, view, R.layout.item_split);
  }
}
