/*
 * Binds a sign-up screen's email and password inputs, two text views shown when a validation
 * result equals 1, a register button and a layout shown while loading to a view model, and copies
 * edits back into that model. Setting the view model or changing any of its five observables sets
 * a bit in the shared mDirtyFlags mask, and executeBindings then snapshots and clears the mask and
 * updates only the views whose inputs changed. Text edits travel back through two inverse
 * listeners into the model's email and password fields. Three reusable listener objects forward
 * text-changed and click events to view model methods. Every read and write of the mask is done
 * while synchronized on the binding.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Extends the parent binding, which receives the toolbar layout, toolbar, back button and extra
 * progress bar from slots 7 to 10 and holds mViewModel; this class adds the seven views in slots 0
 * to 6 and all update logic.
 */
public class FragmentRegisterMailAndPasswordBindingImpl extends FragmentRegisterMailAndPasswordBinding  {

    /**
     * No included layouts are used, so null is passed to mapBindings for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry an id but are never
     * updated here, placing them in slots 7 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.btBack, 9);
        sViewsWithIds.put(R.id.progress_bar_additional, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Two-way bound: a rebind writes the model's email text in, and edits flow back out through
     * emailEditTextandroidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText emailEditText;
    /**
     * Shown only when the email validation result equals 1, and GONE for any other value,
     * including 0 when no model is set.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Two-way bound like the email field, using the model's password field and
     * passwordEditTextandroidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText passwordEditText;
    /**
     * Shown only when the password validation result equals 1, and GONE otherwise.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * A click goes to registerButtonClicked on the model, and the enabled state is recomputed
     * whenever either validation result or the model changes.
     */
    @NonNull
    private final android.widget.Button registerButton;
    /**
     * Visible while the model's loading flag is true, and GONE otherwise, including when there is
     * no model.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // variables
    @Nullable
    private FragmentRegisterMailAndPasswordBindingImpl.AfterTextChangedImpl1 mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    /**
     * Cached listener objects are created on first use and then retargeted through setValue each
     * time the model changes, so one instance per event stays in use.
     */
    @Nullable
    private FragmentRegisterMailAndPasswordBindingImpl.AfterTextChangedImpl mViewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    @Nullable
    private FragmentRegisterMailAndPasswordBindingImpl.OnClickListenerImpl mViewModelRegisterButtonClickedAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view and fills an 11-slot array, with slots 0 to 6 for the bound
     * views and 7 to 10 from sViewsWithIds, which the private constructor then unpacks.
     */
    public FragmentRegisterMailAndPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterMailAndPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable registration slots, matching local ids 0 to 4 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.emailEditText = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.emailEditText.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.passwordEditText = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.passwordEditText.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.registerButton = (android.widget.Button) bindings[5];
        this.registerButton.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag links the root to this binding, and invalidateAll then marks everything dirty
        // so the first pass fills every view.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * The mask is assigned rather than ORed, which drops pending bits; that is harmless because
     * every mask tested in executeBindings except 0x2000 includes 0x40, so the next pass
     * recomputes everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a change has been recorded since executeBindings
     * last cleared the mask.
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
     * Only variable id 2 is accepted and routed to setViewModel; any other id changes nothing and
     * returns false, and an object of the wrong type for id 2 fails at the cast with
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, sets 0x20 so every block that depends on the model reruns, notifies
     * observers of id 2 and schedules a rebind, during which all five slots are registered again
     * against the new model's observables.
     */
    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches by registration slot: 0 is loading, 1 is the password result, 2 is email, 3 is
     * the email result and 4 is password, each ORing one bit (0x1, 0x2, 0x4, 0x8 or 0x10) into the
     * mask; an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPasswordValidationResult((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailValidationResult((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a fieldId of 0 counts as a change; any other id returns false and leaves the mask
     * untouched, and the four handlers below follow the same rule.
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
    private boolean onChangeViewModelPasswordValidationResult(androidx.databinding.ObservableInt ViewModelPasswordValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailValidationResult(androidx.databinding.ObservableInt ViewModelEmailValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits 0x1 to 0x40 in the snapshot come from outside this method, while bits 0x80 to 0x10000
     * are set only on the local copy to record which side of each condition was taken; of those,
     * only 0x2000 is read again.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that arrives while views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so a concurrent setViewModel cannot switch models
        // halfway through the pass.
        co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        FragmentRegisterMailAndPasswordBindingImpl.OnClickListenerImpl viewModelRegisterButtonClickedAndroidViewViewOnClickListener = null;
        FragmentRegisterMailAndPasswordBindingImpl.AfterTextChangedImpl viewModelPasswordTextChangedAfterTextChanged = null;
        FragmentRegisterMailAndPasswordBindingImpl.AfterTextChangedImpl1 viewModelEmailTextChangedAfterTextChanged = null;
        androidx.databinding.ObservableInt viewModelPasswordValidationResult = null;
        int viewModelPasswordValidationResultGet = 0;
        boolean viewModelPasswordValidationResultEquals1 = false;
        int viewModelPasswordValidationResultEquals1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        java.lang.String viewModelEmailGet = null;
        androidx.databinding.ObservableInt viewModelEmailValidationResult = null;
        int viewModelEmailValidationResultGet = 0;
        boolean viewModelEmailValidationResultNotEquals2 = false;
        boolean viewModelEmailValidationResultEquals1 = false;
        int viewModelEmailValidationResultEquals1ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelValidationResultNotEquals2 = false;
        boolean registerButtonEnabled = false;

        // 0x7f covers every outside bit, and the later blocks depend on these bits or on 0x2000
        // set inside here, so when none is set the pass writes nothing.
        if ((dirtyFlags & 0x7fL) != 0) {

            // 0x61 means a loading change, a new model, or full invalidation.
            if ((dirtyFlags & 0x61L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registering slot 0 even with a null observable keeps the slot in step with the
                // current model; with no model the flag reads false and the layout becomes GONE.
                updateRegistration(0, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
                if((dirtyFlags & 0x61L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read viewModelLoadingGet? View.VISIBLE : View.GONE
                viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Listeners are built only when a model exists; with none, the three locals stay null,
            // and the text watchers and click listener are then replaced with null.
            if (((dirtyFlags & 0x60L) != 0) && (viewModel != null)) {
                    // read viewModel::registerButtonClicked
                    viewModelRegisterButtonClickedAndroidViewViewOnClickListener = ((mViewModelRegisterButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelRegisterButtonClickedAndroidViewViewOnClickListener = (new OnClickListenerImpl())) : mViewModelRegisterButtonClickedAndroidViewViewOnClickListener).setValue(viewModel);
                    // read viewModel::passwordTextChanged
                    viewModelPasswordTextChangedAfterTextChanged = ((mViewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (new AfterTextChangedImpl())) : mViewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel);
                    // read viewModel::emailTextChanged
                    viewModelEmailTextChangedAfterTextChanged = ((mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null) ? (mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = (new AfterTextChangedImpl1())) : mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged).setValue(viewModel);
            }
            // Example: a password result of 1 gives VISIBLE for mboundView4, while 0 or 2 gives
            // GONE.
            if ((dirtyFlags & 0x62L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordValidationResult
                    viewModelPasswordValidationResult = viewModel.getPasswordValidationResult();
                }
                updateRegistration(1, viewModelPasswordValidationResult);

                if (viewModelPasswordValidationResult != null) {
                    // read viewModel.passwordValidationResult.get()
                    viewModelPasswordValidationResultGet = viewModelPasswordValidationResult.get();
                }

                // read viewModel.passwordValidationResult.get() == 1
                viewModelPasswordValidationResultEquals1 = (viewModelPasswordValidationResultGet) == (1);
                if((dirtyFlags & 0x62L) != 0) {
                    if(viewModelPasswordValidationResultEquals1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read viewModelPasswordValidationResultEquals1? View.VISIBLE : View.GONE
                viewModelPasswordValidationResultEquals1ViewVISIBLEViewGONE = ((viewModelPasswordValidationResultEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With no model or a null email field the text stays null, and setText is still called
            // with null.
            if ((dirtyFlags & 0x64L) != 0) {

                if (viewModel != null) {
                    // read viewModel.email
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);

                if (viewModelEmail != null) {
                    // read viewModel.email.get()
                    viewModelEmailGet = viewModelEmail.get();
                }
            }
            // 0x6a includes the password-result bit 0x2 because the button state depends on both
            // results, even though this block reads only the email result.
            if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.emailValidationResult
                    viewModelEmailValidationResult = viewModel.getEmailValidationResult();
                }
                updateRegistration(3, viewModelEmailValidationResult);

                if (viewModelEmailValidationResult != null) {
                    // read viewModel.emailValidationResult.get()
                    viewModelEmailValidationResultGet = viewModelEmailValidationResult.get();
                }

                // read viewModel.emailValidationResult.get() != 2
                viewModelEmailValidationResultNotEquals2 = (viewModelEmailValidationResultGet) != (2);
                // When the email result is exactly 2, bit 0x2000 is set so the block after the
                // outer condition also reads the password result; for any other email result that
                // read is skipped.
                if((dirtyFlags & 0x6aL) != 0) {
                    if(viewModelEmailValidationResultNotEquals2) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // 0x68 leaves out 0x2, so a password-result change alone does not recompute the
                // visibility of the email text view.
                if ((dirtyFlags & 0x68L) != 0) {

                    // read viewModel.emailValidationResult.get() == 1
                    viewModelEmailValidationResultEquals1 = (viewModelEmailValidationResultGet) == (1);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelEmailValidationResultEquals1) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // read viewModelEmailValidationResultEquals1? View.VISIBLE : View.GONE
                    viewModelEmailValidationResultEquals1ViewVISIBLEViewGONE = ((viewModelEmailValidationResultEquals1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
            // 0x70 means a password text change, a new model or full invalidation; a null model or
            // field leaves the text null.
            if ((dirtyFlags & 0x70L) != 0) {

                if (viewModel != null) {
                    // read viewModel.password
                    viewModelPassword = viewModel.getPassword();
                }
                updateRegistration(4, viewModelPassword);

                if (viewModelPassword != null) {
                    // read viewModel.password.get()
                    viewModelPasswordGet = viewModelPassword.get();
                }
            }
        }
        // the password result only matters once the email result equals 2
        if ((dirtyFlags & 0x2000L) != 0) {

                // This may repeat the read and registration from the 0x62 block, but it also
                // covers passes where that block did not run, such as a pass triggered only by an
                // email-result change (0x8).
                if (viewModel != null) {
                    // read viewModel.passwordValidationResult
                    viewModelPasswordValidationResult = viewModel.getPasswordValidationResult();
                }
                updateRegistration(1, viewModelPasswordValidationResult);

                if (viewModelPasswordValidationResult != null) {
                    // read viewModel.passwordValidationResult.get()
                    viewModelPasswordValidationResultGet = viewModelPasswordValidationResult.get();
                }

                // read viewModel.passwordValidationResult.get() != 2
                viewModelValidationResultNotEquals2 = (viewModelPasswordValidationResultGet) != (2);
        }
        // Example: email 2 and password 2 sets 0x2000, both comparisons are false, and the button
        // is enabled; email 2 and password 1 disables it; email 0 forces the flag true without
        // reading the password result and disables it.
        if ((dirtyFlags & 0x6aL) != 0) {

                if (viewModelEmailValidationResultNotEquals2) {
                    viewModelValidationResultNotEquals2 = true;
                }
                if((dirtyFlags & 0x6aL) != 0) {
                    if(viewModelValidationResultNotEquals2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // enabled only when both results equal 2
                registerButtonEnabled = !viewModelValidationResultNotEquals2;
        }

        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailGet);
        }
        // On each model change the watchers are replaced, passing the inverse listener as the
        // attribute-changed callback so that every edit is also copied into the model's field.
        if ((dirtyFlags & 0x60L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelEmailTextChangedAfterTextChanged, emailEditTextandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelPasswordTextChangedAfterTextChanged, passwordEditTextandroidTextAttrChanged);
            this.registerButton.setOnClickListener(viewModelRegisterButtonClickedAndroidViewViewOnClickListener);
        }
        // Runs on an email-result change, a new model or invalidation, but not on a
        // password-result change.
        if ((dirtyFlags & 0x68L) != 0) {

            this.mboundView2.setVisibility(viewModelEmailValidationResultEquals1ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEditText, viewModelPasswordGet);
        }
        // Runs on a password-result change, a new model or invalidation.
        if ((dirtyFlags & 0x62L) != 0) {

            this.mboundView4.setVisibility(viewModelPasswordValidationResultEquals1ViewVISIBLEViewGONE);
        }
        // Both results feed the enabled state, so either result bit, a new model or invalidation
        // re-applies it.
        if ((dirtyFlags & 0x6aL) != 0) {

            this.registerButton.setEnabled(registerButtonEnabled);
        }
        // Runs only with the loading bits in 0x61.
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView6.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel value;
        /**
         * Stores the model and returns itself, or returns null when given null, so a caller that
         * installs the result attaches no listener rather than one with no target.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        /**
         * Forwards the clicked view to registerButtonClicked on the stored model.
         */
        @Override
        public void onClick(android.view.View arg0) { this.value.registerButtonClicked(arg0); }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue; this stub is the one wired to the
         * password field.
         */
        public AfterTextChangedImpl setValue(co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        /**
         * Forwards the edited text to passwordTextChanged on the stored model.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) { this.value.passwordTextChanged(arg0); }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel value;
        /**
         * Same contract as the other setValue methods; this stub is the one wired to the email
         * field.
         */
        public AfterTextChangedImpl1 setValue(co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        /**
         * Forwards the edited text to emailTextChanged on the stored model.
         */
        @Override
        public void afterTextChanged(android.text.Editable arg0) { this.value.emailTextChanged(arg0); }
    }
    /**
     * On each email edit, reads the view text as a string and stores it in the model's email
     * field, doing nothing when the model or field is null; storing fires that field's change
     * callback, which sets 0x4 and schedules a setText on this same view.
     */
    private InverseBindingListener emailEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) emailEditTextandroidTextAttrGet)
            java.lang.String emailEditTextandroidTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailEditText);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;

            viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelJavaLangObjectNull) {

                // read viewModel.email
                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail != null) ? true : false;
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.set(((java.lang.String) emailEditTextandroidTextAttrGet));
                }
            }
        }
    };
    /**
     * Mirrors the email listener for the password field: each edit is stored in the model's
     * password field, which sets 0x10 and schedules a rebind of the password view.
     */
    private InverseBindingListener passwordEditTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) passwordEditTextandroidTextAttrGet)
            java.lang.String passwordEditTextandroidTextAttrGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEditText);
            // localize variables for thread safety
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.RegisterMailAndPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel != null) ? true : false;
            if (viewModelJavaLangObjectNull) {

                // read viewModel.password
                viewModelPassword = viewModel.getPassword();

                viewModelPasswordJavaLangObjectNull = (viewModelPassword != null) ? true : false;
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.set(((java.lang.String) passwordEditTextandroidTextAttrGet));
                }
            }
        }
    };
}
