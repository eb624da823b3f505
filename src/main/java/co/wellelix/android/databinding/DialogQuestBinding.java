/*
 * Declares the binding for the dialog_quest layout: it exposes ten of the layout's views as final
 * fields, keeps the bound QuestDialogViewModel, and provides inflate and bind factories for
 * R.layout.dialog_quest. The constructor only stores the views it is given, while the concrete
 * subclass supplies them from its mapped bindings array and implements setViewModel. The factories
 * without a component argument use DataBindingUtil.getDefaultComponent().
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.QuestDialogViewModel;

public abstract class DialogQuestBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final Button btClose;
    @NonNull
    public final CheckBox cbConfirm;
    @NonNull
    public final Button detailButton;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final ImageView ivA;
    @NonNull
    public final RelativeLayout listLayout;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ImageView title;
    /**
     * Written by the subclass's setViewModel and returned by getViewModel; it is null until a
     * model is bound.
     */
    @Bindable
    protected QuestDialogViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observables the subclass registers. The
     * views are assigned in argument order, so the subclass must pass them in exactly this order.
     */
    protected DialogQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout adContainer, Button btClose, CheckBox cbConfirm, Button detailButton,
        LinearLayout detailLayout, ImageView ivA, RelativeLayout listLayout, ProgressBar progressBar,
        RecyclerView recyclerView, ImageView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.btClose = btClose;
        this.cbConfirm = cbConfirm;
        this.detailButton = detailButton;
        this.detailLayout = detailLayout;
        this.ivA = ivA;
        this.listLayout = listLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.title = title;
    }

    public abstract void setViewModel(@Nullable QuestDialogViewModel viewModel);

    @Nullable
    public QuestDialogViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Variant that uses the default component; with attachToRoot true the inflated view is added
     * to root.
     */
    @NonNull
    public static DialogQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates dialog_quest and returns the binding created for it.
        return ViewDataBinding.<DialogQuestBinding>inflateInternal(inflater, R.layout.dialog_quest, root, attachToRoot, component);
    }
    @NonNull
    public static DialogQuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogQuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller decides where the view goes.
        return ViewDataBinding.<DialogQuestBinding>inflateInternal(inflater, R.layout.dialog_quest, null, false, component);
    }
    public static DialogQuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogQuestBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from dialog_quest.
        return (DialogQuestBinding)bind(component, view, R.layout.dialog_quest);
    }
}
