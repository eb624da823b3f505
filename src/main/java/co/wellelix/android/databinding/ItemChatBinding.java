/*
 * Holds typed references to the image view and four text views of the item_chat layout, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Each factory without a component argument reads DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin does the work in ViewDataBinding's inflateInternal or bind,
 * keyed by R.layout.item_chat, so both paths give the same kind of binding. The constructor is
 * protected, so callers get instances through these factories rather than with new.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView tvAnswerCount;

  @NonNull
  public final TextView tvDaysLeft;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  protected ItemChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView tvAnswerCount, TextView tvDaysLeft, TextView tvPoint,
      TextView tvTitle) {
    // The superclass call has to come first in the constructor. Each view field is final and set
    // once here, so it points at the same view for the whole life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.tvAnswerCount = tvAnswerCount;
    this.tvDaysLeft = tvDaysLeft;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater, attachToRoot true adds the new view to root. With false, root only
    // supplies layout parameters, and a null root gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library inflates item_chat and returns the binding object for that layout, typed here
    // through the explicit type argument.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ItemChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here there is no parent and nothing is attached, so the caller must add the returned root
    // view to a container itself.
    return ViewDataBinding.<ItemChatBinding>inflateInternal(inflater, R.layout.item_chat, null, false, component);
  }

  @NonNull
  public static ItemChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ItemChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from item_chat, because the library looks up the binding by
    // that layout id before the cast to this type.
    return (ItemChatBinding)bind(component, view, R.layout.item_chat);
  }
}
