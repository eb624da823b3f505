/*
 * Concrete binding that keeps the receipt screen in step with a ReceiptViewModel. It tracks the
 * model and four of its observable fields as bits in mDirtyFlags. setViewModel and the
 * onFieldChange callbacks set those bits and ask for a rebind. executeBindings then takes and
 * clears the bits under the lock, re-reads only the affected fields and pushes them to the banner
 * pager, the empty-state layout and the receipt list through binding adapters. The flag-mapping
 * comment at the end gives the source of each bit.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.BR;
import co.wellelix.android.R;

public class FragmentReceiptBindingImpl extends FragmentReceiptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 7 hold views found only by id. Slots 0 to 3 are taken by the views that carry
        // expressions (root, pager, receipt list, linear layout), which is why the bindings array
        // has 8 entries.
        sViewsWithIds.put(R.id.swipe_refresh_layout, 4);
        sViewsWithIds.put(R.id.scrollView, 5);
        sViewsWithIds.put(R.id.bannerIndicator, 6);
        sViewsWithIds.put(R.id.fragment_container, 7);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The layout whose visibility follows whether the receipt list is empty.
     */
    private final android.widget.LinearLayout mboundView3;

    public FragmentReceiptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an 8-slot array indexed as in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 4 matches the four observable slots (0 to 3) registered through
        // updateRegistration in executeBindings. Each cast pulls its view from the slot
        // mapBindings filled.
        super(bindingComponent, root, 4
            , (me.relex.circleindicator.CircleIndicator3) bindings[6]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
            );
        // Clears the tags used to find the bound views during mapping, leaving each view's tag
        // free once the references are held.
        this.bannerPager.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.recyclerView.setTag(null);
        // Associates the root view with this binding so later lookups from the view find it.
        setRootTag(root);
        // Schedules the first full bind, so every view gets its initial value without waiting for
        // a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 5 (0x20) is part of every mask tested in executeBindings (0x35, 0x34 and
                // 0x3a), so this one bit forces all three updates. Plain assignment is enough
                // because it already covers every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts with all bits set and each pass of executeBindings clears it. This
            // is true only while some change has not yet been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the viewModel variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id returns false to show the variable does not belong
        // to this layout.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.ReceiptViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.ReceiptViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is inside 0x35, 0x34 and 0x3a, so a new model re-reads all four fields
            // and re-registers listeners on the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that its viewModel property changed, before the views
        // are refreshed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class request a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelReceipts((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.ReceiptEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // A plain set() on these observables notifies with BR._all. Any other property id is
        // ignored and returns false, so no rebind is scheduled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 falls only in mask 0x35, so a loading change re-runs setReceipts but not
                    // the empty-state visibility (0x34).
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 falls only in 0x3a, so only the banner pager adapter re-runs.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReceipts(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.ReceiptEntity>> ViewModelReceipts, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x4 falls in both 0x35 and 0x34, so the receipt list and the empty-state
                    // visibility are both refreshed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x8 falls only in 0x3a and re-runs the banner adapter together with the
                    // banners list.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A change arriving during this pass sets
        // fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = false;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingBanners = false;
        int viewModelReceiptsGetIsEmptyViewVISIBLEViewINVISIBLE = 0;
        java.util.List<co.wellelix.android.db.entity.ReceiptEntity> viewModelReceiptsGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // The model is read once into a local, so the whole pass uses one consistent reference.
        co.wellelix.android.view.viewModel.ReceiptViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.ReceiptEntity>> viewModelReceipts = null;

        // 0x3f covers flags 0 to 5. The later masks are subsets of it, so when it is clear nothing
        // is read or applied.
        if ((dirtyFlags & 0x3fL) != 0) {


            if (((dirtyFlags & 0x35L) != 0)) {

                    // With a null model the observable locals stay null. updateRegistration with
                    // null then drops any listener left from an earlier model.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.receipts
                        viewModelReceipts = viewModel.getReceipts();
                    }
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(2, viewModelReceipts);


                    // Missing observables leave the defaults: false for loading and a null list.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoading = viewModelLoading.get();
                    }
                    if (viewModelReceipts != null) {
                        // read viewModel.receipts.get()
                        viewModelReceiptsGet = viewModelReceipts.get();
                    }

                // A null list counts as not empty. For example, an empty list gives VISIBLE, while
                // null or a list of two receipts gives INVISIBLE.
                if ((dirtyFlags & 0x34L) != 0) {
                    boolean viewModelReceiptsGetIsEmpty = false;
                    if (viewModelReceiptsGet != null) {
                        // read viewModel.receipts.get().isEmpty()
                        viewModelReceiptsGetIsEmpty = viewModelReceiptsGet.isEmpty();
                    }
                    // Records the chosen branch only in the local copy (0x80 for empty, 0x40
                    // otherwise), matching flags 6 and 7. mDirtyFlags is left untouched.
                    if((dirtyFlags & 0x34L) != 0) {
                        if(viewModelReceiptsGetIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read viewModel.receipts.get().isEmpty() ? View.VISIBLE : View.INVISIBLE
                    viewModelReceiptsGetIsEmptyViewVISIBLEViewINVISIBLE = ((viewModelReceiptsGetIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
            }
            // Banners and loadingBanners are read together because the pager adapter takes both
            // values in one call.
            if (((dirtyFlags & 0x3aL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners = viewModel.getBanners();
                        // read viewModel.loadingBanners
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }
                    updateRegistration(1, viewModelBanners);
                    updateRegistration(3, viewModelLoadingBanners);


                    if (viewModelBanners != null) {
                        // read viewModel.banners.get()
                        viewModelBannersGet = viewModelBanners.get();
                    }


                    if (viewModelLoadingBanners != null) {
                        // read viewModel.loadingBanners.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingBanners = viewModelLoadingBanners.get();
                    }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Receives a null list and false whenever the model or either observable is null.
            co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingBanners);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The layout shows only when the receipt list is present and empty.
            this.mboundView3.setVisibility(viewModelReceiptsGetIsEmptyViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The receipt list and the loading state go to the adapter together, so a change in
            // either re-runs this call.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setReceipts(this.recyclerView, viewModelReceiptsGet, androidxDatabindingViewDataBindingSafeUnboxViewModelLoading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.banners
        flag 2 (0x4L): viewModel.receipts
        flag 3 (0x8L): viewModel.loadingBanners
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.receipts.get().isEmpty() ? View.VISIBLE : View.INVISIBLE
        flag 7 (0x80L): viewModel.receipts.get().isEmpty() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
