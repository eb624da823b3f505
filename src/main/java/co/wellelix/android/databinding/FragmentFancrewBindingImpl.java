/*
 * Binds a FancrewViewModel to the views of the fancrew fragment layout, keeping banner pager, area
 * and prefecture labels, several section visibilities, a list, progress indicators and four
 * category radio buttons in step with the model's observable fields. Each observable, and the
 * model reference itself, owns one bit in mDirtyFlags. A change sets its bit and asks for a
 * rebind, and executeBindings later takes and clears the bits and recomputes only the views whose
 * masks match. During that pass each observable is registered again in its numbered slot, so later
 * changes route back through onFieldChange to the right bit. Writes to mDirtyFlags happen under
 * the instance lock because change callbacks and the binding pass may run on different threads.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

/**
 * Concrete binding that computes values in executeBindings; the abstract parent holds the public
 * view fields and mViewModel.
 */
public class FragmentFancrewBindingImpl extends FragmentFancrewBinding {

    /**
     * Stays null because the layout includes no nested bindings, so mapBindings has no included
     * layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 15 to 22 of the bindings array; these views are found by id
        // rather than by binding tag, and slots 0 to 14 hold the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout_root, 15);
        sViewsWithIds.put(R.id.app_bar_layout, 16);
        sViewsWithIds.put(R.id.bannerIndicator, 17);
        sViewsWithIds.put(R.id.btMyPage, 18);
        sViewsWithIds.put(R.id.rl_segmented_group, 19);
        sViewsWithIds.put(R.id.segmentedGroup, 20);
        sViewsWithIds.put(R.id.nested_scroll_view, 21);
        sViewsWithIds.put(R.id.btMailRegister, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView fields hold bound views that have no id and so are absent from the parent's
     * public fields; the number is each view's slot in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView12;
    @NonNull
    private final android.widget.ScrollView mboundView13;
    @NonNull
    private final android.widget.ScrollView mboundView14;

    /**
     * Resolves all 23 view slots (0 to 22) from the inflated root, then hands the array to the
     * private constructor.
     */
    public FragmentFancrewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentFancrewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots, matching cases 0 to 9 in onFieldChange; each
        // cast picks a view by its slot, so a slot number must match the view's position in the
        // array.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[16]
            , (me.relex.circleindicator.CircleIndicator3) bindings[17]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (android.widget.ProgressBar) bindings[11]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (info.hoang8f.android.segmented.SegmentedGroup) bindings[20]
            );
        // Clearing these tags after mapping leaves the views' tags free for other use once the
        // views have been located.
        this.bannerPager.setTag(null);
        this.changeArea.setTag(null);
        this.changePrefecture.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ScrollView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ScrollView) bindings[14];
        this.mboundView14.setTag(null);
        this.progressBarAdditional.setTag(null);
        this.rbGourmet.setTag(null);
        this.rbHealth.setTag(null);
        this.rbOther.setTag(null);
        this.rbShopping.setTag(null);
        this.recyclerView.setTag(null);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Schedules the first full pass; without it no view shows model data until some field
        // changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: bit 0x800 alone is in every mask tested in
                // executeBindings, so one bit forces every block to run.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True whenever any change bit is waiting; with no included layouts there is nothing else
        // to check.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only variable id 2, the id also passed to notifyPropertyChanged in setViewModel;
        // for any other id it returns false and changes nothing. An object of another type under
        // id 2 fails the cast with a ClassCastException.
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.FancrewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.FancrewViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass that the rebind request
        // schedules reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x400 appears in every block mask (all start with 0xc), so a new model makes
            // every observable be read and re-registered from it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each slot n
        // maps to dirty bit 1 << n, e.g. slot 5 (pickerAreaName) to 0x20. An unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsOverAge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelIsEmailRegistered((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelPickerAreaName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelCategoryId((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelFancrews((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.FancrewEntity>>) object, fieldId);
            case 8 :
                return onChangeViewModelPickerPrefectureName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAdditionalLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler marks its bit only when fieldId equals BR._all and returns true; any
     * other property id is ignored and reported as unhandled.
     */
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOverAge(androidx.databinding.ObservableBoolean ViewModelIsOverAge, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsEmailRegistered(androidx.databinding.ObservableBoolean ViewModelIsEmailRegistered, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickerAreaName(androidx.databinding.ObservableField<java.lang.String> ViewModelPickerAreaName, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryId(androidx.databinding.ObservableInt ViewModelCategoryId, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFancrews(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.FancrewEntity>> ViewModelFancrews, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPickerPrefectureName(androidx.databinding.ObservableField<java.lang.String> ViewModelPickerPrefectureName, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalLoading(androidx.databinding.ObservableBoolean ViewModelAdditionalLoading, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving mid-pass sets a
        // fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot swap the model halfway
        // through the pass.
        co.wellelix.android.view.viewModel.FancrewViewModel viewModel = mViewModel;
        // These locals keep their defaults (null, false, 0) whenever a block is skipped or the
        // model is null; with a null model, categoryId reads as 0, so rbOther ends up checked and
        // mboundView10 shows because a missing list counts as empty.
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        boolean viewModelLoadingBannersGet = false;
        androidx.databinding.ObservableBoolean viewModelIsOverAge = null;
        androidx.databinding.ObservableBoolean viewModelIsEmailRegistered = null;
        boolean viewModelIsOverAgeGet = false;
        boolean viewModelIsEmailRegisteredGet = false;
        int mboundView14Visibility = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.FancrewEntity>> viewModelFancrews = null;
        boolean viewModelLoadingGet = false;
        java.util.List<co.wellelix.android.db.entity.FancrewEntity> viewModelFancrewsGet = null;
        int mboundView12Visibility = 0;
        boolean viewModelFancrewsGetSizeInt0 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickerAreaName = null;
        java.lang.String viewModelPickerAreaNameGet = null;
        androidx.databinding.ObservableInt viewModelCategoryId = null;
        int viewModelCategoryIdGet = 0;
        boolean categoryIdNot1 = false;
        boolean categoryIdInt1 = false;
        boolean categoryIdInt2 = false;
        boolean categoryIdInt3 = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPickerPrefectureName = null;
        java.lang.String viewModelPickerPrefectureNameGet = null;
        androidx.databinding.ObservableBoolean viewModelAdditionalLoading = null;
        boolean viewModelAdditionalLoadingGet = false;
        int progressBarAdditionalVisibility = 0;
        // 0xfff covers the ten observable bits plus the model bit 0x400 and the full-refresh bit
        // 0x800; every higher bit is only ever set on this local copy.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each block mask combines its own observable bits with 0xc00; e.g. loading changing
            // sets 0x10, which matches 0xc90 and 0xc10 below but not this 0xc09, so the banners
            // are left alone.
            if ((dirtyFlags & 0xc09L) != 0) {
                if (viewModel != null) {
                    // read viewModel.banners
                    viewModelBanners = viewModel.getBanners();
                    // read viewModel.loadingBanners
                    viewModelLoadingBanners = viewModel.getLoadingBanners();
                }
                // Points slot 0 at the current observable so its later changes reach onFieldChange
                // case 0; banners and loadingBanners are registered together because the pager
                // adapter below takes both values.
                updateRegistration(0, viewModelBanners);
                updateRegistration(3, viewModelLoadingBanners);

                if (viewModelBanners != null) {
                    // read viewModel.banners.get()
                    viewModelBannersGet = viewModelBanners.get();
                }
                if (viewModelLoadingBanners != null) {
                    // read viewModel.loadingBanners.get()
                    viewModelLoadingBannersGet = viewModelLoadingBanners.get();
                }
            }
            if ((dirtyFlags & 0xc06L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isOverAge
                    viewModelIsOverAge = viewModel.isOverAge();
                    // read viewModel.isEmailRegistered
                    viewModelIsEmailRegistered = viewModel.isEmailRegistered();
                }
                updateRegistration(1, viewModelIsOverAge);
                updateRegistration(2, viewModelIsEmailRegistered);

                if (viewModelIsOverAge != null) {
                    // read viewModel.isOverAge.get()
                    viewModelIsOverAgeGet = viewModelIsOverAge.get();
                }
                // Bits from 0x1000 upward record which branch a value took and are tested later in
                // this pass; 0x8000000 marks isOverAge as true and gates reading
                // !isEmailRegistered below.
                if((dirtyFlags & 0xc06L) != 0) {
                    if(viewModelIsOverAgeGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if (viewModelIsEmailRegistered != null) {
                    // read viewModel.isEmailRegistered.get()
                    viewModelIsEmailRegisteredGet = viewModelIsEmailRegistered.get();
                }
                if((dirtyFlags & 0xc06L) != 0) {
                    if(viewModelIsEmailRegisteredGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // 0xc02 matches only an isOverAge change or a full refresh, so mboundView14 is
                // recomputed without waiting for isEmailRegistered.
                if((dirtyFlags & 0xc02L) != 0) {
                    // read !viewModel.isOverAge.get()
                    boolean viewModelIsOverAgeGetInvisible = !viewModelIsOverAgeGet;
                    if(viewModelIsOverAgeGetInvisible) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                    // read viewModel.isOverAge.get() ? View.INVISIBLE : View.VISIBLE
                    mboundView14Visibility = ((viewModelIsOverAgeGet) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                }
            }
            // loading and fancrews share a block because the empty-list message needs both values
            // and the list adapter takes both.
            if ((dirtyFlags & 0xc90L) != 0) {
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.fancrews
                    viewModelFancrews = viewModel.getFancrews();
                }
                updateRegistration(4, viewModelLoading);
                updateRegistration(7, viewModelFancrews);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if((dirtyFlags & 0xc10L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                if (viewModelFancrews != null) {
                    // read viewModel.fancrews.get()
                    viewModelFancrewsGet = viewModelFancrews.get();
                }
                // Narrower mask 0xc10: mboundView12 depends only on loading, so a change to
                // fancrews alone leaves it untouched.
                if((dirtyFlags & 0xc10L) != 0) {
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    mboundView12Visibility = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // read viewModel.fancrews.get().size() == 0, a missing list counting as empty
                viewModelFancrewsGetSizeInt0 = (viewModelFancrewsGet != null ? viewModelFancrewsGet.size() : 0) == 0;
                if((dirtyFlags & 0xc90L) != 0) {
                    if(viewModelFancrewsGetSizeInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pickerAreaName
                    viewModelPickerAreaName = viewModel.getPickerAreaName();
                }
                updateRegistration(5, viewModelPickerAreaName);

                if (viewModelPickerAreaName != null) {
                    // read viewModel.pickerAreaName.get()
                    viewModelPickerAreaNameGet = viewModelPickerAreaName.get();
                }
            }
            // Four comparisons drive four radio buttons: 1 checks rbGourmet, 2 rbHealth, 3
            // rbShopping, and any other value rbOther.
            if ((dirtyFlags & 0xc40L) != 0) {
                if (viewModel != null) {
                    // read viewModel.categoryId
                    viewModelCategoryId = viewModel.getCategoryId();
                }
                updateRegistration(6, viewModelCategoryId);

                if (viewModelCategoryId != null) {
                    // read viewModel.categoryId.get()
                    viewModelCategoryIdGet = viewModelCategoryId.get();
                }
                categoryIdNot1 = (viewModelCategoryIdGet) != (1);
                categoryIdInt1 = (viewModelCategoryIdGet) == (1);
                categoryIdInt2 = (viewModelCategoryIdGet) == (2);
                categoryIdInt3 = (viewModelCategoryIdGet) == (3);
                // 0x2000000 records categoryId != 1 and is the precondition for testing != 2 after
                // the batch.
                if((dirtyFlags & 0xc40L) != 0) {
                    if(categoryIdNot1) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // 0xd00 is bit 0x100 for pickerPrefectureName together with 0x400 and 0x800.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.pickerPrefectureName
                    viewModelPickerPrefectureName = viewModel.getPickerPrefectureName();
                }
                updateRegistration(8, viewModelPickerPrefectureName);

                if (viewModelPickerPrefectureName != null) {
                    // read viewModel.pickerPrefectureName.get()
                    viewModelPickerPrefectureNameGet = viewModelPickerPrefectureName.get();
                }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (viewModel != null) {
                    // read viewModel.additionalLoading
                    viewModelAdditionalLoading = viewModel.getAdditionalLoading();
                }
                updateRegistration(9, viewModelAdditionalLoading);

                if (viewModelAdditionalLoading != null) {
                    // read viewModel.additionalLoading.get()
                    viewModelAdditionalLoadingGet = viewModelAdditionalLoading.get();
                }
                // 0xe00 is bit 0x200 for additionalLoading together with 0x400 and 0x800;
                // progressBarAdditional depends only on this value.
                if((dirtyFlags & 0xe00L) != 0) {
                    if(viewModelAdditionalLoadingGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read viewModel.additionalLoading.get() ? View.VISIBLE : View.GONE
                progressBarAdditionalVisibility = ((viewModelAdditionalLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        boolean viewModelIsEmailRegisteredGetInvisible = false;
        // Only read when isOverAge was true; otherwise the flag stays false, which the later check
        // also forces.
        if ((dirtyFlags & 0x8000000L) != 0) {
                // read !viewModel.isEmailRegistered.get()
                viewModelIsEmailRegisteredGetInvisible = !viewModelIsEmailRegisteredGet;
        }
        boolean viewModelLoadingGetInvisible = false;
        // Only computed when the list counted as empty (bit 0x80000), so a non-empty list never
        // shows the empty message.
        if ((dirtyFlags & 0x80000L) != 0) {
                // read !viewModel.loading.get()
                viewModelLoadingGetInvisible = !viewModelLoadingGet;
        }
        // read viewModel.categoryId.get() != 2
        boolean categoryIdNot1And2 = (dirtyFlags & 0x2000000L) != 0 && viewModelCategoryIdGet != 2;
        // Example: registered true and over age true gives VISIBLE; registered true and over age
        // false gives GONE; registered false gives GONE whatever the age.
        int mboundView1Visibility = 0;
        if ((dirtyFlags & 0xc06L) != 0) {
            // shown only for a registered e-mail and an age over the limit
            boolean emailRegisteredAndOverAge = viewModelIsEmailRegisteredGet ? viewModelIsOverAgeGet : false;
            if(emailRegisteredAndOverAge) {
                    dirtyFlags |= 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100000L;
            }
            mboundView1Visibility = ((emailRegisteredAndOverAge) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        int mboundView10Visibility = 0;
        if ((dirtyFlags & 0xc90L) != 0) {
            // shown only for an empty list while nothing is loading
            if (!viewModelFancrewsGetSizeInt0) {
                viewModelLoadingGetInvisible = false;
            }
            if(viewModelLoadingGetInvisible) {
                    dirtyFlags |= 0x8000L;
            }
            else {
                    dirtyFlags |= 0x4000L;
            }
            mboundView10Visibility = ((viewModelLoadingGetInvisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Trace for categoryId 2: != 1 sets 0x2000000, != 2 fails, so 0x1000 is set and 0x2000 is
        // not, leaving categoryIdNot3 false and rbOther unchecked. When this block does not run,
        // the value is forced to false.
        if ((dirtyFlags & 0xc40L) != 0) {
            if (!categoryIdNot1) {
                categoryIdNot1And2 = false;
            }
            if(categoryIdNot1And2) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        }
        else {
            categoryIdNot1And2 = false;
        }
        // Unlike mboundView1, this section falls back to INVISIBLE rather than GONE, so it keeps
        // its place in the layout.
        int mboundView13Visibility = 0;
        if ((dirtyFlags & 0xc06L) != 0) {
            // shown only for an unregistered e-mail and an age over the limit
            if (!viewModelIsOverAgeGet) {
                viewModelIsEmailRegisteredGetInvisible = false;
            }
            if(viewModelIsEmailRegisteredGetInvisible) {
                    dirtyFlags |= 0x80000000L;
            }
            else {
                    dirtyFlags |= 0x40000000L;
            }
            mboundView13Visibility = ((viewModelIsEmailRegisteredGetInvisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // read viewModel.categoryId.get() != 3
        boolean categoryIdNot3 = (dirtyFlags & 0x2000L) != 0 && viewModelCategoryIdGet != 3;
        // Trace for categoryId 0: != 1, != 2 and != 3 all hold, so rbOther is checked and the
        // other three buttons are not.
        boolean rbOtherChecked = false;
        if ((dirtyFlags & 0xc40L) != 0) {
            // "other" is checked for any category except 1, 2 and 3
            rbOtherChecked = categoryIdNot1And2 ? categoryIdNot3 : false;
        }
        // All view writes come after every value is computed, and each write repeats its block's
        // mask so that a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0xc09L) != 0) {
            co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changeArea, viewModelPickerAreaNameGet);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.changePrefecture, viewModelPickerPrefectureNameGet);
        }
        if ((dirtyFlags & 0xc06L) != 0) {
            this.mboundView1.setVisibility(mboundView1Visibility);
            this.mboundView13.setVisibility(mboundView13Visibility);
        }
        // The empty message and the list update under the same mask, since both depend on fancrews
        // and loading.
        if ((dirtyFlags & 0xc90L) != 0) {
            this.mboundView10.setVisibility(mboundView10Visibility);
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setFancrews(this.recyclerView, viewModelFancrewsGet, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            this.mboundView12.setVisibility(mboundView12Visibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.mboundView14.setVisibility(mboundView14Visibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            this.progressBarAdditional.setVisibility(progressBarAdditionalVisibility);
        }
        // Each button is set explicitly to true or false, so exactly one of the four ends up
        // checked for any categoryId.
        if ((dirtyFlags & 0xc40L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbGourmet, categoryIdInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHealth, categoryIdInt2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbOther, rbOtherChecked);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbShopping, categoryIdInt3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
