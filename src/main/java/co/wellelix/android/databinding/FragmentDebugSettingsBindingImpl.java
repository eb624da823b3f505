/*
 * Connects the debug settings layout to a DebugSettingsViewModel. Eight text views show string
 * observables, four switches are two-way bound to boolean observables, and one button forwards
 * clicks to the view model. One long, mDirtyFlags, guarded by synchronized(this), records which of
 * the twelve observables need refreshing, and also whether the view model was replaced or the
 * one-time listener setup is due. onFieldChange, setViewModel and invalidateAll set bits and ask
 * for a rebind. executeBindings then takes and clears the bits, re-reads only the affected values
 * and pushes them into the views. Switch toggles flow back through the inverse listeners, which
 * write the checked state into the view model.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Keeps the views bound to expressions (slots 0–13) as private fields; the views that only carry
 * ids (slots 14–23) are handed to the base class constructor instead.
 */
public class FragmentDebugSettingsBindingImpl extends FragmentDebugSettingsBinding  {

    /**
     * Null because the layout includes no bound sub-layouts, so mapBindings has no include slots
     * to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots in the bindings array so mapBindings can find views that have
     * no binding expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slots continue after the fourteen expression-bound slots 0–13, which is why the
        // constructor asks mapBindings for an array of 24 entries: 14 tagged plus 10 by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.btBack, 16);
        sViewsWithIds.put(R.id.appLovinMaxMediationDebugButton, 17);
        sViewsWithIds.put(R.id.btFcmTokenCopy, 18);
        sViewsWithIds.put(R.id.btFcmTokenShare, 19);
        sViewsWithIds.put(R.id.btFirebaseInstallationIdCopy, 20);
        sViewsWithIds.put(R.id.btFirebaseInstallationIdShare, 21);
        sViewsWithIds.put(R.id.googleSignOutButton, 22);
        sViewsWithIds.put(R.id.moveBoostNotification, 23);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Switches 1–4 are two-way bound: 1 to adFlag, 2 to boostFlag, 3 to underBannerAdFlag and 4 to
     * isAdDebug, each with a matching inverse listener below.
     */
    @NonNull
    private final android.widget.Switch mboundView1;
    @NonNull
    private final android.widget.Switch mboundView2;
    @NonNull
    private final android.widget.Switch mboundView3;
    @NonNull
    private final android.widget.Switch mboundView4;
    /**
     * Its click listener is set from viewModel::changeButtonClicked and is cleared whenever there
     * is no view model.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Text views 6–13 show, in order, debugModeTestInt, debugModeTestText, fcmToken,
     * firebaseInstallationId, isGoogleSignIn, googleAccountName, googleAccountEmail and
     * googleAccountPhoto.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    // listeners
    @Nullable
    private FragmentDebugSettingsBindingImpl.OnClickListenerImpl mViewModelChangeButtonClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when switch 1 changes its checked state, because executeBindings attaches it
        // through CompoundButtonBindingAdapter.setListeners on the first pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.adFlag.set(...)
            //  is viewModel.adFlag.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView1.isChecked();
            // localize variables for thread safety
            // viewModel.adFlag
            androidx.databinding.ObservableBoolean viewModelAdFlag = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.adFlag != null
            boolean viewModelAdFlagJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.DebugSettingsViewModel viewModel = mViewModel;



            // If there is no view model yet, or it returns a null observable, the toggle is
            // dropped and the view model is left unchanged; the switch keeps its user-set state
            // until the next rebind sets it again.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAdFlag = viewModel.getAdFlag();

                viewModelAdFlagJavaLangObjectNull = (viewModelAdFlag) != (null);
                if (viewModelAdFlagJavaLangObjectNull) {




                    // This write notifies the observable's listeners. This binding is registered
                    // on the same observable in slot 6, so onFieldChange sets bit 0x40 and the
                    // next pass pushes the stored value back into switch 1.
                    viewModelAdFlag.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the switch 1 listener, but for switch 2 and boostFlag, which is registered in
     * slot 8 (bit 0x100).
     */
    private androidx.databinding.InverseBindingListener mboundView2androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.boostFlag.set(...)
            //  is viewModel.boostFlag.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView2.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.boostFlag
            androidx.databinding.ObservableBoolean viewModelBoostFlag = null;
            // viewModel.boostFlag != null
            boolean viewModelBoostFlagJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.DebugSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBoostFlag = viewModel.getBoostFlag();

