/*
 * Binds a JobDetailViewModel to the job detail layout. The view model's observed job entity fills
 * the title, condition category, point texts, time spans and image, and its observed point value
 * fills a formatted point label. Setting the view model, or a change reported by either
 * observable, sets bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits under the object lock and updates only the views whose inputs are dirty.
 * invalidateAll, called from the constructor, sets the bit that makes every bound view fill once.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

public class FragmentJobDetailBindingImpl extends FragmentJobDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to slots 9 to 16 of the bindings
     * array. Slots 0 to 8 hold the root and the eight tagged views. The constructor casts these
     * slots to the toolbar container, toolbar, back button, info bar, point row, tabs, pager and
     * apply button.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btBack, 11);
        sViewsWithIds.put(R.id.info_bar, 12);
        sViewsWithIds.put(R.id.llPoint, 13);
        sViewsWithIds.put(R.id.tabLayout, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
        sViewsWithIds.put(R.id.btApply, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Unnamed TextView in slot 1 that shows the formatted point value from viewModel.point.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    /**
     * mapBindings walks the root view and fills an array of 17 slots, one per tagged view plus one
     * per id in sViewsWithIds. The private constructor then casts each slot in place.
     */
    public FragmentJobDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable slots: slot 0 tracks viewModel.jobEntity and slot
        // 1 tracks viewModel.point, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.tabs.TabLayout) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (co.wellelix.android.util.SmoothScrollViewPager) bindings[15]
            );
        // Clears the layout tags that mapBindings used to find each bound view. Only views that
        // receive bound values are touched; the ID-only views keep theirs.
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCondition.setTag(null);
        this.tvPointAfter.setTag(null);
        this.tvPointBefore.setTag(null);
        this.tvTimeSpan.setTag(null);
        this.tvTitle.setTag(null);
        this.tvUnconfirmedTimeSpan.setTag(null);
        // Tags the root so this binding can be found from the view, then invalidateAll schedules
        // the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x8 rather than ORing it in. Every mask in executeBindings includes
     * 0x8, so the next pass refills every bound view, whatever else was pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, that is, from a change or setViewModel until the
     * executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 2 is accepted and routed to setViewModel; any other id returns false and
     * changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.JobDetailViewModel) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Stores the new view model and marks bit 0x4, which falls in both the jobEntity mask 0xd and
     * the point mask 0xe. The next pass therefore rereads both observables and moves the listener
     * registrations to the new view model's fields. With null, every text receives null and both
     * time span views become GONE.
     */
    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.JobDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called for registered observables, where localFieldId is the slot given to
     * updateRegistration: 0 for jobEntity, 1 for point. Returning true tells the base class a
     * rebind is needed; unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelJobEntity((androidx.databinding.ObservableField<co.wellelix.android.db.entity.JobEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, which an ObservableField reports when its whole value is set, marks bit
     * 0x1. Any other id is ignored and returns false.
     */
    private boolean onChangeViewModelJobEntity(androidx.databinding.ObservableField<co.wellelix.android.db.entity.JobEntity> ViewModelJobEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the job entity handler, marking bit 0x2 for the point value.
     */
    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and reset under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.JobEntity> viewModelJobEntity = null;
        co.wellelix.android.db.entity.JobEntity viewModelJobEntityValue = null;
        int viewModelJobEntityTimeSpanLength = 0;
        co.wellelix.android.view.viewModel.JobDetailViewModel viewModel = mViewModel;
        boolean viewModelJobEntityTimeSpanIsEmpty = false;
        boolean viewModelJobEntityUnconfirmedTimeSpanIsEmpty = false;
        java.lang.String viewModelPointFormViewModelPointInt0 = null;
        java.lang.String viewModelJobEntityTitle = null;
        java.lang.String viewModelJobEntityCvCategory = null;
        java.lang.String viewModelJobEntityTimeSpan = null;
        int tvTimeSpanAndroidDatabindingViewVISIBLEViewModelJobEntityTimeSpanLength = 0;
        int viewModelJobEntityUnconfirmedTimeSpanLength = 0;
        java.lang.String viewModelJobEntityBeforePoint = null;
        java.lang.String viewModelJobEntityTimeSpanViewModelJobEntityTimeSpanLength = null;
        java.lang.String tvUnconfirmedTimeSpanAndroidResourcesGetStringRJobDetailUnconfirmedTimeSpanFormatViewModelJobEntityUnconfirmedTimeSpan = null;
        java.lang.String viewModelJobEntityImage = null;
        java.lang.String viewModelJobEntityPoint = null;
        java.lang.String viewModelJobEntityUnconfirmedTimeSpan = null;
        int tvUnconfirmedTimeSpanAndroidDatabindingViewVISIBLEViewModelJobEntityUnconfirmedTimeSpanLength = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPoint = null;
        java.lang.Integer viewModelPointValue = null;

        // 0xf covers the four input bits. The derived bits 0x10 to 0x80 are only added later, to
        // this local copy.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is jobEntity (0x1), viewModel (0x4) and full invalidation (0x8). A point
                // change alone sets 0x2, fails this test, and leaves every job entity view as it
                // is.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.jobEntity
                        viewModelJobEntity = viewModel.getJobEntity();
                    }
                    // Called even when the observable is null, so a field from a previous view
                    // model stops sending changes here.
                    updateRegistration(0, viewModelJobEntity);

                    if (viewModelJobEntity != null) {
                        // read viewModel.jobEntity.get()
                        viewModelJobEntityValue = viewModelJobEntity.get();
                    }


                    // A null entity leaves every string null, so the texts are cleared and both
                    // time spans end up hidden below.
                    if (viewModelJobEntityValue != null) {
                        // read viewModel.jobEntity.get().getPoint()
                        viewModelJobEntityPoint = viewModelJobEntityValue.getPoint();
                        // read viewModel.jobEntity.get().getImage()
                        viewModelJobEntityImage = viewModelJobEntityValue.getImage();
                        // read viewModel.jobEntity.get().getTitle()
                        viewModelJobEntityTitle = viewModelJobEntityValue.getTitle();
                        // read viewModel.jobEntity.get().getBeforePoint()
                        viewModelJobEntityBeforePoint = viewModelJobEntityValue.getBeforePoint();
                        // read viewModel.jobEntity.get().getCvCategory()
                        viewModelJobEntityCvCategory = viewModelJobEntityValue.getCvCategory();
                        // read viewModel.jobEntity.get().getTimeSpan()
                        viewModelJobEntityTimeSpan = viewModelJobEntityValue.getTimeSpan();
                        // read viewModel.jobEntity.get().getUnconfirmedTimeSpan()
                        viewModelJobEntityUnconfirmedTimeSpan = viewModelJobEntityValue.getUnconfirmedTimeSpan();
                    }

                    // read @string/job_detail_time_span_format
                    viewModelJobEntityTimeSpanViewModelJobEntityTimeSpanLength = this.tvTimeSpan.getResources().getString(R.string.job_detail_time_span_format, viewModelJobEntityTimeSpan);
                    // read @string/job_detail_unconfirmed_time_span_format
                    tvUnconfirmedTimeSpanAndroidResourcesGetStringRJobDetailUnconfirmedTimeSpanFormatViewModelJobEntityUnconfirmedTimeSpan = this.tvUnconfirmedTimeSpan.getResources().getString(R.string.job_detail_unconfirmed_time_span_format, viewModelJobEntityUnconfirmedTimeSpan);

                    // The format strings above are built even when a time span is null, but
                    // visibility is decided from length, where null counts as 0. Example: timeSpan
                    // "" or null gives length 0, IsEmpty true and View.GONE; "9:00" gives length 4
                    // and View.VISIBLE.
                    if ((dirtyFlags & 0xdL) != 0) {
                        if ((viewModelJobEntityTimeSpan) != null) {
                            // read viewModel.jobEntity.get().getTimeSpan().length()
                            viewModelJobEntityTimeSpanLength = viewModelJobEntityTimeSpan.length();
                        }
                        if ((viewModelJobEntityUnconfirmedTimeSpan) != null) {
                            // read viewModel.jobEntity.get().getUnconfirmedTimeSpan().length()
                            viewModelJobEntityUnconfirmedTimeSpanLength = viewModelJobEntityUnconfirmedTimeSpan.length();
                        }

                        // read viewModel.jobEntity.get().getTimeSpan().length() == 0
                        viewModelJobEntityTimeSpanIsEmpty = (viewModelJobEntityTimeSpanLength) == (0);
                        // read viewModel.jobEntity.get().getUnconfirmedTimeSpan().length() == 0
                        viewModelJobEntityUnconfirmedTimeSpanIsEmpty = (viewModelJobEntityUnconfirmedTimeSpanLength) == (0);
                        // Records in the local copy which branch was taken, per the flag mapping:
                        // 0x80 for an empty time span, 0x40 otherwise.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelJobEntityTimeSpanIsEmpty) {
                                    dirtyFlags |= 0x80L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                            }
                        }
                        // Same for the unconfirmed time span: 0x20 when empty, 0x10 otherwise.
                        if((dirtyFlags & 0xdL) != 0) {
                            if(viewModelJobEntityUnconfirmedTimeSpanIsEmpty) {
                                    dirtyFlags |= 0x20L;
                            }
                            else {
                                    dirtyFlags |= 0x10L;
                            }
                        }


                        // read viewModel.jobEntity.get().getTimeSpan().length() == 0 ? View.GONE : View.VISIBLE
                        tvTimeSpanAndroidDatabindingViewVISIBLEViewModelJobEntityTimeSpanLength = (viewModelJobEntityTimeSpanIsEmpty) ? ((int) View.GONE) : ((int) View.VISIBLE);
                        // read viewModel.jobEntity.get().getUnconfirmedTimeSpan().length() == 0 ? View.GONE : View.VISIBLE
                        tvUnconfirmedTimeSpanAndroidDatabindingViewVISIBLEViewModelJobEntityUnconfirmedTimeSpanLength = (viewModelJobEntityUnconfirmedTimeSpanIsEmpty) ? ((int) View.GONE) : ((int) View.VISIBLE);
                    }
                }
            // 0xe is point (0x2), viewModel (0x4) and full invalidation (0x8), so a job entity
            // change alone skips this block.
            if ((dirtyFlags & 0xeL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelPoint = viewModel.getPoint();
                    }
                    // Refreshes slot 1 so that point changes from the current view model arrive at
                    // onFieldChange with id 1.
                    updateRegistration(1, viewModelPoint);


                    // A null observable leaves the value null, and that null Integer is still
                    // passed to the format_point resource.
                    if (viewModelPoint != null) {
                        // read viewModel.point.get()
                        viewModelPointValue = viewModelPoint.get();
                    }
                    // read @string/format_point
                    viewModelPointFormViewModelPointInt0 = this.mboundView1.getResources().getString(R.string.format_point, viewModelPointValue);
            }
        }
        // Writes happen only after all values are read. They use the same mask 0xd as the read
        // block, so these views are refreshed together or not at all.
        if ((dirtyFlags & 0xdL) != 0) {

            co.wellelix.android.util.BindingAdapterForImageView.setSplitImage(this.imageView, viewModelJobEntityImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCondition, viewModelJobEntityCvCategory);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointAfter, viewModelJobEntityPoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointBefore, viewModelJobEntityBeforePoint);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeSpan, viewModelJobEntityTimeSpanViewModelJobEntityTimeSpanLength);
            // Visibility is set right after the text, so an empty time span still gets its
            // formatted text but stays hidden.
            this.tvTimeSpan.setVisibility(tvTimeSpanAndroidDatabindingViewVISIBLEViewModelJobEntityTimeSpanLength);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewModelJobEntityTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnconfirmedTimeSpan, tvUnconfirmedTimeSpanAndroidResourcesGetStringRJobDetailUnconfirmedTimeSpanFormatViewModelJobEntityUnconfirmedTimeSpan);
            this.tvUnconfirmedTimeSpan.setVisibility(tvUnconfirmedTimeSpanAndroidDatabindingViewVISIBLEViewModelJobEntityUnconfirmedTimeSpanLength);
        }
        // Only the point label depends on the 0xe mask.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPointFormViewModelPointInt0);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.jobEntity
        flag 1 (0x2L): viewModel.point
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): unconfirmedTimeSpan is not empty
        flag 5 (0x20L): unconfirmedTimeSpan is empty
        flag 6 (0x40L): timeSpan is not empty
        flag 7 (0x80L): timeSpan is empty
    flag mapping end*/
}
