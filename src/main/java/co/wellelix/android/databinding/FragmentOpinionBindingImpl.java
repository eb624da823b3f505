/*
 * Connects an OpinionViewModel to the opinion screen: a text field, a send button and a loading
 * overlay, plus four toolbar views handed to the base class. Setting the view model, or a change
 * in one of its three observables (loading, opinion, opinionValidationResult), sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views whose bits are set. Typing flows the other way: mTextAttrChanged copies
 * the edited text into the opinion field, and the reused listener stubs forward text and click
 * events to the view model.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

public class FragmentOpinionBindingImpl extends FragmentOpinionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that only need a reference: each id maps to a fixed slot, 4 to 7, in the bindings
        // array that the constructor hands to the base class. Slots 0 to 3 hold the root and the
        // three views this class updates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btBack, 6);
        sViewsWithIds.put(R.id.progress_bar_additional, 7);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    private OnClickListenerImpl mOnClickListener;
    /**
     * Each listener stub is created on the first bind that has a view model and reused after that;
     * later binds only re-point it at the current view model.
     */
    private AfterTextChangedImpl mAfterTextChangedListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the text field: called when its text changes, it pushes that text into
        // the view model's opinion field, and does nothing if the view model or that field is
        // null.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getOpinion()
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.getOpinion()
            androidx.databinding.ObservableField<java.lang.String> viewModelOpinion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getOpinion() != null
            boolean viewModelOpinionJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.OpinionViewModel viewModel = mViewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOpinion = viewModel.getOpinion();

                viewModelOpinionJavaLangObjectNull = (viewModelOpinion) != (null);
                if (viewModelOpinionJavaLangObjectNull) {




                    // Setting the field notifies its observers, which include this binding through
                    // local field 1, so a rebind with bit 0x2 follows.
                    viewModelOpinion.set(((java.lang.String) (textString)));
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    public FragmentOpinionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array with the tagged views and the id-mapped views from
        // sViewsWithIds; the includes table is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentOpinionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observables tracked as local fields (0 loading, 1 opinion, 2
        // opinionValidationResult); these slot numbers must match onFieldChange and the
        // updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ProgressBar) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tag was only needed while mapBindings located this view, so it is cleared once the
        // reference is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view from the current
        // view model, which may still be null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings, so a full invalidation
                // refreshes every view; plain assignment is enough because this bit already covers
                // any other pending bit.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1 that stands until the constructor calls
            // invalidateAll, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 belongs to this layout; any other id returns false and leaves all
        // state untouched, telling the caller the variable is not used here.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.OpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.OpinionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 means the view model itself was replaced; every mask in executeBindings
            // includes it, so all views are recomputed against the new instance.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; an unknown slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelOpinion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOpinionValidationResult((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change of the whole observable value, which is how set() on
            // these observables notifies; any other id is ignored and returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOpinion(androidx.databinding.ObservableField<java.lang.String> ViewModelOpinion, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelOpinionValidationResult(androidx.databinding.ObservableInt ViewModelOpinionValidationResult, int fieldId) {
        switch (fieldId) {
            case 0: {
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
        // Copy and clear the flags under the lock, so a change that arrives while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        // viewModel.loading.get()
        boolean viewModelLoadingGet = false;
        // visibility of the loading overlay
        int viewModelLoadingVisibility = 0;
        // viewModel::opinionTextChanged
        AfterTextChangedImpl viewModelOpinionTextChanged = null;
        // viewModel::sendButtonClicked
        OnClickListenerImpl viewModelSendButtonClicked = null;
        // viewModel.getOpinion()
        androidx.databinding.ObservableField<java.lang.String> viewModelOpinion = null;
        // viewModel.getOpinion().get()
        java.lang.String viewModelOpinionGet = null;
        // viewModel.opinionValidationResult
        androidx.databinding.ObservableInt viewModelOpinionValidationResult = null;
        // viewModel.opinionValidationResult.get()
        int viewModelOpinionValidationResultInt2 = 0;
        // viewModel.opinionValidationResult != 2
        boolean viewModelOpinionValidationResultInt2ViewNot = false;
        // send button enabled only when viewModel.opinionValidationResult == 2
        boolean sendButtonEnabled = false;
        // viewModel
        co.wellelix.android.view.viewModel.OpinionViewModel viewModel = mViewModel;

        // Bits: 0x1 loading, 0x2 opinion, 0x4 validation result, 0x8 view model replaced, 0x10
        // invalidateAll, so 0x1f means anything changed. Each group below tests its own field bit
        // plus 0x8 and 0x10, for example 0x19 = 0x1 | 0x8 | 0x10 for loading.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Runs even when viewModelLoading is null, so local field 0 follows the
                    // current view model's observable, or none, and later changes reach
                    // onFieldChange.
                    updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGet) {
                            // These bits lie above 0x1f and are set only on the local copy to
                            // record which branch was taken; none of the masks tested afterwards
                            // includes them.
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // Example: loading.get() returning true gives VISIBLE; false, or a null view
                    // model, gives GONE.
                    viewModelLoadingVisibility = viewModelLoadingGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // The listeners depend only on the view model itself, hence mask 0x18 with no
                    // field bit; with a null view model both stay null, and the views then get
                    // null listeners.
                    if (viewModel != null) {
                        // read viewModel::opinionTextChanged
                        viewModelOpinionTextChanged = (((mAfterTextChangedListener == null) ? (mAfterTextChangedListener = new AfterTextChangedImpl()) : mAfterTextChangedListener).setValue(viewModel));
                        // read viewModel::sendButtonClicked
                        viewModelSendButtonClicked = (((mOnClickListener == null) ? (mOnClickListener = new OnClickListenerImpl()) : mOnClickListener).setValue(viewModel));
                    }
            }
            // Mask 0x1a: the opinion text changed, the view model was replaced, or everything was
            // invalidated.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getOpinion()
                        viewModelOpinion = viewModel.getOpinion();
                    }
                    updateRegistration(1, viewModelOpinion);

                if (viewModelOpinion != null) {
                    // read viewModel.getOpinion().get()
                    viewModelOpinionGet = viewModelOpinion.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.opinionValidationResult
                        viewModelOpinionValidationResult = viewModel.getOpinionValidationResult();
                    }
                    updateRegistration(2, viewModelOpinionValidationResult);

                if (viewModelOpinionValidationResult != null) {
                    // read viewModel.opinionValidationResult.get()
                    viewModelOpinionValidationResultInt2 = viewModelOpinionValidationResult.get();
                }


                    // read viewModel.opinionValidationResult != 2
                    viewModelOpinionValidationResultInt2ViewNot = !((viewModelOpinionValidationResultInt2) == (2));
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelOpinionValidationResultInt2ViewNot) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // The button is enabled only when the result equals 2. For example, a result
                    // of 0, or a null view model that leaves the value at 0, makes the "not 2"
                    // flag true and so disables the button.
                    sendButtonEnabled = !viewModelOpinionValidationResultInt2ViewNot;
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {

            // A null view model or null opinion field passes null as the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOpinionGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs a single watcher on the field: after-text changes go to
            // viewModel.opinionTextChanged, and mTextAttrChanged handles the write-back; no
            // before-text or on-text hook is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelOpinionTextChanged, mTextAttrChanged);
            this.mboundView2.setOnClickListener(viewModelSendButtonClicked);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView2.setEnabled(sendButtonEnabled);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView3 is the overlay shown while loading is true.
            this.mboundView3.setVisibility(viewModelLoadingVisibility);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.OpinionViewModel value;
        /**
         * Returns null for a null view model, so the caller sets a null listener instead of a stub
         * whose value is null.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.OpinionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click, with the clicked view, to the view model.
            value.sendButtonClicked(arg0);
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private co.wellelix.android.view.viewModel.OpinionViewModel value;
        public AfterTextChangedImpl setValue(co.wellelix.android.view.viewModel.OpinionViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Forwards the field's edited text to the view model after each change.
            value.opinionTextChanged(arg0);
        }
    }
}
