/*
 * Gives typed references to the eight views of the item_home_category layout: a root
 * RelativeLayout, a category image, name and "new" labels, and a balloon made of a LinearLayout, a
 * message text, a triangle view and a margin view. Static factories either inflate the layout or
 * bind an existing view of it. Component-free factories pass DataBindingUtil's default component
 * to deprecated overloads, which call ViewDataBinding with R.layout.item_home_category.
 * ItemHomeCategoryBindingImpl supplies the views to the protected constructor and keeps the rebind
 * state.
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

public abstract class ItemHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View balloonMargin;

  @NonNull
  public final ImageView ivCategory;

  @NonNull
  public final LinearLayout llBalloon;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView textViewCategoryName;

  @NonNull
  public final TextView textViewMessage;

  @NonNull
  public final TextView tvNew;

  @NonNull
  public final View viewBalloonTriangle;

  protected ItemHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View balloonMargin, ImageView ivCategory, LinearLayout llBalloon, RelativeLayout root,
      TextView textViewCategoryName, TextView textViewMessage, TextView tvNew,
      View viewBalloonTriangle) {
    // The arguments come in alphabetical order of field name, not in view order. A subclass must
    // pass each view in the matching position, or a view of the same type could end up in the
    // wrong field.
    super(_bindingComponent, _root, _localFieldCount);
    this.balloonMargin = balloonMargin;
    this.ivCategory = ivCategory;
    this.llBalloon = llBalloon;
    this.root = root;
    this.textViewCategoryName = textViewCategoryName;
    this.textViewMessage = textViewMessage;
    this.tvNew = tvNew;
    this.viewBalloonTriangle = viewBalloonTriangle;
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root is the parent ViewGroup, not the RelativeLayout field of the same name. With
    // attachToRoot false it only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both parent-aware overloads end in this call. Inflation builds the concrete binding that
    // fills these fields.
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller has to attach the returned view.
    return ViewDataBinding.<ItemHomeCategoryBinding>inflateInternal(inflater, R.layout.item_home_category, null, false, component);
  }

  @NonNull
  public static ItemHomeCategoryBinding bind(@NonNull View view) {
    // This attaches to an existing view, so no new views are inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemHomeCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from item_home_category, because the library resolves the binding by that
    // layout id before the cast.
    return (ItemHomeCategoryBinding)bind(component, view, R.layout.item_home_category);
  }
}
