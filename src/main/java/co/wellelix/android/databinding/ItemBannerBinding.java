/*
 * Abstract binding for the item_banner layout. It exposes the layout's single ImageView and offers
 * static factories that either inflate that layout or bind an existing view. Every overload ends
 * in ViewDataBinding's inflateInternal or bind with R.layout.item_banner, using the default
 * DataBindingComponent when none is given.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemBannerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    /**
     * localFieldCount is the number of observable slots the concrete subclass watches. It is
     * passed to the base class before the view is stored.
     */
    protected ItemBannerBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot work as in LayoutInflater.inflate: with attachToRoot false, the
        // parent only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the view is inflated detached and gets no layout parameters from a
        // parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemBannerBinding>inflateInternal(inflater, R.layout.item_banner, null, false, bindingComponent);
    }

    @NonNull
    public static ItemBannerBinding bind(@NonNull View view) {
        // The view must be the root of an inflated item_banner layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemBannerBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds because bind is given this layout's id.
        return (ItemBannerBinding)bind(bindingComponent, view, R.layout.item_banner);
    }
}
