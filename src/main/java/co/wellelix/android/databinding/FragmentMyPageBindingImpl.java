package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Binds My Page: the message badge, the point text, and the rows that show only when their flags
 * are set (mail and password after the user info loads, phone number, usage history, Google Fit
 * account, debug settings).
 */
public class FragmentMyPageBindingImpl extends FragmentMyPageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.btMessage, 12);
        sViewsWithIds.put(R.id.btPointDetail, 13);
        sViewsWithIds.put(R.id.btHelp, 14);
        sViewsWithIds.put(R.id.tvRakuten, 15);
        sViewsWithIds.put(R.id.tvShare, 16);
        sViewsWithIds.put(R.id.tvTerms, 17);
        sViewsWithIds.put(R.id.tvPrivacyPolicy, 18);
        sViewsWithIds.put(R.id.tvLicence, 19);
        sViewsWithIds.put(R.id.btTwitter, 20);
        sViewsWithIds.put(R.id.btLine, 21);
        sViewsWithIds.put(R.id.btInstagram, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMyPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMyPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[14]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.btDebugSettings.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChangeMail.setTag(null);
        this.tvChangePassword.setTag(null);
        this.tvCustomUsageHistory.setTag(null);
        this.tvGoogleFit.setTag(null);
        this.tvRegisterMailAndPassword.setTag(null);
        this.tvRegisterPhoneNumber.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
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
            setViewModel((co.wellelix.android.view.viewModel.MyPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.MyPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMessageIconBadge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelDebugMode((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelShowCustomUsageHistory((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelShowMailAndPassword((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelShowPhoneNumber((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsGoogleSignIn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageIconBadge(androidx.databinding.ObservableBoolean ViewModelMessageIconBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDebugMode(androidx.databinding.ObservableBoolean ViewModelDebugMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowCustomUsageHistory(androidx.databinding.ObservableBoolean ViewModelShowCustomUsageHistory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowMailAndPassword(androidx.databinding.ObservableBoolean ViewModelShowMailAndPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPhoneNumber(androidx.databinding.ObservableBoolean ViewModelShowPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGoogleSignIn(androidx.databinding.ObservableBoolean ViewModelIsGoogleSignIn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
        co.wellelix.android.view.viewModel.MyPageViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelMessageIconBadge = null;
        boolean viewModelMessageIconBadgeGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPoint = null;
        java.lang.Integer viewModelPointGet = null;
        androidx.databinding.ObservableBoolean viewModelDebugMode = null;
        boolean viewModelDebugModeGet = false;
        androidx.databinding.ObservableBoolean viewModelShowCustomUsageHistory = null;
        boolean viewModelShowCustomUsageHistoryGet = false;
        androidx.databinding.ObservableBoolean viewModelShowMailAndPassword = null;
        boolean viewModelShowMailAndPasswordGet = false;
        androidx.databinding.ObservableBoolean viewModelShowPhoneNumber = null;
        boolean viewModelShowPhoneNumberGet = false;
        androidx.databinding.ObservableBoolean viewModelIsGoogleSignIn = null;
        boolean viewModelIsGoogleSignInGet = false;

        if ((dirtyFlags & 0x1ffL) != 0) {

            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.messageIconBadge
                        viewModelMessageIconBadge = viewModel.getMessageIconBadge();
                    }
                    updateRegistration(0, viewModelMessageIconBadge);


                    if (viewModelMessageIconBadge != null) {
                        // read viewModel.messageIconBadge.get()
                        viewModelMessageIconBadgeGet = viewModelMessageIconBadge.get();
                    }
            }

            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelPoint = viewModel.getPoint();
                    }
                    updateRegistration(1, viewModelPoint);


                    if (viewModelPoint != null) {
                        // read viewModel.point.get()
                        viewModelPointGet = viewModelPoint.get();
                    }
            }

            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.debugMode
                        viewModelDebugMode = viewModel.getDebugMode();
                    }
                    updateRegistration(2, viewModelDebugMode);


                    if (viewModelDebugMode != null) {
                        // read viewModel.debugMode.get()
                        viewModelDebugModeGet = viewModelDebugMode.get();
                    }
            }

            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showCustomUsageHistory
                        viewModelShowCustomUsageHistory = viewModel.getShowCustomUsageHistory();
                    }
                    updateRegistration(3, viewModelShowCustomUsageHistory);


                    if (viewModelShowCustomUsageHistory != null) {
                        // read viewModel.showCustomUsageHistory.get()
                        viewModelShowCustomUsageHistoryGet = viewModelShowCustomUsageHistory.get();
                    }
            }

            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showMailAndPassword
                        viewModelShowMailAndPassword = viewModel.getShowMailAndPassword();
                    }
                    updateRegistration(4, viewModelShowMailAndPassword);


                    if (viewModelShowMailAndPassword != null) {
                        // read viewModel.showMailAndPassword.get()
                        viewModelShowMailAndPasswordGet = viewModelShowMailAndPassword.get();
                    }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showPhoneNumber
                        viewModelShowPhoneNumber = viewModel.getShowPhoneNumber();
                    }
                    updateRegistration(5, viewModelShowPhoneNumber);


                    if (viewModelShowPhoneNumber != null) {
                        // read viewModel.showPhoneNumber.get()
                        viewModelShowPhoneNumberGet = viewModelShowPhoneNumber.get();
                    }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isGoogleSignIn
                        viewModelIsGoogleSignIn = viewModel.isGoogleSignIn();
                    }
                    updateRegistration(6, viewModelIsGoogleSignIn);


                    if (viewModelIsGoogleSignIn != null) {
                        // read viewModel.isGoogleSignIn.get()
                        viewModelIsGoogleSignInGet = viewModelIsGoogleSignIn.get();
                    }
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.mboundView1.setVisibility(((viewModelMessageIconBadgeGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE)));
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelPointGet != null ? java.lang.String.valueOf(viewModelPointGet) : null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.tvRegisterMailAndPassword.setVisibility(((viewModelShowMailAndPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvChangeMail.setVisibility(((viewModelShowMailAndPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.tvChangePassword.setVisibility(((viewModelShowMailAndPasswordGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            this.tvRegisterPhoneNumber.setVisibility(((viewModelShowPhoneNumberGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.tvCustomUsageHistory.setVisibility(((viewModelShowCustomUsageHistoryGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.tvGoogleFit.setVisibility(((viewModelIsGoogleSignInGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x184L) != 0) {

            this.btDebugSettings.setVisibility(((viewModelDebugModeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.messageIconBadge
        flag 1 (0x2L): viewModel.point
        flag 2 (0x4L): viewModel.debugMode
        flag 3 (0x8L): viewModel.showCustomUsageHistory
        flag 4 (0x10L): viewModel.showMailAndPassword
        flag 5 (0x20L): viewModel.showPhoneNumber
        flag 6 (0x40L): viewModel.isGoogleSignIn
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
    //end
}
