/*
 * Declares the binding type for the fragment_entrance layout. It holds non-null references to the
 * progress bar and the two text views that have IDs, plus the bindable EntranceViewModel, and
 * leaves setViewModel to a subclass. The static inflate methods create the layout through
 * ViewDataBinding.inflateInternal, and bind attaches a binding to a view that is already inflated.
 * Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.EntranceViewModel;

public abstract class FragmentEntranceBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvDescription;

  /**
   * Only the subclass's setViewModel writes this, so getViewModel returns null until a view model
   * has been set.
   */
  @Bindable
  protected EntranceViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass may register
   * listeners in.
   */
  protected FragmentEntranceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarAdditional, TextView tvContactUs, TextView tvDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarAdditional = progressBarAdditional;
    this.tvContactUs = tvContactUs;
    this.tvDescription = tvDescription;
  }

  public abstract void setViewModel(@Nullable EntranceViewModel viewModel);

  @Nullable
  public EntranceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentEntranceBinding>inflateInternal(inflater, R.layout.fragment_entrance, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the view is neither attached nor given a parent's layout
    // parameters.
    return ViewDataBinding.<FragmentEntranceBinding>inflateInternal(inflater, R.layout.fragment_entrance, null, false, component);
  }

  public static FragmentEntranceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEntranceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from fragment_entrance, since the layout id
    // picks the binding class.
    return (FragmentEntranceBinding)bind(component, view, R.layout.fragment_entrance);
  }
}
