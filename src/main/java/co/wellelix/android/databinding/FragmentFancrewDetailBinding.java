/*
 * Abstract binding for the fancrew detail layout that holds the laid-out views as public final
 * fields and keeps the FancrewDetailViewModel in a bindable field. A concrete subclass supplies
 * setViewModel and fills these fields through the protected constructor. The static inflate and
 * bind overloads all resolve to ViewDataBinding calls tied to the fragment_fancrew_detail layout,
 * and the overloads without a component use DataBindingUtil's default component.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.FancrewDetailViewModel;

public abstract class FragmentFancrewDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btApply;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final RelativeLayout infoBar;

  @NonNull
  public final RelativeLayout mapContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Stored by the subclass's setViewModel and returned by getViewModel; null until a model is set.
   */
  @Bindable
  protected FancrewDetailViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable slots to reserve; the views are
   * assigned once here and never change.
   */
  protected FragmentFancrewDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btApply, ImageView btBack, RelativeLayout infoBar, RelativeLayout mapContainer,
      RecyclerView recyclerView, Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btApply = btApply;
    this.btBack = btBack;
    this.infoBar = infoBar;
    this.mapContainer = mapContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  /**
   * Subclasses must store the model in mViewModel and schedule a rebind so the views pick up its
   * values.
   */
  public abstract void setViewModel(@Nullable FancrewDetailViewModel viewModel);

  @Nullable
  public FancrewDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the view is sized by root's layout parameters but not added to it.
   */
  @NonNull
  public static FragmentFancrewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFancrewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFancrewDetailBinding>inflateInternal(inflater, R.layout.fragment_fancrew_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFancrewDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFancrewDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without parent layout parameters
    // and stays detached.
    return ViewDataBinding.<FragmentFancrewDetailBinding>inflateInternal(inflater, R.layout.fragment_fancrew_detail, null, false, component);
  }

  public static FragmentFancrewDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFancrewDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an already inflated view of this layout; the cast assumes the view was inflated
    // from fragment_fancrew_detail.
    return (FragmentFancrewDetailBinding)bind(component, view, R.layout.fragment_fancrew_detail);
  }
}
