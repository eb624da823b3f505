/*
 * Gives typed access to the views of the fragment_web_view layout and holds a WebViewViewModel for
 * it. The static inflate and bind factories pass the layout id to the data binding runtime. The
 * runtime builds the concrete subclass, which finds each view and passes it to the protected
 * constructor. From then on callers reach the views through the public final fields and store the
 * view model with setViewModel.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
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
import co.wellelix.android.view.viewModel.WebViewViewModel;

public abstract class FragmentWebViewBinding extends ViewDataBinding {

    @NonNull
    public final ImageView btBack;
    @NonNull
    public final ImageView btClose;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView title;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final WebView webView;
    /**
     * Written only by the subclass's setViewModel; getViewModel returns null until that has run.
     */
    @Bindable
    protected WebViewViewModel mViewModel;

    /**
     * The subclass calls this with views it already found in the inflated tree, and each final
     * field is assigned exactly once here.
     */
    protected FragmentWebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ImageView btBack, ImageView btClose, ProgressBar progressBar, TextView title,
                                     Toolbar toolbar, RelativeLayout toolbarLayout, WebView webView) {
        // _localFieldCount is the number of observable fields the base class will track; the
        // concrete subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btClose = btClose;
        this.progressBar = progressBar;
        this.title = title;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable WebViewViewModel viewModel);

    @Nullable
    public WebViewViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component; with attachToRoot false, root only supplies layout
     * parameters and the caller adds the view itself.
     */
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
                                                 boolean attachToRoot,
                                                 @Nullable Object component) {
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the root view has no parent layout
     * parameters until it is added.
     */
    @NonNull
    public static FragmentWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewBinding inflate(LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentWebViewBinding>inflateInternal(inflater, R.layout.fragment_web_view, null, false, component);
    }

    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWebViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The runtime resolves the binding by layout id and returns the base type; the cast
        // narrows it to this class.
        return (FragmentWebViewBinding) bind(component, view, R.layout.fragment_web_view);
    }
}
