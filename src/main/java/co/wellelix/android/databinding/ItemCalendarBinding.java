/*
 * Abstract binding for the item_calendar layout, exposing its ProgressBar and date TextView as
 * public final fields. The static overloads either inflate that layout or bind an already inflated
 * view. All of them end in ViewDataBinding's inflateInternal or bind with R.layout.item_calendar,
 * and those without a component use DataBindingUtil's default one.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public abstract class ItemCalendarBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView tvDate;

    /**
     * The concrete subclass supplies both views after mapping; localFieldCount is how many
     * observable slots it watches.
     */
    protected ItemCalendarBinding(Object bindingComponent, View root, int localFieldCount,
                                  ProgressBar progressBar, TextView tvDate) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.tvDate = tvDate;
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root; when it is false, root
        // only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal uses R.layout.item_calendar to choose the binding class, so the returned
        // object has this type.
        return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemCalendarBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable Object bindingComponent) {
        return ViewDataBinding.<ItemCalendarBinding>inflateInternal(inflater, R.layout.item_calendar, null, false, bindingComponent);
    }

    @NonNull
    public static ItemCalendarBinding bind(@NonNull View view) {
        // The view must be the root of an item_calendar layout for the mapping to find progressBar
        // and tvDate.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Receives the DataBindingComponent instance as type Object.
     */
    @Deprecated
    @NonNull
    public static ItemCalendarBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast is sound because bind receives this layout's id.
        return (ItemCalendarBinding)bind(bindingComponent, view, R.layout.item_calendar);
    }
}
