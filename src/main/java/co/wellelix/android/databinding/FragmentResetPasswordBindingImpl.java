/*
 * Keeps a reset-password screen's views in step with a ResetPasswordViewModel: an email input, a
 * message text, a submit button and a loading overlay. Each observable change, and each new view
 * model, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * those bits and refreshes only the views whose bits are set. Typing flows the other way: the
 * inverse listener writes into viewModel.email, and AfterTextChangedImpl calls emailTextChanged.
 * Button clicks go through OnClickListenerImpl to registerButtonClicked. The constructor must end
 * with invalidateAll so that the first pass touches every view.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Concrete binding for the reset-password layout. It holds the views that have expressions and
 * does all dirty-bit bookkeeping for them.
 */
public class FragmentResetPasswordBindingImpl extends FragmentResetPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without expressions to slots 5 to 8 of the bindings array. mapBindings
     * places them there, after the bound views in slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btBack, 7);
        sViewsWithIds.put(R.id.progress_bar_additional, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Email input. Its text is set from viewModel.email and read back by
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Message text, shown only while emailValidationResult is 1.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Submit button. It is enabled only while emailValidationResult is 2, and its clicks reach
     * registerButtonClicked.
     */
    @NonNull
    private final android.widget.Button mboundView3;
    /**
     * Overlay, shown only while viewModel.loading is true.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelRegisterButtonClickedAndroidViewViewOnClickListener;
    /**
     * Cached the same way as the click listener. It forwards afterTextChanged to emailTextChanged.
     */
    @Nullable
    private AfterTextChangedImpl mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the input's text changes and copies it into viewModel.email. It does nothing
        // when either the view model or its email field is null. Example: typing "a@b" calls
        // email.set("a@b"), which fires onChangeViewModelEmail, sets bit 0x2 and schedules setText
        // on the same input.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.ResetPasswordViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            // mViewModel is read once into a local, so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Every bit is set, so hasPendingBindings reports true even before the constructor runs. The
     * constructor's invalidateAll then replaces the value with 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an array of 9 slots, one per index used by
     * sViewsWithIds and the casts below.
     */
    public FragmentResetPasswordBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots that executeBindings registers: loading in 0,
        // email in 1, emailValidationResult in 2. Slots 5 to 8 become the base class's public
        // fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so the tag is free again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full pass. Without it, views keep their layout defaults until some
        // observable changes.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping any other pending bits. That is fine because 0x10 is in
     * every mask that executeBindings tests, so a full refresh follows.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, from construction or later changes, until executeBindings clears
     * mDirtyFlags.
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
     * Only variable id 2 is accepted, and it goes to setViewModel. Any other id leaves the binding
     * untouched and returns false, so callers can tell it was not applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 2 :
                setViewModel((co.wellelix.android.view.viewModel.ResetPasswordViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Bit 0x8 is in every mask, so a new or null view model refreshes all bound views and
     * re-registers all three observables.
     */
    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.ResetPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. A fieldId of 0 marks a change to the
     * whole observable. Any other combination returns false, and no rebind is asked for.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailValidationResult((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 marks loading, 0x2 email and 0x4 emailValidationResult.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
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
    private boolean onChangeViewModelEmailValidationResult(androidx.databinding.ObservableInt ViewModelEmailValidationResult, int fieldId) {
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

    /**
     * The flags are copied and zeroed under the lock. A change that arrives while views are being
     * updated sets fresh bits and causes another pass, instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.ResetPasswordViewModel viewModel = mViewModel;
        boolean viewModelLoadingGet = false;
        java.lang.String viewModelEmailGet = null;
        boolean viewModelEmailValidationResultInt1 = false;
        boolean viewModelEmailValidationResultInt2 = false;
        boolean viewModelEmailValidationResultInt2Not = false;
        int viewModelEmailValidationResultInt = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        android.view.View.OnClickListener viewModelRegisterButtonClickedAndroidViewViewOnClickListener2mViewModelRegisterButtonClickedAndroidViewViewOnClickListener = null;
        int viewModelEmailValidationResultInt1AndroidViewVISIBLEAndroidViewGONE = 0;
        int viewModelLoadingGetAndroidViewVISIBLEAndroidViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        AfterTextChangedImpl viewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.ObservableInt viewModelEmailValidationResult = null;

        // Masks: 0x19 covers loading, 0x1a email, 0x1c the validation result and 0x18 the
        // listeners. Each also includes the view-model bit 0x8 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Swaps whatever slot 0 observed before for the current loading field. A null
                    // here, as when the view model is null, stops observing.
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                // These higher bits are set only on the local copy and record which branch of the
                // choice was taken.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingGetAndroidViewVISIBLEAndroidViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null view model, both listeners resolve to null, so the button and the text
            // watcher lose their targets.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel == null ? null : viewModel::registerButtonClicked
                    viewModelRegisterButtonClickedAndroidViewViewOnClickListener2mViewModelRegisterButtonClickedAndroidViewViewOnClickListener = ((viewModel == null) ? (null) : ((((mViewModelRegisterButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelRegisterButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelRegisterButtonClickedAndroidViewViewOnClickListener).setValue(viewModel))));
                    // read viewModel == null ? null : viewModel::emailTextChanged
                    viewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = ((viewModel == null) ? (null) : (((mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl()) : mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel)));
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Watching email means a set() from the view model, or from the inverse
                    // listener, brings the new text back into the input.
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            // Worked cases: result 0, also used when the view model or field is null, hides the
            // message and disables the button. Result 1 shows the message with the button
            // disabled. Result 2 hides the message and enables the button.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailValidationResult
                        viewModelEmailValidationResult = viewModel.getEmailValidationResult();
                    }
                    updateRegistration(2, viewModelEmailValidationResult);


                    if (viewModelEmailValidationResult != null) {
                        // read viewModel.emailValidationResult.get()
                        viewModelEmailValidationResultInt = viewModelEmailValidationResult.get();
                    }


                    // read viewModel.emailValidationResult.get() != 2
                    viewModelEmailValidationResultInt2 = (viewModelEmailValidationResultInt) != (2);
                    // read viewModel.emailValidationResult.get() == 1
                    viewModelEmailValidationResultInt1 = (viewModelEmailValidationResultInt) == (1);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEmailValidationResultInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEmailValidationResultInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read !(viewModel.emailValidationResult.get() != 2)
                    viewModelEmailValidationResultInt2Not = !viewModelEmailValidationResultInt2;
                    // read viewModel.emailValidationResult.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelEmailValidationResultInt1AndroidViewVISIBLEAndroidViewGONE = ((viewModelEmailValidationResultInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Pushes the email text only when email, the view model or a full refresh is dirty. Other
        // changes leave the cursor and the text alone.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Installs both the afterTextChanged callback and the inverse listener on the input.
            // It is redone only when the view model changes or on a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, viewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView1androidTextAttrChanged);
            this.mboundView3.setOnClickListener(viewModelRegisterButtonClickedAndroidViewViewOnClickListener2mViewModelRegisterButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The message and the button both read emailValidationResult, so they are updated
            // together under the same mask.
            this.mboundView2.setVisibility(viewModelEmailValidationResultInt1AndroidViewVISIBLEAndroidViewGONE);
            this.mboundView3.setEnabled(viewModelEmailValidationResultInt2Not);
        }
        // Loading shows the overlay; otherwise the overlay is GONE.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView4.setVisibility(viewModelLoadingGetAndroidViewVISIBLEAndroidViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks are forwarded to, set on each pass that has a view model.
         */
        private co.wellelix.android.view.viewModel.ResetPasswordViewModel value;
        /**
         * Returns null for a null view model, so the caller's result can be passed straight to
         * setOnClickListener to clear the listener.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Passes the clicked view on to registerButtonClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.registerButtonClicked(arg0)
;
        }
    }
    /**
     * Text-change callback that forwards the edited text to emailTextChanged. Like the click stub,
     * it is retargeted through setValue.
     */
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private co.wellelix.android.view.viewModel.ResetPasswordViewModel value;
        public AfterTextChangedImpl setValue(co.wellelix.android.view.viewModel.ResetPasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.emailTextChanged(arg0)
;
        }
    }
}
