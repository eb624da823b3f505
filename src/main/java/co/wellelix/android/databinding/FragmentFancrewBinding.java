/*
 * Declares the binding type for the fragment_fancrew layout. It exposes non-null references to
 * every view there that has an ID, including the app bar, banner pager with its indicator,
 * buttons, scrolling and list views and a segmented group of radio buttons, plus the bindable
 * FancrewViewModel. A subclass supplies the views through the constructor and implements
 * setViewModel. The inflate methods create the layout through ViewDataBinding.inflateInternal, and
 * bind attaches to a view already inflated. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.FancrewViewModel;

import com.google.android.material.appbar.AppBarLayout;

import info.hoang8f.android.segmented.SegmentedGroup;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Subclasses must pass every view non-null and keep mViewModel in step with setViewModel, since
 * getViewModel only reads the field.
 */
public abstract class FragmentFancrewBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CircleIndicator3 bannerIndicator;

  @NonNull
  public final ViewPager2 bannerPager;

  @NonNull
  public final RelativeLayout rlSegmentedGroup;

  @NonNull
  public final Button btMailRegister;

  @NonNull
  public final Button btMyPage;

  @NonNull
  public final TextView changeArea;

  @NonNull
  public final TextView changePrefecture;

  @NonNull
  public final CoordinatorLayout coordinatorLayoutRoot;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final AppCompatRadioButton rbGourmet;

  @NonNull
  public final AppCompatRadioButton rbHealth;

  @NonNull
  public final AppCompatRadioButton rbOther;

  @NonNull
  public final AppCompatRadioButton rbShopping;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SegmentedGroup segmentedGroup;

  /**
   * Written by the subclass's setViewModel; null until a view model is set.
   */
  @Bindable
  protected FancrewViewModel mViewModel;

  /**
   * Parameters run in alphabetical order of view name, unlike the field declarations; passing two
   * views of the same type in the wrong place, such as the four radio buttons or the two text
   * views, still compiles but wires the wrong views.
   */
  protected FragmentFancrewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, CircleIndicator3 bannerIndicator, ViewPager2 bannerPager,
      Button btMailRegister, Button btMyPage, TextView changeArea, TextView changePrefecture,
      CoordinatorLayout coordinatorLayoutRoot, NestedScrollView nestedScrollView,
      ProgressBar progressBarAdditional, AppCompatRadioButton rbGourmet,
      AppCompatRadioButton rbHealth, AppCompatRadioButton rbOther, AppCompatRadioButton rbShopping,
      RecyclerView recyclerView, RelativeLayout rlSegmentedGroup, SegmentedGroup segmentedGroup) {
    // _localFieldCount tells the base class how many observable slots the subclass may register
    // listeners in.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bannerIndicator = bannerIndicator;
    this.bannerPager = bannerPager;
    this.btMailRegister = btMailRegister;
    this.btMyPage = btMyPage;
    this.changeArea = changeArea;
    this.changePrefecture = changePrefecture;
    this.coordinatorLayoutRoot = coordinatorLayoutRoot;
    this.nestedScrollView = nestedScrollView;
    this.progressBarAdditional = progressBarAdditional;
    this.rbGourmet = rbGourmet;
    this.rbHealth = rbHealth;
    this.rbOther = rbOther;
    this.rbShopping = rbShopping;
    this.recyclerView = recyclerView;
    this.rlSegmentedGroup = rlSegmentedGroup;
    this.segmentedGroup = segmentedGroup;
  }

  public abstract void setViewModel(@Nullable FancrewViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called.
   */
  @Nullable
  public FancrewViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFancrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFancrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentFancrewBinding>inflateInternal(inflater, R.layout.fragment_fancrew, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFancrewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFancrewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentFancrewBinding>inflateInternal(inflater, R.layout.fragment_fancrew, null, false, component);
  }

  public static FragmentFancrewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFancrewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_fancrew, since the layout id
    // picks the binding class.
    return (FragmentFancrewBinding)bind(component, view, R.layout.fragment_fancrew);
  }
}
