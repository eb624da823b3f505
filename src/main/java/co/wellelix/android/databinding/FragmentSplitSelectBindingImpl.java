package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Binds the split question: its title and the two option images, also used by the zoom animation.
 */
public class FragmentSplitSelectBindingImpl extends FragmentSplitSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.split, 6);
        sViewsWithIds.put(R.id.animationHeart, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public FragmentSplitSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSplitSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.animationIvA.setTag(null);
        this.animationIvB.setTag(null);
        this.ivA.setTag(null);
        this.ivB.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
            setViewModel((co.wellelix.android.view.viewModel.SplitSelectViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.SplitSelectViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSplit((androidx.databinding.ObservableField<co.wellelix.android.db.entity.SplitEntity>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSplit(androidx.databinding.ObservableField<co.wellelix.android.db.entity.SplitEntity> ViewModelSplit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        co.wellelix.android.view.viewModel.SplitSelectViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.SplitEntity> viewModelSplit = null;
        co.wellelix.android.db.entity.SplitEntity viewModelSplitGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.split
                        viewModelSplit = viewModel.getSplit();
                    }
                    updateRegistration(0, viewModelSplit);


                    if (viewModelSplit != null) {
                        // read viewModel.split.get()
                        viewModelSplitGet = viewModelSplit.get();
                    }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelSplitGet != null ? viewModelSplitGet.getTitle() : null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            co.wellelix.android.util.BindingAdapterForImageView.setSplitImage(this.ivA, viewModelSplitGet != null ? viewModelSplitGet.getOptionsA() : null);
            co.wellelix.android.util.BindingAdapterForImageView.setSplitImage(this.animationIvA, viewModelSplitGet != null ? viewModelSplitGet.getOptionsA() : null);
            co.wellelix.android.util.BindingAdapterForImageView.setSplitImage(this.ivB, viewModelSplitGet != null ? viewModelSplitGet.getOptionsB() : null);
            co.wellelix.android.util.BindingAdapterForImageView.setSplitImage(this.animationIvB, viewModelSplitGet != null ? viewModelSplitGet.getOptionsB() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.split
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
