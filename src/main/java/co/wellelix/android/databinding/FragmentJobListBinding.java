/*
 * Declares the typed binding for the job list layout, exposing the back button, recycler view,
 * toolbar, toolbar container and title view and holding the JobListViewModel; setViewModel is
 * supplied by the subclass. The static inflate and bind helpers all use R.layout.fragment_job_list
 * through the ViewDataBinding factory. The short forms pass DataBindingUtil's default component.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.JobListViewModel;

public abstract class FragmentJobListBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btBack;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView tvTitle;

    @Bindable
    protected JobListViewModel mViewModel;

    /**
     * Arguments come in the order the subclass casts them from its bindings array.
     * _localFieldCount is the subclass's number of observable slots.
     */
    protected FragmentJobListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       ImageView btBack, RecyclerView recyclerView, Toolbar toolbar, RelativeLayout toolbarLayout,
                                       TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvTitle = tvTitle;
    }

    public abstract void setViewModel(@Nullable JobListViewModel viewModel);
    @Nullable
    public JobListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, root, attachToRoot, component);
    }
    /**
     * Uses no parent and no attachment, so the caller adds the returned root view itself.
     */
    @NonNull
    public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentJobListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentJobListBinding>inflateInternal(inflater, R.layout.fragment_job_list, null, false, component);
    }
    /**
     * Uses the default component. The overload below passes the fragment_job_list layout id and
     * narrows the result to this type.
     */
    public static FragmentJobListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentJobListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJobListBinding)bind(component, view, R.layout.fragment_job_list);
    }
}
