/*
 * Binds a DailyMissionViewModel's observables to the daily mission screen. It sets the visibility
 * of the two rank-up panels, the mission list wrapper and the loading overlay, and passes every
 * value to the RecyclerView adapter call. Replacing the view model, or a change to any of its six
 * observed fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * those bits and clears them, re-reads every observable and re-registers listeners on the current
 * instances. It then updates only the views whose bits are set; the flag mapping at the end names
 * each bit.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * The constructor takes 15 views from the inflated layout, clears the tags that were used to find
 * the bound ones, and starts with a full invalidation. Nothing is drawn from the view model until
 * the first executeBindings.
 */
public class FragmentDailyMissionBindingImpl extends FragmentDailyMissionBinding {

    /**
     * Stays null because no included layout in this screen needs its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 6 to 14 of the bindings array. Slots 0 to 5 hold views that carry
     * binding expressions; mapBindings finds those by their tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btBack, 8);
        sViewsWithIds.put(R.id.tvTopMessage, 9);
        sViewsWithIds.put(R.id.ivRankBonusRed, 10);
        sViewsWithIds.put(R.id.ivStar, 11);
        sViewsWithIds.put(R.id.ivRankBonusGray, 12);
        sViewsWithIds.put(R.id.bottomAdContainer, 13);
        sViewsWithIds.put(R.id.progress_bar_additional, 14);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with the single
     * full-rebind bit before any bind runs.
     */
    private long mDirtyFlags = -1L;

