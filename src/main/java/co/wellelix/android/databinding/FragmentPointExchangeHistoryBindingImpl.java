/*
 * Binds the point exchange history screen to a PointExchangeHistoryViewModel: a banner pager, a
 * history list, an empty-state container and a secondary progress bar. Updates reach the views in
 * two steps. First, setViewModel or a change on one of five observed view-model fields sets a bit
 * in mDirtyFlags and asks for a rebind. Then executeBindings takes and clears those bits, re-reads
 * only the view-model parts whose bits are set, re-registers listeners on them and pushes the
 * results to the views. The change callbacks and the binding pass share mDirtyFlags, so each later
 * read and write of it synchronizes on this object.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

/**
 * Fills the view fields passed to FragmentPointExchangeHistoryBinding from the inflated layout and
 * keeps the bound views in step with the view model's observables.
 */
public class FragmentPointExchangeHistoryBindingImpl extends FragmentPointExchangeHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are placed by id into slots 5 to 10 of the array built by mapBindings.
        // Slots 0 to 4 hold the views that carry bound expressions, which the private constructor
        // reads directly.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btBack, 7);
        sViewsWithIds.put(R.id.bannerIndicator, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.empty_image, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Empty-state container from slot 4. Its visibility is decided in executeBindings from the
     * history list size and the loading flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;

    public FragmentPointExchangeHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the length of the bindings array and must stay above the highest slot used, which
        // is 10 for empty_image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPointExchangeHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields and must match the ids 0 to 4 used by
        // updateRegistration and onFieldChange. Each cast reads a fixed slot, so a slot holding a
        // different view type fails with ClassCastException at construction.
        super(bindingComponent, root, 5
            , (me.relex.circleindicator.CircleIndicator3) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Clears the tags on the bound views after lookup; setRootTag below gives the root its own
        // binding tag.
        this.bannerPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.progressBarAdditional.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass, so the views reflect the view model even if no
        // observable ever changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every group mask in executeBindings (0x65, 0x6a,
                // 0x70) contains it, so this one bit re-reads and re-applies everything. It
                // overwrites the field instead of OR-ing, which also replaces the all-ones
                // starting value.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate bit, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.PointExchangeHistoryViewModel) variable);
        }
        else {
            // Unknown variable ids leave the binding untouched and report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.PointExchangeHistoryViewModel ViewModel) {
        // Only stores the model and marks bit 0x20. Its observable fields are looked up and
        // registered in the next executeBindings, not here. A null model is accepted and makes the
        // next pass apply default values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that variable id 2 changed, then schedules the pass that
        // applies it.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id each observable was registered under in executeBindings: 0
        // loading, 1 banners, 2 rewardHistories, 3 loadingBanners, 4 additionalLoading. Returning
        // true means a dirty bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelRewardHistories((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RewardHistoryEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAdditionalLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 belongs to the 0x65 group, so a loading change recomputes the empty-state visibility
     * and reapplies the history list. Only fieldId 0, the whole value, counts; other ids return
     * false.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 lies only in the 0x6a group, so a banner list change rebinds just the banner pager.
     */
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares the 0x65 group with loading, because both feed the empty-state decision and
     * the list adapter.
     */
    private boolean onChangeViewModelRewardHistories(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RewardHistoryEntity>> ViewModelRewardHistories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 shares the 0x6a group with banners, since setBanners takes both values together.
     */
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is covered only by the 0x70 mask, so this change touches nothing but
     * progressBarAdditional.
     */
    private boolean onChangeViewModelAdditionalLoading(androidx.databinding.ObservableBoolean ViewModelAdditionalLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots the pending bits and clears them under the lock. A change arriving during
            // this pass then sets fresh bits and schedules another pass instead of being lost.
            // Bits above 0x40 set later in this method live only in the local copy and record
            // which side of a condition was taken.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.PointExchangeHistoryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelAdditionalLoading = null;
        java.util.List<co.wellelix.android.db.entity.RewardHistoryEntity> viewModelRewardHistoriesGet = null;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        int viewModelRewardHistoriesGetSizeInt0 = 0;
        int viewModelAdditionalLoadingGetViewVISIBLEViewGONE = 0;
        boolean viewModelLoadingBannersGet = false;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        boolean viewModelRewardHistoriesGetSizeInt0EmptyListMInt10 = false;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        boolean viewModelLoadingGetBooleanTrueBooleanFalse = false;
        boolean viewModelLoadingGetNot = false;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RewardHistoryEntity>> viewModelRewardHistories = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelRewardHistoriesGetSizeInt0EmptyListMInt101BooleanTrue0BooleanFalse0 = 0;

        // 0x7f covers all seven persistent bits; the three checks inside split the work by group.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x65 = 0x40 | 0x20 | 0x4 | 0x1: invalidate, view model, rewardHistories and loading.
            if ((dirtyFlags & 0x65L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.rewardHistories
                        viewModelRewardHistories = viewModel.getRewardHistories();
                    }

                    // Registering again on each pass moves the listener to whatever observable the
                    // current model exposes. When that is null, the old listener is dropped, so a
                    // replaced model stops driving these views.
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(2, viewModelRewardHistories);


                    if((dirtyFlags & 0x65L) != 0) {
                        if(viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGetBooleanTrueBooleanFalse = viewModelLoading.get();
                        }
                        if(viewModelRewardHistories != null) {
                            // read viewModel.rewardHistories.get()
                            viewModelRewardHistoriesGet = viewModelRewardHistories.get();
                        }


                        // A null list or null model leaves the size at 0 and so counts as empty.
                        if(viewModelRewardHistoriesGet != null) {
                            // read viewModel.rewardHistories.get().size()
                            viewModelRewardHistoriesGetSizeInt0 = viewModelRewardHistoriesGet.size();
                        }


                        // read viewModel.rewardHistories.get().size() == 0
                        viewModelRewardHistoriesGetSizeInt0EmptyListMInt10 = (viewModelRewardHistoriesGetSizeInt0) == (0);
                    if((dirtyFlags & 0x65L) != 0) {
                        // Bit 0x400 marks the empty-list branch, the only case where the negated
                        // loading flag is computed below.
                        if(viewModelRewardHistoriesGetSizeInt0EmptyListMInt10) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    }
            }
            // 0x6a = 0x40 | 0x20 | 0x8 | 0x2: invalidate, view model, banners and loadingBanners.
            if ((dirtyFlags & 0x6aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners = viewModel.getBanners();
                        // read viewModel.loadingBanners
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }

                    updateRegistration(1, viewModelBanners);
                    updateRegistration(3, viewModelLoadingBanners);


                    if((dirtyFlags & 0x6aL) != 0) {
                        if(viewModelBanners != null) {
                            // read viewModel.banners.get()
                            viewModelBannersGet = viewModelBanners.get();
                        }
                        if(viewModelLoadingBanners != null) {
                            // read viewModel.loadingBanners.get()
                            viewModelLoadingBannersGet = viewModelLoadingBanners.get();
                        }
                    }
            }
            // 0x70 = 0x40 | 0x20 | 0x10: additionalLoading is handled alone.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.additionalLoading
                        viewModelAdditionalLoading = viewModel.getAdditionalLoading();
                    }

                    updateRegistration(4, viewModelAdditionalLoading);

                    boolean viewModelAdditionalLoadingGetInt0 = false;
                    if (viewModelAdditionalLoading != null) {
                        // read viewModel.additionalLoading.get()
                        viewModelAdditionalLoadingGetInt0 = viewModelAdditionalLoading.get();
                    }
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelAdditionalLoadingGetInt0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                    // A null model or flag reads as false, which gives GONE and removes the bar
                    // from the layout.
                    if((dirtyFlags & 0x70L) != 0) {
                        // read viewModel.additionalLoading.get() ? View.VISIBLE : View.GONE
                        viewModelAdditionalLoadingGetViewVISIBLEViewGONE = ((viewModelAdditionalLoadingGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

            }
        }


        // Only the empty branch needs this; otherwise viewModelLoadingGetNot stays false.
        if ((dirtyFlags & 0x400L) != 0) {

                    // read !(viewModel.loading.get())
                    viewModelLoadingGetNot = !viewModelLoadingGetBooleanTrueBooleanFalse;
        }
        // The empty state shows only when the list is empty and loading is false. With 0 items and
        // loading false, the flag is true and the visibility becomes 0, which is View.VISIBLE; a
        // null model also ends here. With 0 items and loading true, or with 3 items, it becomes
        // View.INVISIBLE, which keeps its layout space.
        if ((dirtyFlags & 0x65L) != 0) {

                    // read viewModel.rewardHistories.get().size() == 0 ? !(viewModel.loading.get()) : false
                    viewModelRewardHistoriesGetSizeInt0EmptyListMInt10 = viewModelRewardHistoriesGetSizeInt0EmptyListMInt10 ? viewModelLoadingGetNot : false;
                    if((dirtyFlags & 0x65L) != 0) {
                        if(viewModelRewardHistoriesGetSizeInt0EmptyListMInt10) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                    if((dirtyFlags & 0x65L) != 0) {
                        if(viewModelRewardHistoriesGetSizeInt0EmptyListMInt10) {
                            viewModelRewardHistoriesGetSizeInt0EmptyListMInt101BooleanTrue0BooleanFalse0 = ((viewModelRewardHistoriesGetSizeInt0EmptyListMInt10) ? (0) : (android.view.View.INVISIBLE));
                        }
                        else {
                            viewModelRewardHistoriesGetSizeInt0EmptyListMInt101BooleanTrue0BooleanFalse0 = android.view.View.INVISIBLE;
                        }
                    }
        }
        if ((dirtyFlags & 0x6aL) != 0) {

            // Both arguments come from the 0x6a group and may be null or false when the model or
            // its fields are null.
            co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0x65L) != 0) {

            // The visibility and the list are applied together because both depend on the 0x65
            // group. The adapter receives the plain loading flag, not its negation.
            this.mboundView4.setVisibility(viewModelRewardHistoriesGetSizeInt0EmptyListMInt101BooleanTrue0BooleanFalse0);
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setPointExchangeHistories(this.recyclerView, viewModelRewardHistoriesGet, viewModelLoadingGetBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Applies VISIBLE or GONE from the additionalLoading flag read above.
            this.progressBarAdditional.setVisibility(viewModelAdditionalLoadingGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
