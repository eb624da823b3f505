/*
 * Holds typed references to the views of the move-map fragment layout together with the view model
 * bound to it, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. The overloads without a component argument fetch the default component
 * from DataBindingUtil and delegate to the overloads that take one, which hand the layout resource
 * to ViewDataBinding. A concrete subclass supplies setViewModel and the actual binding work, while
 * this class stores the views passed to its constructor and exposes the current view model.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.MoveMapViewModel;

public abstract class FragmentMoveMapBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomSheet;

  @NonNull
  public final View bottomSheetBar;

  @NonNull
  public final LinearLayout bottomSheetBarArea;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ImageView btCalendar;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewBottomDate;

  @NonNull
  public final TextView textViewBottomDistance;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvToday;

  @NonNull
  public final TextView tvTomorrow;

  @NonNull
  public final TextView tvYesterday;

  @Bindable
  protected MoveMapViewModel mViewModel;

  /**
   * Receives views that are already resolved, in this fixed parameter order, and only stores them;
   * _localFieldCount tells the base class how many observables the subclass will track, and
   * FragmentMoveMapBindingImpl passes 2.
   */
  protected FragmentMoveMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomSheet, View bottomSheetBar, LinearLayout bottomSheetBarArea,
      ImageView btBack, ImageView btCalendar, RelativeLayout mapContainer,
      RecyclerView recyclerView, TextView textViewBottomDate, TextView textViewBottomDistance,
      Toolbar toolbar, RelativeLayout toolbarLayout, TextView tvToday, TextView tvTomorrow,
      TextView tvYesterday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.bottomSheetBar = bottomSheetBar;
    this.bottomSheetBarArea = bottomSheetBarArea;
    this.btBack = btBack;
    this.btCalendar = btCalendar;
    this.mapContainer = mapContainer;
    this.recyclerView = recyclerView;
    this.textViewBottomDate = textViewBottomDate;
    this.textViewBottomDistance = textViewBottomDistance;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvToday = tvToday;
    this.tvTomorrow = tvTomorrow;
    this.tvYesterday = tvYesterday;
  }

  /**
   * Subclasses store the model in mViewModel and schedule a rebind, so views update on the next
   * binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable MoveMapViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it has not been called yet.
   */
  @Nullable
  public MoveMapViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated layout is added to root; when false, root is used only
   * to supply layout parameters.
   */
  @NonNull
  public static FragmentMoveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveMapBinding>inflateInternal(inflater, R.layout.fragment_move_map, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and without parent layout parameters.
   */
  @NonNull
  public static FragmentMoveMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMoveMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMoveMapBinding>inflateInternal(inflater, R.layout.fragment_move_map, null, false, component);
  }

  /**
   * The view must come from fragment_move_map, because the result is cast to this binding type.
   */
  @NonNull
  public static FragmentMoveMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMoveMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class producing the binding class registered for
    // fragment_move_map.
    return (FragmentMoveMapBinding)bind(component, view, R.layout.fragment_move_map);
  }
}
