/*
 * Keeps the home screen's views in step with a HomeViewModel. Each observable on the view model
 * owns one bit in mDirtyFlags, and a change to that observable sets its bit. executeBindings later
 * takes and clears the flags, reads only the groups whose masks match, and pushes the results to
 * the views. The constructor collects 21 views and calls invalidateAll, so the first pass binds
 * everything. setViewModel and the change handlers only set bits and ask for a rebind; all reads
 * of the view model and all view updates happen inside executeBindings.
 */
package co.wellelix.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import co.wellelix.android.R;
import co.wellelix.android.db.entity.BannerEntity;
import co.wellelix.android.db.entity.HomeCategoryEntity;
import co.wellelix.android.db.entity.JobEntity;
import co.wellelix.android.util.BindingAdaptersForRecyclerView;
import co.wellelix.android.util.BindingAdaptersForViewPage2;
import co.wellelix.android.view.viewModel.HomeViewModel;

import java.util.List;

/**
 * Its parent class holds the views passed to super and the mViewModel field; this class adds the
 * views only it touches and the dirty-bit bookkeeping.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * Null because the layout has no included layouts that need their own binding objects.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 9 through 20 of the bindings array, so views found by id land at the
     * fixed indexes the constructor casts; slots 0 through 8 are filled without this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.text_switcher, 11);
        sViewsWithIds.put(R.id.tvPointBefore, 12);
        sViewsWithIds.put(R.id.tvPointAfter, 13);
        sViewsWithIds.put(R.id.btMessage, 14);
        sViewsWithIds.put(R.id.bannerIndicator, 15);
        sViewsWithIds.put(R.id.title_shopping, 16);
        sViewsWithIds.put(R.id.tv_show_all_shopping, 17);
        sViewsWithIds.put(R.id.iv_arrow_show_all_shopping, 18);
        sViewsWithIds.put(R.id.adContainer, 19);
        sViewsWithIds.put(R.id.quest_button, 20);
    }
    /**
     * Views below are bound by this class but are not exposed as fields of the parent.
     */
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;
    @NonNull
    private final TextView tvMessageBadge;
    @NonNull
    private final ProgressBar vBannerProgress;
    @NonNull
    private final ProgressBar vShoppingProgress;

    /**
     * Walks the view tree once, collecting 21 views (slots 0–20) into an array that the private
     * constructor unpacks.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding can listen to, matching cases 0
        // through 9 of onFieldChange; each cast here depends on the view sitting at that exact
        // index.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[19]
            , (me.relex.circleindicator.CircleIndicator3) bindings[15]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[8]
            , (android.widget.TextSwitcher) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            );
        // Bound views have their tags cleared once they have been collected into the array.
        this.bannerPager.setTag(null);
        this.ivExpand.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        this.tvMessageBadge = (TextView) bindings[1];
        this.tvMessageBadge.setTag(null);
        this.vBannerProgress = (ProgressBar) bindings[3];
        this.vBannerProgress.setTag(null);
        this.vShoppingProgress = (ProgressBar) bindings[7];
        this.vShoppingProgress.setTag(null);
        this.recyclerViewCategory.setTag(null);
        this.recyclerViewShopping.setTag(null);
        this.shimmerViewContainer.setTag(null);
        // Stores this binding on the root view so later bind lookups on it return this instance.
        setRootTag(root);
        // Sets the full-invalidate bit so the first executeBindings pass reads every observable
        // and sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Guarded by the same lock as every other read and write of mDirtyFlags.
        synchronized(this) {
                // 0x800 is in every mask executeBindings tests (0xc21, 0xc02, 0xc04, 0xc08, 0xc10,
                // 0xc20, 0xc50, 0xf80), so this one bit forces each block to run; assigning
                // instead of OR-ing drops finer bits it already covers.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, that is, after any change not yet applied by executeBindings.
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
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.HomeViewModel ViewModel) {
        // Assigned before the bit is set, so the next executeBindings sees the new view model;
        // null is accepted and leaves every view at its default value.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x400 appears in every mask in executeBindings, so swapping the view model re-reads
            // all ten observables and re-registers listeners on the new ones.
            mDirtyFlags |= 0x400L;
        }
        // Tells listeners of this binding that the view model property changed, then asks for a
        // rebind.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelMessageIconBadge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowFab((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsExpanded((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoadingJobs((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelHomeJobs((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobEntity>>) object, fieldId);
            case 7 :
                return onChangeViewModelItemWidth((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelHomeCategories((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HomeCategoryEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        // fieldId 0 means the whole observable changed; other ids are ignored and return false.
        // Bit 0x1 falls in mask 0xc21, which rebinds the banner pager.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageIconBadge(androidx.databinding.ObservableBoolean ViewModelMessageIconBadge, int fieldId) {
        // Bit 0x2 falls only in mask 0xc02, so only the badge visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowFab(androidx.databinding.ObservableBoolean ViewModelIsShowFab, int fieldId) {
        // Bit 0x4 falls only in mask 0xc04, which drives the shimmer container's visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsExpanded(androidx.databinding.ObservableBoolean ViewModelIsExpanded, int fieldId) {
        // Bit 0x8 falls only in mask 0xc08, which reloads the expand arrow drawable.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingJobs(androidx.databinding.ObservableBoolean ViewModelLoadingJobs, int fieldId) {
        // Bit 0x10 is in both 0xc50 and 0xc10, so it refreshes the job list and the shopping
        // progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        // Bit 0x20 is in both 0xc21 and 0xc20, so it rebinds the banner pager and the banner
        // progress bar.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeJobs(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobEntity>> ViewModelHomeJobs, int fieldId) {
        // Bit 0x40 is in 0xc50 only, so the job list rebinds but the shopping progress bar is left
        // alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemWidth(androidx.databinding.ObservableInt ViewModelItemWidth, int fieldId) {
        // Bit 0x80 falls in mask 0xf80, which rebinds the category list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Bit 0x100 falls in mask 0xf80, which rebinds the category list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHomeCategories(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HomeCategoryEntity>> ViewModelHomeCategories, int fieldId) {
        // Bit 0x200 falls in mask 0xf80, which rebinds the category list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together means a change that arrives during this pass sets
        // a fresh bit, which is kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass works from one view model reference.
        HomeViewModel viewModel = mViewModel;
        // These defaults are what views get when the view model or an observable is null: null
        // lists, false flags, width 0, and visibility 0, which is View.VISIBLE.
        List<BannerEntity> viewModelBannersGet = null;
        boolean viewModelLoadingBannersGet = false;
        int vBannerProgressVisibility = 0;
        int tvMessageBadgeVisibility = 0;
        int shimmerViewContainerVisibility = 0;
        Drawable ivExpandDrawable = null;
        List<JobEntity> viewModelHomeJobsGet = null;
        boolean viewModelLoadingJobsGet = false;
        int vShoppingProgressVisibility = 0;
        int viewModelItemWidthGet = 0;
        boolean viewModelLoadingGet = false;
        List<HomeCategoryEntity> viewModelHomeCategoriesGet = null;

        // 0xfff covers the twelve bits 0x1 through 0x800 that mDirtyFlags can hold; when none is
        // set, no observable is read.
        if ((dirtyFlags & 0xfffL) != 0) {

            // Example: only banners changed, so dirtyFlags is 0x1. 0x1 & 0xc21 is nonzero, so this
            // block runs, but 0x1 & 0xc20 is 0, so the progress bar keeps its current visibility.
            if ((dirtyFlags & 0xc21L) != 0) {
                ObservableField<List<BannerEntity>> viewModelBanners = null;
                ObservableBoolean viewModelLoadingBanners = null;
                if (viewModel != null) {
                    // read viewModel.banners
                    viewModelBanners = viewModel.getBanners();
                    // read viewModel.loadingBanners
                    viewModelLoadingBanners = viewModel.getLoadingBanners();
                }
                // Points slots 0 and 5 at the current observables so later changes reach
                // onFieldChange; with a null view model both get null and stop listening.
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
                // The high bits set here (0x1000 and up) only mark in this local copy which branch
                // was taken; mDirtyFlags is not changed.
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModelLoadingBannersGet) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                // the banner progress bar is only shown while banners are loading
                if ((dirtyFlags & 0xc20L) != 0 && !viewModelLoadingBannersGet) {
                    vBannerProgressVisibility = View.INVISIBLE;
                }
                else {
                    vBannerProgressVisibility = View.VISIBLE;
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {
                ObservableBoolean viewModelMessageIconBadge = null;
                if (viewModel != null) {
                    // read viewModel.messageIconBadge
                    viewModelMessageIconBadge = viewModel.getMessageIconBadge();
                }
                updateRegistration(1, viewModelMessageIconBadge);

                boolean viewModelMessageIconBadgeGet = false;
                if (viewModelMessageIconBadge != null) {
                    // read viewModel.messageIconBadge.get()
                    viewModelMessageIconBadgeGet = viewModelMessageIconBadge.get();
                }
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (viewModelMessageIconBadgeGet) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.messageIconBadge.get() ? View.VISIBLE : View.INVISIBLE
                tvMessageBadgeVisibility = viewModelMessageIconBadgeGet ? View.VISIBLE : View.INVISIBLE;
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                ObservableBoolean viewModelIsShowFab = null;
                if (viewModel != null) {
                    // read viewModel.isShowFab
                    viewModelIsShowFab = viewModel.isShowFab();
                }
                updateRegistration(2, viewModelIsShowFab);

                boolean viewModelIsShowFabGet = false;
                if (viewModelIsShowFab != null) {
                    // read viewModel.isShowFab.get()
                    viewModelIsShowFabGet = viewModelIsShowFab.get();
                }
                if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModelIsShowFabGet) {
                        dirtyFlags |= 0x200000L;
                    }
                    else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                // read viewModel.isShowFab.get() ? View.VISIBLE : View.GONE
                shimmerViewContainerVisibility = viewModelIsShowFabGet ? View.VISIBLE : View.GONE;
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                ObservableBoolean viewModelIsExpanded = null;
                if (viewModel != null) {
                    // read viewModel.isExpanded
                    viewModelIsExpanded = viewModel.isExpanded();
                }
                updateRegistration(3, viewModelIsExpanded);

                boolean viewModelIsExpandedGet = false;
                if (viewModelIsExpanded != null) {
                    // read viewModel.isExpanded.get()
                    viewModelIsExpandedGet = viewModelIsExpanded.get();
                }
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModelIsExpandedGet) {
                        dirtyFlags |= 0x80000L;
                    }
                    else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                // read viewModel.isExpanded.get() ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down
                ivExpandDrawable = AppCompatResources.getDrawable(ivExpand.getContext(),
                        viewModelIsExpandedGet ? R.drawable.ic_arrow_up : R.drawable.ic_arrow_down);
            }

            if ((dirtyFlags & 0xc50L) != 0) {
                ObservableBoolean viewModelLoadingJobs = null;
                ObservableField<List<JobEntity>> viewModelHomeJobs = null;
                if (viewModel != null) {
                    // read viewModel.loadingJobs
                    viewModelLoadingJobs = viewModel.getLoadingJobs();
                    // read viewModel.homeJobs
                    viewModelHomeJobs = viewModel.getHomeJobs();
                }
                updateRegistration(4, viewModelLoadingJobs);
                updateRegistration(6, viewModelHomeJobs);

                if (viewModelLoadingJobs != null) {
                    // read viewModel.loadingJobs.get()
                    viewModelLoadingJobsGet = viewModelLoadingJobs.get();
                }
                // The 0xc10 check leaves out a change to the job list alone (0x40), so the
                // progress bar is recomputed only when loadingJobs changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModelLoadingJobsGet) {
                        dirtyFlags |= 0x20000L;
                    }
                    else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                if (viewModelHomeJobs != null) {
                    // read viewModel.homeJobs.get()
                    viewModelHomeJobsGet = viewModelHomeJobs.get();
                }

                // the shopping progress bar is only shown while jobs are loading
                if ((dirtyFlags & 0xc10L) != 0 && !viewModelLoadingJobsGet) {
                    vShoppingProgressVisibility = View.INVISIBLE;
                }
                else {
                    vShoppingProgressVisibility = View.VISIBLE;
                }
            }

            // A change to any one of itemWidth, loading or homeCategories re-reads all three,
            // since the category adapter takes them together.
            if ((dirtyFlags & 0xf80L) != 0) {
                ObservableInt viewModelItemWidth = null;
                ObservableBoolean viewModelLoading = null;
                ObservableField<List<HomeCategoryEntity>> viewModelHomeCategories = null;
                if (viewModel != null) {
                    // read viewModel.itemWidth
                    viewModelItemWidth = viewModel.getItemWidth();
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.homeCategories
                    viewModelHomeCategories = viewModel.getHomeCategories();
                }
                updateRegistration(7, viewModelItemWidth);
                updateRegistration(8, viewModelLoading);
                updateRegistration(9, viewModelHomeCategories);

                if (viewModelItemWidth != null) {
                    // read viewModel.itemWidth.get()
                    viewModelItemWidthGet = viewModelItemWidth.get();
                }
                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if (viewModelHomeCategories != null) {
                    // read viewModel.homeCategories.get()
                    viewModelHomeCategoriesGet = viewModelHomeCategories.get();
                }
            }
        }
        // Setters run after all reads, each guarded by the mask of the block that computed its
        // value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc21L) != 0) {
            // Passes the banner list, or null when absent, together with the loading flag to the
            // pager helper.
            BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivExpand, ivExpandDrawable);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.tvMessageBadge.setVisibility(tvMessageBadgeVisibility);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            this.vBannerProgress.setVisibility(vBannerProgressVisibility);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.vShoppingProgress.setVisibility(vShoppingProgressVisibility);
        }
        if ((dirtyFlags & 0xf80L) != 0) {
            // Width is 0 and loading is false when the view model or those observables are null.
            BindingAdaptersForRecyclerView.setHomeCategories(this.recyclerViewCategory, viewModelHomeCategoriesGet, viewModelItemWidthGet, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc50L) != 0) {
            BindingAdaptersForRecyclerView.setHomeJobs(this.recyclerViewShopping, viewModelHomeJobsGet, viewModelLoadingJobsGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            this.shimmerViewContainer.setVisibility(shimmerViewContainerVisibility);
        }
    }
    /**
     * Starts with every bit set, and invalidateAll in the constructor then replaces it with 0x800.
     * Bits: 0x1 banners, 0x2 messageIconBadge, 0x4 isShowFab, 0x8 isExpanded, 0x10 loadingJobs,
     * 0x20 loadingBanners, 0x40 homeJobs, 0x80 itemWidth, 0x100 loading, 0x200 homeCategories,
     * 0x400 view model replaced, 0x800 everything.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
