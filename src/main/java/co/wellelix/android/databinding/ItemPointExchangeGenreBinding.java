/*
 * Links the item_point_exchange_genre layout's nested RecyclerView and its text view to public
 * fields. It supplies factories to inflate that layout or bind an existing copy. A nested
 * RecyclerView gets no adapter or layout manager here, so whoever holds the binding must set them.
 * The overloads without a component read DataBindingUtil's default component and forward to the
 * deprecated versions, which reach ViewDataBinding.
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
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;

public abstract class ItemPointExchangeGenreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView;

  /**
   * A concrete subclass supplies the list and the text view in that order, taken from the inflated
   * hierarchy.
   */
  protected ItemPointExchangeGenreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.textView = textView;
  }

  @NonNull
  public static ItemPointExchangeGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters; attachToRoot decides whether the view is added to it
    // immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPointExchangeGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.item_point_exchange_genre and returns the binding for it.
    return ViewDataBinding.<ItemPointExchangeGenreBinding>inflateInternal(inflater, R.layout.item_point_exchange_genre, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointExchangeGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPointExchangeGenreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container.
    return ViewDataBinding.<ItemPointExchangeGenreBinding>inflateInternal(inflater, R.layout.item_point_exchange_genre, null, false, component);
  }

  public static ItemPointExchangeGenreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPointExchangeGenreBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an item_point_exchange_genre hierarchy, since that layout id
    // picks the binding class.
    return (ItemPointExchangeGenreBinding)bind(component, view, R.layout.item_point_exchange_genre);
  }
}
