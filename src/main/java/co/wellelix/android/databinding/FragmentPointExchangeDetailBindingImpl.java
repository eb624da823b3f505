/*
 * Keeps the point-exchange detail screen in step with a PointExchangeDetailViewModel. The screen
 * shows a point total, the chosen reward's image and point cost, and a button wired to the view
 * model's applyButtonClicked. The reward and point observables are registered under local ids 0
 * and 1, and their changes set bits in mDirtyFlags under synchronized(this). executeBindings
 * snapshots the bits, reads only the affected values and writes only the affected views. One
 * OnClickListenerImpl is created lazily and pointed at each new view model.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.BR;
import co.wellelix.android.R;

public class FragmentPointExchangeDetailBindingImpl extends FragmentPointExchangeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.btBack, 7);
        sViewsWithIds.put(R.id.info_bar, 8);
        sViewsWithIds.put(R.id.web_view, 9);
        sViewsWithIds.put(R.id.progress_bar, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Kept across passes and reused, and setValue swaps the view model it forwards clicks to.
     */
    private OnClickListenerImpl mViewModelApplyButtonClickedAndroidViewViewOnClickListener;

    public FragmentPointExchangeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has eleven slots. Slots 0 to 4 hold the root and the four views that receive
        // bound values, and slots 5 to 10 hold the id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPointExchangeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observable slots, matching ids 0 (reward) and 1 (point) in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.webkit.WebView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Forces a first full pass so every bound view gets a value, defaults included, before any
        // view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xd, 0xc, 0xe), so this bit
                // alone redoes all reads and writes.
                mDirtyFlags = 0x8L;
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
        // Id 2 is the view-model variable. Other ids return false and leave the state unchanged.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.PointExchangeDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.PointExchangeDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is also in all three masks. Swapping the view model therefore re-reads reward
            // and point, re-registers both observables and points the click listener at the new
            // view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelReward((androidx.databinding.ObservableField<co.wellelix.android.db.entity.RewardEntity>) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelReward(androidx.databinding.ObservableField<co.wellelix.android.db.entity.RewardEntity> ViewModelReward, int fieldId) {
        switch (fieldId) {
            // Only BR._all, the id ObservableField uses for a new value, marks the field dirty.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelPoint(androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoint, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so changes that arrive during this
            // pass trigger a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.PointExchangeDetailViewModel viewModel = mViewModel;
        android.content.res.Resources viewModelPointInt0Resources = null;
        java.lang.Integer viewModelPointGet = null;
        co.wellelix.android.db.entity.RewardEntity viewModelRewardGet = null;
        java.lang.Integer viewModelRewardGetPointBoxed = null;
        int viewModelRewardGetPoint = 0;
        java.lang.String viewModelPointIntsToStringViewModelPointInt0Resources = null;
        java.lang.String viewModelRewardGetPointText = null;
        android.content.res.Resources viewModelPointInt0Resources1 = null;
        java.lang.String viewModelRewardGetImageUrl = null;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.RewardEntity> viewModelReward = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelPoint = null;
        android.view.View.OnClickListener viewModelApplyButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x8 | 0x4 | 0x1, meaning invalidate, a new view model or a change to reward.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.reward
                        viewModelReward = viewModel.getReward();
                    }
                // Registers a listener on the reward field under id 0, or drops the old one when
                // the view model or its field is null.
                updateRegistration(0, viewModelReward);


                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelReward != null) {
                        // read viewModel.reward.get()
                        viewModelRewardGet = viewModelReward.get();
                    }


                    // With no reward, the point stays 0 and the image URL stays null. The cost
                    // text is then formatted from 0, and setCoverPhoto receives null. For a reward
                    // of 300 points, 300 is boxed and formatted with R.string.format_point.
                    if (viewModelRewardGet != null) {
                        // read viewModel.reward.get().getPoint()
                        viewModelRewardGetPoint = viewModelRewardGet.getPoint();
                        // read viewModel.reward.get().getImageUrl()
                        viewModelRewardGetImageUrl = viewModelRewardGet.getImageUrl();
                    }
                    // box viewModel.reward.get().getPoint()
                    viewModelRewardGetPointBoxed = java.lang.Integer.valueOf(viewModelRewardGetPoint);
                    // format viewModel.reward.get().getPoint() with @string/format_point
                    viewModelPointInt0Resources1 = mboundView3.getResources();
                    viewModelRewardGetPointText = viewModelPointInt0Resources1.getString(R.string.format_point, viewModelRewardGetPointBoxed);
                }
            }
            // 0xc has no observable bit, because the listener depends only on which view model is
            // set, not on its field values.
            if ((dirtyFlags & 0xcL) != 0) {



                    // setValue would return null for a null view model, but this branch runs only
                    // when viewModel is not null. Otherwise the local stays null, and the button's
                    // listener is cleared below.
                    if (viewModel != null) {
                        // read viewModel::applyButtonClicked
                        viewModelApplyButtonClickedAndroidViewViewOnClickListener = (((mViewModelApplyButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelApplyButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelApplyButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // 0xe is 0x8 | 0x4 | 0x2, meaning invalidate, a new view model or a change to point.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelPoint = viewModel.getPoint();
                    }
                updateRegistration(1, viewModelPoint);


                if((dirtyFlags & 0xeL) != 0) {
                    if(viewModelPoint != null) {
                        // read viewModel.point.get()
                        viewModelPointGet = viewModelPoint.get();
                    }


                        // format viewModel.point.get() with @string/format_point
                        viewModelPointInt0Resources = mboundView1.getResources();
                        // The Integer is passed in as the format argument as it is, null included.
                        viewModelPointIntsToStringViewModelPointInt0Resources = viewModelPointInt0Resources.getString(R.string.format_point, viewModelPointGet);
                }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPointIntsToStringViewModelPointInt0Resources);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The image and the cost text share mask 0xd because both come from the same
            // RewardEntity read.
            co.wellelix.android.util.BindingAdapterForImageView.setCoverPhoto(this.mboundView2, viewModelRewardGetImageUrl, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRewardGetPointText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Passing null removes any earlier listener, so with no view model the button has no
            // click handler.
            this.mboundView4.setOnClickListener(viewModelApplyButtonClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Being static, it holds no reference to the binding, only to the view model it was given
     * last.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.PointExchangeDetailViewModel value;
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.PointExchangeDetailViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to applyButtonClicked on the view model most recently
            // given through setValue.
            this.value.applyButtonClicked(arg0); 
        }
    }
    // dirty flag
    @NonNull
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): viewModel.reward
        flag 1 (0x2L): viewModel.point
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
