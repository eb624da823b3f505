/*
 * Binds a JobListViewModel to the job list layout: the page title observable fills the title view,
 * and the jobs list together with the loading flag goes to a recycler view helper. Three
 * observables are registered in slots 0 to 2. Each of them, as well as setViewModel and
 * invalidateAll, sets its own bit in mDirtyFlags before a rebind is requested. executeBindings
 * takes and clears the bits under the lock, then runs the recycler block or the title block only
 * when one of its inputs is dirty.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

public class FragmentJobListBindingImpl extends FragmentJobListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 5 hold views without binding expressions: toolbar container, toolbar and back
     * button. Slots 0 to 2 are the root, title and recycler view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.btBack, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentJobListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: three tagged views including the root, plus three ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentJobListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: loading (0), pageTitle (1) and jobs (2).
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the layout tags only on views that receive bound values.
        this.recyclerView.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x10 is a bit present in both masks, 0x1d and 0x1a, so this forces both the recycler and the
     * title to be rebound.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.JobListViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * 0x8 is also in both masks, so a new or null view model rereads all three observables. With
     * null, the list helper gets a null list and false, and the title is cleared.
     */
    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.JobListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot numbers must match the updateRegistration calls in executeBindings: 0 loading, 1
     * pageTitle, 2 jobs.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPageTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelJobs((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobEntity>>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 marks the bit, which is what ObservableBoolean and ObservableField report
     * when their value is set. Other ids return false.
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
    private boolean onChangeViewModelPageTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelPageTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelJobs(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobEntity>> ViewModelJobs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a change made during this pass triggers a
        // further pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelPageTitleValue = null;
        boolean viewModelLoadingValue = false;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.JobEntity>> viewModelJobs = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPageTitle = null;
        java.util.List<co.wellelix.android.db.entity.JobEntity> viewModelJobsValue = null;
        co.wellelix.android.view.viewModel.JobListViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x1d is loading (0x1), jobs (0x4), viewModel (0x8) and invalidation (0x10).
                // Loading and jobs share it because setJobList takes both. Flipping loading sets
                // 0x1, so the list helper runs again with the current jobs and the title is left
                // alone.
                if ((dirtyFlags & 0x1dL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.jobs
                        viewModelJobs = viewModel.getJobs();
                    }
                    // Both registrations are refreshed even when null, dropping listeners on a
                    // previous view model's fields.
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(2, viewModelJobs);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingValue = viewModelLoading.get();
                    }
                    if (viewModelJobs != null) {
                        // read viewModel.jobs.get()
                        viewModelJobsValue = viewModelJobs.get();
                    }
                }


                // 0x1a is pageTitle (0x2), viewModel (0x8) and invalidation (0x10). A title change
                // alone (0x2) therefore skips the list block.
                if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.getPageTitle();
                    }
                    updateRegistration(1, viewModelPageTitle);


                    if ((dirtyFlags & 0x1aL) != 0) {
                        if (viewModelPageTitle != null) {
                            // read viewModel.pageTitle.get()
                            viewModelPageTitleValue = viewModelPageTitle.get();
                        }
                    }
                }
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Receives a null list and false when there is no view model or the observables are
            // null.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setJobList(this.recyclerView, viewModelJobsValue, viewModelLoadingValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Gets null when the view model or its pageTitle observable is missing, which clears
            // the title.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelPageTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.pageTitle
        flag 2 (0x4L): viewModel.jobs
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
