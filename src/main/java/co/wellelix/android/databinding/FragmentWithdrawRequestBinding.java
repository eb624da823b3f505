/*
 * Gives typed access to the views of the fragment_withdraw_request layout: a back icon, an extra
 * progress bar, a reason spinner, the toolbar and its container, and a cancel button. It also
 * holds a WithdrawRequestViewModel. The inflate and bind factories give the layout id to the data
 * binding runtime. The runtime builds the concrete subclass, which passes the found views to the
 * protected constructor. After that, callers use the public fields and store the view model with
 * the abstract setViewModel.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.WithdrawRequestViewModel;

public abstract class FragmentWithdrawRequestBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btBack;
    @NonNull
    public final ProgressBar progressBarAdditional;
    @NonNull
    public final Spinner spinnerReason;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final Button tvCancel;
    /**
     * Filled in only by a subclass's setViewModel; getViewModel returns whatever was last stored
     * there, or null if nothing has been set.
     */
    @Bindable
    protected WithdrawRequestViewModel mViewModel;

    /**
     * Receives views already located in the inflated tree; each is stored once in a final field,
     * so later code can hold on to these references.
     */
    protected FragmentWithdrawRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView btBack, ProgressBar progressBarAdditional, Spinner spinnerReason,
                                             Toolbar toolbar, RelativeLayout toolbarLayout, Button tvCancel) {
        // _localFieldCount is the number of observable fields the base class should track, and it
        // comes from the subclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.progressBarAdditional = progressBarAdditional;
        this.spinnerReason = spinnerReason;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCancel = tvCancel;
    }

    public abstract void setViewModel(@Nullable WithdrawRequestViewModel viewModel);

    @Nullable
    public WithdrawRequestViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default component; with attachToRoot false, root only supplies layout parameters
     * and the caller must add the view itself.
     */
    @NonNull
    public static FragmentWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawRequestBinding inflate(LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // inflateInternal inflates fragment_withdraw_request under the given root and returns the
        // binding the runtime created, cast to this type.
        return ViewDataBinding.<FragmentWithdrawRequestBinding>inflateInternal(inflater, R.layout.fragment_withdraw_request, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWithdrawRequestBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is supplied, so the view is returned detached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawRequestBinding inflate(LayoutInflater inflater,
                                                         @Nullable Object component) {
        // Same path as the four-argument overload, but with a null root and attachToRoot fixed to
        // false.
        return ViewDataBinding.<FragmentWithdrawRequestBinding>inflateInternal(inflater, R.layout.fragment_withdraw_request, null, false, component);
    }

    @NonNull
    public static FragmentWithdrawRequestBinding bind(@NonNull View view) {
        // For a view already inflated from fragment_withdraw_request, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawRequestBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The runtime picks the binding by layout id and returns the base type, which this cast
        // narrows to the subclass.
        return (FragmentWithdrawRequestBinding) bind(component, view, R.layout.fragment_withdraw_request);
    }
}
