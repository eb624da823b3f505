/*
 * Keeps the point-exchange category screen's views in step with a PointExchangeCategoryViewModel.
 * The view model's six observables (loading, banners, point, rewardDetails, loadingBanners,
 * additionalLoading) are registered under local ids 0 to 5. A change in one of them sets its bit
 * in mDirtyFlags and asks for a rebind, while setting a view model or invalidating sets the higher
 * bits. executeBindings then snapshots and clears the bits, reads only the observables whose masks
 * are hit, and writes the results to the banner pager, the point TextView, the extra progress bar
 * and the reward list. After construction, every change to mDirtyFlags happens inside
 * synchronized(this).
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.BR;
import co.wellelix.android.R;

public class FragmentPointExchangeCategoryBindingImpl extends FragmentPointExchangeCategoryBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing to expand here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no bound value get fixed slots 5 to 10 in the bindings array.
        // Slots 0 to 4 hold the root and the four views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btBack, 7);
        sViewsWithIds.put(R.id.info_bar, 8);
        sViewsWithIds.put(R.id.bannerIndicator, 9);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
    }
    /**
     * The root layout sits at slot 0 and is used only in the constructor, where its tag is
     * cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 1 shows the view model's point formatted with R.string.format_point, and its Resources
     * are used to do that formatting.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentPointExchangeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the inflated tree once and fills an 11-slot array (indices 0 to 10), which the
        // private constructor casts into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPointExchangeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids (0 to 5) this binding can register, and it
        // must match the cases handled in onFieldChange.
        super(bindingComponent, root, 6
            , (me.relex.circleindicator.CircleIndicator3) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        // Each bound view's tag is cleared once mapBindings has located it, and setRootTag then
        // links the root to this binding.
        this.bannerPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.progressBarAdditional.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every bound view, with
        // defaults if no view model has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, but every mask tested in executeBindings includes 0x80. So
                // this one bit forces every read and every view update.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view-model variable, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is left unset and reported with false. A value of
        // the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.PointExchangeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.PointExchangeCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in all four group masks. So a new view model, or null, makes
            // executeBindings fetch every observable again and re-register or drop each listener.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners on this binding that its view-model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration in executeBindings: 0 loading, 1
        // banners, 2 point, 3 rewardDetails, 4 loadingBanners, 5 additionalLoading. Returning true
        // tells ViewDataBinding that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardDetails((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RewardEntity>>) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelAdditionalLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // ObservableBoolean and ObservableField announce a new value with BR._all, so only
            // that id marks the field dirty. Any other id is ignored and returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelRewardDetails(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RewardEntity>> ViewModelRewardDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalLoading(androidx.databinding.ObservableBoolean ViewModelAdditionalLoading, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock. A change that arrives while views are
            // being updated therefore sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0. With no view model, or with a null observable or
        // value, the adapters below receive these defaults.
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        java.lang.Integer viewModelPointGet = null;
        android.content.res.Resources viewModelPointInt0Resources = null;
        java.util.List<co.wellelix.android.db.entity.RewardEntity> viewModelRewardDetailsGet = null;
        int viewModelAdditionalLoadingVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelPointIntsToStringViewModelPointInt0Resources = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        boolean viewModelLoadingBannersGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPoint = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RewardEntity>> viewModelRewardDetails = null;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        androidx.databinding.ObservableBoolean viewModelAdditionalLoading = null;
        boolean viewModelAdditionalLoadingGet = false;
        co.wellelix.android.view.viewModel.PointExchangeCategoryViewModel viewModel = mViewModel;

        // Skips every read when none of bits 0 to 7 is set.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc9 is 0x80 | 0x40 | 0x8 | 0x1, meaning invalidate, a new view model, rewardDetails
            // or loading. Loading and rewardDetails are read together because the list adapter
            // takes both. For example, a loading change alone (0x1) re-reads both values and
            // rebinds only the recycler view.
            if ((dirtyFlags & 0xc9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.rewardDetails
                        viewModelRewardDetails = viewModel.getRewardDetails();
                    }
                // Registering under ids 0 and 3 attaches listeners that lead back to
                // onFieldChange. Passing null drops any listener left over from an earlier view
                // model.
                updateRegistration(0, viewModelLoading);
                updateRegistration(3, viewModelRewardDetails);


                if((dirtyFlags & 0xc9L) != 0) {
                    if(viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if(viewModelRewardDetails != null) {
                        // read viewModel.rewardDetails.get()
                        viewModelRewardDetailsGet = viewModelRewardDetails.get();
                    }
                }
            }
            // 0xd2 is 0x80 | 0x40 | 0x10 | 0x2, so banners and loadingBanners are always refreshed
            // together for the pager.
            if ((dirtyFlags & 0xd2L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners = viewModel.getBanners();
                        // read viewModel.loadingBanners
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }
                updateRegistration(1, viewModelBanners);
                updateRegistration(4, viewModelLoadingBanners);


                if((dirtyFlags & 0xd2L) != 0) {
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
            // 0xc4 adds only the point bit 0x4 to the invalidate and view-model bits.
            if ((dirtyFlags & 0xc4L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelPoint = viewModel.getPoint();
                    }
                updateRegistration(2, viewModelPoint);


                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelPoint != null) {
                        // read viewModel.point.get()
                        viewModelPointGet = viewModelPoint.get();
                    }


                        // format viewModel.point.get() with @string/format_point
                        viewModelPointInt0Resources = mboundView1.getResources();
                        // The Integer is passed as the format argument as it is, null included.
                        // The text is rebuilt whenever point changes, the view model changes or
                        // everything is invalidated.
                        viewModelPointIntsToStringViewModelPointInt0Resources = viewModelPointInt0Resources.getString(R.string.format_point, viewModelPointGet);
                }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, so the extra progress bar depends on additionalLoading
            // alone.
            if ((dirtyFlags & 0xe0L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.additionalLoading
                        viewModelAdditionalLoading = viewModel.getAdditionalLoading();
                    }
                updateRegistration(5, viewModelAdditionalLoading);


                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelAdditionalLoading != null) {
                        // read viewModel.additionalLoading.get()
                        viewModelAdditionalLoadingGet = viewModelAdditionalLoading.get();
                    }


                    if((dirtyFlags & 0xe0L) != 0) {
                        // true gives VISIBLE and false gives GONE. A null view model or observable
                        // leaves the boolean false, which also hides the bar.
                        if(viewModelAdditionalLoadingGet) {
                                dirtyFlags |= 0x200L;
                            // read android.view.View.VISIBLE
                            viewModelAdditionalLoadingVisibility = android.view.View.VISIBLE;
                        } else {
                                dirtyFlags |= 0x100L;
                            // read android.view.View.GONE
                            viewModelAdditionalLoadingVisibility = android.view.View.GONE;
                        }
                    }
                }
            }
        }
        // In the write phase, views are written only for groups whose bits were set, using the
        // same masks as the read phase. A group that was not touched keeps its current view state.
        if ((dirtyFlags & 0xd2L) != 0) {

            // The banner list and the banners-loading flag go to
            // BindingAdaptersForViewPage2.setBanners together, so a change to either one sends
            // both again.
            co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPointIntsToStringViewModelPointInt0Resources);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.progressBarAdditional.setVisibility(viewModelAdditionalLoadingVisibility);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            // The reward list uses the same pairing: setPointExchangeDetails always receives the
            // current list and loading flag in one call.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setPointExchangeDetails(this.recyclerView, viewModelRewardDetailsGet, viewModelLoadingGet);
        }
    }
    // dirty flag
    @NonNull
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.banners
        flag 2 (0x4L): viewModel.point
        flag 3 (0x8L): viewModel.rewardDetails
        flag 4 (0x10L): viewModel.loadingBanners
        flag 5 (0x20L): viewModel.additionalLoading
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
        flag 8 (0x100L): viewModel.additionalLoading.get() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.additionalLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
