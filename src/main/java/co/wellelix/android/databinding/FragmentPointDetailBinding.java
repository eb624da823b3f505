/*
 * Abstract binding for the fragment_point_detail layout: it holds final references to ten of that
 * layout's views and the nullable view model, and offers static factories. The overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins. Those twins
 * inflate or bind R.layout.fragment_point_detail through ViewDataBinding. A subclass supplies the
 * views and implements setViewModel.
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
import co.wellelix.android.view.viewModel.PointDetailViewModel;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPointDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btBack;
    @NonNull
    public final Button contactUsButton;
    @NonNull
    public final LinearLayout descriptionLayout;
    @NonNull
    public final LinearLayout llTopButtons;
    @NonNull
    public final Button pointExchangeHistoryButton;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final RelativeLayout toolbarLayout;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final SmoothScrollViewPager viewpager;
    @Nullable
    @Bindable
    protected PointDetailViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass tracks; each view argument is
     * stored once and kept for direct access.
     */
    protected FragmentPointDetailBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView btBack, Button contactUsButton,
        LinearLayout descriptionLayout, LinearLayout llTopButtons, Button pointExchangeHistoryButton,
        TabLayout tabLayout, Toolbar toolbar, RelativeLayout toolbarLayout, TextView tvDescription,
        SmoothScrollViewPager viewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.contactUsButton = contactUsButton;
        this.descriptionLayout = descriptionLayout;
        this.llTopButtons = llTopButtons;
        this.pointExchangeHistoryButton = pointExchangeHistoryButton;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvDescription = tvDescription;
        this.viewpager = viewpager;
    }

    public abstract void setViewModel(@Nullable PointDetailViewModel viewModel);

    @Nullable
    public PointDetailViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPointDetailBinding>inflateInternal(inflater, R.layout.fragment_point_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so nothing is attached and the root's layout parameters are not
        // resolved against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentPointDetailBinding>inflateInternal(inflater, R.layout.fragment_point_detail, null, false, component);
    }
    @NonNull
    public static FragmentPointDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPointDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on view coming from fragment_point_detail; the lookup is keyed by that
        // layout id.
        return (FragmentPointDetailBinding)bind(component, view, R.layout.fragment_point_detail);
    }
}