    public FragmentDailyMissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the size of the bindings array, one slot for each index 0 to 14 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FragmentDailyMissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observables watched locally, matching localFieldId 0 to 5 in
        // onFieldChange. Each cast must match the slot that sViewsWithIds, or the tag lookup,
        // assigned to that view.
        super(bindingComponent, root, 6
                , (android.widget.FrameLayout) bindings[13]
                , (android.widget.ImageView) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ProgressBar) bindings[14]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (androidx.appcompat.widget.Toolbar) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[9]
        );
        // mapBindings found these views through their tags; clearing the tags leaves them free for
        // other use.
        this.clRankUpHowTo.setTag(null);
        this.clRankUpNow.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so a later bind call on the same view can find it.
        setRootTag(root);
        // Schedules the first full bind, so views get their default visibility even before a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the "null" flag 7. Every mask in executeBindings (0xff, 0xc1, 0xc2, 0xc4)
            // contains it, so one bit forces all views to refresh. Assigning rather than ORing
            // drops older bits, which this bit already covers.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the only variable this layout declares. Any other id returns false,
        // which tells the caller the variable was not applied.
        if (1 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.DailyMissionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.DailyMissionViewModel ViewModel) {
        // The field is stored before the flag is raised, so a rebind that runs next reads the new
        // model. Bit 0x40 is in every mask, so a new model refreshes every view and moves all six
        // listener registrations.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Lets listeners on this binding's viewModel property know it changed. The next line then
        // schedules the view update.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, so these cases
        // must keep the same numbering 0 to 5. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return onChangeViewModelDailyMissions((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.DailyMissionEntity>>) object, fieldId);
            case 2:
                return onChangeViewModelUserRank((androidx.databinding.ObservableInt) object, fieldId);
            case 3:
                return onChangeViewModelListener((androidx.databinding.ObservableField<co.wellelix.android.view.groupie.DailyMissionItem.ItemListener>) object, fieldId);
            case 4:
                return onChangeViewModelDailyMissionAd((androidx.databinding.ObservableField<co.wellelix.android.db.entity.DailyMissionAdEntity>) object, fieldId);
            case 5:
                return onChangeViewModelAdListener((androidx.databinding.ObservableField<co.wellelix.android.view.groupie.DailyMissionAdItem.ItemListener>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the all-properties id an observable raises when its value is set. Other ids
     * return false and do not cause a rebind.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which feeds both the list wrapper's visibility and the adapter call.
     */
    private boolean onChangeViewModelDailyMissions(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.DailyMissionEntity>> ViewModelDailyMissions, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x4, which drives both rank panels and the adapter call.
     */
    private boolean onChangeViewModelUserRank(androidx.databinding.ObservableInt ViewModelUserRank, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x8. Only the 0xff test reacts to it, so a listener change reaches the adapter call
     * and no visibility.
     */
    private boolean onChangeViewModelListener(androidx.databinding.ObservableField<co.wellelix.android.view.groupie.DailyMissionItem.ItemListener> ViewModelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10; like the listener bits, it only triggers the adapter call.
     */
    private boolean onChangeViewModelDailyMissionAd(androidx.databinding.ObservableField<co.wellelix.android.db.entity.DailyMissionAdEntity> ViewModelDailyMissionAd, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x20; like the other listener bit, it only triggers the adapter call.
     */
    private boolean onChangeViewModelAdListener(androidx.databinding.ObservableField<co.wellelix.android.view.groupie.DailyMissionAdItem.ItemListener> ViewModelAdListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed in one locked step. A change that arrives while views are
        // being updated sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.DailyMissionEntity>> viewModelDailyMissions = null;
        java.util.List<co.wellelix.android.db.entity.DailyMissionEntity> viewModelDailyMissionsGet = null;
        co.wellelix.android.view.viewModel.DailyMissionViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelUserRank = null;
        int viewModelUserRankGet = 0;
        boolean viewModelDailyMissionsGetEmpty = false;
        int viewModelDailyMissionsGetEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<co.wellelix.android.view.groupie.DailyMissionItem.ItemListener> viewModelListener = null;
        co.wellelix.android.view.groupie.DailyMissionItem.ItemListener viewModelListenerGet = null;
        boolean viewModelUserRankGetEqualsOne = false;
        int viewModelUserRankGetEqualsOneViewVISIBLEViewGONE = 0;
        boolean viewModelUserRankGetGreaterThanOne = false;
        int viewModelUserRankGetGreaterThanOneViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.DailyMissionAdEntity> viewModelDailyMissionAd = null;
        co.wellelix.android.db.entity.DailyMissionAdEntity viewModelDailyMissionAdGet = null;
        androidx.databinding.ObservableField<co.wellelix.android.view.groupie.DailyMissionAdItem.ItemListener> viewModelAdListener = null;
        co.wellelix.android.view.groupie.DailyMissionAdItem.ItemListener viewModelAdListenerGet = null;

        // 0xff covers bits 0 to 7, meaning any input, the view model itself, or a full
        // invalidation.
        if ((dirtyFlags & 0xffL) != 0) {

            // With a null view model every observable stays null, and the results fall back to
            // defaults. loading counts as false, so the overlay is GONE; the list counts as empty,
            // so its wrapper is GONE; rank is 0, so both rank panels are GONE.
            if (viewModel != null) {
                // read viewModel.loading
                viewModelLoading = viewModel.getLoading();
                // read viewModel.dailyMissions
                viewModelDailyMissions = viewModel.getDailyMissions();
                // read viewModel.userRank
                viewModelUserRank = viewModel.getUserRank();
                // read viewModel.listener
                viewModelListener = viewModel.getListener();
                // read viewModel.dailyMissionAd
                viewModelDailyMissionAd = viewModel.getDailyMissionAd();
                // read viewModel.adListener
                viewModelAdListener = viewModel.getAdListener();
            }
            // Runs for all six on every pass. Each call moves the listener from the previously
            // held instance to the current one, or unregisters it when the value is null. The slot
            // numbers must match onFieldChange.
            updateRegistration(0, viewModelLoading);
            updateRegistration(1, viewModelDailyMissions);
            updateRegistration(2, viewModelUserRank);
            updateRegistration(3, viewModelListener);
            updateRegistration(4, viewModelDailyMissionAd);
            updateRegistration(5, viewModelAdListener);

            if (viewModelLoading != null) {
                // read viewModel.loading.get()
                viewModelLoadingGet = viewModelLoading.get();
            }
            // 0xc1 is loading (0x1), viewModel (0x40) and full invalidation (0x80).
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModelLoadingGet) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if (viewModelDailyMissions != null) {
                // read viewModel.dailyMissions.get()
                viewModelDailyMissionsGet = viewModelDailyMissions.get();
            }
            if (viewModelUserRank != null) {
                // read viewModel.userRank.get()
                viewModelUserRankGet = viewModelUserRank.get();
            }
            if (viewModelListener != null) {
                // read viewModel.listener.get()
                viewModelListenerGet = viewModelListener.get();
            }
            if (viewModelDailyMissionAd != null) {
                // read viewModel.dailyMissionAd.get()
                viewModelDailyMissionAdGet = viewModelDailyMissionAd.get();
            }
            if (viewModelAdListener != null) {
                // read viewModel.adListener.get()
                viewModelAdListenerGet = viewModelAdListener.get();
            }

            // Example: loading true gives VISIBLE for the overlay in mboundView5; false gives
            // GONE.
            if ((dirtyFlags & 0xc1L) != 0) {
                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingGetViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }

            // 0xc2 is dailyMissions plus viewModel and full invalidation. A null list counts the
            // same as an empty one. For example, size 0 hides the wrapper mboundView1, and size 3
            // shows it.
            if ((dirtyFlags & 0xc2L) != 0) {
                // read viewModel.dailyMissions.get() is null or empty
                viewModelDailyMissionsGetEmpty = viewModelDailyMissionsGet == null || viewModelDailyMissionsGet.size() == 0;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelDailyMissionsGetEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.dailyMissions.get() is null or empty ? View.GONE : View.VISIBLE
                viewModelDailyMissionsGetEmptyViewGONEViewVISIBLE = ((viewModelDailyMissionsGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // 0xc4 is userRank plus viewModel and full invalidation. Example: rank 1 shows
            // clRankUpHowTo and hides clRankUpNow. Rank 3 hides clRankUpHowTo and shows
            // clRankUpNow. Rank 0 or below hides both.
            if ((dirtyFlags & 0xc4L) != 0) {
                // read viewModel.userRank.get() == 1
                viewModelUserRankGetEqualsOne = (viewModelUserRankGet) == (1);
                // read viewModel.userRank.get() > 1
                viewModelUserRankGetGreaterThanOne = (viewModelUserRankGet) > (1);
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelUserRankGetEqualsOne) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelUserRankGetGreaterThanOne) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.userRank.get() == 1 ? View.VISIBLE : View.GONE
                viewModelUserRankGetEqualsOneViewVISIBLEViewGONE = ((viewModelUserRankGetEqualsOne) ? (View.VISIBLE) : (View.GONE));
                // read viewModel.userRank.get() > 1 ? View.VISIBLE : View.GONE
                viewModelUserRankGetGreaterThanOneViewVISIBLEViewGONE = ((viewModelUserRankGetGreaterThanOne) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Views are set only when their own mask matches. A change to, say, only the ad listener
        // leaves every visibility as it was.
        if ((dirtyFlags & 0xc4L) != 0) {
            this.clRankUpHowTo.setVisibility(viewModelUserRankGetEqualsOneViewVISIBLEViewGONE);
            this.clRankUpNow.setVisibility(viewModelUserRankGetGreaterThanOneViewVISIBLEViewGONE);
        }
        // Hides the wrapper around the mission content when there are no missions.
        if ((dirtyFlags & 0xc2L) != 0) {
            this.mboundView1.setVisibility(viewModelDailyMissionsGetEmptyViewGONEViewVISIBLE);
        }
        // mboundView5 is the loading overlay driven by viewModel.loading.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.mboundView5.setVisibility(viewModelLoadingGetViewVISIBLEViewGONE);
        }
        // Any of the eight low bits sends the adapter all six current values: missions, loading,
        // both listeners, the ad entity and the rank. Null view-model parts arrive as null, false
        // or 0.
        if ((dirtyFlags & 0xffL) != 0) {
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setDailyMissions(this.recyclerView, viewModelDailyMissionsGet, viewModelLoadingGet, viewModelListenerGet, viewModelDailyMissionAdGet, viewModelAdListenerGet, viewModelUserRankGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.dailyMissions
        flag 2 (0x4L): viewModel.userRank
        flag 3 (0x8L): viewModel.listener
        flag 4 (0x10L): viewModel.dailyMissionAd
        flag 5 (0x20L): viewModel.adListener
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
        flag 8 (0x100L): viewModel.userRank.get() == 1 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.userRank.get() == 1 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.userRank.get() > 1 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.userRank.get() > 1 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.dailyMissions.get() is null or empty ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.dailyMissions.get() is null or empty ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
