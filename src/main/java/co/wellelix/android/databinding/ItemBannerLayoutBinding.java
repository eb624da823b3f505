/*
 * Abstract binding for the item_banner_layout layout, which holds a ViewPager2 of banners, a
 * CircleIndicator3 and a RecyclerView, all exposed as public final fields. Its static inflate and
 * bind overloads all end in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_banner_layout. Callers that give no DataBindingComponent get the default one from
 * DataBindingUtil. The concrete subclass supplies the three views found during mapping.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;

import me.relex.circleindicator.CircleIndicator3;

public abstract class ItemBannerLayoutBinding extends ViewDataBinding {
    @NonNull
    public final CircleIndicator3 bannerIndicator;
    @NonNull
    public final ViewPager2 bannerPager;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The subclass passes the three views in the order indicator, pager, recycler view, and the
     * base constructor runs before they are stored.
     */
    protected ItemBannerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
                                      CircleIndicator3 bannerIndicator, ViewPager2 bannerPager,
                                      RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.bannerIndicator = bannerIndicator;
        this.bannerPager = bannerPager;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only provides layout parameters and the caller adds
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both inflate paths with a parent end here. inflateInternal uses this layout id to pick
        // the binding class, so the result can be returned as this type.
        return ViewDataBinding.<ItemBannerLayoutBinding>inflateInternal(inflater, R.layout.item_banner_layout, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the new root has no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBannerLayoutBinding>inflateInternal(inflater, R.layout.item_banner_layout, null, false, bindingComponent);
    }

    @NonNull
    public static ItemBannerLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an item_banner_layout; anything else is not a view this
        // binding can map.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemBannerLayoutBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast relies on bind being called with this layout's id.
        return (ItemBannerLayoutBinding)bind(bindingComponent, view, R.layout.item_banner_layout);
    }
}
