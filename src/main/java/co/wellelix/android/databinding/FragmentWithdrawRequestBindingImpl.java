/*
 * Connects the withdraw-request screen layout to a WithdrawRequestViewModel. It maps the layout's
 * views once, watches six observable fields of the view model, and pushes their values into a
 * reason label, a suggestion text field, a button, a loading overlay and a reason spinner. Each
 * observable change or newly set view model sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, rereads only the fields behind them and updates only the
 * affected views. Edits in the suggestion field travel back through an inverse listener into the
 * view model's suggestion field, and two small listener classes forward clicks and finished text
 * edits to the view model.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.util.BindingAdaptersForSpinner;

/**
 * Dirty bits: 0x1 loading, 0x2 reasons, 0x4 suggestion validation result, 0x8 reason text, 0x10
 * suggestion, 0x20 reason validation result, 0x40 new view model, 0x80 full invalidation.
 * Observable slot n from updateRegistration sets bit 1 << n, so slot 3 (reason text) sets 0x8.
 */
public class FragmentWithdrawRequestBindingImpl extends FragmentWithdrawRequestBinding {

    /**
     * No other bound layouts are included, so there is nothing to map for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id; each value is that view's slot in the
        // bindings array, placed after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btBack, 8);
        sViewsWithIds.put(R.id.tvCancel, 9);
        // Slot 10 is the highest index, which is why mapBindings is asked for 11 slots.
        sViewsWithIds.put(R.id.progress_bar_additional, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Receives viewModel.reasonText.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Two-way suggestion field: text comes from viewModel.suggestion and user edits are written
     * back to it.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    /**
     * Its click goes to registerButtonClicked, and it is enabled only by the combined validation
     * results.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Its visibility follows viewModel.loading.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelRegisterButtonClickedAndroidViewViewOnClickListener;
    /**
     * Both listener caches are created on first use and then reused on every rebind, with only the
     * target view model swapped through setValue.
     */
    @Nullable
    private AfterTextChangedImpl mViewModelSuggestionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // listeners
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits mboundView3, which is hooked up at the setTextWatcher call in
        // executeBindings. It stores the current text into viewModel.suggestion and silently does
        // nothing when the view model or the field is null. Setting the field then fires
        // onChangeViewModelSuggestion, which marks 0x10 and leads to a rebind of the same text.
        @Override
        public void onChange() {
            // Writes the edited text back into viewModel.getSuggestion()
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // viewModel.getSuggestion()
            androidx.databinding.ObservableField<java.lang.String> viewModelSuggestion = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getSuggestion() != null
            boolean viewModelSuggestionJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.WithdrawRequestViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelSuggestion = viewModel.getSuggestion();

                viewModelSuggestionJavaLangObjectNull = (viewModelSuggestion) != (null);
                if (viewModelSuggestionJavaLangObjectNull) {




                    viewModelSuggestion.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public FragmentWithdrawRequestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 11 slots: 0 is the root, 1 to 5 are views
        // tagged for binding, and 6 to 10 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentWithdrawRequestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, matching registrations 0 to 5 in
        // executeBindings; each cast picks the slot for the matching public view field of the base
        // class.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.Spinner) bindings[1]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find the view, leaving the tag
        // free for other code.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // spinnerReason is slot 1 and receives the reasons list, so its mapping tag is cleared
        // like the other bound views.
        this.spinnerReason.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, even before a view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, so it forces every branch. Plain
                // assignment is enough because a full pass covers all the other bits anyway.
                mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id for viewModel, the same id passed to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.WithdrawRequestViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.WithdrawRequestViewModel ViewModel) {
        // The field is assigned before the bit is set so the next pass reads the new view model.
        // 0x40 is in every mask, so a new view model, or null, rereads and re-registers all six
        // fields and rebuilds both listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and each case casts the object
        // back to the type registered in that slot.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelReasons((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.WithdrawReasonEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelSuggestionValidationResult((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelReasonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSuggestion((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelReasonValidationResult((androidx.databinding.ObservableInt) object, fieldId);
        }
        // An unknown slot reports no change, so no rebind is scheduled.
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, the id these observables report when their value is set, marks the view
        // dirty. Returning true tells the base class to schedule a rebind. The five handlers below
        // follow the same rule, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasons(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.WithdrawReasonEntity>> ViewModelReasons, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestionValidationResult(androidx.databinding.ObservableInt ViewModelSuggestionValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonText(androidx.databinding.ObservableField<java.lang.String> ViewModelReasonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestion(androidx.databinding.ObservableField<java.lang.String> ViewModelSuggestion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReasonValidationResult(androidx.databinding.ObservableInt ViewModelReasonValidationResult, int fieldId) {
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
        // The bits are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets a fresh bit in mDirtyFlags and causes another pass instead of
        // being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelReasonValidationResultViewModelSuggestionValidationResultJavaLangObjectNull = false;
        int viewModelLoadingViewModelReasonsViewModelLoadingGetViewModelReasons0 = 0;
        androidx.databinding.ObservableInt viewModelSuggestionValidationResult = null;
        android.view.View.OnClickListener ViewModelRegisterButtonClickedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelSuggestionGet = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelSuggestionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSuggestion = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.WithdrawReasonEntity>> viewModelReasons = null;
        java.lang.String viewModelReasonTextGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelReasonValidationResultViewModelSuggestionValidationResultBoolean = false;
        int viewModelReasonValidationResultGet = 0;
        int viewModelSuggestionValidationResultGet = 0;
        androidx.databinding.ObservableInt viewModelReasonValidationResult = null;
        java.util.List<co.wellelix.android.db.entity.WithdrawReasonEntity> viewModelReasonsGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReasonText = null;
        co.wellelix.android.view.viewModel.WithdrawRequestViewModel viewModel = mViewModel;

        // 0xff covers all eight source bits. When none is set, every later mask also fails and no
        // view is touched.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 means loading changed, a new view model was set, or everything was invalidated.
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registering even a null value keeps slot 0 tied to the current view model's
                    // field, so an earlier view model's observable no longer drives this binding.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingViewModelReasonsViewModelLoadingGetViewModelReasons0 = ((viewModelLoadingGet) ? android.view.View.VISIBLE : android.view.View.GONE);
            }
            // 0xc2 means the reasons list changed, plus the two view-model bits.
            if ((dirtyFlags & 0xc2L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.reasons
                        viewModelReasons = viewModel.getReasons();
                    }
                    updateRegistration(1, viewModelReasons);


                    if (viewModelReasons != null) {
                        // read viewModel.reasons.get()
                        viewModelReasonsGet = viewModelReasons.get();
                    }
            }
            // 0xc0 has no observable bit because both listeners depend only on which view model is
            // set. They are rebuilt only on a new view model or a full invalidation.
            if ((dirtyFlags & 0xc0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel::registerButtonClicked
                        ViewModelRegisterButtonClickedAndroidViewViewOnClickListener = (((mViewModelRegisterButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelRegisterButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRegisterButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }


                    if (viewModel != null) {
                        // read viewModel::suggestionTextChanged
                        viewModelSuggestionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (((mViewModelSuggestionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelSuggestionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelSuggestionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel));
                    }
            }
            // 0xe4 means either validation result changed. Both are read together because the
            // button state depends on their sum.
            if ((dirtyFlags & 0xe4L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.suggestionValidationResult
                        viewModelSuggestionValidationResult = viewModel.getSuggestionValidationResult();
                        // read viewModel.reasonValidationResult
                        viewModelReasonValidationResult = viewModel.getReasonValidationResult();
                    }
                    updateRegistration(2, viewModelSuggestionValidationResult);
                    updateRegistration(5, viewModelReasonValidationResult);


                    // A missing suggestion result keeps its default of 0 in the sum.
                    if (viewModelSuggestionValidationResult != null) {
                        // read viewModel.suggestionValidationResult.get()
                        viewModelSuggestionValidationResultGet = viewModelSuggestionValidationResult.get();
                    }
                    // read viewModel.reasonValidationResult != null
                    viewModelReasonValidationResultViewModelSuggestionValidationResultJavaLangObjectNull = (viewModelReasonValidationResult) != (null);
                    // read (viewModel.reasonValidationResult != null) ? viewModel.reasonValidationResult.get() : 0
                    viewModelReasonValidationResultGet = ((viewModelReasonValidationResultViewModelSuggestionValidationResultJavaLangObjectNull) ? (viewModelReasonValidationResult.get()) : (0));


                // read ((viewModel.suggestionValidationResult.get()) + ((viewModel.reasonValidationResult != null) ? viewModel.reasonValidationResult.get() : 0)) != 4
                viewModelReasonValidationResultViewModelSuggestionValidationResultBoolean = ((viewModelSuggestionValidationResultGet + viewModelReasonValidationResultGet) != 4);
            if((dirtyFlags & 0xe4L) != 0) {
                if(viewModelReasonValidationResultViewModelSuggestionValidationResultBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
            // 0xc8 means the reason text changed.
            if ((dirtyFlags & 0xc8L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.reasonText
                        viewModelReasonText = viewModel.getReasonText();
                    }
                    updateRegistration(3, viewModelReasonText);


                    if (viewModelReasonText != null) {
                        // read viewModel.reasonText.get()
                        viewModelReasonTextGet = viewModelReasonText.get();
                    }
            }
            // 0xd0 means the suggestion changed.
            if ((dirtyFlags & 0xd0L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.suggestion
                        viewModelSuggestion = viewModel.getSuggestion();
                    }
                    updateRegistration(4, viewModelSuggestion);


                    if (viewModelSuggestion != null) {
                        // read viewModel.suggestion.get()
                        viewModelSuggestionGet = viewModelSuggestion.get();
                    }
            }
        }
        // Each view update uses the same mask as its read block above, so a view is written only
        // when its source may have changed.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelReasonTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // rebinding the text the inverse listener just stored does not fire another edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelSuggestionGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // With a null view model the after-text callback is null, while the inverse listener
            // stays installed and simply writes nothing.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelSuggestionTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView3androidTextAttrChanged);
            // When there is no view model, the listener passed here is null and the button loses
            // its click handler.
            this.mboundView4.setOnClickListener(ViewModelRegisterButtonClickedAndroidViewViewOnClickListener);
        }
        // Example: results 2 and 2 sum to 4, so the button is enabled; 3 and 0, or no view model
        // giving 0 and 0, leave it disabled.
        if ((dirtyFlags & 0xe4L) != 0) {

            // enabled only when both validation results add up to 4
            this.mboundView4.setEnabled(!viewModelReasonValidationResultViewModelSuggestionValidationResultBoolean);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // loading true gives VISIBLE; false or no view model gives GONE.
            this.mboundView5.setVisibility(viewModelLoadingViewModelReasonsViewModelLoadingGetViewModelReasons0);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // The list is null when there is no view model or the reasons field holds nothing; the
            // spinner adapter receives it as is.
            BindingAdaptersForSpinner.setWithdrawReasons(this.spinnerReason, viewModelReasonsGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that clicks are forwarded to, replaced on each rebind that has a view
         * model.
         */
        private co.wellelix.android.view.viewModel.WithdrawRequestViewModel value;
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.WithdrawRequestViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller installs no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.registerButtonClicked(view); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private co.wellelix.android.view.viewModel.WithdrawRequestViewModel value;
        public AfterTextChangedImpl setValue(co.wellelix.android.view.viewModel.WithdrawRequestViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable editable) {
            // Forwards the Editable after every change to the suggestion field, alongside the
            // inverse listener that copies the text.
            this.value.suggestionTextChanged(editable); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
