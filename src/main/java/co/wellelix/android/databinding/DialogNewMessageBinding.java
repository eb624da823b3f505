/*
 * Declares the binding for the dialog_new_message layout: it holds the close button and the
 * message list, keeps the bound MessageViewModel, and offers static inflate and bind factories.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with R.layout.dialog_new_message,
 * and the overloads without a component pass DataBindingUtil.getDefaultComponent(). setViewModel
 * is left to the concrete subclass, which stores the model and schedules the rebind.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.MessageViewModel;

public abstract class DialogNewMessageBinding extends ViewDataBinding {
    @NonNull
    public final Button btClose;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected MessageViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass will register.
     */
    protected DialogNewMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btClose, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btClose = btClose;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable MessageViewModel viewModel);

    @Nullable
    public MessageViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout, optionally attaching it to root, using the default binding component.
     */
    @NonNull
    public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogNewMessageBinding>inflateInternal(inflater, R.layout.dialog_new_message, root, attachToRoot, component);
    }
    @NonNull
    public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogNewMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view is not added to any view group.
        return ViewDataBinding.<DialogNewMessageBinding>inflateInternal(inflater, R.layout.dialog_new_message, null, false, component);
    }
    public static DialogNewMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogNewMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast holds only if the view came from
        // dialog_new_message.
        return (DialogNewMessageBinding)bind(component, view, R.layout.dialog_new_message);
    }
}
