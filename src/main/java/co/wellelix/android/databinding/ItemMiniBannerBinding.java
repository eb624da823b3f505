/*
 * Provides typed handles to the image view, root LinearLayout and name text view of
 * item_mini_banner. It also offers static factories that inflate that layout or bind to a view
 * already inflated from it. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and call the component-taking versions, which end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.item_mini_banner. A
 * concrete subclass hands the views in once through the protected constructor.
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

/**
 * This class holds all view bindings from item_mini_banner.xml
 */
@SuppressWarnings("unused")
public abstract class ItemMiniBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvName;

  /**
   * A subclass passes views it has already found; the final fields keep them for the binding's
   * lifetime.
   */
  protected ItemMiniBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout root, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.root = root;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_mini_banner, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ItemMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Which binding class is built follows from the layout id; the type argument only types the
    // result.
    return ViewDataBinding.<ItemMiniBannerBinding>inflateInternal(inflater, R.layout.item_mini_banner, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, co.wellelix.android.R.layout.item_mini_banner, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ItemMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The inflated view has no parent and is not attached.
    return ViewDataBinding.<ItemMiniBannerBinding>inflateInternal(inflater, R.layout.item_mini_banner, null, false, component);
  }

  @NonNull
  public static ItemMiniBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ItemMiniBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding made for R.layout.item_mini_banner is of this type.
    return (ItemMiniBannerBinding)bind(component, view, R.layout.item_mini_banner);
  }
}
