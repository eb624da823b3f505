/*
 * Keeps an SMS-auth screen's views in step with a SmsAuthViewModel: a number input, a send button,
 * resend and timer texts, and a loading overlay. Changes to number, loading or time, or a new view
 * model, set bits in mDirtyFlags and request a rebind. executeBindings takes and clears those
 * bits, then updates only the matching views. Edits in the input are written back into
 * viewModel.number by the inverse listener, and button clicks reach sendButtonClicked through
 * OnClickListenerImpl. The constructor's invalidateAll is needed for the first full pass, which is
 * also the only pass that installs the text watcher.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Concrete binding for fragment_sms_auth that owns the dirty-bit logic for the views the base
 * class declares.
 */
public class FragmentSmsAuthBindingImpl extends FragmentSmsAuthBinding  {

    /**
     * Maps ids of views without expressions to slots 6 to 10, after the bound views in slots 0 to
     * 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btBack, 8);
        sViewsWithIds.put(R.id.tvNotAuth, 9);
        sViewsWithIds.put(R.id.progress_bar_additional, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Number input. Its text follows viewModel.number, and edits flow back through
     * mboundView1androidTextAttrChanged.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    /**
     * Send button, enabled unless the number is an empty string.
     */
    @NonNull
    private final android.widget.Button mboundView2;
    /**
     * Overlay whose visibility follows viewModel.loading.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // variables
    @Nullable
    private OnClickListenerImpl mViewModelSendButtonClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the input's current text into viewModel.number. Nothing is written if the view
        // model or its number field is null. Example: typing "12" calls number.set("12"), which
        // sets bit 0x1 and schedules a refresh of the input and the button.
        @Override
        public void onChange() {
            // Inverse of viewModel.number.get()
            //         is viewModel.number.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.SmsAuthViewModel viewModel = mViewModel;
            // viewModel.number
            androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;
            // viewModel.number != null
            boolean viewModelNumberJavaLangObjectNull = false;



            // The view model is read once into a local, so the null check and the use see the same
            // object.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNumber = viewModel.getNumber();

                viewModelNumberJavaLangObjectNull = (viewModelNumber) != (null);
                if (viewModelNumberJavaLangObjectNull) {




                    viewModelNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * All bits start set, so a pending pass is reported until invalidateAll narrows the value to
     * 0x10.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings returns 11 slots, indices 0 to 10, matching sViewsWithIds and the casts below.
     */
    public FragmentSmsAuthBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentSmsAuthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves 3 observable slots: number in 0, loading in 1, time in 2. Slots 3 and 4, the
        // resend and timer texts, are bound views that still reach the base class fields.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // tvResend and tvTimer have expressions, so their lookup tags are cleared like those of
        // the private views.
        this.tvResend.setTag(null);
        this.tvTimer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is in every mask, including the one that alone installs the text
                // watcher, so this pass sets up everything.
                mDirtyFlags = 0x10L;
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

