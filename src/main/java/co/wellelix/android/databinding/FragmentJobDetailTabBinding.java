/*
 * Declares the typed binding for the job detail tab layout, holding the progress bar and web view
 * found there and the JobDetailTabViewModel set on it; the concrete subclass supplies
 * setViewModel. The static inflate and bind helpers all resolve to
 * R.layout.fragment_job_detail_tab through the ViewDataBinding factory. The short forms pass
 * DataBindingUtil's default component.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.JobDetailTabViewModel;

public abstract class FragmentJobDetailTabBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected JobDetailTabViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers. The view
     * arguments come from the subclass's bindings array in this order.
     */
    protected FragmentJobDetailTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable JobDetailTabViewModel viewModel);

    @Nullable
    public JobDetailTabViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJobDetailTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJobDetailTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentJobDetailTabBinding>inflateInternal(inflater, R.layout.fragment_job_detail_tab, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root's layout params are not resolved
     * against a container.
     */
    @NonNull
    public static FragmentJobDetailTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentJobDetailTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentJobDetailTabBinding>inflateInternal(inflater, R.layout.fragment_job_detail_tab, null, false, component);
    }

    @NonNull
    public static FragmentJobDetailTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes the fragment_job_detail_tab layout id so that layout's binding class is used, then
     * narrows the result to this type.
     */
    @NonNull
    @Deprecated
    public static FragmentJobDetailTabBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentJobDetailTabBinding)bind(component, view, R.layout.fragment_job_detail_tab);
    }
}
