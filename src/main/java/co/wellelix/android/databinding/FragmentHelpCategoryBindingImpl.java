/*
 * Keeps the help-category screen in step with its view model. It observes three of the model's
 * observables, loading, helpCategory and categoryHelps, in listener slots 0, 1 and 2. A long
 * bitmask records what changed: 0x1 loading, 0x2 helpCategory, 0x4 categoryHelps, 0x8 a new view
 * model and 0x10 a full rebind. Listener callbacks and setViewModel only set bits and request a
 * rebind. executeBindings then reads the bits and updates only the affected views: the category
 * name in mboundView1, the visibility of mboundView2, and the list passed to the RecyclerView.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class FragmentHelpCategoryBindingImpl extends FragmentHelpCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array for views that are looked up by id but
        // carry no binding expressions (slots 4 to 6). Slots 0 to 3 are the views that bindings
        // write to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btBack, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;

    public FragmentHelpCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-slot array, one slot for each view
        // index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHelpCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable listener slots, matching the cases 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for lookup, once the reference is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pending bind fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x1d, 0x1c, 0x1a),
                // so every branch runs on the next bind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set during a bind already in progress, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the id this binding uses for its view model, the same id it passes to
        // notifyPropertyChanged. Any other id returns false, so the caller can tell that this
        // layout has no such variable.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.HelpCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.HelpCategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 appears in all three inner masks, so replacing the model, even with null,
            // re-reads loading, categoryHelps and helpCategory.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that its view-model property changed, before the rebind
        // is scheduled.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is loading, 1
        // is helpCategory and 2 is categoryHelps.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelHelpCategory((androidx.databinding.ObservableField<co.wellelix.android.db.entity.HelpCategoryEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelCategoryHelps((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, a change to the observable's whole value, is handled. Returning true
            // reports that a bound value changed; any other id returns false and sets no bit.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelHelpCategory(androidx.databinding.ObservableField<co.wellelix.android.db.entity.HelpCategoryEntity> ViewModelHelpCategory, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Sets the helpCategory bit, which only the 0x1a branch and the title update test.
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelCategoryHelps(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>> ViewModelCategoryHelps, int fieldId) {
        switch (fieldId) {
            case 0: {
                // Sets the categoryHelps bit, which drives both the visibility and the list
                // branches.
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelHelpCategoryName = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>> viewModelCategoryHelps = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        co.wellelix.android.view.viewModel.HelpCategoryViewModel viewModel = mViewModel;
        int viewModelCategoryHelpsListSizeInt0Int8Int0 = 0;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.HelpCategoryEntity> viewModelHelpCategory = null;
        java.util.List<co.wellelix.android.db.entity.HelpEntity> viewModelCategoryHelpsGet = null;
        co.wellelix.android.db.entity.HelpCategoryEntity viewModelHelpCategoryGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelCategoryHelpsListSizeInt0 = false;

        // 0x1f covers all five input bits, so a call with nothing dirty reads no values and
        // updates no views.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d is loading, categoryHelps, view model and full rebind. It leaves out 0x2, so a
            // title change alone does not re-read the list.
            if ((dirtyFlags & 0x1dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.categoryHelps
                        viewModelCategoryHelps = viewModel.getCategoryHelps();
                    }
                    // updateRegistration moves the listener in each slot to the observable just
                    // read. With a null view model, both reads stay null and the slots end up
                    // empty.
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(2, viewModelCategoryHelps);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if (viewModelCategoryHelps != null) {
                        // read viewModel.categoryHelps.get()
                        viewModelCategoryHelpsGet = viewModelCategoryHelps.get();
                    }


                    // 0x1c leaves out the loading bit, so a loading change alone does not
                    // recompute visibility.
                    if ((dirtyFlags & 0x1cL) != 0) {

                            // read (viewModel.categoryHelps.get()).size()
                            viewModelCategoryHelpsListSizeInt0 = (viewModelCategoryHelpsGet != null ? viewModelCategoryHelpsGet.size() : 0) == 0;
                        // Records the chosen branch, 0x40 for an empty list and 0x20 otherwise, in
                        // the local copy only; mDirtyFlags is not touched.
                        if((dirtyFlags & 0x1cL) != 0) {
                            if(viewModelCategoryHelpsListSizeInt0) {
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x20L;
                            }
                        }
                        // read ((viewModel.categoryHelps.get()).size()) == (0) ? (8) : (0)
                        viewModelCategoryHelpsListSizeInt0Int8Int0 = ((viewModelCategoryHelpsListSizeInt0) ? (8) : (0));
                    }
            }
            // 0x1a is helpCategory, view model and full rebind. A change to loading or to the list
            // skips the name read.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.helpCategory
                        viewModelHelpCategory = viewModel.getHelpCategory();
                    }
                    updateRegistration(1, viewModelHelpCategory);


                    if (viewModelHelpCategory != null) {
                        // read viewModel.helpCategory.get()
                        viewModelHelpCategoryGet = viewModelHelpCategory.get();
                    }


                    // A null model, observable or entity leaves the name null, so the TextView is
                    // set with null.
                    if (viewModelHelpCategoryGet != null) {
                        // read viewModel.helpCategory.get().name
                        viewModelHelpCategoryName = viewModelHelpCategoryGet.getName();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelHelpCategoryName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // An empty or null list gives 8 (View.GONE), which hides mboundView2; a list of, say,
            // 3 items gives 0 (View.VISIBLE).
            this.mboundView2.setVisibility(viewModelCategoryHelpsListSizeInt0Int8Int0);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            // Called with the list, which may be null, and the loading flag, which is false when
            // loading is null. This runs whenever loading, the list, the model or the full-rebind
            // bit changed.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setHelps(this.recyclerView, viewModelCategoryHelpsGet, viewModelLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
