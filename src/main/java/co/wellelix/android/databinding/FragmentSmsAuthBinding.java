/*
 * Declares the SMS-auth screen binding's public face: final fields for views reached by id, the
 * bindable view model, and static factories. The inflate overloads and bind all resolve the
 * fragment_sms_auth layout through ViewDataBinding, using the default binding component unless one
 * is passed. The concrete subclass fills the fields through the constructor and implements
 * setViewModel.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.SmsAuthViewModel;

/**
 * Callers use this type and its view fields; the concrete subclass does the binding work.
 */
public abstract class FragmentSmsAuthBinding extends ViewDataBinding {
    /**
     * Back arrow, handed in by the subclass from its bindings array; it has no expressions of its
     * own.
     */
    @NonNull
    public final ImageView btBack;
    @NonNull
    public final ProgressBar progressBarAdditional;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    /**
     * These three text views are reachable by id. tvResend and tvTimer also get their colour and
     * text from the view model in the subclass.
     */
    @NonNull
    public final TextView tvNotAuth;
    @NonNull
    public final TextView tvResend;
    @NonNull
    public final TextView tvTimer;
    /**
     * Annotated as bindable; the subclass announces changes to it with notifyPropertyChanged.
     */
    @Bindable
    protected SmsAuthViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve for
     * updateRegistration.
     */
    protected FragmentSmsAuthBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView btBack, ProgressBar progressBarAdditional, Toolbar toolbar
        , RelativeLayout toolbarLayout, TextView tvNotAuth, TextView tvResend, TextView tvTimer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.progressBarAdditional = progressBarAdditional;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvNotAuth = tvNotAuth;
        this.tvResend = tvResend;
        this.tvTimer = tvTimer;
    }

    /**
     * Implemented by the subclass, which also marks the views for refresh.
     */
    public abstract void setViewModel(@Nullable SmsAuthViewModel viewModel);

    /**
     * Returns whatever was last passed to setViewModel, possibly null.
     */
    @Nullable
    public SmsAuthViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller adds the view.
     */
    @NonNull
    public static FragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSmsAuthBinding>inflateInternal(inflater, R.layout.fragment_sms_auth, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, the same as passing null and false with the default component.
     */
    @NonNull
    public static FragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSmsAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSmsAuthBinding>inflateInternal(inflater, R.layout.fragment_sms_auth, null, false, component);
    }

    /**
     * Binds a view that was already inflated from fragment_sms_auth, using the default component.
     */
    public static FragmentSmsAuthBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSmsAuthBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSmsAuthBinding)bind(component, view, R.layout.fragment_sms_auth);
    }
}
