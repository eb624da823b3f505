/*
 * Gives typed access to the views of the fragment_withdraw_confirm layout (a back icon, a toolbar
 * and its container, and two buttons) and holds a WithdrawConfirmViewModel. The inflate and bind
 * factories give the layout id to the data binding runtime. The runtime creates the concrete
 * subclass, which hands the located views to the protected constructor. Callers then use the
 * public fields and store the view model through the abstract setViewModel.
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

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.WithdrawConfirmViewModel;

public abstract class FragmentWithdrawConfirmBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btBack;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final Button tvBack;
    @NonNull
    public final Button tvNext;
    /**
     * Set only through the subclass's setViewModel and returned unchanged by getViewModel; null
     * before the first set.
     */
    @Bindable
    protected WithdrawConfirmViewModel mViewModel;

    /**
     * Views arrive already found in the inflated tree; the final fields make each reference fixed
     * for the life of the binding.
     */
    protected FragmentWithdrawConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView btBack, Toolbar toolbar, RelativeLayout toolbarLayout, Button tvBack,
                                             Button tvNext) {
        // The count of observable fields for the base class to watch; the concrete subclass
        // supplies 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvBack = tvBack;
        this.tvNext = tvNext;
    }

    public abstract void setViewModel(@Nullable WithdrawConfirmViewModel viewModel);

    @Nullable
    public WithdrawConfirmViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default component; when attachToRoot is true the new view is also added to
     * root.
     */
    @NonNull
    public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawConfirmBinding inflate(LayoutInflater inflater,
                                                         @Nullable ViewGroup root,
                                                         boolean attachToRoot,
                                                         @Nullable Object component) {
        // inflateInternal inflates fragment_withdraw_confirm and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<FragmentWithdrawConfirmBinding>inflateInternal(inflater, R.layout.fragment_withdraw_confirm, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentWithdrawConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is returned unattached and without parent layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawConfirmBinding inflate(LayoutInflater inflater,
                                                         @Nullable Object component) {
        return ViewDataBinding.<FragmentWithdrawConfirmBinding>inflateInternal(inflater, R.layout.fragment_withdraw_confirm, null, false, component);
    }

    /**
     * For a view already inflated from fragment_withdraw_confirm, such as a fragment's view, using
     * the default component.
     */
    @NonNull
    public static FragmentWithdrawConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWithdrawConfirmBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The lookup goes by layout id, so the result is cast from the generic base binding to
        // this class.
        return (FragmentWithdrawConfirmBinding) bind(component, view, R.layout.fragment_withdraw_confirm);
    }
}
