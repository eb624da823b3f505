/*
 * Abstract binding for the first-time monitor layout. It holds final references to an additional
 * progress bar, birthday, gender and region text views and a cancel button, plus a bindable
 * MonitorFirstTimeViewModel. Every static inflate and bind overload points at
 * fragment_monitor_first_time. The overloads without a component argument pass the default binding
 * component. A concrete subclass provides setViewModel.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.MonitorFirstTimeViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentMonitorFirstTimeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final AppCompatTextView tvBirthday;

  @NonNull
  public final Button tvCancel;

  @NonNull
  public final AppCompatTextView tvGender;

  @NonNull
  public final AppCompatTextView tvRegion;

  @Bindable
  protected MonitorFirstTimeViewModel mViewModel;

  /**
   * Views arrive in declaration order. Three of them share the AppCompatTextView type, so a
   * reordered argument list would compile yet swap the birthday, gender and region fields.
   */
  protected FragmentMonitorFirstTimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarAdditional, AppCompatTextView tvBirthday,
      Button tvCancel, AppCompatTextView tvGender, AppCompatTextView tvRegion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarAdditional = progressBarAdditional;
    this.tvBirthday = tvBirthday;
    this.tvCancel = tvCancel;
    this.tvGender = tvGender;
    this.tvRegion = tvRegion;
  }

  public abstract void setViewModel(@Nullable MonitorFirstTimeViewModel viewModel);

  @Nullable
  public MonitorFirstTimeViewModel getViewModel() {
    // Returns whatever was last stored, which is null until a model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMonitorFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, the same as the four-argument overload called with
    // that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitorFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMonitorFirstTimeBinding>inflateInternal(inflater, R.layout.fragment_monitor_first_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMonitorFirstTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMonitorFirstTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root to a hierarchy.
    return ViewDataBinding.<FragmentMonitorFirstTimeBinding>inflateInternal(inflater, R.layout.fragment_monitor_first_time, null, false, component);
  }

  public static FragmentMonitorFirstTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonitorFirstTimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the base result. The cast holds only if the view came from
    // fragment_monitor_first_time.
    return (FragmentMonitorFirstTimeBinding)bind(component, view, R.layout.fragment_monitor_first_time);
  }
}
