/*
 * Declares the typed binding for the fragment_game_app_list layout. It exposes the ad container,
 * two banner images, the back button, the toolbar and its container as public fields, and holds a
 * GameAppListViewModel. The inflate and bind overloads without a component pass the default one on
 * to ViewDataBinding. inflateInternal and bind then return the concrete binding the library has
 * mapped to this layout. Subclasses must implement setViewModel; the getter only returns the
 * stored field.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.GameAppListViewModel;

public abstract class FragmentGameAppListBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final ImageView bannerSolitaire;

  @NonNull
  public final ImageView bannerSudoku;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Stays null until setViewModel stores a model.
   */
  @Bindable
  protected GameAppListViewModel mViewModel;

  /**
   * _localFieldCount is how many observables the subclass watches; the concrete class passes 0.
   */
  protected FragmentGameAppListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, ImageView bannerSolitaire, ImageView bannerSudoku, ImageView btBack,
      Toolbar toolbar, RelativeLayout toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerSolitaire = bannerSolitaire;
    this.bannerSudoku = bannerSudoku;
    this.btBack = btBack;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
  }

  public abstract void setViewModel(@Nullable GameAppListViewModel viewModel);

  @Nullable
  public GameAppListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentGameAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds only because fragment_game_app_list is mapped to this binding type.
    return ViewDataBinding.<FragmentGameAppListBinding>inflateInternal(inflater, R.layout.fragment_game_app_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGameAppListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameAppListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<FragmentGameAppListBinding>inflateInternal(inflater, R.layout.fragment_game_app_list, null, false, component);
  }

  @NonNull
  public static FragmentGameAppListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGameAppListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of fragment_game_app_list.
    return (FragmentGameAppListBinding)bind(component, view, R.layout.fragment_game_app_list);
  }
}
