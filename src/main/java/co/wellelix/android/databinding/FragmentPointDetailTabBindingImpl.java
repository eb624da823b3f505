/*
 * Binds a PointDetailTabViewModel to the point-detail tab layout: a RecyclerView of
 * PointHistoryEntity rows, an empty-state panel with its text, a button shown only on the history
 * tab, and a main and an additional progress bar. Five observables are registered under local
 * slots 0 to 4, each with its own dirty bit (0x1 loading, 0x2 emptyText, 0x4 pointHistories, 0x8
 * isHistoryTab, 0x10 additionalLoading), plus 0x20 for setViewModel and 0x40 for invalidateAll.
 * executeBindings takes and clears the bits under the lock, re-reads the marked observables and
 * writes only the views those bits cover.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class FragmentPointDetailTabBindingImpl extends FragmentPointDetailTabBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views have ids but no binding expressions; they fill slots 7 and 8 and are not
        // updated in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 7);
        sViewsWithIds.put(R.id.empty_image, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Empty-state panel, VISIBLE only when the list is empty and nothing is loading.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Shows the view model's emptyText.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings fills 9 slots (indices 0 to 8) from the view tree under root.
     */
    public FragmentPointDetailTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPointDetailTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) registered through updateRegistration; each
        // cast must match the slot its view was mapped to.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.pointDetailMonthlyButton.setTag(null);
        this.progressBar.setTag(null);
        this.progressBarAdditional.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // Queues the first full bind, replacing the all-ones start value of mDirtyFlags with 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask in executeBindings (0x7f, 0x65, 0x61, 0x62, 0x68,
                // 0x70), so this bit alone refreshes every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // 2 is the variable id treated as viewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.PointDetailTabViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.PointDetailTabViewModel ViewModel) {
        // 0x20 is also in every mask, so replacing the view model re-reads all five observables
        // and moves each registration to the new model's fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 loading, 1 emptyText, 2
        // pointHistories, 3 isHistoryTab, 4 additionalLoading; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPointHistories((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.PointHistoryEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelIsHistoryTab((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelAdditionalLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports when set; any other id is
        // ignored. The handlers below repeat this with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyText(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPointHistories(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.PointHistoryEntity>> ViewModelPointHistories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsHistoryTab(androidx.databinding.ObservableBoolean ViewModelIsHistoryTab, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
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
        // Copy and clear under the lock so a change arriving during the pass sets fresh bits and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<co.wellelix.android.db.entity.PointHistoryEntity> viewModelPointHistoriesGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelEmptyTextGet = null;
        int viewModelPointHistoriesEmptyVisibility = 0;
        // With a null viewModel every value keeps its default: the progress bars and the tab
        // button become GONE, the empty text null, and the empty panel VISIBLE because a null list
        // counts as empty and loading reads false.
        co.wellelix.android.view.viewModel.PointDetailTabViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        boolean viewModelPointHistoriesEmpty = false;
        boolean viewModelPointHistoriesEmptyNotLoading = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyText = null;
        androidx.databinding.ObservableBoolean viewModelIsHistoryTab = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.PointHistoryEntity>> viewModelPointHistories = null;
        int viewModelIsHistoryTabInvisibleViewMod = 0;
        int viewModelAdditionalLoadingVisibleViewMo = 0;
        int viewModelLoadingVisibleViewModelInvisi = 0;
        androidx.databinding.ObservableBoolean viewModelAdditionalLoading = null;
        boolean viewModelIsHistoryTabGet = false;
        boolean viewModelAdditionalLoadingGet = false;

        // 0x7f covers every input bit.
        if ((dirtyFlags & 0x7fL) != 0) {

                // 0x65 is loading, list, viewModel or all; both are read because the empty panel
                // and the adapter each depend on the pair.
                if ((dirtyFlags & 0x65L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                            // read viewModel.pointHistories
                            viewModelPointHistories = viewModel.getPointHistories();
                        }
                        updateRegistration(0, viewModelLoading);
                        updateRegistration(2, viewModelPointHistories);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                        // The main progress bar follows loading only (mask 0x61): VISIBLE while
                        // true, GONE while false.
                        if ((dirtyFlags & 0x61L) != 0) {
                            if(viewModelLoadingGet) {
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x8000L;
                            }
                        }
                        if (viewModelPointHistories != null) {
                            // read viewModel.pointHistories.get()
                            viewModelPointHistoriesGet = viewModelPointHistories.get();
                        }


                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingVisibleViewModelInvisi = ((dirtyFlags & 0x61L) != 0) ? ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : 0;

                        // read viewModel.pointHistories.get().size() == 0; a missing list counts as empty
                        viewModelPointHistoriesEmpty = (viewModelPointHistoriesGet != null ? viewModelPointHistoriesGet.size() : 0) == 0;

                        // 0x4000 marks the empty-list case; only then is the not-loading test near
                        // the end evaluated.
                        if ((dirtyFlags & 0x65L) != 0) {
                            if(viewModelPointHistoriesEmpty) {
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x2000L;
                            }
                        }
                }
                // 0x62 is emptyText, viewModel or all; the string is shown as read, null when
                // missing.
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.emptyText
                            viewModelEmptyText = viewModel.getEmptyText();
                        }
                        updateRegistration(1, viewModelEmptyText);


                        if (viewModelEmptyText != null) {
                            // read viewModel.emptyText.get()
                            viewModelEmptyTextGet = viewModelEmptyText.get();
                        }
                }
                // 0x68 is isHistoryTab, viewModel or all; the button is VISIBLE on the history tab
                // and GONE elsewhere, so it takes no space on other tabs.
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isHistoryTab
                            viewModelIsHistoryTab = viewModel.isHistoryTab();
                        }
                        updateRegistration(3, viewModelIsHistoryTab);


                        if (viewModelIsHistoryTab != null) {
                            // read viewModel.isHistoryTab.get()
                            viewModelIsHistoryTabGet = viewModelIsHistoryTab.get();
                        }
                        if((dirtyFlags & 0x68L) != 0) {
                            if(viewModelIsHistoryTabGet) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }


                        // read viewModel.isHistoryTab.get() ? View.VISIBLE : View.GONE
                        viewModelIsHistoryTabInvisibleViewMod = (viewModelIsHistoryTabGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
                // 0x70 drives the additional progress bar, VISIBLE or GONE, independently of the
                // main loading flag.
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.additionalLoading
                            viewModelAdditionalLoading = viewModel.getAdditionalLoading();
                        }
                        updateRegistration(4, viewModelAdditionalLoading);


                        if (viewModelAdditionalLoading != null) {
                            // read viewModel.additionalLoading.get()
                            viewModelAdditionalLoadingGet = viewModelAdditionalLoading.get();
                        }
                        if((dirtyFlags & 0x70L) != 0) {
                            if(viewModelAdditionalLoadingGet) {
                                    dirtyFlags |= 0x400L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                            }
                        }


                        // read viewModel.additionalLoading.get() ? View.VISIBLE : View.GONE
                        viewModelAdditionalLoadingVisibleViewMo = (viewModelAdditionalLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
        }
        // Together with the next block this computes empty AND not loading. Examples: empty list
        // while loading gives false, so INVISIBLE; empty list while idle gives VISIBLE; three
        // entries give false whatever loading is.
        if ((dirtyFlags & 0x4000L) != 0) {
            // read !viewModel.loading.get()
            viewModelPointHistoriesEmptyNotLoading = !viewModelLoadingGet;
        }
        if ((dirtyFlags & 0x65L) != 0) {
            // the empty view shows only for an empty list while not loading
            if (!viewModelPointHistoriesEmpty) {
                viewModelPointHistoriesEmptyNotLoading = false;
            }
            if(viewModelPointHistoriesEmptyNotLoading) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            // INVISIBLE rather than GONE keeps the panel's space when hidden.
            viewModelPointHistoriesEmptyVisibility = (viewModelPointHistoriesEmptyNotLoading) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
        }
        // The panel and the adapter share mask 0x65, so a change in either loading or the list
        // refreshes both; the adapter gets the list, possibly null, and the loading flag.
        if ((dirtyFlags & 0x65L) != 0) {
            this.mboundView4.setVisibility(viewModelPointHistoriesEmptyVisibility);
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setPointHistories(this.recyclerView, viewModelPointHistoriesGet, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelEmptyTextGet);
        }
        // Mask 0x68 is isHistoryTab, viewModel or all.
        if ((dirtyFlags & 0x68L) != 0) {
            this.pointDetailMonthlyButton.setVisibility(viewModelIsHistoryTabInvisibleViewMod);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingVisibleViewModelInvisi);
        }
        // Mask 0x70 is additionalLoading, viewModel or all.
        if ((dirtyFlags & 0x70L) != 0) {
            this.progressBarAdditional.setVisibility(viewModelAdditionalLoadingVisibleViewMo);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
