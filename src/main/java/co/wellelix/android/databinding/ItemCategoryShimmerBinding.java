/*
 * Abstract binding for the item_category_shimmer layout, exposing one TextView as a public final
 * field. The static overloads inflate that layout, with or without a parent, or bind a view that
 * is already inflated. Each path ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.item_category_shimmer, and the overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemCategoryShimmerBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    /**
     * localFieldCount comes from the concrete subclass and gives the number of observable slots it
     * watches; textView is the view found during mapping.
     */
    protected ItemCategoryShimmerBinding(Object bindingComponent, View root, int localFieldCount,
                                         TextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    @NonNull
    public static ItemCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller must add
        // the view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id passed here makes inflateInternal produce the binding for this layout, so
        // the returned object has this type.
        return ViewDataBinding.<ItemCategoryShimmerBinding>inflateInternal(inflater, R.layout.item_category_shimmer, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated detached and without a container's layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCategoryShimmerBinding>inflateInternal(inflater, R.layout.item_category_shimmer, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCategoryShimmerBinding bind(@NonNull View view) {
        // The view passed in must be the root of an item_category_shimmer layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemCategoryShimmerBinding bind(@NonNull View view,
                                                  @Nullable Object bindingComponent) {
        // The cast holds because bind is called with this layout's id.
        return (ItemCategoryShimmerBinding)bind(bindingComponent, view, R.layout.item_category_shimmer);
    }
}
