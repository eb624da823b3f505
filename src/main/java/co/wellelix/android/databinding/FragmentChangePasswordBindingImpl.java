package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Binds the change-password form: both password fields both ways, their error texts, the change
 * button (enabled when all three checks pass) and the loading overlay.
 */
public class FragmentChangePasswordBindingImpl extends FragmentChangePasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btBack, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;
    // listeners
    private AfterTextChangedImpl mViewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private AfterTextChangedImpl1 mViewModelReenterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged;
    private OnClickListenerImpl mViewModelChangeButtonClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            co.wellelix.android.view.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelPassword = viewModel.getPassword();
                if (viewModelPassword != null) {
                    viewModelPassword.set(((java.lang.String) (text)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.reenter.get()
            //         is viewModel.reenter.set((java.lang.String) text)
            java.lang.String text = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            co.wellelix.android.view.viewModel.ChangePasswordViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelReenter = viewModel.getReenter();
                if (viewModelReenter != null) {
                    viewModelReenter.set(((java.lang.String) (text)));
                }
            }
        }
    };

    public FragmentChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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
            setViewModel((co.wellelix.android.view.viewModel.ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.ChangePasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelReenter((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPasswordValidationResult((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelReenterValidationResult((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelCorrectValidationResult((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReenter(androidx.databinding.ObservableField<java.lang.String> ViewModelReenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPasswordValidationResult(androidx.databinding.ObservableInt ViewModelPasswordValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelReenterValidationResult(androidx.databinding.ObservableInt ViewModelReenterValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCorrectValidationResult(androidx.databinding.ObservableInt ViewModelCorrectValidationResult, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.ChangePasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelReenter = null;
        java.lang.String viewModelReenterGet = null;
        androidx.databinding.ObservableInt viewModelPasswordValidationResult = null;
        int viewModelPasswordValidationResultGet = 0;
        androidx.databinding.ObservableInt viewModelReenterValidationResult = null;
        int viewModelReenterValidationResultGet = 0;
        androidx.databinding.ObservableInt viewModelCorrectValidationResult = null;
        int viewModelCorrectValidationResultGet = 0;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged viewModelReenterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = null;
        OnClickListenerImpl viewModelChangeButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(0, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }

            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
                    updateRegistration(1, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reenter
                        viewModelReenter = viewModel.getReenter();
                    }
                    updateRegistration(2, viewModelReenter);


                    if (viewModelReenter != null) {
                        // read viewModel.reenter.get()
                        viewModelReenterGet = viewModelReenter.get();
                    }
            }

            if ((dirtyFlags & 0xf8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.passwordValidationResult
                        viewModelPasswordValidationResult = viewModel.getPasswordValidationResult();
                    }
                    updateRegistration(3, viewModelPasswordValidationResult);


                    if (viewModelPasswordValidationResult != null) {
                        // read viewModel.passwordValidationResult.get()
                        viewModelPasswordValidationResultGet = viewModelPasswordValidationResult.get();
                    }
            }

            if ((dirtyFlags & 0xf8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.reenterValidationResult
                        viewModelReenterValidationResult = viewModel.getReenterValidationResult();
                    }
                    updateRegistration(4, viewModelReenterValidationResult);


                    if (viewModelReenterValidationResult != null) {
                        // read viewModel.reenterValidationResult.get()
                        viewModelReenterValidationResultGet = viewModelReenterValidationResult.get();
                    }
            }

            if ((dirtyFlags & 0xf8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.correctValidationResult
                        viewModelCorrectValidationResult = viewModel.getCorrectValidationResult();
                    }
                    updateRegistration(5, viewModelCorrectValidationResult);


                    if (viewModelCorrectValidationResult != null) {
                        // read viewModel.correctValidationResult.get()
                        viewModelCorrectValidationResultGet = viewModelCorrectValidationResult.get();
                    }
            }
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::passwordTextChanged
                        if ((mViewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)) {
                            mViewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl();
                        }
                        viewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                        // read viewModel::reenterTextChanged
                        if ((mViewModelReenterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged == null)) {
                            mViewModelReenterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = new AfterTextChangedImpl1();
                        }
                        viewModelReenterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged = mViewModelReenterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged.setValue(viewModel);
                        // read viewModel::changeButtonClicked
                        if ((mViewModelChangeButtonClickedAndroidViewViewOnClickListener == null)) {
                            mViewModelChangeButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        viewModelChangeButtonClickedAndroidViewViewOnClickListener = mViewModelChangeButtonClickedAndroidViewViewOnClickListener.setValue(viewModel);
                    }
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.mboundView2.setVisibility(((viewModelPasswordValidationResultGet == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.mboundView4.setVisibility(((viewModelReenterValidationResultGet == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.mboundView5.setVisibility(((viewModelCorrectValidationResultGet == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xf8L) != 0) {

            this.mboundView6.setEnabled(viewModelPasswordValidationResultGet == 2 && viewModelReenterValidationResultGet == 2 && viewModelCorrectValidationResultGet == 2);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView6.setOnClickListener(viewModelChangeButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setVisibility(((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelPasswordTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelReenterGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)viewModelReenterTextChangedAndroidxDatabindingAdaptersTextViewBindingAdapterAfterTextChanged, mboundView3androidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class AfterTextChangedImpl implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private co.wellelix.android.view.viewModel.ChangePasswordViewModel value;
        public AfterTextChangedImpl setValue(co.wellelix.android.view.viewModel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.passwordTextChanged(arg0); 
        }
    }
    public static class AfterTextChangedImpl1 implements androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged{
        private co.wellelix.android.view.viewModel.ChangePasswordViewModel value;
        public AfterTextChangedImpl1 setValue(co.wellelix.android.view.viewModel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void afterTextChanged(android.text.Editable arg0) {
            this.value.reenterTextChanged(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.ChangePasswordViewModel value;
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.ChangePasswordViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.changeButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.reenter
        flag 3 (0x8L): viewModel.passwordValidationResult
        flag 4 (0x10L): viewModel.reenterValidationResult
        flag 5 (0x20L): viewModel.correctValidationResult
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
