/*
 * Abstract binding for the fragment_help layout. It exposes the toolbar, back button, top image,
 * five section LinearLayouts, three RecyclerViews and two nested ItemHelpBinding children for
 * included rows, plus a bindable HelpViewModel. A concrete subclass supplies setViewModel and the
 * update logic. The static inflate and bind overloads all end in ViewDataBinding's inflateInternal
 * or bind with the fragment_help layout id.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.view.viewModel.HelpViewModel;

public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  /**
   * A child binding rather than a view. In the subclass its root sits inside llHelpNotSolve, and
   * its invalidation, pending state and lifecycle owner are driven from this parent.
   */
  @NonNull
  public final ItemHelpBinding itemHelpNotSolve;

  /**
   * Child binding placed inside llHelpOpinion, handled the same way as itemHelpNotSolve.
   */
  @NonNull
  public final ItemHelpBinding itemHelpOpinion;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llHelpCategory;

  @NonNull
  public final LinearLayout llHelpFaq;

  @NonNull
  public final LinearLayout llHelpGuide;

  @NonNull
  public final LinearLayout llHelpNotSolve;

  @NonNull
  public final LinearLayout llHelpOpinion;

  /**
   * recyclerViewCategory, recyclerViewFaq and recyclerViewGuide receive the categories, FAQ and
   * guide lists from the subclass through BindingAdaptersForRecyclerView, each together with the
   * loading flag.
   */
  @NonNull
  public final RecyclerView recyclerViewCategory;

  @NonNull
  public final RecyclerView recyclerViewFaq;

  @NonNull
  public final RecyclerView recyclerViewGuide;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Last value passed to setViewModel, null until then; getViewModel returns it unchanged.
   */
  @Bindable
  protected HelpViewModel mViewModel;

  /**
   * The subclass passes 6 for _localFieldCount: four view model observables and the two child
   * bindings.
   */
  protected FragmentHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ItemHelpBinding itemHelpNotSolve, ItemHelpBinding itemHelpOpinion,
      ImageView ivTop, LinearLayout llHelpCategory, LinearLayout llHelpFaq,
      LinearLayout llHelpGuide, LinearLayout llHelpNotSolve, LinearLayout llHelpOpinion,
      RecyclerView recyclerViewCategory, RecyclerView recyclerViewFaq,
      RecyclerView recyclerViewGuide, Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.itemHelpNotSolve = itemHelpNotSolve;
    this.itemHelpOpinion = itemHelpOpinion;
    this.ivTop = ivTop;
    this.llHelpCategory = llHelpCategory;
    this.llHelpFaq = llHelpFaq;
    this.llHelpGuide = llHelpGuide;
    this.llHelpNotSolve = llHelpNotSolve;
    this.llHelpOpinion = llHelpOpinion;
    this.recyclerViewCategory = recyclerViewCategory;
    this.recyclerViewFaq = recyclerViewFaq;
    this.recyclerViewGuide = recyclerViewGuide;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable HelpViewModel viewModel);

  @Nullable
  public HelpViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the default binding component and defers to the deprecated overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, co.wellelix.android.R.layout.fragment_help, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<FragmentHelpBinding>inflateInternal(inflater, co.wellelix.android.R.layout.fragment_help, null, false, component);
  }

  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree was inflated from fragment_help.
    return (FragmentHelpBinding)bind(component, view, co.wellelix.android.R.layout.fragment_help);
  }
}