    /**
     * Variable id 2 is routed to setViewModel. Other ids return false, and nothing changes.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 2 :
                setViewModel((co.wellelix.android.view.viewModel.SmsAuthViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Marks the view-model bit 0x8 and notifies listeners of property 2, then schedules a pass
     * that re-reads all three observables.
     */
    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.SmsAuthViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Slot numbers follow the updateRegistration calls in executeBindings. Only fieldId 0, a
     * change of the whole value, marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNumber((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 marks number, 0x2 loading and 0x4 time.
     */
    private boolean onChangeViewModelNumber(androidx.databinding.ObservableField<java.lang.String> ViewModelNumber, int fieldId) {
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
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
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
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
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
     * Takes the pending bits and zeroes mDirtyFlags under the lock, so changes made during this
     * pass trigger a new one.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.SmsAuthViewModel viewModel = mViewModel;
        boolean viewModelTimeGetLengthInt0 = false;
        boolean viewModelTimeIsNotEmptyViewModelTimeGetLengthInt0 = false;
        int viewModelTimeIsNotEmptyViewModelTimeGetLengthInt0TvResendColorGreenTvResendColorGrey = 0;
        java.lang.String viewModelNumberGet = null;
        boolean viewModelLoadingGet = false;
        boolean viewModelNumberEmptyViewModelNumberGetIsEmpty = false;
        java.lang.String viewModelTimeGet = null;
        boolean viewModelTimeIsNotEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        OnClickListenerImpl viewModelSendButtonClickedAndroidViewViewOnClickListener2mViewModelSendButtonClickedAndroidViewViewOnClickListener = null;
        int viewModelLoadingGetAndroidViewVISIBLEAndroidViewGONE = 0;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelNumberGetIsEmptyNot = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNumber = null;

        // Masks: 0x19 covers number, 0x1a loading, 0x1c time and 0x18 the click listener. Each
        // includes the view-model bit 0x8 and the full-refresh bit 0x10.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.number
                        viewModelNumber = viewModel.getNumber();
                    }
                    updateRegistration(0, viewModelNumber);


                    if (viewModelNumber != null) {
                        // read viewModel.number.get()
                        viewModelNumberGet = viewModelNumber.get();
                    }


                    // A null number leaves the empty flag false, so the button stays enabled.
                    // Example: null enables it, "" disables it, "12" enables it.
                    if (viewModelNumberGet != null) {
                        // read viewModel.number.get().isEmpty()
                        viewModelNumberEmptyViewModelNumberGetIsEmpty = viewModelNumberGet.isEmpty();
                    }
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelNumberEmptyViewModelNumberGetIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read !viewModel.number.get().isEmpty()
                    viewModelNumberGetIsEmptyNot = !viewModelNumberEmptyViewModelNumberGetIsEmpty;
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                // Branch bits on the local copy; here they only record which side was chosen.
                if((dirtyFlags & 0x1aL) != 0) {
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
            // Despite its local's name, the check below is for null only. An empty string still
            // counts as present.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.getTime();
                    }
                    updateRegistration(2, viewModelTime);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }


                    // read viewModel.time.get() != null
                    viewModelTimeIsNotEmpty = (viewModelTimeGet) != (null);
                // Bit 0x100, set for non-null time, is read below to decide whether the length
                // test runs. That keeps length() from being called on null.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelTimeIsNotEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            // Reuses one listener and retargets it to the current view model. With a null view
            // model, the button's listener is cleared.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read viewModel == null ? null : viewModel::sendButtonClicked
                    viewModelSendButtonClickedAndroidViewViewOnClickListener2mViewModelSendButtonClickedAndroidViewViewOnClickListener = ((viewModel == null) ? (null) : ((((mViewModelSendButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelSendButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSendButtonClickedAndroidViewViewOnClickListener).setValue(viewModel))));
            }
        }
        if ((dirtyFlags & 0x100L) != 0) {
                // read viewModel.time.get().length() == 0
                viewModelTimeGetLengthInt0 = (((viewModelTimeGet) != (null))?(viewModelTimeGet.length()):0) == (0);
        }
        // Example: time "0:30" gives grey, "" gives green, null gives grey.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read viewModel.time.get() != null ? viewModel.time.get().length() == 0 : false
                viewModelTimeIsNotEmptyViewModelTimeGetLengthInt0 = ((viewModelTimeIsNotEmpty) ? (viewModelTimeGetLengthInt0) : (false));
            if((dirtyFlags & 0x1cL) != 0) {
                if(viewModelTimeIsNotEmptyViewModelTimeGetLengthInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // green once the timer text is present but empty, grey otherwise
                viewModelTimeIsNotEmptyViewModelTimeGetLengthInt0TvResendColorGreenTvResendColorGrey = (viewModelTimeIsNotEmptyViewModelTimeGetLengthInt0) ? (getColorFromResource(tvResend, R.color.green)) : (getColorFromResource(tvResend, R.color.grey));
        }
        // Number text and button state are updated together, since both depend only on number.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNumberGet);
            this.mboundView2.setEnabled(viewModelNumberGetIsEmptyNot);
        }
        // The watcher is installed only on a full refresh. The inverse listener reads mViewModel
        // on each change, so a later view model needs no new watcher.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView2.setOnClickListener(viewModelSendButtonClickedAndroidViewViewOnClickListener2mViewModelSendButtonClickedAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView5.setVisibility(viewModelLoadingGetAndroidViewVISIBLEAndroidViewGONE);
        }
        // tvResend's colour and tvTimer's text both come from time, so they refresh under the same
        // mask.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.tvResend.setTextColor(viewModelTimeIsNotEmptyViewModelTimeGetLengthInt0TvResendColorGreenTvResendColorGrey);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimer, viewModelTimeGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * View model that clicks go to, set by each pass that has one.
         */
        private co.wellelix.android.view.viewModel.SmsAuthViewModel value;
        /**
         * Returns null for a null view model, letting the caller clear the button's listener in
         * one step.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.SmsAuthViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Forwards the clicked view to sendButtonClicked.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.sendButtonClicked(arg0)
;
        }
    }
}
