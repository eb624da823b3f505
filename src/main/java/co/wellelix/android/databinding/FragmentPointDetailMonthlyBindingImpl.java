/*
 * Binds a PointDetailMonthlyViewModel to the monthly point-detail layout: a year-month label, a
 * formatted monthly total, a progress bar, an empty-state panel and a RecyclerView of
 * PointHistoryEntity rows. Each observable taken from the view model is registered under a local
 * slot from 0 to 3, and a change to one sets its own bit in mDirtyFlags (0x1 loading, 0x2
 * totalMonthlyPoint, 0x4 pointHistories, 0x8 yearMonth). setViewModel adds 0x10 and invalidateAll
 * sets 0x20, both followed by a rebind request. executeBindings then takes and clears the bits
 * under the lock, re-reads only the observables the bits call for, and writes only the views whose
 * inputs are marked.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class FragmentPointDetailMonthlyBindingImpl extends FragmentPointDetailMonthlyBinding  {

    /**
     * No included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, each mapped to its slot in the bindings
     * array; the constructor reads them from slots 6 to 9.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btBack, 8);
        sViewsWithIds.put(R.id.empty_image, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the formatted monthly total in executeBindings.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Empty-state panel, made VISIBLE when the point list is null or empty and INVISIBLE
     * otherwise.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;

    /**
     * mapBindings walks the view tree under root and fills an array of 10 slots (indices 0 to 9),
     * which the private constructor hands out by index.
     */
    public FragmentPointDetailMonthlyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to super is the number of observable slots this binding registers through
     * updateRegistration (slots 0 to 3); each cast below must match the slot the view was mapped
     * to.
     */
    private FragmentPointDetailMonthlyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            );
        this.changeYearMonth.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Queues the first full bind; it replaces the all-ones start value of mDirtyFlags with the
        // single 0x20 bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites instead of OR-ing, because 0x20 alone lies inside every mask in
        // executeBindings (0x3f, 0x35, 0x31, 0x34, 0x32, 0x38), so every view is refreshed on the
        // next pass.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any bit still set means executeBindings has not yet consumed a change.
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
        // 2 is the variable id this binding treats as viewModel; any other id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.PointDetailMonthlyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.PointDetailMonthlyViewModel ViewModel) {
        // A new or null view model sets bit 0x10, which every mask includes, so the next pass
        // re-reads all four observables from it and moves each registration to the new model's
        // fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0 loading, 1
        // totalMonthlyPoint, 2 pointHistories, 3 yearMonth. A true result asks for a rebind; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTotalMonthlyPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPointHistories((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.PointHistoryEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelYearMonth((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean or ObservableField reports when
        // set; any other id leaves the flags alone and returns false. The three handlers below
        // follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalMonthlyPoint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTotalMonthlyPoint, int fieldId) {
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
    private boolean onChangeViewModelYearMonth(androidx.databinding.ObservableField<java.lang.String> ViewModelYearMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives while views
        // are being written sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelTotalMonthlyPointGet = null;
        java.util.List<co.wellelix.android.db.entity.PointHistoryEntity> viewModelPointHistoriesGet = null;
        java.lang.String viewModelYearMonthGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelLoadingVisibleViewModelInv = 0;
        java.lang.String viewModelTotalMonthlyPointText = null;
        int viewModelPointHistoriesEmptyVisibility = 0;
        // All locals start at null, false or 0, so with a null viewModel the year-month text
        // becomes null, the progress bar GONE, the empty panel VISIBLE, and the adapter gets a
        // null list with loading false.
        co.wellelix.android.view.viewModel.PointDetailMonthlyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTotalMonthlyPoint = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.PointHistoryEntity>> viewModelPointHistories = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelYearMonth = null;

        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x35 is loading, list, viewModel or all; loading and the list are read together
                // because the adapter call needs both. Example: only loading changes (0x1), so
                // this block and the progress bar run, but 0x34 is false and the empty panel keeps
                // its visibility.
                if ((dirtyFlags & 0x35L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.loading
                            viewModelLoading = viewModel.getLoading();
                            // read viewModel.pointHistories
                            viewModelPointHistories = viewModel.getPointHistories();
                        }
                        // Points the listener of slots 0 and 2 at the observables current on this
                        // view model, so later changes to them reach onFieldChange.
                        updateRegistration(0, viewModelLoading);
                        updateRegistration(2, viewModelPointHistories);


                        if (viewModelLoading != null) {
                            // read viewModel.loading.get()
                            viewModelLoadingGet = viewModelLoading.get();
                        }
                        // Progress bar visibility depends only on loading: VISIBLE while true,
                        // GONE while false, so an idle bar takes no layout space.
                        if ((dirtyFlags & 0x31L) != 0) {
                            if(viewModelLoadingGet) {
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x100L;
                            }
                        }
                        if (viewModelPointHistories != null) {
                            // read viewModel.pointHistories.get()
                            viewModelPointHistoriesGet = viewModelPointHistories.get();
                        }


                        // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                        viewModelLoadingVisibleViewModelInv = ((dirtyFlags & 0x31L) != 0) ? ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)) : 0;

                        // Only the list decides this panel, not loading; INVISIBLE keeps its space
                        // when hidden. Example: a list of 3 entries gives INVISIBLE, while a null
                        // list or size 0 gives VISIBLE.
                        if ((dirtyFlags & 0x34L) != 0) {
                            // a missing list counts as empty
                            boolean viewModelPointHistoriesEmpty = (viewModelPointHistoriesGet != null ? viewModelPointHistoriesGet.size() : 0) == 0;
                            if(viewModelPointHistoriesEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                            // read viewModel.pointHistories.get().size() == 0 ? View.VISIBLE : View.INVISIBLE
                            viewModelPointHistoriesEmptyVisibility = (viewModelPointHistoriesEmpty) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                        }
                }


                // 0x32 is totalMonthlyPoint, viewModel or all.
                if ((dirtyFlags & 0x32L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.totalMonthlyPoint
                            viewModelTotalMonthlyPoint = viewModel.getTotalMonthlyPoint();
                        }
                        updateRegistration(1, viewModelTotalMonthlyPoint);


                        // The Integer, null when the view model or field is missing, is passed
                        // unchanged as the format argument of point_detail_monthly_format_point,
                        // and the resulting string goes to mboundView2.
                        if (viewModelTotalMonthlyPoint != null) {
                            // read viewModel.totalMonthlyPoint.get()
                            viewModelTotalMonthlyPointGet = viewModelTotalMonthlyPoint.get();
                        }


                        // read @string/point_detail_monthly_format_point
                        viewModelTotalMonthlyPointText = mboundView2.getResources().getString(R.string.point_detail_monthly_format_point, viewModelTotalMonthlyPointGet);
                }
                // 0x38 is yearMonth, viewModel or all; the string is shown as read, null when
                // missing.
                if ((dirtyFlags & 0x38L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.yearMonth
                            viewModelYearMonth = viewModel.getYearMonth();
                        }
                        updateRegistration(3, viewModelYearMonth);


                        if (viewModelYearMonth != null) {
                            // read viewModel.yearMonth.get()
                            viewModelYearMonthGet = viewModelYearMonth.get();
                        }
                }
        }
        // Each view is written only when a bit for one of its inputs is set, using the value
        // computed above under the same mask.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeYearMonth, viewModelYearMonthGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTotalMonthlyPointText);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.mboundView5.setVisibility(viewModelPointHistoriesEmptyVisibility);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.progressBar.setVisibility(viewModelLoadingVisibleViewModelInv);
        }
        // The adapter receives both the list and the loading flag, so it is called whenever either
        // of them changes.
        if ((dirtyFlags & 0x35L) != 0) {
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setPointMonthlyHistories(this.recyclerView, viewModelPointHistoriesGet, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
