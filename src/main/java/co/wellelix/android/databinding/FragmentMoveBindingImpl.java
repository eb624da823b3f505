/*
 * Binds a MoveViewModel to this layout's 36 views. It watches eleven observables of the view model
 * and pushes their values into visibility, enabled state, text, drawables, the banner pager and a
 * switch. Observable changes and setViewModel set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears those bits under the lock, recomputes only the values whose
 * bits are set, and applies them in a second phase. Events flow the other way: click-listener
 * holders each keep the bound view model and call one of its methods, and the switch reports each
 * toggle to the view model and writes its state back into an observable.
 */
package co.wellelix.android.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import co.wellelix.android.R;
import co.wellelix.android.db.entity.BannerEntity;
import co.wellelix.android.util.BindingAdaptersForViewPage2;
import co.wellelix.android.view.viewModel.MoveViewModel;

import java.util.List;

/**
 * Implements the checked-change listener interface so that mCallback2 can forward switch events to
 * _internalCallbackOnCheckedChanged. Views such as bannerPager and broadcastSwitch are reached
 * through superclass fields; the mboundView fields here hold the rest.
 */
public class FragmentMoveBindingImpl extends FragmentMoveBinding implements co.wellelix.android.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * No layout is included into this one, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots of the bindings array for views located by id. Each value is the
     * index the constructor reads, so bannerIndicator lands in slot 28 and becomes the
     * CircleIndicator3 passed to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 28 to 35 follow the tagged views in slots 0 to 27; together they fill the 36 slots
        // the public constructor asks mapBindings for.
        sViewsWithIds.put(R.id.bannerIndicator, 28);
        sViewsWithIds.put(R.id.tvRemainingTime, 29);
        sViewsWithIds.put(R.id.ivBoostHowTo, 30);
        sViewsWithIds.put(R.id.compose_view_move_tank, 31);
        sViewsWithIds.put(R.id.llBoostStartDialog, 32);
        sViewsWithIds.put(R.id.llSettingCompleteDialog, 33);
        sViewsWithIds.put(R.id.adContainer, 34);
        sViewsWithIds.put(R.id.dev_layout, 35);
    }
    // views
    @NonNull
    private final android.widget.Button mboundView1;
    /**
     * Shown only when the moves validation result equals 1; mboundView1 and mboundView9 follow the
     * values 0 and 2.
     */
    @NonNull
    private final android.widget.ScrollView mboundView2;
    /**
     * Gets a green circle background while location permission is not allowed, and a grey one once
     * it is.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Green background only when location is allowed but the recognition permission is not; grey
     * in every other case.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Visible while location permission is not allowed, gone once it is.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Calls locationButtonClicked on the bound view model when tapped.
     */
    @NonNull
    private final android.widget.Button mboundView6;
    /**
     * Visible only when location is allowed and the recognition permission is not, the same
     * condition that turns mboundView4 green.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    /**
     * Calls motionButtonClicked when tapped.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    /**
     * Shares its visibility with btMap: both appear only when the validation result is 2.
     */
    @NonNull
    private final android.widget.ScrollView mboundView9;
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows a point icon whose green or light green variant follows
     * isEnableUnwatchVideoRewardButton, in step with the enabled state of the two reward buttons.
     */
    @NonNull
    private final android.widget.ImageView mboundView14;
    /**
     * Calls startBoostModeInDebug; enabled only while boost mode is off.
     */
    @NonNull
    private final android.widget.Button mboundView16;
    /**
     * Calls start30secBoostModeInDebug; enabled only while boost mode is off.
     */
    @NonNull
    private final android.widget.Button mboundView17;
    /**
     * Calls stopBoostModeInDebug; enabled only while boost mode is on, the opposite of the two
     * buttons above.
     */
    @NonNull
    private final android.widget.Button mboundView18;
    /**
     * Shows the formatted debug distance and also calls addDistance when tapped.
     */
    @NonNull
    private final android.widget.TextView mboundView19;
    /**
     * Calls resetDistance when tapped.
     */
    @NonNull
    private final android.widget.TextView mboundView20;
    /**
     * Calls resetAllLocationHistory when tapped.
     */
    @NonNull
    private final android.widget.TextView mboundView21;
    /**
     * Shows the tracker service checker string; it receives null when the field, its value or the
     * view model is absent.
     */
    @NonNull
    private final android.widget.TextView mboundView22;
    /**
     * Calls onNotificationButtonClick when tapped.
     */
    @NonNull
    private final android.widget.Button mboundView24;
    /**
     * Calls onHeadUpNotificationButtonClick when tapped.
     */
    @NonNull
    private final android.widget.Button mboundView25;
    /**
     * Visible while the permission check is not done, and gone after it is.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView27;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    /**
     * Click-listener holders are created on the first bind with a non-null view model and reused
     * after that. Each one is attached to a single button in executeBindings.
     */
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl3 addDistanceListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl8 firstTimeListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl6 locationButtonListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl7 headUpListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl10 motionListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl9 notificationListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl4 resetAllLocationListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl1 resetDistanceListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl5 start30secListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl startBoostModeListener;
    private co.wellelix.android.databinding.FragmentMoveBindingImpl.OnClickListenerImpl2 stopBoostModeListener;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener broadcastSwitchandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Works in the reverse direction of the setChecked call in executeBindings. It reads both
        // the switch and mViewModel when the event fires, so it follows whichever view model is
        // bound at that moment.
        @Override
        public void onChange() {
            // writes the switch state back into viewModel.isMoveTankPointExchangeCheck()
            boolean callbackArg_0 = broadcastSwitch.isChecked();
            // localize variables for thread safety
            // viewModel.isMoveTankPointExchangeCheck()
            androidx.databinding.ObservableBoolean viewModelIsMoveTankPointExchangeCheck = null;
            // viewModel
            co.wellelix.android.view.viewModel.MoveViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.isMoveTankPointExchangeCheck() != null
            boolean viewModelIsMoveTankPointExchangeCheckJavaLangObjectNull = false;



            // Leaves the model untouched when no view model is bound yet, so toggling before
            // setViewModel only changes the view.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelIsMoveTankPointExchangeCheck = viewModel.isMoveTankPointExchangeCheck();

                // The view model may return a null observable; in that case the write-back is
                // skipped.
                viewModelIsMoveTankPointExchangeCheckJavaLangObjectNull = (viewModelIsMoveTankPointExchangeCheck) != (null);
                if (viewModelIsMoveTankPointExchangeCheckJavaLangObjectNull) {




                    // Setting the observable notifies this binding through slot 5. That marks bit
                    // 0x20, and executeBindings then sets the switch to the value it already
                    // shows.
                    viewModelIsMoveTankPointExchangeCheck.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Public entry point. mapBindings walks the root and fills a 36-slot array, one slot per bound
     * view, before the private constructor casts the slots.
     */
    public FragmentMoveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot of bindings to its view type. Slot indices must agree with sViewsWithIds and
     * with the layout's tagged views, or a cast fails.
     */
    private FragmentMoveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 11 as the number of observable slots, matching localFieldId cases 0 to 10 in
        // onFieldChange and the indices given to updateRegistration.
        super(bindingComponent, root, 11
            , (android.widget.FrameLayout) bindings[34]
            , (me.relex.circleindicator.CircleIndicator3) bindings[28]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (android.widget.Switch) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.compose.ui.platform.ComposeView) bindings[31]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.TextView) bindings[29]
            );
        // Clears the tag of each tagged view once it is captured; views located through
        // sViewsWithIds are not touched here.
        this.bannerPager.setTag(null);
        this.broadcastSwitch.setTag(null);
        this.btMap.setTag(null);
        this.btUnwatchVideoReward.setTag(null);
        this.btVideoReward.setTag(null);
        this.flameLayout.setTag(null);
        this.ivBoostMoveMode.setTag(null);
        // Fills this class's own view fields from the slots not handed to the superclass.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.Button) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.ScrollView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.RelativeLayout) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ScrollView) bindings[9];
        this.mboundView9.setTag(null);
        // Attaches this binding to the root view so it can be looked up from there.
        setRootTag(root);
        // listeners
        mCallback2 = new co.wellelix.android.generated.callback.OnCheckedChangeListener(this, 1);
        // Sets only the 0x1000 bit and asks for a first pass. The switch listeners get attached in
        // that pass, because they depend on this bit alone.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x1000 instead of OR-ing them. Every section mask in
     * executeBindings includes 0x1000, so the next pass recomputes and reapplies every value.
     */
    @Override
    public void invalidateAll() {
        // The lock guards mDirtyFlags, which setters, observers and executeBindings all touch.
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit remains in mDirtyFlags, including the all-ones -1 the field holds
     * before the constructor's invalidateAll.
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
     * Accepts only variable id 2, which routes to setViewModel. Any other id returns false and
     * changes nothing, and the cast throws if id 2 is given something other than a MoveViewModel.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.MoveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the new model and sets bit 0x800, which every section mask includes. The next pass
     * therefore rereads each observable from the new model and re-points every click listener.
     * Passing null makes all observables read as absent and clears the click listeners.
     */
    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.MoveViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies property 2 before requesting the rebind, so observers of this binding learn of
        // the new model even if the rebind runs later.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    /**
     * Dispatches by the slot given to updateRegistration: slot n maps to bit 1<<n, so slot 0 sets
     * 0x1 and slot 10 sets 0x400. Returning true lets the base class schedule a rebind; an unknown
     * slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsPermissionCheckDone((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsBoostMoveMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelTrackerServiceChecker((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelIsEnableUnwatchVideoRewardButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelIsMoveTankPointExchangeCheck((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelDebugDistances((androidx.databinding.ObservableFloat) object, fieldId);
            case 8 :
                return onChangeViewModelMovesValidationResult((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIsLocationPermissionAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelIsRecognitionPermissionAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the bit; other ids return false and request
     * no rebind. Bit 0x1 reruns just the mboundView27 visibility section.
     */
    private boolean onChangeViewModelIsPermissionCheckDone(androidx.databinding.ObservableBoolean ViewModelIsPermissionCheckDone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns the boost mode section: flameLayout, ivBoostMoveMode and the enabled state of
     * mboundView16 to 18.
     */
    private boolean onChangeViewModelIsBoostMoveMode(androidx.databinding.ObservableBoolean ViewModelIsBoostMoveMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 shares the banner section with bit 0x40, so a new list and a loading change both
     * resend the list and the flag together.
     */
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 updates only the text of mboundView22.
     */
    private boolean onChangeViewModelTrackerServiceChecker(androidx.databinding.ObservableField<java.lang.String> ViewModelTrackerServiceChecker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes both reward buttons' enabled state and the point icon in mboundView14.
     */
    private boolean onChangeViewModelIsEnableUnwatchVideoRewardButton(androidx.databinding.ObservableBoolean ViewModelIsEnableUnwatchVideoRewardButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 resets the switch's checked state; the inverse listener's write-back also reaches
     * this method.
     */
    private boolean onChangeViewModelIsMoveTankPointExchangeCheck(androidx.databinding.ObservableBoolean ViewModelIsMoveTankPointExchangeCheck, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 pairs with 0x4 in the 0x1844 banner mask.
     */
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reformats the distance text shown in mboundView19.
     */
    private boolean onChangeViewModelDebugDistances(androidx.databinding.ObservableFloat ViewModelDebugDistances, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 recomputes the four visibilities that depend on the validation result.
     */
    private boolean onChangeViewModelMovesValidationResult(androidx.databinding.ObservableInt ViewModelMovesValidationResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 feeds both the 0x1a00 and 0x1e00 masks, since location permission drives
     * mboundView3 and mboundView5 and also gates the recognition result.
     */
    private boolean onChangeViewModelIsLocationPermissionAllowed(androidx.databinding.ObservableBoolean ViewModelIsLocationPermissionAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 is in 0x1e00 but not in 0x1a00. A recognition change alone therefore updates
     * mboundView4 and mboundView7 and leaves mboundView3 and mboundView5 as they are.
     */
    private boolean onChangeViewModelIsRecognitionPermissionAllowed(androidx.databinding.ObservableBoolean ViewModelIsRecognitionPermissionAllowed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes values only for sections whose mask meets the snapshot of dirty bits, then
     * applies them in a second phase using the same masks. Reading each observable also registers
     * it in its slot, so later changes come back through onFieldChange. Branch bits above 0x1fff
     * are ORed into the local copy only; 0x40000000000 among them decides whether the recognition
     * permission is read.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock. A change that arrives mid-pass sets fresh bits
        // and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null view model every observable reads as absent and the defaults win. For
        // example, mboundView27 and mboundView5 are visible, mboundView1 shows for result 0,
        // flameLayout is gone, mboundView16 and 17 are enabled and 18 is disabled.
        MoveViewModel viewModel = mViewModel;
        int viewModelIsPermissionCheckDoneVisibility = 0;
        boolean viewModelBoostMoveMode = false;
        boolean viewModelIsBoostMoveModeInvert = false;
        int viewModelIsBoostMoveModeViewGONEViewVISIBLE = 0;
        int viewModelIsBoostMoveModeViewVISIBLEViewGONE = 0;
        List viewModelBannersGet = null;
        boolean viewModelLoadingBannersGet = false;
        String viewModelTrackerServiceCheckerGet = null;
        boolean viewModelIsEnableUnwatchVideoRewardButton1 = false;
        Drawable viewModelIsEnableUnwatchVideoRewardButtonPointDrawable = null;
        OnClickListenerImpl viewModelStartBoostModeInDebugAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelResetDistanceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelStopBoostModeInDebugAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelAddDistanceAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelResetAllLocationHistoryAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelStart30secBoostModeInDebugAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelLocationButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelOnHeadUpNotificationButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelFirstTimeButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl9 viewModelOnNotificationButtonClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl10 viewModelMotionButtonClickedAndroidViewViewOnClickListener = null;
        boolean viewModelIsMoveTankPointExchangeCheckGet = false;
        String viewModelDebugDistancesText = null;
        int viewModelMovesValidationResultEqualsInt0Visibility = 0;
        int viewModelMovesValidationResultEqualsInt1Visibility = 0;
        int viewModelMovesValidationResultEqualsInt2Visibility = 0;
        boolean viewModelIsLocationPermissionAllowed = false;
        int viewModelIsLocationPermissionAllowedInvertVisibility = 0;
        Drawable viewModelIsLocationPermissionAllowedBackground = null;

        // 0x1fff covers bits 0x1 through 0x1000; when none is set, no value is recomputed here.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // 0x1801 is bit 0x1 plus the view model bit 0x800 and the full-rebind bit 0x1000;
            // every section mask below follows this pattern.
            if ((dirtyFlags & 0x1801L) != 0) {
                    ObservableBoolean viewModelIsPermissionCheckDone = null;
                    if (viewModel != null) {
                        // read viewModel.isPermissionCheckDone()
                        viewModelIsPermissionCheckDone = viewModel.isPermissionCheckDone();
                    }
                    // Registers slot 0 on the current observable, or drops the old registration
                    // when it is null, so a replaced view model stops driving this view.
                    updateRegistration(0, viewModelIsPermissionCheckDone);


                    boolean viewModelIsPermissionCheckDone1 = false;
                    if (viewModelIsPermissionCheckDone != null) {
                        // read viewModel.isPermissionCheckDone().get()
                        viewModelIsPermissionCheckDone1 = viewModelIsPermissionCheckDone.get();
                    }


                    // read !viewModel.isPermissionCheckDone().get()
                    boolean viewModelIsPermissionCheckDoneInvert = !(viewModelIsPermissionCheckDone1);
                if((dirtyFlags & 0x1801L) != 0) {
                    if(viewModelIsPermissionCheckDoneInvert) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read !viewModel.isPermissionCheckDone().get() ? View.VISIBLE : View.GONE
                    viewModelIsPermissionCheckDoneVisibility = ((viewModelIsPermissionCheckDoneInvert) ? (View.VISIBLE) : (View.GONE));
            }
            // One boolean drives five outputs. True gives flameLayout VISIBLE, ivBoostMoveMode
            // GONE, mboundView16 and 17 disabled and mboundView18 enabled; false flips each of
            // them.
            if ((dirtyFlags & 0x1802L) != 0) {
                    ObservableBoolean viewModelIsBoostMoveMode1 = null;
                    if (viewModel != null) {
                        // read viewModel.isBoostMoveMode()
                        viewModelIsBoostMoveMode1 = viewModel.isBoostMoveMode();
                    }
                    updateRegistration(1, viewModelIsBoostMoveMode1);


                    if (viewModelIsBoostMoveMode1 != null) {
                        // read viewModel.isBoostMoveMode().get()
                        viewModelBoostMoveMode = viewModelIsBoostMoveMode1.get();
                    }
                if((dirtyFlags & 0x1802L) != 0) {
                    if(viewModelBoostMoveMode) {
                            dirtyFlags |= 0x4000L|0x40000L|0x40000000L;
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L|0x20000L|0x20000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                }
                    // read viewModel.isBoostMoveMode().get() ? View.GONE : View.VISIBLE
                    viewModelIsBoostMoveModeViewGONEViewVISIBLE = ((viewModelBoostMoveMode) ? (View.GONE) : (View.VISIBLE));
                    // read !viewModel.isBoostMoveMode().get()
                    viewModelIsBoostMoveModeInvert = !(viewModelBoostMoveMode);
                    // read viewModel.isBoostMoveMode().get() ? View.VISIBLE : View.GONE
                    viewModelIsBoostMoveModeViewVISIBLEViewGONE = ((viewModelBoostMoveMode) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1844 joins banner bit 0x4 and loading bit 0x40, so both observables are reread and
            // re-registered whichever one changed.
            if ((dirtyFlags & 0x1844L) != 0) {
                    ObservableField<List<BannerEntity>> viewModelBanners = null;
                    ObservableBoolean viewModelLoadingBanners = null;
                    if (viewModel != null) {
                        // read viewModel.getBanners()
                        viewModelBanners = viewModel.getBanners();
                        // read viewModel.getLoadingBanners()
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }
                    // Slots 2 and 6 keep separate registrations even though they share a section.
                    updateRegistration(2, viewModelBanners);
                    updateRegistration(6, viewModelLoadingBanners);


                    // The list stays null when the field or its value is absent, and the pager
                    // adapter receives that null as it is.
                    if (viewModelBanners != null) {
                        // read viewModel.getBanners().get()
                        viewModelBannersGet = viewModelBanners.get();
                    }
                    if (viewModelLoadingBanners != null) {
                        // read viewModel.getLoadingBanners().get()
                        viewModelLoadingBannersGet = viewModelLoadingBanners.get();
                    }
            }
            // The text stays null when the checker field or the view model is absent.
            if ((dirtyFlags & 0x1808L) != 0) {
                    ObservableField<String> viewModelTrackerServiceChecker = null;
                    if (viewModel != null) {
                        // read viewModel.getTrackerServiceChecker()
                        viewModelTrackerServiceChecker = viewModel.getTrackerServiceChecker();
                    }
                    updateRegistration(3, viewModelTrackerServiceChecker);


                    if (viewModelTrackerServiceChecker != null) {
                        // read viewModel.getTrackerServiceChecker().get()
                        viewModelTrackerServiceCheckerGet = viewModelTrackerServiceChecker.get();
                    }
            }
            // The flag picks both icon and enabled state. True gives the green icon and enables
            // both reward buttons; false gives the light green icon and disables them.
            if ((dirtyFlags & 0x1810L) != 0) {
                    ObservableBoolean viewModelIsEnableUnwatchVideoRewardButton = null;
                    if (viewModel != null) {
                        // read viewModel.isEnableUnwatchVideoRewardButton()
                        viewModelIsEnableUnwatchVideoRewardButton = viewModel.isEnableUnwatchVideoRewardButton();
                    }
                    updateRegistration(4, viewModelIsEnableUnwatchVideoRewardButton);


                    if (viewModelIsEnableUnwatchVideoRewardButton != null) {
                        // read viewModel.isEnableUnwatchVideoRewardButton().get()
                        viewModelIsEnableUnwatchVideoRewardButton1 = viewModelIsEnableUnwatchVideoRewardButton.get();
                    }
                if((dirtyFlags & 0x1810L) != 0) {
                    if(viewModelIsEnableUnwatchVideoRewardButton1) {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // read AppCompatResources.getDrawable(viewModel.isEnableUnwatchVideoRewardButton().get() ? R.drawable.ic_point_green_circle_white : R.drawable.ic_point_light_green_circle_white)
                    viewModelIsEnableUnwatchVideoRewardButtonPointDrawable = AppCompatResources.getDrawable(mboundView14.getContext(), viewModelIsEnableUnwatchVideoRewardButton1 ? R.drawable.ic_point_green_circle_white : R.drawable.ic_point_light_green_circle_white);
            }

            // Listeners depend only on which view model is bound, not on any observable, so they
            // are refreshed on 0x800 or 0x1000 and only for a non-null model. Otherwise the locals
            // stay null and the apply phase clears every button's click listener.
            if (((dirtyFlags & 0x1800L) != 0) && (viewModel != null)) {
                    // Each holder is created once and reused; setValue only swaps its view model,
                    // so later rebinds allocate nothing.
                    if (startBoostModeListener == null) {
                        startBoostModeListener = new OnClickListenerImpl();
                    }
                    // setValue returns the holder itself for a non-null model, which is always the
                    // case inside this block.
                    viewModelStartBoostModeInDebugAndroidViewViewOnClickListener = startBoostModeListener.setValue(viewModel);
                    if (resetDistanceListener == null) {
                        resetDistanceListener = new OnClickListenerImpl1();
                    }
                    viewModelResetDistanceAndroidViewViewOnClickListener = resetDistanceListener.setValue(viewModel);
                    if (stopBoostModeListener == null) {
                        stopBoostModeListener = new OnClickListenerImpl2();
                    }
                    viewModelStopBoostModeInDebugAndroidViewViewOnClickListener = stopBoostModeListener.setValue(viewModel);
                    if (addDistanceListener == null) {
                        addDistanceListener = new OnClickListenerImpl3();
                    }
                    viewModelAddDistanceAndroidViewViewOnClickListener = addDistanceListener.setValue(viewModel);
                    if (resetAllLocationListener == null) {
                        resetAllLocationListener = new OnClickListenerImpl4();
                    }
                    viewModelResetAllLocationHistoryAndroidViewViewOnClickListener = resetAllLocationListener.setValue(viewModel);
                    if (start30secListener == null) {
                        start30secListener = new OnClickListenerImpl5();
                    }
                    viewModelStart30secBoostModeInDebugAndroidViewViewOnClickListener = start30secListener.setValue(viewModel);
                    if (locationButtonListener == null) {
                        locationButtonListener = new OnClickListenerImpl6();
                    }
                    viewModelLocationButtonClickedAndroidViewViewOnClickListener = locationButtonListener.setValue(viewModel);
                    if (headUpListener == null) {
                        headUpListener = new OnClickListenerImpl7();
                    }
                    viewModelOnHeadUpNotificationButtonClickAndroidViewViewOnClickListener = headUpListener.setValue(viewModel);
                    if (firstTimeListener == null) {
                        firstTimeListener = new OnClickListenerImpl8();
                    }
                    viewModelFirstTimeButtonClickedAndroidViewViewOnClickListener = firstTimeListener.setValue(viewModel);
                    if (notificationListener == null) {
                        notificationListener = new OnClickListenerImpl9();
                    }
                    viewModelOnNotificationButtonClickAndroidViewViewOnClickListener = notificationListener.setValue(viewModel);
                    if (motionListener == null) {
                        motionListener = new OnClickListenerImpl10();
                    }
                    viewModelMotionButtonClickedAndroidViewViewOnClickListener = motionListener.setValue(viewModel);
            }
            // Reads the value the inverse listener writes; a missing observable leaves the switch
            // unchecked.
            if ((dirtyFlags & 0x1820L) != 0) {
                    ObservableBoolean viewModelIsMoveTankPointExchangeCheck = null;
                    if (viewModel != null) {
                        // read viewModel.isMoveTankPointExchangeCheck()
                        viewModelIsMoveTankPointExchangeCheck = viewModel.isMoveTankPointExchangeCheck();
                    }
                    updateRegistration(5, viewModelIsMoveTankPointExchangeCheck);


                    if (viewModelIsMoveTankPointExchangeCheck != null) {
                        // read viewModel.isMoveTankPointExchangeCheck().get()
                        viewModelIsMoveTankPointExchangeCheckGet = viewModelIsMoveTankPointExchangeCheck.get();
                    }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                    ObservableFloat viewModelDebugDistances = null;
                    if (viewModel != null) {
                        // read viewModel.getDebugDistances()
                        viewModelDebugDistances = viewModel.getDebugDistances();
                    }
                    updateRegistration(7, viewModelDebugDistances);


                    // A missing observable formats as 0.0 in the
                    // format_move_current_distance_debug string.
                    float viewModelDebugDistancesFloat = 0.0F;
                    if (viewModelDebugDistances != null) {
                        // read viewModel.getDebugDistances().get()
                        viewModelDebugDistancesFloat = viewModelDebugDistances.get();
                    }


                    // read @string/format_move_current_distance_debug
                    viewModelDebugDistancesText = mboundView19.getResources().getString(R.string.format_move_current_distance_debug, Float.valueOf(viewModelDebugDistancesFloat));
            }
            // Maps the result to one view group per value: 0 shows mboundView1, 1 shows
            // mboundView2, and 2 shows btMap and mboundView9. Any other value, such as 3, hides
            // all four.
            if ((dirtyFlags & 0x1900L) != 0) {
                    ObservableInt viewModelMovesValidationResult = null;
                    if (viewModel != null) {
                        // read viewModel.getMovesValidationResult()
                        viewModelMovesValidationResult = viewModel.getMovesValidationResult();
                    }
                    updateRegistration(8, viewModelMovesValidationResult);


                    // An absent observable reads as 0, which shows mboundView1.
                    int viewModelMovesValidationResultGet = 0;
                    if (viewModelMovesValidationResult != null) {
                        // read viewModel.getMovesValidationResult().get()
                        viewModelMovesValidationResultGet = viewModelMovesValidationResult.get();
                    }


                    // read viewModel.getMovesValidationResult().get() == 2
                    boolean viewModelMovesValidationResultEqualsInt2 = (viewModelMovesValidationResultGet) == (2);
                    // read viewModel.getMovesValidationResult().get() == 0
                    boolean viewModelMovesValidationResultEqualsInt0 = (viewModelMovesValidationResultGet) == (0);
                    // read viewModel.getMovesValidationResult().get() == 1
                    boolean viewModelMovesValidationResultEqualsInt1 = (viewModelMovesValidationResultGet) == (1);
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelMovesValidationResultEqualsInt2) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelMovesValidationResultEqualsInt0) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }
                if((dirtyFlags & 0x1900L) != 0) {
                    if(viewModelMovesValidationResultEqualsInt1) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }
                    // read viewModel.getMovesValidationResult().get() == 2 ? View.VISIBLE : View.GONE
                    viewModelMovesValidationResultEqualsInt2Visibility = ((viewModelMovesValidationResultEqualsInt2) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getMovesValidationResult().get() == 0 ? View.VISIBLE : View.GONE
                    viewModelMovesValidationResultEqualsInt0Visibility = ((viewModelMovesValidationResultEqualsInt0) ? (View.VISIBLE) : (View.GONE));
                    // read viewModel.getMovesValidationResult().get() == 1 ? View.VISIBLE : View.GONE
                    viewModelMovesValidationResultEqualsInt1Visibility = ((viewModelMovesValidationResultEqualsInt1) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x1e00 adds recognition bit 0x400 to the location mask, because the combined
            // recognition result below depends on both permissions.
            if ((dirtyFlags & 0x1e00L) != 0) {
                    ObservableBoolean viewModelIsLocationPermissionAllowed1 = null;
                    if (viewModel != null) {
                        // read viewModel.isLocationPermissionAllowed()
                        viewModelIsLocationPermissionAllowed1 = viewModel.isLocationPermissionAllowed();
                    }
                    // Slot 9 is registered on every pass of this section, while slot 10 is
                    // registered only when location is allowed.
                    updateRegistration(9, viewModelIsLocationPermissionAllowed1);


                    if (viewModelIsLocationPermissionAllowed1 != null) {
                        // read viewModel.isLocationPermissionAllowed().get()
                        viewModelIsLocationPermissionAllowed = viewModelIsLocationPermissionAllowed1.get();
                    }
                // 0x40000000000 marks location as allowed; it gates reading the recognition
                // permission further down.
                if((dirtyFlags & 0x1e00L) != 0) {
                    if(viewModelIsLocationPermissionAllowed) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                }

                // 0x1a00 leaves out 0x400, so mboundView3 and mboundView5 are recomputed only for
                // location, view model or full-rebind changes.
                if ((dirtyFlags & 0x1a00L) != 0) {


                        // read !viewModel.isLocationPermissionAllowed().get()
                        boolean viewModelIsLocationPermissionAllowedInvert = !(viewModelIsLocationPermissionAllowed);
                    if((dirtyFlags & 0x1a00L) != 0) {
                        if(viewModelIsLocationPermissionAllowedInvert) {
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x80000000L;
                        }
                    }
                        // read !viewModel.isLocationPermissionAllowed().get() ? View.VISIBLE : View.GONE
                        viewModelIsLocationPermissionAllowedInvertVisibility = ((viewModelIsLocationPermissionAllowedInvert) ? (View.VISIBLE) : (View.GONE));

                        // Green while location is not allowed, grey once it is.
                        if (viewModelIsLocationPermissionAllowedInvert) {
                                viewModelIsLocationPermissionAllowedBackground = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_circle_green);
                        }
                        else {
                                viewModelIsLocationPermissionAllowedBackground = AppCompatResources.getDrawable(mboundView3.getContext(), R.drawable.bg_circle_grey);
                        }
                }
            }
        }
        // Stays false when the block below is skipped, which happens whenever location is not
        // allowed in this pass.
        boolean viewModelIsRecognitionPermissionAllowedInvert = false;
        // Runs only if the location branch above saw true, so the recognition observable is read
        // and registered only while location is allowed.
        if ((dirtyFlags & 0x40000000000L) != 0) {
                ObservableBoolean viewModelIsRecognitionPermissionAllowed = null;
                if (viewModel != null) {
                    // read viewModel.isRecognitionPermissionAllowed()
                    viewModelIsRecognitionPermissionAllowed = viewModel.isRecognitionPermissionAllowed();
                }
                updateRegistration(10, viewModelIsRecognitionPermissionAllowed);


                boolean viewModelIsRecognitionPermissionAllowed1 = false;
                if (viewModelIsRecognitionPermissionAllowed != null) {
                    // read viewModel.isRecognitionPermissionAllowed().get()
                    viewModelIsRecognitionPermissionAllowed1 = viewModelIsRecognitionPermissionAllowed.get();
                }


                // read !viewModel.isRecognitionPermissionAllowed().get()
                viewModelIsRecognitionPermissionAllowedInvert = !(viewModelIsRecognitionPermissionAllowed1);
        }
        Drawable viewModelIsRecognitionPermissionAllowedBackground = null;
        int viewModelIsRecognitionPermissionAllowedVisibility = 0;
        // Combines both permissions and is true only when location is allowed and recognition is
        // not. Location true with recognition false turns mboundView4 green and shows mboundView7;
        // location false gives false without reading recognition.
        if ((dirtyFlags & 0x1e00L) != 0) {

                // read viewModel.isLocationPermissionAllowed().get() ? !viewModel.isRecognitionPermissionAllowed().get() : false
                viewModelIsRecognitionPermissionAllowedInvert = ((viewModelIsLocationPermissionAllowed) ? (viewModelIsRecognitionPermissionAllowedInvert) : (false));
            if((dirtyFlags & 0x1e00L) != 0) {
                if(viewModelIsRecognitionPermissionAllowedInvert) {
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                }
            }

                // The same combined flag picks both the background and the visibility, so
                // mboundView4 and mboundView7 change together.
                viewModelIsRecognitionPermissionAllowedBackground = AppCompatResources.getDrawable(mboundView4.getContext(), viewModelIsRecognitionPermissionAllowedInvert ? R.drawable.bg_circle_green : R.drawable.bg_circle_grey);
                viewModelIsRecognitionPermissionAllowedVisibility = ((viewModelIsRecognitionPermissionAllowedInvert) ? (View.VISIBLE) : (View.GONE));
        }
        // Second phase: each view is written only when its section mask meets the dirty bits, the
        // same masks that guarded its computation, so no unset default is applied.
        if ((dirtyFlags & 0x1844L) != 0) {
                // Sends the list and the loading flag together to the pager adapter, even if only
                // one of them changed.
                BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
                // Sets the switch from the model; with the inverse listener, the switch and
                // isMoveTankPointExchangeCheck track one value.
                CompoundButtonBindingAdapter.setChecked(this.broadcastSwitch, viewModelIsMoveTankPointExchangeCheckGet);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // Attached on the full-rebind bit 0x1000 alone, because both listeners read
                // mViewModel when they fire, so a new view model needs no reattaching. Each toggle
                // reaches onNotificationCheckChanged through mCallback2 and writes the observable
                // through the inverse listener.
                CompoundButtonBindingAdapter.setListeners(this.broadcastSwitch, mCallback2, broadcastSwitchandroidCheckedAttrChanged);
        }
        // btMap and mboundView9 share the value-2 visibility.
        if ((dirtyFlags & 0x1900L) != 0) {
                this.btMap.setVisibility(viewModelMovesValidationResultEqualsInt2Visibility);
                this.mboundView1.setVisibility(viewModelMovesValidationResultEqualsInt0Visibility);
                this.mboundView2.setVisibility(viewModelMovesValidationResultEqualsInt1Visibility);
                this.mboundView9.setVisibility(viewModelMovesValidationResultEqualsInt2Visibility);
        }
        // One flag drives both reward buttons and the point icon.
        if ((dirtyFlags & 0x1810L) != 0) {
                this.btUnwatchVideoReward.setEnabled(viewModelIsEnableUnwatchVideoRewardButton1);
                this.btVideoReward.setEnabled(viewModelIsEnableUnwatchVideoRewardButton1);
                ImageViewBindingAdapter.setImageDrawable(this.mboundView14, viewModelIsEnableUnwatchVideoRewardButtonPointDrawable);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                this.flameLayout.setVisibility(viewModelIsBoostMoveModeViewVISIBLEViewGONE);
                this.ivBoostMoveMode.setVisibility(viewModelIsBoostMoveModeViewGONEViewVISIBLE);
                this.mboundView16.setEnabled(viewModelIsBoostMoveModeInvert);
                this.mboundView17.setEnabled(viewModelIsBoostMoveModeInvert);
                this.mboundView18.setEnabled(viewModelBoostMoveMode);
        }
        // Null locals, which come from a null view model, remove each click listener.
        if ((dirtyFlags & 0x1800L) != 0) {
                this.mboundView1.setOnClickListener(viewModelFirstTimeButtonClickedAndroidViewViewOnClickListener);
                this.mboundView16.setOnClickListener(viewModelStartBoostModeInDebugAndroidViewViewOnClickListener);
                this.mboundView17.setOnClickListener(viewModelStart30secBoostModeInDebugAndroidViewViewOnClickListener);
                this.mboundView18.setOnClickListener(viewModelStopBoostModeInDebugAndroidViewViewOnClickListener);
                this.mboundView19.setOnClickListener(viewModelAddDistanceAndroidViewViewOnClickListener);
                this.mboundView20.setOnClickListener(viewModelResetDistanceAndroidViewViewOnClickListener);
                this.mboundView21.setOnClickListener(viewModelResetAllLocationHistoryAndroidViewViewOnClickListener);
                this.mboundView24.setOnClickListener(viewModelOnNotificationButtonClickAndroidViewViewOnClickListener);
                this.mboundView25.setOnClickListener(viewModelOnHeadUpNotificationButtonClickAndroidViewViewOnClickListener);
                this.mboundView6.setOnClickListener(viewModelLocationButtonClickedAndroidViewViewOnClickListener);
                this.mboundView8.setOnClickListener(viewModelMotionButtonClickedAndroidViewViewOnClickListener);
        }
        // mboundView19's click listener is left alone when only its text changes, since the two
        // use different masks.
        if ((dirtyFlags & 0x1880L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView19, viewModelDebugDistancesText);
        }
        if ((dirtyFlags & 0x1808L) != 0) {
                TextViewBindingAdapter.setText(this.mboundView22, viewModelTrackerServiceCheckerGet);
        }
        if ((dirtyFlags & 0x1801L) != 0) {
                this.mboundView27.setVisibility(viewModelIsPermissionCheckDoneVisibility);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView3, viewModelIsLocationPermissionAllowedBackground);
                this.mboundView5.setVisibility(viewModelIsLocationPermissionAllowedInvertVisibility);
        }
        if ((dirtyFlags & 0x1e00L) != 0) {
                ViewBindingAdapter.setBackground(this.mboundView4, viewModelIsRecognitionPermissionAllowedBackground);
                this.mboundView7.setVisibility(viewModelIsRecognitionPermissionAllowedVisibility);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        co.wellelix.android.view.viewModel.MoveViewModel viewModel = mViewModel;


        // The source id is not checked; mCallback2, created with id 1, is the only checked-change
        // callback in this class. With no view model bound, the event is dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // Passes the new checked state to the view model.
            viewModel.onNotificationCheckChanged(callbackArg_1);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model a click is sent to. Reused across rebinds and attached to
         * mboundView16.
         */
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        /**
         * Returns null for a null model so that no listener is attached; executeBindings only
         * calls it with a non-null model.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this holder is attached to a view.
            this.value.startBoostModeInDebug(arg0);
        }
    }
    /**
     * Same pattern: calls resetDistance and is attached to mboundView20.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl1 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.resetDistance(arg0);
        }
    }
    /**
     * Calls stopBoostModeInDebug and is attached to mboundView18, which is enabled only in boost
     * mode.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl2 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.stopBoostModeInDebug(arg0);
        }
    }
    /**
     * Calls addDistance and is attached to mboundView19, the view that also shows the debug
     * distance.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl3 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.addDistance(arg0);
        }
    }
    /**
     * Calls resetAllLocationHistory and is attached to mboundView21.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl4 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.resetAllLocationHistory(arg0);
        }
    }
    /**
     * Calls start30secBoostModeInDebug and is attached to mboundView17, which is enabled only
     * while boost mode is off.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl5 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.start30secBoostModeInDebug(arg0);
        }
    }
    /**
     * Calls locationButtonClicked and is attached to mboundView6.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl6 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.locationButtonClicked(arg0);
        }
    }
    /**
     * Calls onHeadUpNotificationButtonClick and is attached to mboundView25.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl7 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onHeadUpNotificationButtonClick(arg0);
        }
    }
    /**
     * Calls firstTimeButtonClicked and is attached to mboundView1, which is visible only for
     * validation result 0.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl8 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.firstTimeButtonClicked(arg0);
        }
    }
    /**
     * Calls onNotificationButtonClick and is attached to mboundView24.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl9 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNotificationButtonClick(arg0);
        }
    }
    /**
     * Calls motionButtonClicked and is attached to mboundView8.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.MoveViewModel value;
        public OnClickListenerImpl10 setValue(co.wellelix.android.view.viewModel.MoveViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.motionButtonClicked(arg0);
        }
    }
}
