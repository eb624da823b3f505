/*
 * Keeps the job list screen in step with a JobViewModel: setViewModel, or a change in one of the
 * model's observable fields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later reads and clears those bits under the lock and decides what to refresh. Bits for the
 * list-related fields cause ten observables to be re-read and passed together to one
 * BindingAdaptersForRecyclerView.setJobs call. The recommendation item bit only toggles the
 * button's visibility, while the view model and invalidate-all bits refresh both. Listener
 * registration is redone inside executeBindings, so a new model's observables are followed only
 * after a pass has run.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Holds three bound views (root layout in slot 0, list in slot 1, recommendation button in slot 2)
 * and eleven observable slots with local field ids 0 to 10. Bits 0 to 10 of mDirtyFlags match
 * those ids one to one.
 */
public class FragmentJobBindingImpl extends FragmentJobBinding  {

    /**
     * There are no included layouts, so mapBindings resolves only views that belong to this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views have an id but no binding expression; mapBindings stores them at slots 3 to
        // 5, after the three bound views, so the constructor can pick them up by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.search_view, 5);
    }

    public FragmentJobBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six is the slot count: three bound views plus the three id-only views above. The mapped
        // array is passed on to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJobBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observable slots this binding can register listeners on. Each cast
        // must match the slot number that mapBindings used for that view.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The bound views carry layout tags that mapBindings used to find them; those tags are
        // cleared once the views are mapped.
        this.btTodayRecommend.setTag(null);
        this.recyclerView.setTag(null);
        this.root.setTag(null);
        // Ties this binding to the root view so that a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Forces the first pass to set every view, because no single field has been marked dirty
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Flag 12 alone satisfies every mask in executeBindings
                // (0x1fff, 0x1fbf and 0x1840 all contain 0x1000), so both the list and the button
                // are refreshed.
                mDirtyFlags = 0x1000L;
        }
        // Schedules executeBindings instead of running it now, so several changes made before the
        // next pass are applied together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a single observable's bit. executeBindings
            // resets the field to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 2 is handled. Any other id returns false, so the caller knows this
        // layout does not declare that variable. A non-JobViewModel object passed for id 2 throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        // 2 is the id of the "viewModel" variable
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.JobViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.JobViewModel ViewModel) {
        // The new model's observables are not registered here. Bit 0x800 is in both masks, so
        // executeBindings re-reads every getter, and updateRegistration then moves the listeners
        // off the old model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding that its viewModel property changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateRegistration in executeBindings. Each
        // case casts the source back to the type registered in that slot and sets the matching
        // bit. An unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTopBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelJobCategories((androidx.databinding.ObservableField<java.util.List<kotlin.Pair<co.wellelix.android.db.entity.JobCategoryEntity, java.util.List<co.wellelix.android.db.entity.JobEntity>>>>) object, fieldId);
            case 3 :
                return onChangeViewModelBannerClickListener((androidx.databinding.ObservableField<com.xwray.groupie.OnItemClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelMiddleBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 5 :
                return onChangeViewModelJobHorizontalItemWidthSize((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelTodayRecommendDialogItem((androidx.databinding.ObservableField<co.wellelix.android.db.entity.JobEntity>) object, fieldId);
            case 7 :
                return onChangeViewModelJobClickListener((androidx.databinding.ObservableField<com.xwray.groupie.OnItemClickListener>) object, fieldId);
            case 8 :
                return onChangeViewModelListButtonClickListener((androidx.databinding.ObservableField<co.wellelix.android.view.groupie.JobCategoryItem.JobCategoryItemListener>) object, fieldId);
            case 9 :
                return onChangeViewModelIsTimerRun((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observable as a whole changed. Only then is bit 0x1 set and true
     * returned, which makes the base class schedule a rebind; any other field id is ignored.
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
    private boolean onChangeViewModelTopBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelTopBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobCategories(androidx.databinding.ObservableField<java.util.List<kotlin.Pair<co.wellelix.android.db.entity.JobCategoryEntity, java.util.List<co.wellelix.android.db.entity.JobEntity>>>> ViewModelJobCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBannerClickListener(androidx.databinding.ObservableField<com.xwray.groupie.OnItemClickListener> ViewModelBannerClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMiddleBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelMiddleBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobHorizontalItemWidthSize(androidx.databinding.ObservableField<java.lang.Integer> ViewModelJobHorizontalItemWidthSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 lies outside the 0x1fbf mask. A change here therefore only updates the button's
     * visibility and does not rebuild the list.
     */
    private boolean onChangeViewModelTodayRecommendDialogItem(androidx.databinding.ObservableField<co.wellelix.android.db.entity.JobEntity> ViewModelTodayRecommendDialogItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobClickListener(androidx.databinding.ObservableField<com.xwray.groupie.OnItemClickListener> ViewModelJobClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListButtonClickListener(androidx.databinding.ObservableField<co.wellelix.android.view.groupie.JobCategoryItem.JobCategoryItemListener> ViewModelListButtonClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTimerRun(androidx.databinding.ObservableBoolean ViewModelIsTimerRun, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, like every slot from 0 to 10 except 6, falls inside 0x1fbf, so a change here
     * rebuilds the list through setJobs.
     */
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock. A change that arrives during this
            // pass sets a fresh bit and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelTopBanners = null;
        androidx.databinding.ObservableField<java.util.List<kotlin.Pair<co.wellelix.android.db.entity.JobCategoryEntity, java.util.List<co.wellelix.android.db.entity.JobEntity>>>> viewModelJobCategories = null;
        co.wellelix.android.view.viewModel.JobViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelMiddleBannersGet = null;
        com.xwray.groupie.OnItemClickListener viewModelJobClickListenerGet = null;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelTopBannersGet = null;
        java.util.List<kotlin.Pair<co.wellelix.android.db.entity.JobCategoryEntity, java.util.List<co.wellelix.android.db.entity.JobEntity>>> viewModelJobCategoriesGet = null;
        androidx.databinding.ObservableField<com.xwray.groupie.OnItemClickListener> viewModelBannerClickListener = null;
        co.wellelix.android.db.entity.JobEntity viewModelTodayRecommendDialogItemGet = null;
        boolean viewModelTodayRecommendDialogItemNull = false;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelJobHorizontalItemWidthSizeGet = 0;
        com.xwray.groupie.OnItemClickListener viewModelBannerClickListenerGet = null;
        co.wellelix.android.view.groupie.JobCategoryItem.JobCategoryItemListener viewModelListButtonClickListenerGet = null;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.JobEntity> viewModelTodayRecommendDialogItem = null;
        java.lang.Integer viewModelJobHorizontalItemWidthSizeGet = null;
        androidx.databinding.ObservableField<com.xwray.groupie.OnItemClickListener> viewModelJobClickListener = null;
        boolean viewModelIsTimerRunGet = false;
        androidx.databinding.ObservableField<co.wellelix.android.view.groupie.JobCategoryItem.JobCategoryItemListener> viewModelListButtonClickListener = null;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        androidx.databinding.ObservableBoolean viewModelIsTimerRun = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelJobHorizontalItemWidthSize = null;
        boolean viewModelLoadingBannersGet = false;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelMiddleBanners1 = null;

        // 0x1fff covers bits 0 to 12: any observable, the view model itself, or invalidate all.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1fbf is 0x1fff without bit 6. Example: a change to loadingBanners sets 0x400.
            // Because 0x400 & 0x1fbf is nonzero, this block runs; because 0x400 & 0x1840 is zero,
            // the button block is skipped.
            if ((dirtyFlags & 0x1fbfL) != 0) {

                    // With a null view model every observable stays null. The registrations below
                    // then drop the old listeners, and setJobs receives nulls, false and 0.
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.topBanners
                        viewModelTopBanners = viewModel.getTopBanners();
                        // read viewModel.jobCategories
                        viewModelJobCategories = viewModel.getJobCategories();
                        // read viewModel.bannerClickListener
                        viewModelBannerClickListener = viewModel.getBannerClickListener();
                        // read viewModel.middleBanners
                        viewModelMiddleBanners1 = viewModel.getMiddleBanners();
                        // read viewModel.jobHorizontalItemWidthSize
                        viewModelJobHorizontalItemWidthSize = viewModel.getJobHorizontalItemWidthSize();
                        // read viewModel.jobClickListener
                        viewModelJobClickListener = viewModel.getJobClickListener();
                        // read viewModel.listButtonClickListener
                        viewModelListButtonClickListener = viewModel.getListButtonClickListener();
                        // read viewModel.isTimerRun
                        viewModelIsTimerRun = viewModel.isTimerRun();
                        // read viewModel.loadingBanners
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }

                    // updateRegistration binds slot i to the given observable and removes the
                    // listener from whatever that slot held before; passing null only clears the
                    // slot. Slot 6 is left to the 0x1840 block, so a change to it alone does not
                    // re-read these ten.
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(1, viewModelTopBanners);
                    updateRegistration(2, viewModelJobCategories);
                    updateRegistration(3, viewModelBannerClickListener);
                    updateRegistration(4, viewModelMiddleBanners1);
                    updateRegistration(5, viewModelJobHorizontalItemWidthSize);
                    updateRegistration(7, viewModelJobClickListener);
                    updateRegistration(8, viewModelListButtonClickListener);
                    updateRegistration(9, viewModelIsTimerRun);
                    updateRegistration(10, viewModelLoadingBanners);


                // Each get() is read only when its observable exists; otherwise the defaults
                // declared above (false or null) go to setJobs.
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (viewModelTopBanners != null) {
                    // read viewModel.topBanners.get()
                    viewModelTopBannersGet = viewModelTopBanners.get();
                }
                if (viewModelJobCategories != null) {
                    // read viewModel.jobCategories.get()
                    viewModelJobCategoriesGet = viewModelJobCategories.get();
                }
                if (viewModelBannerClickListener != null) {
                    // read viewModel.bannerClickListener.get()
                    viewModelBannerClickListenerGet = viewModelBannerClickListener.get();
                }
                if (viewModelMiddleBanners1 != null) {
                    // read viewModel.middleBanners.get()
                    viewModelMiddleBannersGet = viewModelMiddleBanners1.get();
                }
                if (viewModelJobHorizontalItemWidthSize != null) {
                    // read viewModel.jobHorizontalItemWidthSize.get()
                    viewModelJobHorizontalItemWidthSizeGet = viewModelJobHorizontalItemWidthSize.get();
                }
                if (viewModelJobClickListener != null) {
                    // read viewModel.jobClickListener.get()
                    viewModelJobClickListenerGet = viewModelJobClickListener.get();
                }
                if (viewModelListButtonClickListener != null) {
                    // read viewModel.listButtonClickListener.get()
                    viewModelListButtonClickListenerGet = viewModelListButtonClickListener.get();
                }
                if (viewModelIsTimerRun != null) {
                    // read viewModel.isTimerRun.get()
                    viewModelIsTimerRunGet = viewModelIsTimerRun.get();
                }
                if (viewModelLoadingBanners != null) {
                    // read viewModel.loadingBanners.get()
                    viewModelLoadingBannersGet = viewModelLoadingBanners.get();
                }


                // safeUnbox turns a null Integer into 0, so setJobs always receives a primitive
                // width.
                androidxDatabindingViewDataBindingSafeUnboxViewModelJobHorizontalItemWidthSizeGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelJobHorizontalItemWidthSizeGet);
            }
            // 0x1840 is bits 6, 11 and 12: the recommendation item, the view model, or invalidate
            // all.
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todayRecommendDialogItem
                        viewModelTodayRecommendDialogItem = viewModel.getTodayRecommendDialogItem();
                    }

                    // Registering slot 6 here keeps its listener on the current model's item
                    // observable whenever the model or the item changes.
                    updateRegistration(6, viewModelTodayRecommendDialogItem);


                if (viewModelTodayRecommendDialogItem != null) {
                    // read viewModel.todayRecommendDialogItem.get()
                    viewModelTodayRecommendDialogItemGet = viewModelTodayRecommendDialogItem.get();
                }


                // This is true when the view model is null, when its observable is null, and when
                // the observable holds null.
                viewModelTodayRecommendDialogItemNull = (viewModelTodayRecommendDialogItemGet) == (null);
                // These bits record which visibility branch was taken, as in the flag mapping
                // below; they are set only in the local copy.
                if((dirtyFlags& 0x1840L) != 0) {
                    if(viewModelTodayRecommendDialogItemNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
        }

        if ((dirtyFlags & 0x1840L) != 0) {
            // Hidden with GONE, so it takes no space, when there is no recommended job; visible
            // otherwise.
            this.btTodayRecommend.setVisibility(viewModelTodayRecommendDialogItemNull ? View.GONE : View.VISIBLE);
        }
        if ((dirtyFlags & 0x1fbfL) != 0) {
            // All ten values, all read in the 0x1fbf block above under the same mask, go to one
            // adapter call. A change to any list-related field therefore rebuilds the list with
            // the full current state.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setJobs(this.recyclerView, viewModelJobCategoriesGet, viewModelLoadingGet, viewModelLoadingBannersGet, viewModelTopBannersGet, viewModelMiddleBannersGet, viewModelJobClickListenerGet, viewModelListButtonClickListenerGet, viewModelBannerClickListenerGet, viewModelIsTimerRunGet, androidxDatabindingViewDataBindingSafeUnboxViewModelJobHorizontalItemWidthSizeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.topBanners
        flag 2 (0x4L): viewModel.jobCategories
        flag 3 (0x8L): viewModel.bannerClickListener
        flag 4 (0x10L): viewModel.middleBanners
        flag 5 (0x20L): viewModel.jobHorizontalItemWidthSize
        flag 6 (0x40L): viewModel.todayRecommendDialogItem
        flag 7 (0x80L): viewModel.jobClickListener
        flag 8 (0x100L): viewModel.listButtonClickListener
        flag 9 (0x200L): viewModel.isTimerRun
        flag 10 (0x400L): viewModel.loadingBanners
        flag 11 (0x800L): viewModel
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): viewModel.todayRecommendDialogItem.get() != null ? View.VISIBLE
        flag 14 (0x4000L): viewModel.todayRecommendDialogItem.get() == null ? View.GONE
    flag mapping end*/
}