                viewModelBoostFlagJavaLangObjectNull = (viewModelBoostFlag) != (null);
                if (viewModelBoostFlagJavaLangObjectNull) {




                    viewModelBoostFlag.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for switch 3 and underBannerAdFlag, which is registered in slot 4 (bit 0x10).
     */
    private androidx.databinding.InverseBindingListener mboundView3androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.underBannerAdFlag.set(...)
            //  is viewModel.underBannerAdFlag.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView3.isChecked();
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.underBannerAdFlag != null
            boolean viewModelUnderBannerAdFlagJavaLangObjectNull = false;
            // viewModel.underBannerAdFlag
            androidx.databinding.ObservableBoolean viewModelUnderBannerAdFlag = null;
            // viewModel
            co.wellelix.android.view.viewModel.DebugSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelUnderBannerAdFlag = viewModel.getUnderBannerAdFlag();

                viewModelUnderBannerAdFlagJavaLangObjectNull = (viewModelUnderBannerAdFlag) != (null);
                if (viewModelUnderBannerAdFlagJavaLangObjectNull) {




                    viewModelUnderBannerAdFlag.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow for switch 4, except that the observable comes from isAdDebug() rather than a
     * getter; it is registered in slot 5 (bit 0x20).
     */
    private androidx.databinding.InverseBindingListener mboundView4androidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.isAdDebug.set(...)
            //  is viewModel.isAdDebug.set((java.lang.Boolean) callbackArg_0)
            boolean callbackArg_0 = mboundView4.isChecked();
            // localize variables for thread safety
            // viewModel.isAdDebug != null
            boolean viewModelIsAdDebugJavaLangObjectNull = false;
            // viewModel.isAdDebug
            androidx.databinding.ObservableBoolean viewModelIsAdDebug = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            co.wellelix.android.view.viewModel.DebugSettingsViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsAdDebug = viewModel.isAdDebug();

                viewModelIsAdDebugJavaLangObjectNull = (viewModelIsAdDebug) != (null);
                if (viewModelIsAdDebugJavaLangObjectNull) {




                    viewModelIsAdDebug.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills a 24-entry array: tagged views in slots 0–13,
     * and id-mapped views in the slots from sViewsWithIds.
     */
    public FragmentDebugSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentDebugSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of observable slots this binding can watch; it matches the ids 0–11
        // used by updateRegistration and onFieldChange. The views that follow are passed to the
        // base class in the order its constructor expects.
        super(bindingComponent, root, 12
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.Button) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[22]
            , (android.widget.Button) bindings[23]
            , (androidx.appcompat.widget.Toolbar) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clearing each tag after capturing the view removes the layout tag that mapBindings used
        // to find it, so the view's tag is free for other uses.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Switch) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.Switch) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Switch) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Switch) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so that later bind or lookup calls on the same root
        // find this instance.
        setRootTag(root);
        // Schedules the first full pass; nothing is shown in the views before it runs.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so the all-ones starting value of mDirtyFlags is replaced by bit 13
     * alone. Every mask in executeBindings contains 0x2000 (for example 0x3001 = 0x2000 | 0x1000 |
     * 0x1), so one pass re-reads all values and also installs the switch listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit is set; executeBindings zeroes the flags at its start, so the
     * result turns false once a pass has begun.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is the only variable this binding accepts; it is routed to setViewModel, and any
        // other id returns false without changing anything.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.DebugSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the bit is set, so the pass reads the new model. Bit 0x1000
     * is in every value mask, so all twelve observables are re-read and re-registered, and the
     * click listener is rebuilt; the 0x2000-only listener setup is not repeated.
     * notifyPropertyChanged(2) tells anyone observing this binding that its variable changed.
     */
    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.DebugSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number that executeBindings passed to updateRegistration for that
     * observable. An unknown slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDebugModeTestText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelGoogleAccountName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsGoogleSignIn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDebugModeTestInt((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelUnderBannerAdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsAdDebug((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelAdFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelFirebaseInstallationId((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelBoostFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeViewModelFcmToken((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelGoogleAccountEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelGoogleAccountPhoto((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole value, marks the bit; any other id returns false and
     * requests no rebind. Returning true is what lets the base class schedule executeBindings.
     */
    private boolean onChangeViewModelDebugModeTestText(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugModeTestText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler from here on follows the same pattern and owns the bit for its slot, as listed
     * in the flag mapping: slot n sets bit 1 << n, so slot 1 sets 0x2.
     */
    private boolean onChangeViewModelGoogleAccountName(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleAccountName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoogleSignIn(androidx.databinding.ObservableField<java.lang.String> ViewModelIsGoogleSignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugModeTestInt(androidx.databinding.ObservableField<java.lang.String> ViewModelDebugModeTestInt, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The handlers for slots 4, 5, 6 and 8 receive ObservableBoolean values, and their bits gate
     * the four setChecked calls in executeBindings.
     */
    private boolean onChangeViewModelUnderBannerAdFlag(androidx.databinding.ObservableBoolean ViewModelUnderBannerAdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdDebug(androidx.databinding.ObservableBoolean ViewModelIsAdDebug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdFlag(androidx.databinding.ObservableBoolean ViewModelAdFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirebaseInstallationId(androidx.databinding.ObservableField<java.lang.String> ViewModelFirebaseInstallationId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBoostFlag(androidx.databinding.ObservableBoolean ViewModelBoostFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFcmToken(androidx.databinding.ObservableField<java.lang.String> ViewModelFcmToken, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelGoogleAccountEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleAccountEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * This is the last observable slot. Bits 0x1000 and 0x2000 are never set here; only
     * setViewModel and invalidateAll set them.
     */
    private boolean onChangeViewModelGoogleAccountPhoto(androidx.databinding.ObservableField<java.lang.String> ViewModelGoogleAccountPhoto, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.debugModeTestText.get()
        java.lang.String viewModelDebugModeTestTextGet = null;
        // viewModel.isGoogleSignIn
        androidx.databinding.ObservableField<java.lang.String> viewModelIsGoogleSignIn = null;
        // viewModel.googleAccountName.get()
        java.lang.String viewModelGoogleAccountNameGet = null;
        // viewModel.googleAccountName
        androidx.databinding.ObservableField<java.lang.String> viewModelGoogleAccountName = null;
        // viewModel.isGoogleSignIn.get()
        java.lang.String viewModelIsGoogleSignInGet = null;
        // viewModel.fcmToken
        androidx.databinding.ObservableField<java.lang.String> viewModelFcmToken = null;
        // viewModel.debugModeTestInt
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugModeTestInt = null;
        // viewModel.boostFlag.get()
        boolean viewModelBoostFlagGet = false;
        // viewModel
        co.wellelix.android.view.viewModel.DebugSettingsViewModel viewModel = mViewModel;
        // viewModel.debugModeTestText
        androidx.databinding.ObservableField<java.lang.String> viewModelDebugModeTestText = null;
        // viewModel.isAdDebug
        androidx.databinding.ObservableBoolean viewModelIsAdDebug = null;
        // viewModel.firebaseInstallationId
        androidx.databinding.ObservableField<java.lang.String> viewModelFirebaseInstallationId = null;
        // viewModel.firebaseInstallationId.get()
        java.lang.String viewModelFirebaseInstallationIdGet = null;
        // viewModel::changeButtonClicked
        FragmentDebugSettingsBindingImpl.OnClickListenerImpl viewModelChangeButtonClickedAndroidViewViewOnClickListenerC = null;
        // viewModel.underBannerAdFlag.get()
        boolean viewModelUnderBannerAdFlagGet = false;
        // viewModel.googleAccountPhoto.get()
        java.lang.String viewModelGoogleAccountPhotoGet = null;
        // viewModel.isAdDebug.get()
        boolean viewModelIsAdDebugGet = false;
        // viewModel.debugModeTestInt.get()
        java.lang.String viewModelDebugModeTestIntGet = null;
        // viewModel.underBannerAdFlag
        androidx.databinding.ObservableBoolean viewModelUnderBannerAdFlag = null;
        // viewModel.googleAccountEmail.get()
        java.lang.String viewModelGoogleAccountEmailGet = null;
        // viewModel.fcmToken.get()
        java.lang.String viewModelFcmTokenGet = null;
        // viewModel.adFlag
        androidx.databinding.ObservableBoolean viewModelAdFlag = null;
        // viewModel.adFlag.get()
        boolean viewModelAdFlagGet = false;
        // viewModel.googleAccountEmail
        androidx.databinding.ObservableField<java.lang.String> viewModelGoogleAccountEmail = null;
        // viewModel.boostFlag
        androidx.databinding.ObservableBoolean viewModelBoostFlag = null;
        // viewModel.googleAccountPhoto
        androidx.databinding.ObservableField<java.lang.String> viewModelGoogleAccountPhoto = null;

        // Example: if only googleAccountName changed, dirtyFlags is 0x2. Then 0x2 & 0x3001 is 0
        // and this block is skipped, while 0x2 & 0x3002 is nonzero and only the name block runs.
        if ((dirtyFlags & 0x3001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.debugModeTestText
                    viewModelDebugModeTestText = viewModel.getDebugModeTestText();
                }
                // Runs even when viewModel is null, so slot 0 always follows the observable the
                // current model supplies; after setViewModel it moves to the new model's
                // observable.
                updateRegistration(0, viewModelDebugModeTestText);


                // With no model or a null observable, the string stays null and text view 7 is
                // given null text.
                if (viewModelDebugModeTestText != null) {
                    // read viewModel.debugModeTestText.get()
                    viewModelDebugModeTestTextGet = viewModelDebugModeTestText.get();
                }
        }
        if ((dirtyFlags & 0x3002L) != 0) {

                if (viewModel != null) {
                    // read viewModel.googleAccountName
                    viewModelGoogleAccountName = viewModel.getGoogleAccountName();
                }
                updateRegistration(1, viewModelGoogleAccountName);


                if (viewModelGoogleAccountName != null) {
                    // read viewModel.googleAccountName.get()
                    viewModelGoogleAccountNameGet = viewModelGoogleAccountName.get();
                }
        }
        // isGoogleSignIn holds a String, not a Boolean, and is shown as text in view 10.
        if ((dirtyFlags & 0x3004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isGoogleSignIn
                    viewModelIsGoogleSignIn = viewModel.isGoogleSignIn();
                }
                updateRegistration(2, viewModelIsGoogleSignIn);


                if (viewModelIsGoogleSignIn != null) {
                    // read viewModel.isGoogleSignIn.get()
                    viewModelIsGoogleSignInGet = viewModelIsGoogleSignIn.get();
                }
        }
        if ((dirtyFlags & 0x3008L) != 0) {

                if (viewModel != null) {
                    // read viewModel.debugModeTestInt
                    viewModelDebugModeTestInt = viewModel.getDebugModeTestInt();
                }
                updateRegistration(3, viewModelDebugModeTestInt);


                if (viewModelDebugModeTestInt != null) {
                    // read viewModel.debugModeTestInt.get()
                    viewModelDebugModeTestIntGet = viewModelDebugModeTestInt.get();
                }
        }
        // The click listener depends only on the view model itself, so only the model bit or the
        // setup bit rebuilds it.
        if ((dirtyFlags & 0x3000L) != 0) {



                // One cached OnClickListenerImpl is reused across passes and given the current
                // model. With a null model this branch is skipped, the local stays null, and the
                // button's listener is cleared.
                if (viewModel != null) {
                    // read viewModel::changeButtonClicked
                    viewModelChangeButtonClickedAndroidViewViewOnClickListenerC = (((mViewModelChangeButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelChangeButtonClickedAndroidViewViewOnClickListener = new FragmentDebugSettingsBindingImpl.OnClickListenerImpl()) : mViewModelChangeButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // The boolean locals default to false, so a missing model or observable leaves the
        // matching switch unchecked.
        if ((dirtyFlags & 0x3010L) != 0) {

                if (viewModel != null) {
                    // read viewModel.underBannerAdFlag
                    viewModelUnderBannerAdFlag = viewModel.getUnderBannerAdFlag();
                }
                updateRegistration(4, viewModelUnderBannerAdFlag);


                if (viewModelUnderBannerAdFlag != null) {
                    // read viewModel.underBannerAdFlag.get()
                    viewModelUnderBannerAdFlagGet = viewModelUnderBannerAdFlag.get();
                }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isAdDebug
                    viewModelIsAdDebug = viewModel.isAdDebug();
                }
                updateRegistration(5, viewModelIsAdDebug);


                if (viewModelIsAdDebug != null) {
                    // read viewModel.isAdDebug.get()
                    viewModelIsAdDebugGet = viewModelIsAdDebug.get();
                }
        }
        if ((dirtyFlags & 0x3040L) != 0) {

                if (viewModel != null) {
                    // read viewModel.adFlag
                    viewModelAdFlag = viewModel.getAdFlag();
                }
                updateRegistration(6, viewModelAdFlag);


                if (viewModelAdFlag != null) {
                    // read viewModel.adFlag.get()
                    viewModelAdFlagGet = viewModelAdFlag.get();
                }
        }
        if ((dirtyFlags & 0x3080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.firebaseInstallationId
                    viewModelFirebaseInstallationId = viewModel.getFirebaseInstallationId();
                }
                updateRegistration(7, viewModelFirebaseInstallationId);


                if (viewModelFirebaseInstallationId != null) {
                    // read viewModel.firebaseInstallationId.get()
                    viewModelFirebaseInstallationIdGet = viewModelFirebaseInstallationId.get();
                }
        }
        if ((dirtyFlags & 0x3100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.boostFlag
                    viewModelBoostFlag = viewModel.getBoostFlag();
                }
                updateRegistration(8, viewModelBoostFlag);


                if (viewModelBoostFlag != null) {
                    // read viewModel.boostFlag.get()
                    viewModelBoostFlagGet = viewModelBoostFlag.get();
                }
        }
        if ((dirtyFlags & 0x3200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.fcmToken
                    viewModelFcmToken = viewModel.getFcmToken();
                }
                updateRegistration(9, viewModelFcmToken);


                if (viewModelFcmToken != null) {
                    // read viewModel.fcmToken.get()
                    viewModelFcmTokenGet = viewModelFcmToken.get();
                }
        }
        if ((dirtyFlags & 0x3400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.googleAccountEmail
                    viewModelGoogleAccountEmail = viewModel.getGoogleAccountEmail();
                }
                updateRegistration(10, viewModelGoogleAccountEmail);


                if (viewModelGoogleAccountEmail != null) {
                    // read viewModel.googleAccountEmail.get()
                    viewModelGoogleAccountEmailGet = viewModelGoogleAccountEmail.get();
                }
        }
        if ((dirtyFlags & 0x3800L) != 0) {

                if (viewModel != null) {
                    // read viewModel.googleAccountPhoto
                    viewModelGoogleAccountPhoto = viewModel.getGoogleAccountPhoto();
                }
                updateRegistration(11, viewModelGoogleAccountPhoto);


                if (viewModelGoogleAccountPhoto != null) {
                    // read viewModel.googleAccountPhoto.get()
                    viewModelGoogleAccountPhotoGet = viewModelGoogleAccountPhoto.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3040L) != 0) {

            // All reads finish before any view is written, so each view receives values from the
            // same snapshot of dirty bits.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, viewModelAdFlagGet);
        }
        if ((dirtyFlags & 0x2000L) != 0) {

            // The null first argument means no user checked-change listener is set, only the
            // inverse listener. This block is gated by 0x2000 alone, so it runs on the first pass
            // and after any later invalidateAll, but not on setViewModel.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView1, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView1androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView2, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView2androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView3, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView3androidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.mboundView4, (android.widget.CompoundButton.OnCheckedChangeListener)null, mboundView4androidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            // setText is given the possibly-null string read above; with no model, the text view
            // is cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelIsGoogleSignInGet);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelGoogleAccountNameGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelGoogleAccountEmailGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The photo value is displayed as plain text, not loaded as an image.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelGoogleAccountPhotoGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, viewModelBoostFlagGet);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelUnderBannerAdFlagGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsAdDebugGet);
        }
        if ((dirtyFlags & 0x3000L) != 0) {

            // The value is null whenever there is no view model, which removes the button's click
            // handling.
            this.mboundView5.setOnClickListener(viewModelChangeButtonClickedAndroidViewViewOnClickListenerC);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDebugModeTestIntGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelDebugModeTestTextGet);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelFcmTokenGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // This is the last write. Once it runs, every bit from the snapshot has been handled
            // and the next pass depends only on newly set flags.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelFirebaseInstallationIdGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model captured at the last rebind; clicks go to this object until the
         * next setValue.
         */
        private co.wellelix.android.view.viewModel.DebugSettingsViewModel value;
        /**
         * Returns null for a null model, so the caller assigns no listener; otherwise it returns
         * this same instance, ready to be set on the button.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.DebugSettingsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's changeButtonClicked handler.
            this.value.changeButtonClicked(arg0); 
        }
    }
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.debugModeTestText
        flag 1 (0x2L): viewModel.googleAccountName
        flag 2 (0x4L): viewModel.isGoogleSignIn
        flag 3 (0x8L): viewModel.debugModeTestInt
        flag 4 (0x10L): viewModel.underBannerAdFlag
        flag 5 (0x20L): viewModel.isAdDebug
        flag 6 (0x40L): viewModel.adFlag
        flag 7 (0x80L): viewModel.firebaseInstallationId
        flag 8 (0x100L): viewModel.boostFlag
        flag 9 (0x200L): viewModel.fcmToken
        flag 10 (0x400L): viewModel.googleAccountEmail
        flag 11 (0x800L): viewModel.googleAccountPhoto
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
