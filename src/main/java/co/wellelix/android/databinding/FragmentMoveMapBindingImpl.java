/*
 * Binds a MoveMapViewModel to the move-map layout. The constructor locates every view once through
 * mapBindings; after that, each change only sets a bit in mDirtyFlags and requests a rebind. The
 * changes come from setViewModel, the two observable callbacks and invalidateAll. executeBindings
 * takes and clears those bits under the object lock, re-reads the view model's loading flag and
 * timeline list, and re-registers listeners on both observables. It then passes both values to
 * BindingAdaptersForRecyclerView.setLocationTimelines for the RecyclerView. No other view receives
 * bound data.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

public class FragmentMoveMapBindingImpl extends FragmentMoveMapBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array that mapBindings fills; slots 0 (the root
     * LinearLayout) and 1 (the RecyclerView) have no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btBack, 4);
        sViewsWithIds.put(R.id.tvYesterday, 5);
        sViewsWithIds.put(R.id.tvToday, 6);
        sViewsWithIds.put(R.id.tvTomorrow, 7);
        sViewsWithIds.put(R.id.map_container, 8);
        sViewsWithIds.put(R.id.bottomSheet, 9);
        sViewsWithIds.put(R.id.bottomSheetBarArea, 10);
        sViewsWithIds.put(R.id.bottomSheetBar, 11);
        sViewsWithIds.put(R.id.text_view_bottom_date, 12);
        sViewsWithIds.put(R.id.btCalendar, 13);
        sViewsWithIds.put(R.id.text_view_bottom_distance, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentMoveMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the bindings array length, covering slots 0 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentMoveMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observables watched through onFieldChange (local ids 0 and 1),
        // and every cast below relies on the slot numbers set in sViewsWithIds.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the root and the RecyclerView are cleared once the views are found, and
        // setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Forces the first binding pass so the RecyclerView is populated even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns flag 3 instead of OR-ing it in, which is enough because executeBindings
                // treats any bit inside the 0xf mask as a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the viewModel property; any other id returns false so the caller knows
        // this binding does not own it.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.MoveMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.MoveMapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 marks a view model swap, and notifyPropertyChanged(2) informs listeners of
            // the same property id that setVariable accepts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 for the
        // loading flag and 1 for the timeline list.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelLocationTimelines((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.LocationTimelineEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // A fieldId of 0 means the observable's value as a whole changed; returning true reports
        // the change as one that needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLocationTimelines(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.LocationTimelineEntity>> ViewModelLocationTimelines, int fieldId) {
        // Same rule as the loading callback, but it sets flag 1 for the timeline list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for a later pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelloading = false;
        java.util.List<co.wellelix.android.db.entity.LocationTimelineEntity> viewModelLocationTimelinesGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        co.wellelix.android.view.viewModel.MoveMapViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.LocationTimelineEntity>> viewModelLocationTimelines = null;

        // 0xf covers all four flags, so any change re-reads both values; for example, if only
        // loading toggles (0x1), the list is still fetched again.
        if ((dirtyFlags & 0xfL) != 0) {


            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
                // read viewModel.locationTimelines
                viewModelLocationTimelines = viewModel.getLocationTimelines();
            }
            // Runs on every pass, so listeners follow the current view model's observables; with
            // no view model, null is registered in both slots.
            updateRegistration(0, viewModelLoading);
            updateRegistration(1, viewModelLocationTimelines);


            // If an observable is missing, the defaults false and null are kept.
            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelloading = viewModelLoading.get();
            }
            if (viewModelLocationTimelines != null) {
                // read viewModel.locationTimelines.get()
                viewModelLocationTimelinesGet = viewModelLocationTimelines.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // With no view model, this still runs, passing a null list and false.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setLocationTimelines(this.recyclerView, viewModelLocationTimelinesGet, viewModelloading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.locationTimelines
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
