/*
 * Declares the view handles and the view-model variable for the point exchange history detail
 * layout, and offers static ways to obtain a binding for it. The inflate overloads inflate
 * fragment_point_exchange_history_detail through ViewDataBinding.inflateInternal. The bind
 * overloads wrap an existing view of that layout. Overloads without a component use
 * DataBindingUtil's default component, and a concrete subclass supplies setViewModel and passes
 * the views into the constructor.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentPointExchangeHistoryDetailBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView btBack;
    @NonNull
    public final android.widget.Button btClipboard;
    @NonNull
    public final android.widget.Button btOpenBrowser;
    @NonNull
    public final android.widget.RelativeLayout infoBar;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.RelativeLayout toolbarLayout;
    @NonNull
    public final android.webkit.WebView webView;
  // variables
    @Bindable
    protected co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel mViewModel;

    protected FragmentPointExchangeHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView btBack
        , android.widget.Button btClipboard
        , android.widget.Button btOpenBrowser
        , android.widget.RelativeLayout infoBar
        , android.widget.ProgressBar progressBar
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.RelativeLayout toolbarLayout
        , android.webkit.WebView webView
    ) {
        // _localFieldCount tells the base class how many observables the subclass will register by
        // local id.
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btClipboard = btClipboard;
        this.btOpenBrowser = btOpenBrowser;
        this.infoBar = infoBar;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.webView = webView;
    }
    /**
     * The subclass stores the model and schedules a rebind; the views update on the next binding
     * pass, not inside this call.
     */
    public abstract void setViewModel(@Nullable co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel viewModel);

    @Nullable
    public co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel getViewModel() {
        // Returns whatever the subclass stored last, which is null until setViewModel is called or
        // after null is passed.
        return mViewModel;
    }

    @NonNull
    public static FragmentPointExchangeHistoryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; a non-null root also
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointExchangeHistoryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((FragmentPointExchangeHistoryDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.wellelix.android.R.layout.fragment_point_exchange_history_detail, root, attachToRoot, component));
    }
    @NonNull
    public static FragmentPointExchangeHistoryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates without a parent, so the root is neither attached nor given parent layout
        // parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointExchangeHistoryDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ((FragmentPointExchangeHistoryDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, co.wellelix.android.R.layout.fragment_point_exchange_history_detail, null, false, component));
    }
    public static FragmentPointExchangeHistoryDetailBinding bind(@NonNull android.view.View view) {
        // The view must be the root of fragment_point_exchange_history_detail for the cast in the
        // overload below to hold.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentPointExchangeHistoryDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPointExchangeHistoryDetailBinding)bind(component, view, co.wellelix.android.R.layout.fragment_point_exchange_history_detail);
    }
}
