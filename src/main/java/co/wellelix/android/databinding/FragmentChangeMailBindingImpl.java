/*
 * Connects the change-mail layout to a ChangeMailViewModel through dirty bits. Setting the model,
 * or a change in one of its three observables (loading, email, emailValidationResult), sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock and updates only the views whose masks match. The email field is two-way: model text is
 * pushed into the edit field, and user edits flow back through an inverse listener that sets
 * viewModel.email. Click and after-text callbacks are reusable holder objects that forward to the
 * model they last received.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentChangeMailBindingImpl extends FragmentChangeMailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must match the indices the private constructor reads: 6 is
        // toolbarLayout, 7 toolbar, 8 btBack and 9 the extra progress bar.
        sViewsWithIds.put(co.wellelix.android.R.id.toolbar_layout, 6);
        sViewsWithIds.put(co.wellelix.android.R.id.toolbar, 7);
        sViewsWithIds.put(co.wellelix.android.R.id.btBack, 8);
        sViewsWithIds.put(co.wellelix.android.R.id.progress_bar_additional, 9);
    }
    // views
    private final android.widget.RelativeLayout mboundView0;
    @Nullable
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @Nullable
    private final android.widget.TextView mboundView3;
    @Nullable
    private final android.widget.Button mboundView4;
    @Nullable
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelChangeButtonClickedAndroidViewViewOnClickListener;
    private AfterTextChangedImpl mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView2androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView2);
            // viewModel
            co.wellelix.android.view.viewModel.ChangeMailViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    viewModelEmail.set(((java.lang.String) (text)));
                }
            }
        }
    };
    /**
     * All bits start set, so bindings count as pending until invalidateAll in the constructor
     * narrows them to 0x10.
     */
    private long mDirtyFlags = -1L;

    public FragmentChangeMailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 10-slot array. Indices 6 to 9
        // come from sViewsWithIds and the rest from the views' binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentChangeMailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots this binding watches, matching local field ids 0 to
        // 2 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once it has been found, and setRootTag records this
        // binding on root so that a later bind can look it up.
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCurrentMail.setTag(null);
        setRootTag(root);
        // 0x10 is contained in every mask executeBindings tests (0x19, 0x18, 0x1a, 0x1c), so the
        // first pass sets every view.
        invalidateAll();
    }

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
            // Any non-zero bit, including the initial 0x10, means executeBindings still has work
            // to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the variable id for viewModel, the same id setViewModel passes to
        // notifyPropertyChanged. Any other id is ignored and reported back as not set.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.ChangeMailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.ChangeMailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks a replaced model. Every mask in executeBindings contains 0x8, so a new
            // model rereads all three observables, the current mail and both listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings (0 loading, 1
        // email, 2 emailValidationResult), and each cast depends on that pairing.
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
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // fieldId 0 signals a change to the observable's value. Any other property id returns
        // false, so the base class schedules no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailValidationResult(androidx.databinding.ObservableInt ViewModelEmailValidationResult, int fieldId) {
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
        // The flags are read and cleared in one locked step, so changes that arrive during this
        // pass set fresh bits and cause another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.email
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        // viewModel.email.get()
        java.lang.String viewModelEmailGet = null;
        // viewModel.loading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.lang.String viewModelCurrentMail = null;
        int viewModelLoadingGetViewVisibleViewGone = 0;
        co.wellelix.android.view.viewModel.ChangeMailViewModel viewModel = mViewModel;
        OnClickListenerImpl viewModelChangeButtonClickedAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt viewModelEmailValidationResult = null;
        boolean viewModelLoadingGet = false;
        int viewModelEmailValidationResultGet = 0;
        boolean viewModelEmailValidationResultGetInt2 = false;
        int viewModelEmailValidationResultGetInt1ViewVisibleViewGone = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;

        boolean viewModelEmailValidationResultGetInt1 = false;

        // 0x1f covers all five input bits, and each inner block reads only the model parts its own
        // mask needs.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                // Registers the loading observable in slot 0, or drops the registration when it is
                // null, so later changes come back through onFieldChange as bit 0x1.
                updateRegistration(0, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingGet = viewModelLoading.get();
                }
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelLoadingGet) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                viewModelLoadingGetViewVisibleViewGone = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Values that are not observable are refreshed only on bit 0x8 or the initial 0x10.
            // For example, a change to email alone (0x2) leaves the current-mail text and the
            // listeners as they were.
            if ((dirtyFlags & 0x18L) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentMail

                    viewModelCurrentMail = viewModel.getCurrentMail();

                    // read viewModel::changeButtonClicked
                    if ((mViewModelChangeButtonClickedAndroidViewViewOnClickListener == null)) {
                        mViewModelChangeButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // This branch runs only for a non-null model, so setValue returns the holder.
                    // A null model leaves the local listener null, and the views then get no click
                    // or after-text callback.
                    viewModelChangeButtonClickedAndroidViewViewOnClickListener = mViewModelChangeButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);

                    // read viewModel::emailTextChanged
                    if ((mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)) {
                        mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                    }
                    viewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    // Slot 1 watches email, so a value set from inside the model reaches the edit
                    // field through bit 0x2.
                    updateRegistration(1, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {



                    if (viewModel != null) {
                        // read viewModel.emailValidationResult
                        viewModelEmailValidationResult = viewModel.getEmailValidationResult();
                    }
                    // Slot 2 watches the validation result, whose changes arrive as bit 0x4 and
                    // refresh only the hint visibility and the button state.
                    updateRegistration(2, viewModelEmailValidationResult);


                    if (viewModelEmailValidationResult != null) {
                        // read viewModel.emailValidationResult.get()
                        viewModelEmailValidationResultGet = viewModelEmailValidationResult.get();
                    }


                    // read viewModel.emailValidationResult.get() != 2
                    viewModelEmailValidationResultGetInt2 = viewModelEmailValidationResultGet != 2;
                    // read viewModel.emailValidationResult.get() == 1
                    viewModelEmailValidationResultGetInt1 = viewModelEmailValidationResultGet == 1;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEmailValidationResultGetInt2) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelEmailValidationResultGetInt1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.emailValidationResult.get() == 1 ? View.VISIBLE : View.GONE
                    viewModelEmailValidationResultGetInt1ViewVisibleViewGone = ((viewModelEmailValidationResultGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Text pushed here can fire the inverse listener. TextViewBindingAdapter.setText skips the
        // update when the text is unchanged, which stops the value bouncing between model and
        // view.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEmailGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // On each edit both callbacks run: the inverse listener writes viewModel.email, and
            // the after-text holder passes the Editable to emailTextChanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelEmailTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, (androidx.databinding.InverseBindingListener)mboundView2androidTextAttrChanged);
            this.mboundView4.setOnClickListener(viewModelChangeButtonClickedAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentMail, viewModelCurrentMail);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Visibility follows result == 1. For result 1, mboundView3 is VISIBLE and the button
            // disabled. For 2, it is GONE and the button enabled. For 0 or any other value, it is
            // GONE and the button disabled. A null model or null observable reads as 0.
            this.mboundView3.setVisibility(viewModelEmailValidationResultGetInt1ViewVisibleViewGone);
            // the button is enabled only when the validation result is 2
            this.mboundView4.setEnabled(!viewModelEmailValidationResultGetInt2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // mboundView5 is VISIBLE only while loading is true, and GONE otherwise, including
            // when the model or loading is null.
            this.mboundView5.setVisibility(viewModelLoadingGetViewVisibleViewGone);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.ChangeMailViewModel value;
        /**
         * Returns null for a null model, so the caller attaches no listener rather than one that
         * would call into null.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.ChangeMailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the last model given to setValue, so setValue must have
            // received a non-null model first.
            this.value.changeButtonClicked(arg0); 
        }
    }
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private co.wellelix.android.view.viewModel.ChangeMailViewModel value;
        public AfterTextChangedImpl setValue(co.wellelix.android.view.viewModel.ChangeMailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            // Passes the edited Editable to emailTextChanged on the last model given to setValue.
            this.value.emailTextChanged(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.emailValidationResult
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
