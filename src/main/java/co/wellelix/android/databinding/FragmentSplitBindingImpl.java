/*
 * Binds a SplitViewModel's observable fields to the split screen's views: two banner pagers, the
 * split list, the timer text and several visibility toggles. Each change source owns one bit in
 * mDirtyFlags. onFieldChange sets the bit of the observable that fired, setViewModel sets 0x200,
 * and invalidateAll sets 0x400. executeBindings takes and clears those bits under the object lock.
 * It then re-reads only the view-model fields whose masks match those bits, re-registers listeners
 * on them and pushes the results into the views. The constructor ends with invalidateAll so that
 * the first pass applies every binding.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.BR;
import co.wellelix.android.R;

/**
 * Concrete binding for the split screen. Views that have a superclass field arrive through the
 * super constructor, and only the three views without one are held here.
 */
public class FragmentSplitBindingImpl extends FragmentSplitBinding  {

    /**
     * Null because the layout has no included layouts to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 10 to 16 of the bindings array, so mapBindings can place views that
     * carry an id but no binding expression. Slots 0 to 9 hold the views whose tags the
     * constructor later clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.bannerIndicator, 12);
        sViewsWithIds.put(R.id.btVideoRewardCircle, 13);
        sViewsWithIds.put(R.id.bannerIndicatorLimit, 14);
        sViewsWithIds.put(R.id.btVideoReward, 15);
        sViewsWithIds.put(R.id.adContainer, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Shown only while showCountDown is true.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Shown only while showCountDown is false, opposite to mboundView7.
     */
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root's tree into a 17-slot array, indices 0 to 16, which the private
     * constructor then casts slot by slot.
     */
    public FragmentSplitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSplitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observable listener slots, matching local field ids 0 to 8 in
        // onFieldChange. The order of the casts must match the superclass constructor's parameter
        // order.
        super(bindingComponent, root, 9
            , (android.widget.FrameLayout) bindings[16]
            , (me.relex.circleindicator.CircleIndicator3) bindings[12]
            , (me.relex.circleindicator.CircleIndicator3) bindings[14]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The tags that identified these views during mapping are cleared, so the bound views
        // carry no leftover tag.
        this.bannerPager.setTag(null);
        this.bannerPagerLimit.setTag(null);
        this.limitLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.progressBarAdditional.setTag(null);
        this.recyclerView.setTag(null);
        this.splitLayout.setTag(null);
        this.tvTimer.setTag(null);
        // Ties this binding to the root view so lookups from the root can find it.
        setRootTag(root);
        // Schedules the first full bind. Without it, the views keep their layout defaults until
        // some observable fires.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are replaced rather than ORed because bit 0x400 alone lies in every group mask
        // in executeBindings (0x621, 0x64e, 0x604, 0x610, 0x680, 0x700), so it already forces
        // every group to re-read.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by a field change, setViewModel or invalidateAll has not yet been
        // consumed by executeBindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this binding accepts. Any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException from the cast.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.SplitViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.SplitViewModel ViewModel) {
        // The field is written before the bit is set, so the rebind reads the new model. Bit 0x200
        // is in every group mask, so a new model refreshes every view and re-registers every
        // observable listener.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. Each slot from
        // 0 to 8 maps to dirty bit 1 << id, so slot 4 maps to 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelInFeedLower((androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView>) object, fieldId);
            case 2 :
                return onChangeViewModelSplits((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.SplitEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelInFeedUpper((androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView>) object, fieldId);
            case 4 :
                return onChangeViewModelTargetTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAdditionalLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeViewModelShowCountDown((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        // Only a whole-value change (BR._all) dirties the bit, and returning true lets the base
        // class schedule a rebind. Any other field id returns false and is ignored. The same rule
        // holds for the eight handlers below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInFeedLower(androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView> ViewModelInFeedLower, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSplits(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.SplitEntity>> ViewModelSplits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInFeedUpper(androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView> ViewModelInFeedUpper, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTargetTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTargetTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalLoading(androidx.databinding.ObservableBoolean ViewModelAdditionalLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCountDown(androidx.databinding.ObservableBoolean ViewModelShowCountDown, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step. A change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, false or 0, so a null view model binds as null lists and ads
        // and false flags.
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        boolean viewModelLoadingBannersGet = false;
        androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView> viewModelInFeedLower = null;
        com.applovin.mediation.ads.MaxAdView viewModelInFeedLowerGet = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.SplitEntity>> viewModelSplits = null;
        java.util.List<co.wellelix.android.db.entity.SplitEntity> viewModelSplitsGet = null;
        boolean viewModelSplitsNotNull = false;
        androidx.databinding.ObservableField<com.applovin.mediation.ads.MaxAdView> viewModelInFeedUpper = null;
        com.applovin.mediation.ads.MaxAdView viewModelInFeedUpperGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTargetTime = null;
        java.lang.String viewModelTargetTimeGet = null;
        androidx.databinding.ObservableBoolean viewModelAdditionalLoading = null;
        boolean viewModelAdditionalLoadingGet = false;
        int progressBarAdditionalVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelShowCountDown = null;
        boolean viewModelShowCountDownGet = false;
        int countDownVisibility = 0;
        int countDownHiddenVisibility = 0;
        boolean viewModelSplitsSizeNotZero = false;
        boolean viewModelSplitsSizeZero = false;
        int limitLayoutVisibility = 0;
        int splitLayoutVisibility = 0;
        // The model is read once into a local, so a setViewModel call during this pass affects the
        // next pass, not this one.
        co.wellelix.android.view.viewModel.SplitViewModel viewModel = mViewModel;

        // 0x7ff covers bits 0 to 10: any observable change, a model swap or invalidateAll.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x621 is banners 0x1, loadingBanners 0x20, model swap 0x200 and invalidate-all
            // 0x400. Both values are read together because both feed the same two pager calls.
            if ((dirtyFlags & 0x621L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners = viewModel.getBanners();
                        // read viewModel.loadingBanners
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }
                    // Points listener slot 0 at the current observable, dropping the previous one
                    // or clearing the slot when it is null, so later changes reach onFieldChange
                    // as local field 0. Slot numbers must stay in step with the switch there.
                    updateRegistration(0, viewModelBanners);
                    updateRegistration(5, viewModelLoadingBanners);
                if (viewModelBanners != null) {
                    // read viewModel.banners.get()
                    viewModelBannersGet = viewModelBanners.get();
                }
                if (viewModelLoadingBanners != null) {
                    // read viewModel.loadingBanners.get()
                    viewModelLoadingBannersGet = viewModelLoadingBanners.get();
                }
            }
            // 0x64e is inFeedLower 0x2, splits 0x4, inFeedUpper 0x8, loading 0x40, 0x200 and
            // 0x400: the four inputs of the list call.
            if ((dirtyFlags & 0x64eL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.inFeedLower
                        viewModelInFeedLower = viewModel.getInFeedLower();
                        // read viewModel.splits
                        viewModelSplits = viewModel.getSplits();
                        // read viewModel.inFeedUpper
                        viewModelInFeedUpper = viewModel.getInFeedUpper();
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelInFeedLower);
                    updateRegistration(2, viewModelSplits);
                    updateRegistration(3, viewModelInFeedUpper);
                    updateRegistration(6, viewModelLoading);
                if (viewModelInFeedLower != null) {
                    // read viewModel.inFeedLower.get()
                    viewModelInFeedLowerGet = viewModelInFeedLower.get();
                }
                if (viewModelSplits != null) {
                    // read viewModel.splits.get()
                    viewModelSplitsGet = viewModelSplits.get();
                }
                if (viewModelInFeedUpper != null) {
                    // read viewModel.inFeedUpper.get()
                    viewModelInFeedUpperGet = viewModelInFeedUpper.get();
                }
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }

                    // 0x604 narrows this to splits changes, a model swap or invalidate-all. Only
                    // then is the list's nullness recomputed and recorded as branch bits.
                    if ((dirtyFlags & 0x604L) != 0) {
                        // read viewModel.splits.get() != null
                        viewModelSplitsNotNull = (viewModelSplitsGet) != (null);
                        if((dirtyFlags & 0x604L) != 0) {
                            if(viewModelSplitsNotNull) {
                                    // Bits 0x4000 and 0x100000 mark a non-null list so that the
                                    // size check below runs. They live only in the local copy,
                                    // above the 0x7ff range, and never reach mDirtyFlags.
                                    dirtyFlags |= 0x4000L;
                                    dirtyFlags |= 0x100000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                                    dirtyFlags |= 0x80000L;
                            }
                        }
                    }
            }
            // 0x610 is targetTime 0x10 plus model swap and invalidate-all.
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetTime
                        viewModelTargetTime = viewModel.getTargetTime();
                    }
                    updateRegistration(4, viewModelTargetTime);
                if (viewModelTargetTime != null) {
                    // read viewModel.targetTime.get()
                    viewModelTargetTimeGet = viewModelTargetTime.get();
                }
            }
            // 0x680 is additionalLoading 0x80 plus model swap and invalidate-all.
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.additionalLoading
                        viewModelAdditionalLoading = viewModel.getAdditionalLoading();
                    }
                    updateRegistration(7, viewModelAdditionalLoading);
                if (viewModelAdditionalLoading != null) {
                    // read viewModel.additionalLoading.get()
                    viewModelAdditionalLoadingGet = viewModelAdditionalLoading.get();
                }

                    if ((dirtyFlags & 0x680L) != 0) {
                        if(viewModelAdditionalLoadingGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }


                    // read viewModel.additionalLoading.get() ? View.VISIBLE : View.GONE
                    progressBarAdditionalVisibility = ((viewModelAdditionalLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x700 is showCountDown 0x100 plus model swap and invalidate-all.
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCountDown
                        viewModelShowCountDown = viewModel.getShowCountDown();
                    }
                    updateRegistration(8, viewModelShowCountDown);
                if (viewModelShowCountDown != null) {
                    // read viewModel.showCountDown.get()
                    viewModelShowCountDownGet = viewModelShowCountDown.get();
                }

                    if ((dirtyFlags & 0x700L) != 0) {
                        if(viewModelShowCountDownGet) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }


                    // read viewModel.showCountDown.get() ? View.VISIBLE : View.GONE
                    countDownVisibility = ((viewModelShowCountDownGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.showCountDown.get() ? View.GONE : View.VISIBLE
                    countDownHiddenVisibility = ((viewModelShowCountDownGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Runs only when the list was found non-null in this pass, and a null list leaves the size
        // at 0. For example, a list of 3 gives sizeNotZero true and sizeZero false, and an empty
        // list gives the reverse.
        if ((dirtyFlags & 0x104000L) != 0) {
                int viewModelSplitsGetSize = 0;

                if (viewModelSplitsGet != null) {
                    // read viewModel.splits.get().size()
                    viewModelSplitsGetSize = viewModelSplitsGet.size();
                }

                // read viewModel.splits.get().size() != 0
                viewModelSplitsSizeNotZero = ((dirtyFlags & 0x100000L) != 0) && (viewModelSplitsGetSize != 0);
                // read viewModel.splits.get().size() == 0
                viewModelSplitsSizeZero = ((dirtyFlags & 0x4000L) != 0) && (viewModelSplitsGetSize == 0);
        }

        // This block runs on the same trigger as the nullness check, so the two results are always
        // computed from the same list.
        if ((dirtyFlags & 0x604L) != 0) {

                // without a split list neither layout is shown
                if (!viewModelSplitsNotNull) {
                    viewModelSplitsSizeZero = false;
                    viewModelSplitsSizeNotZero = false;
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelSplitsSizeZero) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x604L) != 0) {
                    if(viewModelSplitsSizeNotZero) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                // An empty list shows limitLayout and leaves splitLayout INVISIBLE, and three
                // items reverse that. A null list leaves both INVISIBLE, and both still keep their
                // space in the layout.
                limitLayoutVisibility = ((viewModelSplitsSizeZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                splitLayoutVisibility = ((viewModelSplitsSizeNotZero) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x621L) != 0) {

                // Both pagers get the same banner list and loading flag. With a null model they
                // get null and false.
                co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
                co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPagerLimit, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

                this.limitLayout.setVisibility(limitLayoutVisibility);
                this.splitLayout.setVisibility(splitLayoutVisibility);
        }
        if ((dirtyFlags & 0x700L) != 0) {

                // The two views toggle opposite each other. When showCountDown is true, view 7 is
                // VISIBLE and view 9 is GONE, and when it is false the reverse holds.
                this.mboundView7.setVisibility(countDownVisibility);
                this.mboundView9.setVisibility(countDownHiddenVisibility);
        }
        if ((dirtyFlags & 0x680L) != 0) {

                // With additionalLoading false or no model, the progress bar is GONE and takes no
                // space.
                this.progressBarAdditional.setVisibility(progressBarAdditionalVisibility);
        }
        if ((dirtyFlags & 0x64eL) != 0) {

                // The list, the loading flag and both ad views go in one call, so the list code
                // sees values read in the same pass. With a null model, all four are null or
                // false.
                co.wellelix.android.util.BindingAdaptersForRecyclerView.setSplits(this.recyclerView, viewModelSplitsGet, viewModelLoadingGet, viewModelInFeedUpperGet, viewModelInFeedLowerGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Runs only for targetTime changes, a model swap or invalidate-all. A missing field or
            // model passes null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTargetTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.banners
        flag 1 (0x2L): viewModel.inFeedLower
        flag 2 (0x4L): viewModel.splits
        flag 3 (0x8L): viewModel.inFeedUpper
        flag 4 (0x10L): viewModel.targetTime
        flag 5 (0x20L): viewModel.loadingBanners
        flag 6 (0x40L): viewModel.loading
        flag 7 (0x80L): viewModel.additionalLoading
        flag 8 (0x100L): viewModel.showCountDown
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): splitLayout hidden
        flag 12 (0x1000L): splitLayout visible
        flag 13 (0x2000L): viewModel.splits.get() == null
        flag 14 (0x4000L): viewModel.splits.get() != null
        flag 15 (0x8000L): viewModel.showCountDown.get() is false
        flag 16 (0x10000L): viewModel.showCountDown.get() is true
        flag 17 (0x20000L): viewModel.additionalLoading.get() is false
        flag 18 (0x40000L): viewModel.additionalLoading.get() is true
        flag 19 (0x80000L): viewModel.splits.get() == null
        flag 20 (0x100000L): viewModel.splits.get() != null
        flag 21 (0x200000L): viewModel.showCountDown.get() is false
        flag 22 (0x400000L): viewModel.showCountDown.get() is true
        flag 23 (0x800000L): limitLayout hidden
        flag 24 (0x1000000L): limitLayout visible
    flag mapping end*/
}
