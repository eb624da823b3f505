/*
 * Binds the point exchange history detail screen to a PointExchangeHistoryDetailViewModel: a
 * formatted point total, the reward name, an expiration date row that can be hidden, a reward code
 * with its button, and a container driven by the info URL. setViewModel, or a change on one of
 * three observed fields (the detail record, the point value and the expiration flag), sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits, re-reads
 * only the affected parts, re-registers listeners and writes texts and visibilities. Change
 * callbacks and the binding pass share mDirtyFlags, so each later access to it synchronizes on
 * this object.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

public class FragmentPointExchangeHistoryDetailBindingImpl extends FragmentPointExchangeHistoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are placed by id into slots 9 to 15 of the bindings array; slots 0 to
        // 8 hold the views with bound expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 9);
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.btBack, 11);
        sViewsWithIds.put(R.id.info_bar, 12);
        sViewsWithIds.put(R.id.web_view, 13);
        sViewsWithIds.put(R.id.btOpenBrowser, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows the point value formatted through the format_point string resource.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Shows the detail record's name.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Row shown or removed with GONE according to isShowExpirationDate.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Shows the detail record's expiration date text.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    /**
     * Shares the code's visibility: GONE when the code is null or empty.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Shows the code text and shares the same GONE or VISIBLE rule.
     */
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * Container made INVISIBLE when the info URL is null or empty, so it keeps its space.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView8;

    public FragmentPointExchangeHistoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots cover the highest index used, 15 for progress_bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentPointExchangeHistoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields match ids 0 to 2 in onFieldChange. btClipboard comes from slot 7
        // among the bound views because its visibility is bound; the other views come from the id
        // slots.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.webkit.WebView) bindings[13]
            );
        // Clears the lookup tags on the bound views; the root gets its binding tag from
        // setRootTag.
        this.btClipboard.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.RelativeLayout) bindings[8];
        this.mboundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit and is part of every group mask (0x19, 0x1a,
                // 0x1c), so it forces a full pass.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the binding id of the viewModel variable
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel) variable);
        }
        else {
            // An unknown variable id changes nothing and reports false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel ViewModel) {
        // Sets 0x8, which is in all three group masks, so the next pass re-reads every observable
        // from the new model. A null model leaves the texts null and hides the code views and the
        // URL container.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 rewardHistoryDetail, 1 point, 2
        // isShowExpirationDate. Only fieldId 0, a whole-value change, sets a bit.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRewardHistoryDetail((androidx.databinding.ObservableField<co.wellelix.android.api.response.ApiRewardHistoryDetail>) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelIsShowExpirationDate((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 is in the 0x19 group, which rewrites the name, expiration date and code texts and
     * all code and URL visibilities.
     */
    private boolean onChangeViewModelRewardHistoryDetail(androidx.databinding.ObservableField<co.wellelix.android.api.response.ApiRewardHistoryDetail> ViewModelRewardHistoryDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in the 0x1a group only, so just the formatted point text changes.
     */
    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in the 0x1c group only, so just the expiration row visibility changes.
     */
    private boolean onChangeViewModelIsShowExpirationDate(androidx.databinding.ObservableBoolean ViewModelIsShowExpirationDate, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so changes during this pass set new bits for
            // another pass. Bits from 0x20 upward are set only on this local copy and record which
            // side of a null or empty check was taken.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.PointExchangeHistoryDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPoint = null;
        java.lang.Integer viewModelPointGet = null;
        java.lang.String viewModelRewardHistoryDetailGetExpirationDate = null;
        java.lang.String mboundView1AndroidStringFormatPointViewModelPointGet = null;
        boolean viewModelRewardHistoryDetailGetInfoUrlIsEmpty = false;
        int viewModelIsShowExpirationDateGetViewVISIBLEViewGONE = 0;
        int viewModelRewardHistoryDetailInfoUrlEmptyViewINVISIBLEViewVISIBLE = 0;
        int viewModelRewardHistoryDetailGetCodeIsEmptyViewGONEViewVISIBLE = 0;
        java.lang.String viewModelRewardHistoryDetailGetCode = null;
        java.lang.String viewModelRewardHistoryDetailGetName = null;
        java.lang.String viewModelRewardHistoryDetailGetInfoUrl = null;
        androidx.databinding.ObservableBoolean viewModelIsShowExpirationDate = null;
        androidx.databinding.ObservableField<co.wellelix.android.api.response.ApiRewardHistoryDetail> viewModelRewardHistoryDetail = null;
        co.wellelix.android.api.response.ApiRewardHistoryDetail viewModelRewardHistoryDetailGet = null;
        boolean viewModelRewardHistoryDetailInfoUrlNullBooleanTrueBooleanFalse = false;
        boolean viewModelRewardHistoryDetailGetCodeNull = false;
        boolean viewModelRewardHistoryDetailGetCodeIsEmpty = false;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: invalidate, view model and the detail record.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rewardHistoryDetail
                        viewModelRewardHistoryDetail = viewModel.getRewardHistoryDetail();
                    }

                    // Registering each pass moves the listener to the current observable, or drops
                    // it when the model or field is null.
                    updateRegistration(0, viewModelRewardHistoryDetail);


                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelRewardHistoryDetail != null) {
                            // read viewModel.rewardHistoryDetail.get()
                            viewModelRewardHistoryDetailGet = viewModelRewardHistoryDetail.get();
                        }


                        // With a null record all four strings stay null, and the later checks
                        // treat null as empty.
                        if(viewModelRewardHistoryDetailGet != null) {
                            // read viewModel.rewardHistoryDetail.get().getExpirationDate()
                            viewModelRewardHistoryDetailGetExpirationDate = viewModelRewardHistoryDetailGet.getExpirationDate();
                            // read viewModel.rewardHistoryDetail.get().getInfoUrl()
                            viewModelRewardHistoryDetailGetInfoUrl = viewModelRewardHistoryDetailGet.getInfoUrl();
                            // read viewModel.rewardHistoryDetail.get().getName()
                            viewModelRewardHistoryDetailGetName = viewModelRewardHistoryDetailGet.getName();
                            // read viewModel.rewardHistoryDetail.get().getCode()
                            viewModelRewardHistoryDetailGetCode = viewModelRewardHistoryDetailGet.getCode();
                        }


                        // read viewModel.rewardHistoryDetail.get().getInfoUrl() == null
                        viewModelRewardHistoryDetailInfoUrlNullBooleanTrueBooleanFalse = (viewModelRewardHistoryDetailGetInfoUrl) == (null);
                    if((dirtyFlags & 0x19L) != 0) {
                        // Bit 0x80 marks a non-null URL; only that branch calls isEmpty on it
                        // below, so a null URL is never dereferenced.
                        if(viewModelRewardHistoryDetailInfoUrlNullBooleanTrueBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read viewModel.rewardHistoryDetail.get().getCode() == null
                        viewModelRewardHistoryDetailGetCodeNull = (viewModelRewardHistoryDetailGetCode) == (null);
                    if((dirtyFlags & 0x19L) != 0) {
                        // Likewise, bit 0x800 marks a non-null code and gates the isEmpty call on
                        // it.
                        if(viewModelRewardHistoryDetailGetCodeNull) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: the point value is handled alone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelPoint = viewModel.getPoint();
                    }

                    updateRegistration(1, viewModelPoint);


                    if((dirtyFlags & 0x1aL) != 0) {
                        // viewModelPointGet stays null when the model or field is null, and is
                        // still passed to getString as the format argument.
                        if(viewModelPoint != null) {
                            // read viewModel.point.get()
                            viewModelPointGet = viewModelPoint.get();
                        }


                        // read @string/format_point
                        mboundView1AndroidStringFormatPointViewModelPointGet = mboundView1.getResources().getString(R.string.format_point, viewModelPointGet);
                    }
            }
            // 0x1c = 0x10 | 0x8 | 0x4: the expiration flag is handled alone.
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isShowExpirationDate
                        viewModelIsShowExpirationDate = viewModel.isShowExpirationDate();
                    }

                    updateRegistration(2, viewModelIsShowExpirationDate);

                    boolean viewModelIsShowExpirationDateGetInt0 = false;
                    if (viewModelIsShowExpirationDate != null) {
                        // read viewModel.isShowExpirationDate.get()
                        viewModelIsShowExpirationDateGetInt0 = viewModelIsShowExpirationDate.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(viewModelIsShowExpirationDateGetInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }

                    // A missing model or flag reads as false and removes the row with GONE.
                    if((dirtyFlags & 0x1cL) != 0) {
                        // read viewModel.isShowExpirationDate.get() ? View.VISIBLE : View.GONE
                        viewModelIsShowExpirationDateGetViewVISIBLEViewGONE = ((viewModelIsShowExpirationDateGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }

            }
        }


        // Runs only on the non-null branch. A null code leaves this false until the null check
        // below overrides it to true; the URL check that follows works the same way.
        if ((dirtyFlags & 0x800L) != 0) {

                    if (viewModelRewardHistoryDetailGetCode != null) {
                        // read viewModel.rewardHistoryDetail.get().getCode().isEmpty()
                        viewModelRewardHistoryDetailGetCodeIsEmpty = viewModelRewardHistoryDetailGetCode.isEmpty();
                    }
        }
        if ((dirtyFlags & 0x80L) != 0) {

                    if (viewModelRewardHistoryDetailGetInfoUrl != null) {
                        // read viewModel.rewardHistoryDetail.get().getInfoUrl().isEmpty()
                        viewModelRewardHistoryDetailGetInfoUrlIsEmpty = viewModelRewardHistoryDetailGetInfoUrl.isEmpty();
                    }
        }
        // Folds null and empty into one flag per string. A code of "" gives null false and isEmpty
        // true, so the button and both code texts get GONE, while "AB12" gives VISIBLE. A null or
        // "" info URL makes its container INVISIBLE, and a non-empty one makes it VISIBLE.
        if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.rewardHistoryDetail.get().getInfoUrl() == null ? true : viewModel.rewardHistoryDetail.get().getInfoUrl().isEmpty()
                    viewModelRewardHistoryDetailGetInfoUrlIsEmpty = viewModelRewardHistoryDetailInfoUrlNullBooleanTrueBooleanFalse ? true : viewModelRewardHistoryDetailGetInfoUrlIsEmpty;
                    // read viewModel.rewardHistoryDetail.get().getCode() == null ? true : viewModel.rewardHistoryDetail.get().getCode().isEmpty()
                    viewModelRewardHistoryDetailGetCodeIsEmpty = viewModelRewardHistoryDetailGetCodeNull ? true : viewModelRewardHistoryDetailGetCodeIsEmpty;
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelRewardHistoryDetailGetInfoUrlIsEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(viewModelRewardHistoryDetailGetCodeIsEmpty) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read (infoUrl is null or empty) ? View.INVISIBLE : View.VISIBLE
                    viewModelRewardHistoryDetailInfoUrlEmptyViewINVISIBLEViewVISIBLE = ((viewModelRewardHistoryDetailGetInfoUrlIsEmpty) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read (code is null or empty) ? View.GONE : View.VISIBLE
                    viewModelRewardHistoryDetailGetCodeIsEmptyViewGONEViewVISIBLE = ((viewModelRewardHistoryDetailGetCodeIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // btClipboard, mboundView5 and mboundView6 share one visibility value, so the code, its
        // label view and its button appear and disappear together.
        if ((dirtyFlags & 0x19L) != 0) {

            this.btClipboard.setVisibility(viewModelRewardHistoryDetailGetCodeIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelRewardHistoryDetailGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelRewardHistoryDetailGetExpirationDate);
            this.mboundView5.setVisibility(viewModelRewardHistoryDetailGetCodeIsEmptyViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelRewardHistoryDetailGetCodeIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelRewardHistoryDetailGetCode);
            this.mboundView8.setVisibility(viewModelRewardHistoryDetailInfoUrlEmptyViewINVISIBLEViewVISIBLE);
        }
        // Applies the formatted point string built in the 0x1a group.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1AndroidStringFormatPointViewModelPointGet);
        }
        // Applies the expiration row visibility built in the 0x1c group.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mboundView3.setVisibility(viewModelIsShowExpirationDateGetViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
