/*
 * Abstract binding for the fragment_get layout. It holds the inflated views as final fields, plus
 * a bindable GetViewModel, and a concrete subclass supplies setViewModel and the update logic.
 * Every static inflate and bind overload ends in ViewDataBinding's inflateInternal or bind with
 * the fragment_get layout id. Callers therefore get a ready binding either from a fresh inflation
 * or from a view tree already inflated from that layout, and then set the view model on it.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.util.SmoothScrollViewPager;
import co.wellelix.android.view.viewModel.GetViewModel;

import com.nshmura.recyclertablayout.RecyclerTabLayout;

public abstract class FragmentGetBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btMessage;

  @NonNull
  public final RecyclerTabLayout recyclerTabLayout;

  @NonNull
  public final TextSwitcher textSwitcher;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvPointAfter;

  @NonNull
  public final TextView tvPointBefore;

  @NonNull
  public final SmoothScrollViewPager viewpager;

  /**
   * Last value handed to setViewModel, null until then; getViewModel returns it unchanged.
   */
  @Bindable
  protected GetViewModel mViewModel;

  /**
   * Receives views the subclass has already looked up. _localFieldCount tells the base class how
   * many observable slots it tracks, and the subclass passes 1.
   */
  protected FragmentGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btMessage, RecyclerTabLayout recyclerTabLayout, TextSwitcher textSwitcher,
      Toolbar toolbar, RelativeLayout toolbarLayout, TextView tvPointAfter, TextView tvPointBefore,
      SmoothScrollViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btMessage = btMessage;
    this.recyclerTabLayout = recyclerTabLayout;
    this.textSwitcher = textSwitcher;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvPointAfter = tvPointAfter;
    this.tvPointBefore = tvPointBefore;
    this.viewpager = viewpager;
  }

  public abstract void setViewModel(@Nullable GetViewModel viewModel);

  @Nullable
  public GetViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component and defers to the deprecated overload below, which does
    // the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGetBinding>inflateInternal(inflater, co.wellelix.android.R.layout.fragment_get, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root comes back detached and
    // the caller adds it to a container.
    return ViewDataBinding.<FragmentGetBinding>inflateInternal(inflater, co.wellelix.android.R.layout.fragment_get, null, false, component);
  }

  public static FragmentGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's tree was inflated from fragment_get.
    return (FragmentGetBinding)bind(component, view, co.wellelix.android.R.layout.fragment_get);
  }
}
