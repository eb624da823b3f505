/*
 * Exposes the image view, the RelativeLayout and three text views of the item_fancrew layout as
 * final fields. Callers create the binding through static inflate or bind factories. Each plain
 * factory supplies DataBindingUtil's default component and delegates to a deprecated overload that
 * takes an explicit component. That overload hands R.layout.item_fancrew to ViewDataBinding, which
 * builds the binding and fills these fields through the protected constructor.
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

public abstract class ItemFancrewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView textViewFull;

  @NonNull
  public final TextView textViewRewardInfo;

  @NonNull
  public final TextView textViewTitle;

  protected ItemFancrewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, RelativeLayout relativeLayout, TextView textViewFull,
      TextView textViewRewardInfo, TextView textViewTitle) {
    // The superclass records the component, the root view and the count of observed local fields
    // before the view references are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.relativeLayout = relativeLayout;
    this.textViewFull = textViewFull;
    this.textViewRewardInfo = textViewRewardInfo;
    this.textViewTitle = textViewTitle;
  }

  @NonNull
  public static ItemFancrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root at once. With false, root only provides
    // layout parameters, which is the usual choice when a container adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemFancrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a component other than the default changes which DataBindingComponent the binding
    // uses.
    return ViewDataBinding.<ItemFancrewBinding>inflateInternal(inflater, R.layout.item_fancrew, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFancrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemFancrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This is the same as inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemFancrewBinding>inflateInternal(inflater, R.layout.item_fancrew, null, false, component);
  }

  @NonNull
  public static ItemFancrewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemFancrewBinding bind(@NonNull View view, @Nullable Object component) {
    // Use this on a view already inflated from item_fancrew, for example one inflated without data
    // binding. The library finds the binding class from the layout id and this method casts the
    // result to this type.
    return (ItemFancrewBinding)bind(component, view, R.layout.item_fancrew);
  }
}
