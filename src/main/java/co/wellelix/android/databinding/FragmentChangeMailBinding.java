/*
 * Holds typed references to the toolbar, back button, extra progress bar and current-mail text of
 * the fragment_change_mail layout, together with the ChangeMailViewModel variable bound into that
 * layout. setViewModel is abstract. FragmentChangeMailBindingImpl implements it by storing the
 * model in mViewModel, marking the bindings dirty and scheduling a rebind, while getViewModel only
 * returns the stored field. The inflate and bind factories pass the default component when none is
 * given, then delegate to inflateInternal or bind with the fragment_change_mail layout id.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.view.viewModel.ChangeMailViewModel;

public abstract class FragmentChangeMailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final AppCompatTextView tvCurrentMail;

  /**
   * Only setViewModel writes this field, so it stays null until a model is set and getViewModel
   * can return null.
   */
  @Bindable
  protected ChangeMailViewModel mViewModel;

  /**
   * The subclass resolves each view from its mapped bindings array before calling this, so the
   * fields are fixed once construction ends.
   */
  protected FragmentChangeMailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btBack, ProgressBar progressBarAdditional, Toolbar toolbar,
      RelativeLayout toolbarLayout, AppCompatTextView tvCurrentMail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.progressBarAdditional = progressBarAdditional;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvCurrentMail = tvCurrentMail;
  }

  public abstract void setViewModel(@Nullable ChangeMailViewModel viewModel);

  @Nullable
  public ChangeMailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentChangeMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<FragmentChangeMailBinding>inflateInternal(inflater, co.wellelix.android.R.layout.fragment_change_mail, null, false, component);
  }

  @NonNull
  public static FragmentChangeMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangeMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root during inflation.
    return ViewDataBinding.<FragmentChangeMailBinding>inflateInternal(inflater, co.wellelix.android.R.layout.fragment_change_mail, root, attachToRoot, component);
  }

  public static FragmentChangeMailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangeMailBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only for a view inflated from fragment_change_mail, because the cast assumes bind
    // resolves that layout id to this binding class.
    return (FragmentChangeMailBinding)bind(component, view, co.wellelix.android.R.layout.fragment_change_mail);
  }
}
