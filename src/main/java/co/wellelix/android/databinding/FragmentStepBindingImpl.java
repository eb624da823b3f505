/*
 * Binds a StepViewModel to the step screen's views and keeps them in step with its observable
 * values. Any change enters through setViewModel, invalidateAll or onFieldChange, and each of
 * these ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and clears
 * that mask under the same lock. It recomputes and applies only the sections whose mask overlaps
 * the changed bits: visibility, enabled state, drawables, text colours, banner data and click
 * handlers. The debug switch works both ways: a user toggle is written back into the view model's
 * observable and is also passed to viewModel.onCheckedChanged, while five small listener classes
 * send button clicks to the view model's handler methods.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;

/**
 * Besides binding values to views, this class is the target of the switch's checked-change
 * callback. That callback is wired up as mCallback1 with source id 1.
 */
public class FragmentStepBindingImpl extends FragmentStepBinding implements co.wellelix.android.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No layouts are included into this one, so mapBindings gets null here and looks up no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no bound expressions to fixed slots 21 through 27 of the bindings
     * array, so mapBindings can still hand those views to the base class by index.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Each put pairs a resource id with the array index the constructor later reads. For
        // example, the view with id adContainer ends up in bindings[26], which becomes the first
        // view passed to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.banner_step_how_to, 21);
        sViewsWithIds.put(R.id.linear_layout_step_main, 22);
        sViewsWithIds.put(R.id.bannerIndicator, 23);
        sViewsWithIds.put(R.id.compose_view_step_bar, 24);
        sViewsWithIds.put(R.id.compose_view_step_ball, 25);
        sViewsWithIds.put(R.id.adContainer, 26);
        sViewsWithIds.put(R.id.dev_layout, 27);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shown only while the steps validation result is 0. Its click handler is the view model's
     * firstTimeButtonClicked.
     */
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    /**
     * Shown only while the steps validation result is 2, together with btMap.
     */
    @NonNull
    private final android.widget.ScrollView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Its click handler is onNotificationButtonClick on the current view model, or none when there
     * is no view model.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Its click handler is onHeadUpNotificationButtonClick on the current view model, or none when
     * there is no view model.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Shown only while the steps validation result is 1.
     */
    @NonNull
    private final android.widget.ScrollView mboundView2;
    /**
     * Visible while the view model's permission check is not done, and gone once it is done.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView20;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Enabled only when isGoogleFitInstalled is false. Its click is forwarded to gfButtonClicked.
     */
    @NonNull
    private final co.wellelix.android.view.layout.GoogleFitButton mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * Enabled only when isGoogleFitInstalled is true and isPermissionAllowed is false. Its click
     * is forwarded to motionButtonClicked.
     */
    @NonNull
    private final co.wellelix.android.view.layout.GoogleFitButton mboundView9;
    // listeners
    private co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl2 mFirstTimeButtonClickListener;
    /**
     * Each listener field is created on first use in executeBindings and reused after that. Each
     * rebind only swaps the view model it points at, so no new object is allocated per pass.
     */
    private co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl mGfButtonClickListener;
    private co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl4 mMotionButtonClickListener;
    private co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl1 mHeadUpNotificationClickListener;
    private co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl3 mNotificationClickListener;
    /**
     * Forwards checked changes of the debug switch to _internalCallbackOnCheckedChanged with
     * source id 1. It is created once in the constructor and attached only during a full
     * invalidation.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener debugSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the debug switch's checked state changes and copies the new state into
        // viewModel.isStepPointExchangeCheck(). The current view model is read at event time, so
        // no rebind is needed when it is replaced. If either the view model or its observable is
        // null, the new state is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.isStepPointExchangeCheck()
            //         is viewModel.isStepPointExchangeCheck().set((boolean) callbackArg_0)
            boolean callbackArg_0 = debugSwitch.isChecked();
            // localize variables for thread safety
            // viewModel
            co.wellelix.android.view.viewModel.StepViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isStepPointExchangeCheck()
            androidx.databinding.ObservableBoolean viewModelIsStepPointExchangeCheck = null;
            // viewModel.isStepPointExchangeCheck() != null
            boolean viewModelIsStepPointExchangeCheckJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIsStepPointExchangeCheck = viewModel.isStepPointExchangeCheck();

                viewModelIsStepPointExchangeCheckJavaLangObjectNull = (viewModelIsStepPointExchangeCheck) != (null);
                if (viewModelIsStepPointExchangeCheckJavaLangObjectNull) {

                    // Setting the observable makes it notify its callbacks, which comes back
                    // through onFieldChange slot 2 as bit 0x4. The next pass then calls setChecked
                    // with the same value.
                    viewModelIsStepPointExchangeCheck.set((boolean) (callbackArg_0));
                }
            }
        }
    };

    /**
     * Pending-change bits. Bits 0x1 through 0x80 match observable slots 0 through 7 in the order
     * onFieldChange lists them, 0x100 marks a new view model, and 0x200 a full invalidation. The
     * field starts at -1, all bits set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the mask to 0x200.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into an array of 28 slots. Tagged views land at their
     * layout index and the views in sViewsWithIds land at slots 21 through 27, before the private
     * constructor unpacks them.
     */
    public FragmentStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array filled by mapBindings and casts each slot to its view type. A slot
     * holding a view of another type would fail here with a ClassCastException.
     */
    private FragmentStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots this binding can register, which matches cases 0
        // through 7 in onFieldChange. The rest of the arguments are the views exposed as public
        // fields of the base class.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[26]
            , (me.relex.circleindicator.CircleIndicator3) bindings[23]
            , (ViewPager2) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[25]
            , (androidx.compose.ui.platform.ComposeView) bindings[24]
            , (android.widget.Switch) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Clears the tags mapBindings used to locate each view, so they no longer carry binding
        // markers once the references are held in fields.
        this.bannerPager.setTag(null);
        this.btMap.setTag(null);
        this.btUnwatchVideoReward.setTag(null);
        this.btVideoReward.setTag(null);
        this.debugSwitch.setTag(null);
        // The root at slot 0 and each view bound only here are kept in private fields, because
        // executeBindings sets their visibility, drawables, colours and listeners directly.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ScrollView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.RelativeLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (co.wellelix.android.view.layout.GoogleFitButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (co.wellelix.android.view.layout.GoogleFitButton) bindings[9];
        this.mboundView9.setTag(null);
        // Links the root view to this binding so it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new co.wellelix.android.generated.callback.OnCheckedChangeListener(this, 1);
        // The first bind pass runs with the 0x200 mask, so every section of executeBindings
        // matches and the debug switch listeners are attached.
        invalidateAll();
    }

    /**
     * Schedules a rebind of everything. 0x200 passes every section mask in executeBindings, for
     * example 0x301 = 0x200 | 0x100 | 0x1.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. Any narrower bits already pending are dropped,
                // which is harmless because 0x200 already makes every section recompute.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work. Because executeBindings clears the mask at
     * its start, this becomes false once a pass begins, unless new changes arrive during it.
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
     * Sets a layout variable by numeric id. Only id 2 is known, and it routes to setViewModel. Any
     * other id changes nothing and returns false, so the caller can tell the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 2. A null passes through and clears the view model.
            setViewModel((co.wellelix.android.view.viewModel.StepViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the view model and marks bit 0x100. Every section mask includes 0x100, so all
     * values are re-read from the new instance, and the observable registrations move to it
     * through updateRegistration.
     */
    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.StepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The field write happens before the lock. If a pass is already running with the old
            // instance, this bit stays set and triggers another pass.
            mDirtyFlags |= 0x100L;
        }
        // Notifies property id 2, the same id setVariable accepts, for anyone observing this
        // binding itself.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. localFieldId is the slot number given
     * to updateRegistration in executeBindings, and each slot has its own handler that sets one
     * bit. An unknown slot returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPermissionCheckDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsStepPointExchangeCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelIsEnableUnwatchVideoRewardButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelIsGoogleFitInstalled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsPermissionAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelStepsValidationResults((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0, isPermissionCheckDone. Only fieldId 0, a change of the whole value, sets bit 0x1 and
     * returns true so a rebind follows; any other property id is ignored. The seven handlers below
     * follow the same pattern, each with its own bit.
     */
    private boolean onChangeViewModelIsPermissionCheckDone(androidx.databinding.ObservableBoolean ViewModelIsPermissionCheckDone, int fieldId) {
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
    /**
     * Slot 1, the banner list, sets bit 0x2. Replacing the list through the field is what triggers
     * this; changes made inside the held list do not pass through here.
     */
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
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
    private boolean onChangeViewModelIsStepPointExchangeCheck(androidx.databinding.ObservableBoolean ViewModelIsStepPointExchangeCheck, int fieldId) {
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
     * Slot 3 sets 0x8. That bit drives the enabled state of both reward buttons and the
     * mboundView14 image.
     */
    private boolean onChangeViewModelIsEnableUnwatchVideoRewardButton(androidx.databinding.ObservableBoolean ViewModelIsEnableUnwatchVideoRewardButton, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 4 sets 0x10. That bit re-evaluates both the installed-only styling and the combined
     * installed/permission styling.
     */
    private boolean onChangeViewModelIsGoogleFitInstalled(androidx.databinding.ObservableBoolean ViewModelIsGoogleFitInstalled, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 6 sets 0x40. That bit appears only in the 0x350 mask, so it refreshes the combined
     * styling without touching the installed-only values.
     */
    private boolean onChangeViewModelIsPermissionAllowed(androidx.databinding.ObservableBoolean ViewModelIsPermissionAllowed, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 is an ObservableInt, not a boolean. Its bit 0x80 reselects which of the four
     * validation-dependent views is visible.
     */
    private boolean onChangeViewModelStepsValidationResults(androidx.databinding.ObservableInt ViewModelStepsValidationResults, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Recomputes and applies only what the dirty bits call for. Each section tests a mask of the
     * data bits it reads plus 0x100 and 0x200, fetches the observables, registers them with
     * updateRegistration and derives view values. A second group of tests then applies those
     * values to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and clears them under the lock. A change that arrives during this
        // pass sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one instance. If setViewModel runs meanwhile, its 0x100
        // bit remains pending for the next pass.
        co.wellelix.android.view.viewModel.StepViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelIsPermissionCheckDone = null;
        boolean viewModelIsPermissionCheckDoneNot = false;
        int viewModelIsPermissionCheckDoneNotViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        boolean viewModelLoadingBannersGet = false;
        androidx.databinding.ObservableBoolean viewModelIsStepPointExchangeCheck = null;
        boolean viewModelIsStepPointExchangeCheckGet = false;
        androidx.databinding.ObservableBoolean viewModelIsEnableUnwatchVideoRewardButton = null;
        boolean viewModelIsEnableUnwatchVideoRewardButtonGet = false;
        android.graphics.drawable.Drawable viewModelIsEnableUnwatchVideoRewardButtonMboundView14Drawable = null;
        androidx.databinding.ObservableBoolean viewModelIsGoogleFitInstalled = null;
        boolean viewModelIsGoogleFitInstalledGet = false;
        boolean viewModelIsGoogleFitInstalledNot = false;
        int viewModelIsGoogleFitInstalledMboundView4Color = 0;
        android.graphics.drawable.Drawable viewModelIsGoogleFitInstalledMboundView6Drawable = null;
        android.graphics.drawable.Drawable viewModelIsGoogleFitInstalledMboundView3Drawable = null;
        androidx.databinding.ObservableBoolean viewModelIsPermissionAllowed = null;
        boolean viewModelIsPermissionAllowedGet = false;
        boolean viewModelIsPermissionAllowedNot = false;
        boolean viewModelIsGoogleFitInstalledViewModelIsPermissionAllowed = false;
        boolean viewModelIsGoogleFitInstalledViewModelIsPermissionAllowedNot = false;
        android.graphics.drawable.Drawable viewModelIsPermissionAllowedMboundView10Drawable = null;
        android.graphics.drawable.Drawable viewModelIsPermissionAllowedMboundView7Drawable = null;
        int viewModelIsPermissionAllowedMboundView8Color = 0;
        android.content.Context mboundView10AndroidContext = null;
        androidx.databinding.ObservableInt viewModelStepsValidationResults = null;
        int viewModelStepsValidationResultsGet = 0;
        boolean viewModelStepsValidationResultsGetInt0 = false;
        boolean viewModelStepsValidationResultsGetInt1 = false;
        boolean viewModelStepsValidationResultsGetInt2 = false;
        int viewModelStepsValidationResultsGetInt0ViewVISIBLEViewGONE = 0;
        int viewModelStepsValidationResultsGetInt1ViewVISIBLEViewGONE = 0;
        int viewModelStepsValidationResultsGetInt2ViewVISIBLEViewGONE = 0;
        co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl viewModelGfButtonClickedAndroidViewViewOnClickListener = null;
        co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl1 viewModelOnHeadUpNotificationButtonClickAndroidViewViewOnClickListener = null;
        co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl2 viewModelFirstTimeButtonClickedAndroidViewViewOnClickListener = null;
        co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl3 viewModelOnNotificationButtonClickAndroidViewViewOnClickListener = null;
        co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl4 viewModelMotionButtonClickedAndroidViewViewOnClickListener = null;

        // 0x3ff covers all ten pending bits. The higher bits OR-ed into dirtyFlags below only
        // record which branch a condition took, and they stay in this local copy.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x301 is full invalidation, a new view model, or a permission-check-done change.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isPermissionCheckDone()
                        viewModelIsPermissionCheckDone = viewModel.isPermissionCheckDone();
                    }
                    // Binds slot 0 to the current observable. Passing null when there is no view
                    // model stops listening to the previous one.
                    updateRegistration(0, viewModelIsPermissionCheckDone);


                    // read !viewModel.isPermissionCheckDone().get()
                    viewModelIsPermissionCheckDoneNot = !((viewModelIsPermissionCheckDone != null) ? (viewModelIsPermissionCheckDone.get()) : (false));
                // Records which way the visibility test went: 0x8000 when the check is not done,
                // 0x4000 otherwise. Neither marker is tested again in this method.
                if((dirtyFlags & 0x301L) != 0) {
                    if(viewModelIsPermissionCheckDoneNot) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read !viewModel.isPermissionCheckDone().get() ? View.VISIBLE : View.GONE
                    viewModelIsPermissionCheckDoneNotViewVISIBLEViewGONE = ((viewModelIsPermissionCheckDoneNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // The banner list and the loading flag share one section because setBanners takes
            // both. A change to either, bit 0x2 or 0x20, re-reads both.
            if ((dirtyFlags & 0x322L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBanners()
                        viewModelBanners = viewModel.getBanners();
                        // read viewModel.getLoadingBanners()
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }
                    updateRegistration(1, viewModelBanners);
                    updateRegistration(5, viewModelLoadingBanners);


                    // A missing view model or observable leaves the list null and the loading flag
                    // false, and both are still passed to setBanners.
                    if (viewModelBanners != null) {
                        // read viewModel.getBanners().get()
                        viewModelBannersGet = viewModelBanners.get();
                    }
                    if (viewModelLoadingBanners != null) {
                        // read viewModel.getLoadingBanners().get()
                        viewModelLoadingBannersGet = viewModelLoadingBanners.get();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isStepPointExchangeCheck()
                        viewModelIsStepPointExchangeCheck = viewModel.isStepPointExchangeCheck();
                    }
                    updateRegistration(2, viewModelIsStepPointExchangeCheck);


                    if (viewModelIsStepPointExchangeCheck != null) {
                        // read viewModel.isStepPointExchangeCheck().get()
                        viewModelIsStepPointExchangeCheckGet = viewModelIsStepPointExchangeCheck.get();
                    }
            }
            // When the view model is null the flag stays false, so both reward buttons are
            // disabled and mboundView14 gets the light green circle.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isEnableUnwatchVideoRewardButton()
                        viewModelIsEnableUnwatchVideoRewardButton = viewModel.isEnableUnwatchVideoRewardButton();
                    }
                    updateRegistration(3, viewModelIsEnableUnwatchVideoRewardButton);


                    if (viewModelIsEnableUnwatchVideoRewardButton != null) {
                        // read viewModel.isEnableUnwatchVideoRewardButton().get()
                        viewModelIsEnableUnwatchVideoRewardButtonGet = viewModelIsEnableUnwatchVideoRewardButton.get();
                    }
                // The branch markers here are 0x80000 and 0x2000000 for enabled, 0x40000 and
                // 0x1000000 otherwise. None of them is tested later in this pass.
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelIsEnableUnwatchVideoRewardButtonGet) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }



                    // read viewModel.isEnableUnwatchVideoRewardButton().get() ? @drawable/ic_point_green_circle_white : @drawable/ic_point_light_green_circle_white
                    viewModelIsEnableUnwatchVideoRewardButtonMboundView14Drawable = ((viewModelIsEnableUnwatchVideoRewardButtonGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.ic_point_green_circle_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.ic_point_light_green_circle_white)));
            }
            // 0x350 also contains 0x40, the permission bit, because the combined values below need
            // the installed flag even when only the permission changed.
            if ((dirtyFlags & 0x350L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoogleFitInstalled()
                        viewModelIsGoogleFitInstalled = viewModel.isGoogleFitInstalled();
                    }
                    updateRegistration(4, viewModelIsGoogleFitInstalled);


                    if (viewModelIsGoogleFitInstalled != null) {
                        // read viewModel.isGoogleFitInstalled().get()
                        viewModelIsGoogleFitInstalledGet = viewModelIsGoogleFitInstalled.get();
                    }
                // Only 0x310 changes mark the installed-only branches. The 0x350 test just below
                // sets the markers that later gate the permission read.
                if((dirtyFlags & 0x310L) != 0) {
                    if(viewModelIsGoogleFitInstalledGet) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                // these bits decide below whether viewModel.isPermissionAllowed() is read
                if((dirtyFlags & 0x350L) != 0) {
                    if(viewModelIsGoogleFitInstalledGet) {
                            dirtyFlags |= 0x8000000L;
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x40000000L;
                    }
                }

                // This is skipped when only the permission bit changed. For example, dirty 0x40
                // passes 0x350 but fails 0x310, so mboundView3, mboundView4, mboundView5 and
                // mboundView6 keep their last values.
                if ((dirtyFlags & 0x310L) != 0) {

                    // read !viewModel.isGoogleFitInstalled().get()
                    viewModelIsGoogleFitInstalledNot = !viewModelIsGoogleFitInstalledGet;
                    // read viewModel.isGoogleFitInstalled().get() ? @color/text : @color/white
                    viewModelIsGoogleFitInstalledMboundView4Color = ((viewModelIsGoogleFitInstalledGet) ? (getColorFromResource(mboundView4, R.color.text)) : (getColorFromResource(mboundView4, R.color.white)));
                    // read viewModel.isGoogleFitInstalled().get() ? @drawable/circle_check_enable : @drawable/circle_check_disable
                    viewModelIsGoogleFitInstalledMboundView6Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), (viewModelIsGoogleFitInstalledGet) ? (R.drawable.circle_check_enable) : (R.drawable.circle_check_disable));
                    // read viewModel.isGoogleFitInstalled().get() ? @drawable/bg_rounded_white : @drawable/bg_rounded_green
                    viewModelIsGoogleFitInstalledMboundView3Drawable = ((viewModelIsGoogleFitInstalledGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_rounded_white)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_rounded_green)));
                }
            }
            // Only a new view model or a full invalidation rebuilds the click listeners, because
            // they depend on nothing but which view model is current.
            if ((dirtyFlags & 0x300L) != 0) {

                    // The cached listener is pointed at the current view model. When the view
                    // model is null this is skipped and the local stays null, so the button's
                    // click listener is cleared when it is applied.
                    if (viewModel != null) {
                        // read (viewModel::gfButtonClicked)
                        viewModelGfButtonClickedAndroidViewViewOnClickListener = (((mGfButtonClickListener == null) ? (mGfButtonClickListener = new co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl()) : mGfButtonClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read (viewModel::onHeadUpNotificationButtonClick)
                        viewModelOnHeadUpNotificationButtonClickAndroidViewViewOnClickListener = (((mHeadUpNotificationClickListener == null) ? (mHeadUpNotificationClickListener = new co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl1()) : mHeadUpNotificationClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read (viewModel::firstTimeButtonClicked)
                        viewModelFirstTimeButtonClickedAndroidViewViewOnClickListener = (((mFirstTimeButtonClickListener == null) ? (mFirstTimeButtonClickListener = new co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl2()) : mFirstTimeButtonClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read (viewModel::onNotificationButtonClick)
                        viewModelOnNotificationButtonClickAndroidViewViewOnClickListener = (((mNotificationClickListener == null) ? (mNotificationClickListener = new co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl3()) : mNotificationClickListener).setValue(viewModel));
                    }
                    if (viewModel != null) {
                        // read (viewModel::motionButtonClicked)
                        viewModelMotionButtonClickedAndroidViewViewOnClickListener = (((mMotionButtonClickListener == null) ? (mMotionButtonClickListener = new co.wellelix.android.databinding.FragmentStepBindingImpl.OnClickListenerImpl4()) : mMotionButtonClickListener).setValue(viewModel));
                    }
            }
            // Every pass that touches the validation result re-reads the int. A null observable
            // reads as 0, which shows mboundView1.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStepsValidationResults()
                        viewModelStepsValidationResults = viewModel.getStepsValidationResults();
                    }
                    updateRegistration(7, viewModelStepsValidationResults);


                    if (viewModelStepsValidationResults != null) {
                        // read viewModel.getStepsValidationResults().get()
                        viewModelStepsValidationResultsGet = viewModelStepsValidationResults.get();
                    }


                    // read viewModel.getStepsValidationResults().get() == 0
                    viewModelStepsValidationResultsGetInt0 = (viewModelStepsValidationResultsGet) == (0);
                    // read viewModel.getStepsValidationResults().get() == 1
                    viewModelStepsValidationResultsGetInt1 = (viewModelStepsValidationResultsGet) == (1);
                    // read viewModel.getStepsValidationResults().get() == 2
                    viewModelStepsValidationResultsGetInt2 = (viewModelStepsValidationResultsGet) == (2);
                // Markers for == 1 are 0x20000000000 and 0x10000000000, for == 2 they are
                // 0x20000000 and 0x10000000, and for == 0 they are 0x2000000000 and 0x1000000000.
                // None of them is read afterwards.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelStepsValidationResultsGetInt1) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelStepsValidationResultsGetInt2) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelStepsValidationResultsGetInt0) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }



                    // read viewModel.getStepsValidationResults().get() == 0 ? View.VISIBLE : View.GONE
                    viewModelStepsValidationResultsGetInt0ViewVISIBLEViewGONE = ((viewModelStepsValidationResultsGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getStepsValidationResults().get() == 2 ? View.VISIBLE : View.GONE
                    viewModelStepsValidationResultsGetInt2ViewVISIBLEViewGONE = ((viewModelStepsValidationResultsGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.getStepsValidationResults().get() == 1 ? View.VISIBLE : View.GONE
                    viewModelStepsValidationResultsGetInt1ViewVISIBLEViewGONE = ((viewModelStepsValidationResultsGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0x88000000 is 0x8000000 | 0x80000000, and both are set only when isGoogleFitInstalled
        // read true. The permission observable is therefore fetched and registered in slot 6 only
        // on that path, and otherwise keeps its default false.
        if ((dirtyFlags & 0x88000000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPermissionAllowed()
                    viewModelIsPermissionAllowed = viewModel.isPermissionAllowed();
                }
                updateRegistration(6, viewModelIsPermissionAllowed);


                if (viewModelIsPermissionAllowed != null) {
                    // read viewModel.isPermissionAllowed().get()
                    viewModelIsPermissionAllowedGet = viewModelIsPermissionAllowed.get();
                }
            // 0x80000000 is also marked only when the installed flag is true, so the negation is
            // computed only where the combined expression can use it.
            if ((dirtyFlags & 0x80000000L) != 0) {

                // read !viewModel.isPermissionAllowed().get()
                viewModelIsPermissionAllowedNot = !viewModelIsPermissionAllowedGet;
            }
        }
        // Folds the two flags together, with installed acting as a gate. Installed true and
        // allowed false gives AllowedNot true: mboundView7 green, mboundView8 white, mboundView9
        // enabled, and mboundView10 circle_check_disable. Installed false makes both results false
        // whatever the permission value is.
        if ((dirtyFlags & 0x350L) != 0) {


                // read viewModel.isGoogleFitInstalled().get() ? viewModel.isPermissionAllowed().get() : false
                viewModelIsGoogleFitInstalledViewModelIsPermissionAllowed = ((viewModelIsGoogleFitInstalledGet) ? (viewModelIsPermissionAllowedGet) : (false));
                // read viewModel.isGoogleFitInstalled().get() ? !viewModel.isPermissionAllowed().get() : false
                viewModelIsGoogleFitInstalledViewModelIsPermissionAllowedNot = ((viewModelIsGoogleFitInstalledGet) ? (viewModelIsPermissionAllowedNot) : (false));
            // The markers 0x200000000 and 0x100000000, and below 0x800, 0x800000 and 0x800000000
            // against 0x400, 0x400000 and 0x400000000, record the chosen branches. This pass does
            // not read them.
            if((dirtyFlags & 0x350L) != 0) {
                if(viewModelIsGoogleFitInstalledViewModelIsPermissionAllowed) {
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x100000000L;
                }
            }
            if((dirtyFlags & 0x350L) != 0) {
                if(viewModelIsGoogleFitInstalledViewModelIsPermissionAllowedNot) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x400000000L;
                }
            }



                // read viewModel.isGoogleFitInstalled().get() && viewModel.isPermissionAllowed().get() ? @drawable/circle_check_enable : @drawable/circle_check_disable
                mboundView10AndroidContext = mboundView10.getContext();
                // Installed and allowed gives circle_check_enable, and every other combination
                // gives circle_check_disable.
                viewModelIsPermissionAllowedMboundView10Drawable = ((viewModelIsGoogleFitInstalledViewModelIsPermissionAllowed) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10AndroidContext, R.drawable.circle_check_enable)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView10AndroidContext, R.drawable.circle_check_disable)));
                // read viewModel.isGoogleFitInstalled().get() && !viewModel.isPermissionAllowed().get() ? @drawable/bg_rounded_green : @drawable/bg_rounded_white
                viewModelIsPermissionAllowedMboundView7Drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), (viewModelIsGoogleFitInstalledViewModelIsPermissionAllowedNot) ? (R.drawable.bg_rounded_green) : (R.drawable.bg_rounded_white));
                // read viewModel.isGoogleFitInstalled().get() && !viewModel.isPermissionAllowed().get() ? @color/white : @color/text
                viewModelIsPermissionAllowedMboundView8Color = getColorFromResource(mboundView8, (viewModelIsGoogleFitInstalledViewModelIsPermissionAllowedNot) ? (R.color.white) : (R.color.text));
        }
        // batch finished
        if ((dirtyFlags & 0x322L) != 0) {

            // Passes the banner list, possibly null, and the loading flag to the view pager
            // together in one call.
            co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        // Exactly one pair is shown per value. 0 shows mboundView1, 1 shows mboundView2, and 2
        // shows btMap and mboundView11. Any other value, for example 3, leaves all four gone.
        if ((dirtyFlags & 0x380L) != 0) {

            this.btMap.setVisibility(viewModelStepsValidationResultsGetInt2ViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(viewModelStepsValidationResultsGetInt0ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelStepsValidationResultsGetInt2ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(viewModelStepsValidationResultsGetInt1ViewVISIBLEViewGONE);
        }
        // One flag drives both reward buttons and the mboundView14 image, so they always change
        // together.
        if ((dirtyFlags & 0x308L) != 0) {

            this.btUnwatchVideoReward.setEnabled(viewModelIsEnableUnwatchVideoRewardButtonGet);
            this.btVideoReward.setEnabled(viewModelIsEnableUnwatchVideoRewardButtonGet);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, viewModelIsEnableUnwatchVideoRewardButtonMboundView14Drawable);
        }
        // This writes the observable's value into the switch. When the change started from the
        // switch, the value matches its current state.
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.debugSwitch, viewModelIsStepPointExchangeCheckGet);
        }
        // Only a full invalidation reaches this, which in practice means the constructor's first
        // pass or a later invalidateAll. Both the callback and the inverse listener read
        // mViewModel when they run, so a new view model does not need them reattached.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.debugSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)debugSwitchandroidCheckedAttrChanged);
        }
        // A null view model leaves all five locals null, so these calls remove the click handlers
        // from the five buttons.
        if ((dirtyFlags & 0x300L) != 0) {

            this.mboundView1.setOnClickListener(viewModelFirstTimeButtonClickedAndroidViewViewOnClickListener);
            this.mboundView17.setOnClickListener(viewModelOnNotificationButtonClickAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelOnHeadUpNotificationButtonClickAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelGfButtonClickedAndroidViewViewOnClickListener);
            this.mboundView9.setOnClickListener(viewModelMotionButtonClickedAndroidViewViewOnClickListener);
        }
        // Applies the combined values. mboundView9 is enabled only when installed is true and
        // permission is not allowed.
        if ((dirtyFlags & 0x350L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView10, viewModelIsPermissionAllowedMboundView10Drawable);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelIsPermissionAllowedMboundView7Drawable);
            this.mboundView8.setTextColor(viewModelIsPermissionAllowedMboundView8Color);
            this.mboundView9.setEnabled(viewModelIsGoogleFitInstalledViewModelIsPermissionAllowedNot);
        }
        // Visible only while isPermissionCheckDone reads false, and a missing observable also
        // counts as false.
        if ((dirtyFlags & 0x301L) != 0) {

            this.mboundView20.setVisibility(viewModelIsPermissionCheckDoneNotViewVISIBLEViewGONE);
        }
        // This mask matches the one that computed these values, so a permission-only change never
        // applies stale locals here.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsGoogleFitInstalledMboundView3Drawable);
            this.mboundView4.setTextColor(viewModelIsGoogleFitInstalledMboundView4Color);
            this.mboundView5.setEnabled(viewModelIsGoogleFitInstalledNot);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView6, viewModelIsGoogleFitInstalledMboundView6Drawable);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.wellelix.android.view.viewModel.StepViewModel viewModel = mViewModel;



        // The mboundView read is localized so the null check and the call use the same instance.
        // sourceId is not checked because mCallback1, with id 1, is the only callback routed here.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Only the new checked state is passed. The switch argument and the source id are not
            // forwarded.
            viewModel.onCheckedChanged(callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model clicks are sent to. It is replaced on each rebind that has a non-null
         * view model.
         */
        private co.wellelix.android.view.viewModel.StepViewModel value;
        /**
         * Stores the view model and returns this, or returns null when given null so the caller
         * ends up with no listener. The other four listener classes below work the same way and
         * differ only in the handler they call.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.StepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // There is no null check here. The listener reaches a view only after setValue
            // returned this, which means value was non-null at that time.
            this.value.gfButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.StepViewModel value;
        public OnClickListenerImpl1 setValue(co.wellelix.android.view.viewModel.StepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the view model's head-up notification handler.
            this.value.onHeadUpNotificationButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.StepViewModel value;
        public OnClickListenerImpl2 setValue(co.wellelix.android.view.viewModel.StepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to firstTimeButtonClicked. This listener is set on
            // mboundView1.
            this.value.firstTimeButtonClicked(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.StepViewModel value;
        public OnClickListenerImpl3 setValue(co.wellelix.android.view.viewModel.StepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onNotificationButtonClick. This listener is set on
            // mboundView17.
            this.value.onNotificationButtonClick(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.StepViewModel value;
        public OnClickListenerImpl4 setValue(co.wellelix.android.view.viewModel.StepViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to motionButtonClicked. This listener is set on
            // mboundView9, which is clickable only while it is enabled through the combined
            // installed/permission state.
            this.value.motionButtonClicked(arg0); 
        }
    }
}
