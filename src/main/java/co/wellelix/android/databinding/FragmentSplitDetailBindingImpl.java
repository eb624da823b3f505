package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Binds the split result: the question and its two images, the answer count, the detail text and
 * button, and the loading overlay.
 */
public class FragmentSplitDetailBindingImpl extends FragmentSplitDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.graph, 11);
        sViewsWithIds.put(R.id.tvGraphA, 12);
        sViewsWithIds.put(R.id.tvGraphB, 13);
        sViewsWithIds.put(R.id.webView, 14);
        sViewsWithIds.put(R.id.adContainer, 15);
        sViewsWithIds.put(R.id.btReturn, 16);
        sViewsWithIds.put(R.id.loadingGif, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.RelativeLayout mboundView7;

    public FragmentSplitDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentSplitDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[16]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.webkit.WebView) bindings[14]
            );
        this.btDetail.setTag(null);
        this.ivA.setTag(null);
        this.ivB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (android.widget.RelativeLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tvDetail.setTag(null);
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
            setViewModel((co.wellelix.android.view.viewModel.SplitDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.SplitDetailViewModel ViewModel) {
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
                return onChangeViewModelSplit((androidx.databinding.ObservableField<co.wellelix.android.db.entity.SplitEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelTotalAnswerCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDetailText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelDetailButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsDetailButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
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
    private boolean onChangeViewModelSplit(androidx.databinding.ObservableField<co.wellelix.android.db.entity.SplitEntity> ViewModelSplit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotalAnswerCount(androidx.databinding.ObservableField<java.lang.String> ViewModelTotalAnswerCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetailButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelDetailButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDetailButtonVisible(androidx.databinding.ObservableBoolean ViewModelIsDetailButtonVisible, int fieldId) {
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
        co.wellelix.android.view.viewModel.SplitDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.SplitEntity> viewModelSplit = null;
        co.wellelix.android.db.entity.SplitEntity viewModelSplitGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAnswerCount = null;
        java.lang.String viewModelTotalAnswerCountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailText = null;
        java.lang.String viewModelDetailTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDetailButtonText = null;
        java.lang.String viewModelDetailButtonTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsDetailButtonVisible = null;
        boolean viewModelIsDetailButtonVisibleGet = false;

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
                        // read viewModel.split
                        viewModelSplit = viewModel.getSplit();
                    }
                    updateRegistration(1, viewModelSplit);


                    if (viewModelSplit != null) {
                        // read viewModel.split.get()
                        viewModelSplitGet = viewModelSplit.get();
                    }
            }

            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.totalAnswerCount
                        viewModelTotalAnswerCount = viewModel.getTotalAnswerCount();
                    }
                    updateRegistration(2, viewModelTotalAnswerCount);


                    if (viewModelTotalAnswerCount != null) {
                        // read viewModel.totalAnswerCount.get()
                        viewModelTotalAnswerCountGet = viewModelTotalAnswerCount.get();
                    }
            }

            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailText
                        viewModelDetailText = viewModel.getDetailText();
                    }
                    updateRegistration(3, viewModelDetailText);


                    if (viewModelDetailText != null) {
                        // read viewModel.detailText.get()
                        viewModelDetailTextGet = viewModelDetailText.get();
                    }
            }

            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detailButtonText
                        viewModelDetailButtonText = viewModel.getDetailButtonText();
                    }
                    updateRegistration(4, viewModelDetailButtonText);


                    if (viewModelDetailButtonText != null) {
                        // read viewModel.detailButtonText.get()
                        viewModelDetailButtonTextGet = viewModelDetailButtonText.get();
                    }
            }

            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDetailButtonVisible
                        viewModelIsDetailButtonVisible = viewModel.isDetailButtonVisible();
                    }
                    updateRegistration(5, viewModelIsDetailButtonVisible);


                    if (viewModelIsDetailButtonVisible != null) {
                        // read viewModel.isDetailButtonVisible.get()
                        viewModelIsDetailButtonVisibleGet = viewModelIsDetailButtonVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSplitGet != null ? viewModelSplitGet.getTitle() : null);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            co.wellelix.android.util.BindingAdapterForImageView.setSplitImage(this.ivA, viewModelSplitGet != null ? viewModelSplitGet.getOptionsA() : null);
            co.wellelix.android.util.BindingAdapterForImageView.setSplitImage(this.ivB, viewModelSplitGet != null ? viewModelSplitGet.getOptionsB() : null);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelTotalAnswerCountGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDetail, viewModelDetailTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btDetail, viewModelDetailButtonTextGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.btDetail.setVisibility(((viewModelIsDetailButtonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.mboundView7.setVisibility(((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.split
        flag 2 (0x4L): viewModel.totalAnswerCount
        flag 3 (0x8L): viewModel.detailText
        flag 4 (0x10L): viewModel.detailButtonText
        flag 5 (0x20L): viewModel.isDetailButtonVisible
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
    //end
}
