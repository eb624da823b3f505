/*
 * Binds the main activity's layout to a MainViewModel: it shows or hides the bottom navigation,
 * the ad container and two overlay layouts, and connects two click handlers to the view model.
 * Four observable view-model properties are registered as local fields 0 to 3. A change in any of
 * them sets its bit in mDirtyFlags and requests a rebind. setViewModel and invalidateAll write to
 * the same flag word, so every update path ends in executeBindings, which takes and clears the
 * flags under a lock and recomputes only the views whose masks match the bits that were set.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by id rather than by binding tag: the two progress bars go into
        // slots 7 and 8 of the bindings array, which the private constructor then casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pb_rewardAdLoading, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Overlay that is shown while rewardAdLoading is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Text view whose click runs onRewardAdLoadingLinkClicked.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Overlay that is shown while fullScreenLoading is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    @Nullable
    private OnClickListenerImpl mCloseRewardAdListener;
    /**
     * Each listener object is created once and then reused; a rebind only swaps the view model it
     * calls into.
     */
    @Nullable
    private OnClickListenerImpl1 mRewardAdLinkListener;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills a 9-slot array: tagged views go in by their
        // tag index, and the two id-only views come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable local fields: full-screen loading, bottom nav, ad flag
        // and reward-ad loading, with ids 0 to 3 as used by onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[2]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            );
        // The tags are cleared once each view has been placed in its slot, so the views no longer
        // carry the markers that were used to find them.
        this.adContainer.setTag(null);
        this.bottomNav.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // Schedules the first pass, so every bound view is filled once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (0x30, 0x31, 0x32, 0x36, 0x38), so
                // it forces a full recompute. Assigning instead of OR-ing loses nothing, because
                // every view is redone anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one this layout accepts; any other id returns false, so the
        // caller can tell it was not applied.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model as replaced. Every mask includes it, so a new model
            // recomputes all views and re-registers its observables.
            mDirtyFlags |= 0x10L;
        }
        // Reports the change of this binding's @Bindable viewModel property to its observers.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each cast holds
        // only while that slot always carries the same observable type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFullScreenLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelShowBottomNav((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelAdFlag((androidx.databinding.ObservableField<co.wellelix.android.db.entity.AdFlagEntity>) object, fieldId);
            case 3 :
                return onChangeViewModelRewardAdLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFullScreenLoading(androidx.databinding.ObservableBoolean ViewModelFullScreenLoading, int fieldId) {
        // Only field id 0 counts, which is the whole-value change an ObservableBoolean reports on
        // set; any other id returns false and queues nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is read only by mask 0x31, which drives overlay mboundView6.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowBottomNav(androidx.databinding.ObservableBoolean ViewModelShowBottomNav, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x32 (bottom nav) and mask 0x36 (ad container).
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdFlag(androidx.databinding.ObservableField<co.wellelix.android.db.entity.AdFlagEntity> ViewModelAdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds only mask 0x36, because the ad flag matters only to the ad
                    // container.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardAdLoading(androidx.databinding.ObservableBoolean ViewModelRewardAdLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x38, which drives overlay mboundView3.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x8 are the four observables, 0x10 is the view model and 0x20 is a full
     * invalidate. Bits from 0x40 up are set only on the local copy and record which branch a value
     * took in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during the pass
        // sets fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelFullScreenLoading = null;
        int viewModelShowBottomNavViewVISIBLEViewGONE = 0;
        co.wellelix.android.view.viewModel.MainViewModel viewModel = mViewModel;
        co.wellelix.android.db.entity.AdFlagEntity viewModelAdFlagInt0 = null;
        int viewModelAdFlagUnderBannerAdInt0 = 0;
        boolean viewModelAdFlagUnderBannerAdIsOne = false;
        int adContainerVisibility = 0;
        android.view.View.OnClickListener viewModelCloseRewardAdLoadingAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelOnRewardAdLoadingLinkClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean viewModelRewardAdLoading = null;
        int viewModelRewardAdLoadingIntViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelRewardAdLoadingBoolean = false;
        boolean viewModelShowBottomNavBoolean = false;
        int viewModelFullScreenLoadingViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean viewModelShowBottomNav = null;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.AdFlagEntity> viewModelAdFlag = null;

        // 0x3f covers all six input bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    // With a null view model, viewModelFullScreenLoadingGet stays false and the
                    // overlay becomes INVISIBLE.
                    if (viewModel != null) {
                        // read viewModel.fullScreenLoading
                        viewModelFullScreenLoading = viewModel.getFullScreenLoading();
                    }
                    // Registering slot 0 routes later changes of fullScreenLoading to
                    // onFieldChange with localFieldId 0.
                    updateRegistration(0, viewModelFullScreenLoading);


                    // read viewModel.fullScreenLoading.get()
                    boolean viewModelFullScreenLoadingGet = false;
                    if (viewModelFullScreenLoading != null) {
                        viewModelFullScreenLoadingGet = viewModelFullScreenLoading.get();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(viewModelFullScreenLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read viewModel.fullScreenLoading.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelFullScreenLoadingViewINVISIBLE = ((viewModelFullScreenLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Mask 0x36 also fires when only the ad flag changes (0x4), because the ad container
            // needs the current bottom-nav value too.
            if ((dirtyFlags & 0x36L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showBottomNav
                        viewModelShowBottomNav = viewModel.getShowBottomNav();
                    }
                    updateRegistration(1, viewModelShowBottomNav);


                    // read viewModel.showBottomNav.get()
                    viewModelShowBottomNavBoolean = false;
                    if (viewModelShowBottomNav != null) {
                        viewModelShowBottomNavBoolean = viewModelShowBottomNav.get();
                    }
                if((dirtyFlags & 0x36L) != 0) {
                    // 0x8000 marks the bottom nav as shown, and only then is the ad flag read
                    // further down.
                    if(viewModelShowBottomNavBoolean) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                // 0x32 limits this to the bottom nav's own inputs: a change to the ad flag alone
                // rereads showBottomNav but does not reapply it to the view.
                if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelShowBottomNavBoolean) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                }


                    // read viewModel.showBottomNav.get() ? View.VISIBLE : View.GONE
                    viewModelShowBottomNavViewVISIBLEViewGONE = ((viewModelShowBottomNavBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The click listeners depend only on the view model, so a change in an observable
            // never rebuilds them.
            if ((dirtyFlags & 0x30L) != 0) {

                    // With a null view model both listeners stay null, which removes the click
                    // handlers from ibClose and mboundView4.
                    if (viewModel != null) {
                        // read viewModel::closeRewardAdLoading
                        viewModelCloseRewardAdLoadingAndroidViewViewOnClickListener = (((mCloseRewardAdListener == null) ? (mCloseRewardAdListener = new OnClickListenerImpl()) : mCloseRewardAdListener).setValue(viewModel));
                        // read viewModel::onRewardAdLoadingLinkClicked
                        viewModelOnRewardAdLoadingLinkClickedAndroidViewViewOnClickListener = (((mRewardAdLinkListener == null) ? (mRewardAdLinkListener = new OnClickListenerImpl1()) : mRewardAdLinkListener).setValue(viewModel));
                    }
            }

            // Follows the same pattern as full-screen loading, with slot 3 for rewardAdLoading.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardAdLoading
                        viewModelRewardAdLoading = viewModel.getRewardAdLoading();
                    }
                    updateRegistration(3, viewModelRewardAdLoading);


                    // read viewModel.rewardAdLoading.get()
                    viewModelRewardAdLoadingBoolean = false;
                    if (viewModelRewardAdLoading != null) {
                        viewModelRewardAdLoadingBoolean = viewModelRewardAdLoading.get();
                    }
                if((dirtyFlags & 0x38L) != 0) {
                    if(viewModelRewardAdLoadingBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read viewModel.rewardAdLoading.get() ? View.VISIBLE : View.INVISIBLE
                    viewModelRewardAdLoadingIntViewVISIBLEViewINVISIBLE = ((viewModelRewardAdLoadingBoolean) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }

        // The ad flag is read only when the bottom nav is shown. Otherwise
        // viewModelAdFlagUnderBannerAdIsOne keeps its default of false, which is enough, since the
        // container hides without the bottom nav.
        if ((dirtyFlags & 0x8000L) != 0) {


                if (viewModel != null) {
                    // read viewModel.adFlag
                    viewModelAdFlag = viewModel.getAdFlag();
                }
                updateRegistration(2, viewModelAdFlag);


                if (viewModelAdFlag != null) {
                    // read viewModel.adFlag.get()
                    viewModelAdFlagInt0 = viewModelAdFlag.get();
                }


                // A null AdFlagEntity leaves the value at 0, so the container hides.
                if (viewModelAdFlagInt0 != null) {
                    // read viewModel.adFlag.get().underBannerAd
                    viewModelAdFlagUnderBannerAdInt0 = viewModelAdFlagInt0.getUnderBannerAd();
                }


                // read (viewModel.adFlag.get().underBannerAd == 1)
                viewModelAdFlagUnderBannerAdIsOne = (viewModelAdFlagUnderBannerAdInt0) == (1);
        }

            if ((dirtyFlags & 0x36L) != 0) {

                    // the ad container shows only with the bottom navigation and an under-banner ad flag of 1
                    boolean showAdContainer = viewModelShowBottomNavBoolean && viewModelAdFlagUnderBannerAdIsOne;
                if((dirtyFlags & 0x36L) != 0) {
                    if(showAdContainer) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                    // For example, showBottomNav true with underBannerAd 1 gives VISIBLE;
                    // underBannerAd 0 or 2, or a hidden bottom nav, gives GONE.
                    adContainerVisibility = ((showAdContainer) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // View writes come last, each behind the same mask that guarded its computed value, so
            // views whose inputs did not change are left untouched.
            if ((dirtyFlags & 0x36L) != 0) {

                this.adContainer.setVisibility(adContainerVisibility);
            }
            if ((dirtyFlags & 0x32L) != 0) {

                this.bottomNav.setVisibility(viewModelShowBottomNavViewVISIBLEViewGONE);
            }
            if ((dirtyFlags & 0x30L) != 0) {

                this.ibClose.setOnClickListener(viewModelCloseRewardAdLoadingAndroidViewViewOnClickListener);
                // The link text takes the second listener.
                this.mboundView4.setOnClickListener(viewModelOnRewardAdLoadingLinkClickedAndroidViewViewOnClickListener);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                // INVISIBLE rather than GONE keeps the overlay's layout space when it is hidden;
                // the same holds for mboundView6 below.
                this.mboundView3.setVisibility(viewModelRewardAdLoadingIntViewVISIBLEViewINVISIBLE);
            }
            if ((dirtyFlags & 0x31L) != 0) {

                this.mboundView6.setVisibility(viewModelFullScreenLoadingViewINVISIBLE);
            }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the current view model; setValue swaps it on each rebind.
         */
        private co.wellelix.android.view.viewModel.MainViewModel value;
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.MainViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass null straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because executeBindings attaches only the non-null return of
            // setValue.
            this.value.closeRewardAdLoading(arg0); 
        }
    }
    /**
     * Works the same as OnClickListenerImpl but forwards to onRewardAdLoadingLinkClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MainViewModel value;
        public OnClickListenerImpl1 setValue(co.wellelix.android.view.viewModel.MainViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onRewardAdLoadingLinkClicked(arg0); 
        }
    }
}
