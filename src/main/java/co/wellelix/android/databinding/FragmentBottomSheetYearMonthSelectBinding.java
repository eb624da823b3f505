/*
 * Gives typed access to the views of the fragment_bottom_sheet_year_month_select layout, a done
 * TextView and a NumberPicker. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, either unattached or under a parent the caller gives. The bind overloads wrap a
 * view that was already inflated from the layout. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated ones that take it.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBottomSheetYearMonthSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView doneButton;

  @NonNull
  public final NumberPicker picker;

  /**
   * A subclass passes the views it found in the inflated layout, and _localFieldCount is handed to
   * ViewDataBinding as the number of observable slots it tracks.
   */
  protected FragmentBottomSheetYearMonthSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView doneButton, NumberPicker picker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.doneButton = doneButton;
    this.picker = picker;
  }

  @NonNull
  public static FragmentBottomSheetYearMonthSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetYearMonthSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The parent is null and attachToRoot is false, so layout params in the XML root are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentBottomSheetYearMonthSelectBinding>inflateInternal(inflater, co.wellelix.android.R.layout.fragment_bottom_sheet_year_month_select, null, false, component);
  }

  @NonNull
  public static FragmentBottomSheetYearMonthSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBottomSheetYearMonthSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBottomSheetYearMonthSelectBinding>inflateInternal(inflater, co.wellelix.android.R.layout.fragment_bottom_sheet_year_month_select, root, attachToRoot, component);
  }

  public static FragmentBottomSheetYearMonthSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBottomSheetYearMonthSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on bind resolving this layout id to a binding of this class.
    return (FragmentBottomSheetYearMonthSelectBinding)bind(component, view, co.wellelix.android.R.layout.fragment_bottom_sheet_year_month_select);
  }
}
