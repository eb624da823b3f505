/*
 * Exposes the item_news_ad layout's ad info container, image and title as fields. Bindings are
 * created either by inflating that layout or by attaching to a view that already contains it. Each
 * non-deprecated factory looks up DataBindingUtil's default component and passes it to the
 * matching deprecated overload. ItemNewsAdBindingImpl is a concrete subclass that fills these
 * fields from the inflated views.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemNewsAdBinding extends ViewDataBinding {
  /**
   * A FrameLayout, so besides its layout children it can take views added at run time.
   */
  @NonNull
  public final FrameLayout adsInfoContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvTitle;

  /**
   * ItemNewsAdBindingImpl passes the container, image and title in this order, taken from slots 3,
   * 1 and 2 of its bindings array.
   */
  protected ItemNewsAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adsInfoContainer, ImageView imageView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adsInfoContainer = adsInfoContainer;
    this.imageView = imageView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience path for adapters that supply a parent and control attachment themselves.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemNewsAdBinding>inflateInternal(inflater, R.layout.item_news_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewsAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by way of the overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemNewsAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemNewsAdBinding>inflateInternal(inflater, R.layout.item_news_ad, null, false, component);
  }

  public static ItemNewsAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemNewsAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view that already carries the item_news_ad hierarchy instead of inflating a new
    // one.
    return (ItemNewsAdBinding)bind(component, view, R.layout.item_news_ad);
  }
}
