/*
 * Abstract binding for the fragment_point_detail_monthly layout: it keeps final references to
 * seven of its views (a RecyclerView, a ProgressBar, two ImageViews, a TextView and the toolbar
 * pair) plus the nullable PointDetailMonthlyViewModel. Its static inflate and bind factories
 * resolve that layout id through ViewDataBinding, and the overloads without a component supply
 * DataBindingUtil's default component. A subclass passes the views in and implements setViewModel.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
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
import co.wellelix.android.view.viewModel.PointDetailMonthlyViewModel;

public abstract class FragmentPointDetailMonthlyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;
  @NonNull
  public final TextView changeYearMonth;
  @NonNull
  public final ImageView emptyImage;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final RelativeLayout toolbarLayout;
  @Nullable
  @Bindable
  protected PointDetailMonthlyViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the subclass tracks; the view arguments are
   * stored unchanged for direct access.
   */
  protected FragmentPointDetailMonthlyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, TextView changeYearMonth, ImageView emptyImage,
      ProgressBar progressBar, RecyclerView recyclerView, Toolbar toolbar,
      RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.changeYearMonth = changeYearMonth;
    this.emptyImage = emptyImage;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable PointDetailMonthlyViewModel viewModel);

  @Nullable
  public PointDetailMonthlyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPointDetailMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component; attachToRoot decides
    // whether the layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointDetailMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPointDetailMonthlyBinding>inflateInternal(inflater, R.layout.fragment_point_detail_monthly, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPointDetailMonthlyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must place the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointDetailMonthlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPointDetailMonthlyBinding>inflateInternal(inflater, R.layout.fragment_point_detail_monthly, null, false, component);
  }

  @NonNull
  public static FragmentPointDetailMonthlyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPointDetailMonthlyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view coming from fragment_point_detail_monthly, the layout id passed
    // along for the lookup.
    return (FragmentPointDetailMonthlyBinding)bind(component, view, R.layout.fragment_point_detail_monthly);
  }
}
