/*
 * Declares the typed binding for the fragment_job_detail layout: fifteen view references set once
 * by the constructor, plus a bindable view model field. Static inflate and bind helpers go through
 * ViewDataBinding, which creates the concrete subclass registered for that layout. Subclasses
 * supply setViewModel, and getViewModel returns the stored field.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.util.SmoothScrollViewPager;
import co.wellelix.android.view.viewModel.JobDetailViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentJobDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button btApply;

    @NonNull
    public final ImageView btBack;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RelativeLayout infoBar;

    @NonNull
    public final LinearLayout llPoint;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final RelativeLayout toolbarLayout;

    @NonNull
    public final TextView tvCondition;

    @NonNull
    public final TextView tvPointAfter;

    @NonNull
    public final TextView tvPointBefore;

    @NonNull
    public final TextView tvTimeSpan;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnconfirmedTimeSpan;

    @NonNull
    public final SmoothScrollViewPager viewpager;

    /**
     * This field is protected so a subclass can assign it when setViewModel is called.
     * getViewModel returns null until that happens.
     */
    @Bindable
    protected JobDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots a subclass may register. The views arrive
     * already resolved from the mapped layout and are stored without checks.
     */
    protected FragmentJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btApply, ImageView btBack, ImageView imageView, RelativeLayout infoBar,
        LinearLayout llPoint, TabLayout tabLayout, Toolbar toolbar, RelativeLayout toolbarLayout,
        TextView tvCondition, TextView tvPointAfter, TextView tvPointBefore, TextView tvTimeSpan,
        TextView tvTitle, TextView tvUnconfirmedTimeSpan, SmoothScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btApply = btApply;
        this.btBack = btBack;
        this.imageView = imageView;
        this.infoBar = infoBar;
        this.llPoint = llPoint;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvCondition = tvCondition;
        this.tvPointAfter = tvPointAfter;
        this.tvPointBefore = tvPointBefore;
        this.tvTimeSpan = tvTimeSpan;
        this.tvTitle = tvTitle;
        this.tvUnconfirmedTimeSpan = tvUnconfirmedTimeSpan;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable JobDetailViewModel viewModel);

    @Nullable
    public JobDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates the layout resource and wraps it in the binding registered for
        // it. With attachToRoot false, the parent only supplies layout params.
        return ViewDataBinding.<FragmentJobDetailBinding>inflateInternal(inflater, R.layout.fragment_job_detail, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and without parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    @Deprecated
    public static FragmentJobDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentJobDetailBinding>inflateInternal(inflater, R.layout.fragment_job_detail, null, false, component);
    }

    @NonNull
    public static FragmentJobDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentJobDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for this view and layout id; the cast relies on fragment_job_detail
        // being mapped to a subclass of this type.
        return (FragmentJobDetailBinding)bind(component, view, R.layout.fragment_job_detail);
    }
}
