/*
 * Declares the typed handle for the point exchange category screen. It exposes nine child views of
 * R.layout.fragment_point_exchange_category as final fields and keeps the bound
 * PointExchangeCategoryViewModel. setViewModel is abstract, so pushing view model values into the
 * views is left to a subclass; this class only stores the views given to its constructor and
 * provides the inflate and bind entry points. Every overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one, and that overload hands the
 * layout id to the base class.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import co.wellelix.android.view.viewModel.PointExchangeCategoryViewModel;

import me.relex.circleindicator.CircleIndicator3;

public abstract class FragmentPointExchangeCategoryBinding extends ViewDataBinding {

    @NonNull
    public final CircleIndicator3 bannerIndicator;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final ImageView btBack;
    @NonNull
    public final RelativeLayout infoBar;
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
    protected PointExchangeCategoryViewModel mViewModel;

    /**
     * The view arguments are stored unchanged in their fields. _localFieldCount tells the base
     * class how many observables the subclass will listen to.
     */
    protected FragmentPointExchangeCategoryBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CircleIndicator3 bannerIndicator, ViewPager2 bannerPager,
            ImageView btBack, RelativeLayout infoBar, ProgressBar progressBarAdditional,
            RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, Toolbar toolbar,
            RelativeLayout toolbarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.bannerPager = bannerPager;
        this.btBack = btBack;
        this.infoBar = infoBar;
        this.progressBarAdditional = progressBarAdditional;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
    }

    public abstract void setViewModel(@Nullable PointExchangeCategoryViewModel viewModel);

    @Nullable
    public PointExchangeCategoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * root provides the parent layout parameters for the inflated view and becomes its parent only
     * when attachToRoot is true.
     */
    @NonNull
    public static FragmentPointExchangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointExchangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointExchangeCategoryBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_category, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent and without attaching, so the caller must add the returned root
     * view to a container.
     */
    @NonNull
    public static FragmentPointExchangeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointExchangeCategoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPointExchangeCategoryBinding>inflateInternal(inflater, R.layout.fragment_point_exchange_category, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from fragment_point_exchange_category. The layout id
     * is passed on so its children are mapped for that layout.
     */
    @NonNull
    public static FragmentPointExchangeCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPointExchangeCategoryBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (FragmentPointExchangeCategoryBinding)bind(component, view, R.layout.fragment_point_exchange_category);
    }
}
