/*
 * Holds the item_point_exchange_history layout's three text views, for date-time, status and
 * title, as public fields. Static factories inflate that layout or attach to a view that already
 * holds it. Calls without a component use DataBindingUtil's default component and pass through to
 * the deprecated overloads, which hand R.layout.item_point_exchange_history to ViewDataBinding.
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

import co.wellelix.android.R;

public abstract class ItemPointExchangeHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * The three views share one type, so only the argument order, date-time, status, title, keeps
   * each field tied to its intended view.
   */
  protected ItemPointExchangeHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvDateTime, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateTime = tvDateTime;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemPointExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, keeping the caller's root and attachment choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ItemPointExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and builds the binding in one call.
    return ViewDataBinding.<ItemPointExchangeHistoryBinding>inflateInternal(inflater, R.layout.item_point_exchange_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPointExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ItemPointExchangeHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with no attachment gives a detached view with only its own layout parameters.
    return ViewDataBinding.<ItemPointExchangeHistoryBinding>inflateInternal(inflater, R.layout.item_point_exchange_history, null, false, component);
  }

  public static ItemPointExchangeHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ItemPointExchangeHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Fails to yield this binding type unless the view came from item_point_exchange_history,
    // because that id chooses the class.
    return (ItemPointExchangeHistoryBinding)bind(component, view, R.layout.item_point_exchange_history);
  }
}
