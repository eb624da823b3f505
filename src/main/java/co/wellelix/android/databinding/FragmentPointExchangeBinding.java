/*
 * Declares the typed handle for the point exchange screen layout. It exposes nine of the layout's
 * child views as final fields and keeps the PointExchangeViewModel currently bound. How values
 * reach the views is left to a subclass through the abstract setViewModel. Callers get an instance
 * in one of two ways: they inflate R.layout.fragment_point_exchange with an inflate overload, or
 * they wrap an already inflated view with bind. Every overload without a component argument
 * forwards DataBindingUtil's default component to the matching overload that takes one.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.PointExchangeViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentPointExchangeBinding extends ViewDataBinding {

    @NonNull
    public final CircleIndicator3 bannerIndicator;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final ImageView btMessage;
    @NonNull
    public final Button historyButton;
    @NonNull
    public final ProgressBar progressBarAdditional;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @Bindable
    protected PointExchangeViewModel mViewModel;

    /**
     * Each view argument is stored unchanged in its field. _localFieldCount tells the base class
     * how many observable slots the subclass will listen to.
     */
    protected FragmentPointExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CircleIndicator3 bannerIndicator, ViewPager2 bannerPager, ImageView btMessage,
            Button historyButton, ProgressBar progressBarAdditional, RecyclerView recyclerView,
            SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar, RelativeLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.bannerPager = bannerPager;
        this.btMessage = btMessage;
        this.historyButton = historyButton;
        this.progressBarAdditional = progressBarAdditional;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable PointExchangeViewModel viewModel);

    @Nullable
    public PointExchangeViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root supplies the parent layout parameters for the inflated view and becomes its parent only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointExchangeBinding>inflateInternal(inflater, R.layout.fragment_point_exchange, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the returned root view must be added to a
     * container by the caller.
     */
    @NonNull
    public static FragmentPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPointExchangeBinding>inflateInternal(inflater, R.layout.fragment_point_exchange, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_point_exchange. The layout id is passed
     * on so the base class maps the view's children for that layout.
     */
    @NonNull
    public static FragmentPointExchangeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointExchangeBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentPointExchangeBinding)bind(component, view, R.layout.fragment_point_exchange);
    }
}
