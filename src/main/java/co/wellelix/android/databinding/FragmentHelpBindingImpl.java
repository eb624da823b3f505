/*
 * Concrete binding for fragment_help that turns a HelpViewModel into list contents and section
 * visibility. Four view model observables and two included item_help child bindings each own a
 * dirty bit in mDirtyFlags. The word also carries 0x40 for a replaced view model and 0x80 for full
 * invalidation, and callbacks set bits under the object lock and request a rebind. executeBindings
 * takes and clears the bits and rereads only the observables whose masks match. It then pushes the
 * categories, FAQs and guides lists into the three RecyclerViews, hides a section when its list is
 * empty and finally runs both child bindings.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentHelpBindingImpl extends FragmentHelpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots in all. Slot 7 (llHelpOpinion) hosts an item_help include bound at slot 9,
        // and slot 8 (llHelpNotSolve) hosts one at slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(7, 
            new String[] {"item_help"},
            new int[] {9},
            new int[] {co.wellelix.android.R.layout.item_help});
        sIncludes.setIncludes(8, 
            new String[] {"item_help"},
            new int[] {10},
            new int[] {co.wellelix.android.R.layout.item_help});
        // Views located by id take slots 11 to 14.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.wellelix.android.R.id.toolbar_layout, 11);
        sViewsWithIds.put(co.wellelix.android.R.id.toolbar, 12);
        sViewsWithIds.put(co.wellelix.android.R.id.btBack, 13);
        sViewsWithIds.put(co.wellelix.android.R.id.ivTop, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHelpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentHelpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, as onFieldChange maps them: 0 loading, 1 categories, 2
        // itemHelpNotSolve, 3 faqs, 4 guides, 5 itemHelpOpinion. Slot 10 goes to itemHelpNotSolve
        // and slot 9 to itemHelpOpinion.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[13]
            , (co.wellelix.android.databinding.ItemHelpBinding) bindings[10]
            , (co.wellelix.android.databinding.ItemHelpBinding) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            );
        // Marks each included child binding as contained by this one.
        setContainedBinding(this.itemHelpNotSolve);
        setContainedBinding(this.itemHelpOpinion);
        // Clears the tags used to locate these views, now that references to them are held.
        this.llHelpCategory.setTag(null);
        this.llHelpFaq.setTag(null);
        this.llHelpGuide.setTag(null);
        this.llHelpNotSolve.setTag(null);
        this.llHelpOpinion.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerViewCategory.setTag(null);
        this.recyclerViewFaq.setTag(null);
        this.recyclerViewGuide.setTag(null);
        setRootTag(root);
        // Queues the first full pass, which also invalidates both children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is in every mask in executeBindings, so a full invalidation rereads all
                // observables and rewrites every view; the children are invalidated separately.
                mDirtyFlags = 0x80L;
        }
        itemHelpOpinion.invalidateAll();
        itemHelpNotSolve.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as well, since their bindings run at the end of this
        // binding's pass.
        if (itemHelpOpinion.hasPendingBindings()) {
            return true;
        }
        if (itemHelpNotSolve.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the view model, matching notifyPropertyChanged(2) in setViewModel; any other id
        // leaves state untouched and returns false.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.HelpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.HelpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every mask, so a new view model, or null, makes the next pass reread all
            // four observables.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so both children observe with the same lifecycle as this binding.
        itemHelpOpinion.setLifecycleOwner(lifecycleOwner);
        itemHelpNotSolve.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observable slot localFieldId to the handler that sets its dirty
        // bit; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelCategories((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpCategoryEntity>>) object, fieldId);
            case 2 :
                return onChangeItemHelpNotSolve((co.wellelix.android.databinding.ItemHelpBinding) object, fieldId);
            case 3 :
                return onChangeViewModelFaqs((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>>) object, fieldId);
            case 4 :
                return onChangeViewModelGuides((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>>) object, fieldId);
            case 5 :
                return onChangeItemHelpOpinion((co.wellelix.android.databinding.ItemHelpBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, the observable's whole value, counts. The handlers below follow the same
        // rule with bits 0x2, 0x4, 0x8, 0x10 and 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategories(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpCategoryEntity>> ViewModelCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelpNotSolve(co.wellelix.android.databinding.ItemHelpBinding ItemHelpNotSolve, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaqs(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>> ViewModelFaqs, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGuides(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>> ViewModelGuides, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemHelpOpinion(co.wellelix.android.databinding.ItemHelpBinding ItemHelpOpinion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock leaves any change that lands mid-pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.HelpViewModel viewModel = mViewModel;
        java.util.List<co.wellelix.android.db.entity.HelpCategoryEntity> viewModelCategoriesGet = null;
        java.util.List<co.wellelix.android.db.entity.HelpEntity> viewModelFaqsGet = null;
        int faqsVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelCategoriesGetSizeInt0 = false;
        int categoriesVisibility = 0;
        java.util.List<co.wellelix.android.db.entity.HelpEntity> viewModelGuidesGet = null;
        int guidesVisibility = 0;
        boolean viewModelLoadingGet = false;
        boolean viewModelGuidesGetSizeInt0 = false;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>> viewModelGuides = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpCategoryEntity>> viewModelCategories = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.HelpEntity>> viewModelFaqs = null;
        boolean viewModelFaqsGetSizeInt0 = false;

        // 0xdb covers loading, categories, faqs, guides, view model and full invalidation. The
        // child bits 0x4 and 0x20 are outside every mask here, so a child change alone updates
        // none of this binding's views, only the children's own bindings at the end.
        if ((dirtyFlags & 0xdbL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Re-points slot 0 at the current loading observable; a null view model passes
                    // null and drops the listener.
                    updateRegistration(0, viewModelLoading);


                    // The loading value is read whenever any list block may run, since each
                    // RecyclerView adapter call below takes it.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            // 0xc3 is categories, loading, view model or full invalidation, so a loading change
            // also rereads the list and the adapter call gets both current values.
            if ((dirtyFlags & 0xc3L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.categories
                        viewModelCategories = viewModel.getCategories();
                    }
                    updateRegistration(1, viewModelCategories);


                    // A null ObservableField or a null list counts as size 0, so the section is
                    // hidden just as for an empty list.
                    if (viewModelCategories != null) {
                        // read viewModel.categories.get()
                        viewModelCategoriesGet = viewModelCategories.get();
                    }


                    // read viewModel.categories.get().size()
                    viewModelCategoriesGetSizeInt0 = ((viewModelCategoriesGet != null ? viewModelCategoriesGet.size() : 0))== 0;
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelCategoriesGetSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read viewModel.categories.get().size() == 0 ? View.GONE : View.VISIBLE
                categoriesVisibility = ((viewModelCategoriesGetSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for FAQs with bit 0x8 and observable slot 3; 0xc9 adds loading for the
            // adapter call.
            if ((dirtyFlags & 0xc9L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faqs
                        viewModelFaqs = viewModel.getFaqs();
                    }
                    updateRegistration(3, viewModelFaqs);


                    if (viewModelFaqs != null) {
                        // read viewModel.faqs.get()
                        viewModelFaqsGet = viewModelFaqs.get();
                    }


                    // read viewModel.faqs.get().size()
                    viewModelFaqsGetSizeInt0 = ((viewModelFaqsGet != null ? viewModelFaqsGet.size() : 0))== 0;
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelFaqsGetSizeInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read viewModel.faqs.get().size() == 0 ? View.GONE : View.VISIBLE
                faqsVisibility = ((viewModelFaqsGetSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Guides use bit 0x10 and slot 4; 0xd1 includes loading for the same reason.
            if ((dirtyFlags & 0xd1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.guides
                        viewModelGuides = viewModel.getGuides();
                    }
                    updateRegistration(4, viewModelGuides);


                    if (viewModelGuides != null) {
                        // read viewModel.guides.get()
                        viewModelGuidesGet = viewModelGuides.get();
                    }


                    // read viewModel.guides.get().size()
                    viewModelGuidesGetSizeInt0 = ((viewModelGuidesGet != null ? viewModelGuidesGet.size() : 0))== 0;
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelGuidesGetSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                // read viewModel.guides.get().size() == 0 ? View.GONE : View.VISIBLE
                guidesVisibility = ((viewModelGuidesGetSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // 0xc2 omits loading, so a loading-only change (flags 0x1) skips these visibility writes
        // yet still passes 0xc3 below and refreshes the category list. The category visibility
        // also drives the not-solved and opinion sections: an empty or null list sets all three to
        // View.GONE, while one or more categories makes them View.VISIBLE.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.llHelpCategory.setVisibility(categoriesVisibility);
            this.llHelpNotSolve.setVisibility(categoriesVisibility);
            this.llHelpOpinion.setVisibility(categoriesVisibility);
        }
        // The FAQ section follows the FAQ list alone and is GONE when that list is empty or null.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.llHelpFaq.setVisibility(faqsVisibility);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.llHelpGuide.setVisibility(guidesVisibility);
        }
        if ((dirtyFlags & 0xc3L) != 0) {

            // Receives the list, possibly null, together with the loading flag; both are current
            // here because the 0xc3 block above reread them.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setHelpCategories(this.recyclerViewCategory, viewModelCategoriesGet, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc9L) != 0) {

            co.wellelix.android.util.BindingAdaptersForRecyclerView.setHelps(this.recyclerViewFaq, viewModelFaqsGet, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xd1L) != 0) {

            // The guides RecyclerView uses the same setHelps adapter as the FAQs, fed with its own
            // list.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setHelps(this.recyclerViewGuide, viewModelGuidesGet, viewModelLoadingGet);
        }
        // Both children run on every pass, after this binding's views, whatever bits were set.
        executeBindingsOn(itemHelpOpinion);
        executeBindingsOn(itemHelpNotSolve);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
