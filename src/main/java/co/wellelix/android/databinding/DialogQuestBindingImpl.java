package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

/**
 * Binds the quest dialog: the quest list and its progress bar, the list or the detail of the
 * claimed quest, and the do-not-show check box.
 */
public class DialogQuestBindingImpl extends DialogQuestBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.ivA, 9);
        sViewsWithIds.put(R.id.adContainer, 10);
        sViewsWithIds.put(R.id.detailButton, 11);
        sViewsWithIds.put(R.id.btClose, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogQuestBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogQuestBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            );
        this.cbConfirm.setTag(null);
        this.detailLayout.setTag(null);
        this.listLayout.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.progressBar.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
            setViewModel((co.wellelix.android.view.viewModel.QuestDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.QuestDialogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuests((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.QuestEntity>>) object, fieldId);
            case 1 :
                return onChangeViewModelListener((androidx.databinding.ObservableField<co.wellelix.android.view.groupie.QuestItem.ItemListener>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelDetail((androidx.databinding.ObservableField<co.wellelix.android.db.entity.QuestEntity>) object, fieldId);
            case 4 :
                return onChangeViewModelIsCheckboxOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQuests(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.QuestEntity>> ViewModelQuests, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListener(androidx.databinding.ObservableField<co.wellelix.android.view.groupie.QuestItem.ItemListener> ViewModelListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(androidx.databinding.ObservableField<co.wellelix.android.db.entity.QuestEntity> ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckboxOn(androidx.databinding.ObservableBoolean ViewModelIsCheckboxOn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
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
        co.wellelix.android.view.viewModel.QuestDialogViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.QuestEntity>> viewModelQuests = null;
        java.util.List<co.wellelix.android.db.entity.QuestEntity> viewModelQuestsGet = null;
        androidx.databinding.ObservableField<co.wellelix.android.view.groupie.QuestItem.ItemListener> viewModelListener = null;
        co.wellelix.android.view.groupie.QuestItem.ItemListener viewModelListenerGet = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.QuestEntity> viewModelDetail = null;
        co.wellelix.android.db.entity.QuestEntity viewModelDetailGet = null;
        androidx.databinding.ObservableBoolean viewModelIsCheckboxOn = null;
        boolean viewModelIsCheckboxOnGet = false;

        if ((dirtyFlags & 0x7fL) != 0) {

            if ((dirtyFlags & 0x67L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.quests
                        viewModelQuests = viewModel.getQuests();
                    }
                    updateRegistration(0, viewModelQuests);


                    if (viewModelQuests != null) {
                        // read viewModel.quests.get()
                        viewModelQuestsGet = viewModelQuests.get();
                    }
            }

            if ((dirtyFlags & 0x67L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.listener
                        viewModelListener = viewModel.getListener();
                    }
                    updateRegistration(1, viewModelListener);


                    if (viewModelListener != null) {
                        // read viewModel.listener.get()
                        viewModelListenerGet = viewModelListener.get();
                    }
            }

            if ((dirtyFlags & 0x67L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
            }

            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelDetail = viewModel.getDetail();
                    }
                    updateRegistration(3, viewModelDetail);


                    if (viewModelDetail != null) {
                        // read viewModel.detail.get()
                        viewModelDetailGet = viewModelDetail.get();
                    }
            }

            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCheckboxOn
                        viewModelIsCheckboxOn = viewModel.isCheckboxOn();
                    }
                    updateRegistration(4, viewModelIsCheckboxOn);


                    if (viewModelIsCheckboxOn != null) {
                        // read viewModel.isCheckboxOn.get()
                        viewModelIsCheckboxOnGet = viewModelIsCheckboxOn.get();
                    }
            }
        }
        // setQuests takes quests, listener and loading: a change of any of them (0x7) calls it again.
        if ((dirtyFlags & 0x67L) != 0) {

            co.wellelix.android.util.BindingAdaptersForRecyclerView.setQuests(this.recyclerView, viewModelQuestsGet, viewModelListenerGet, viewModelLoadingGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.progressBar.setVisibility(((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.listLayout.setVisibility(((viewModelDetailGet == null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            this.detailLayout.setVisibility(((viewModelDetailGet != null) ? (android.view.View.VISIBLE) : (android.view.View.GONE)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelDetailGet != null ? viewModelDetailGet.getName() : null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelDetailGet != null ? viewModelDetailGet.getDescription() : null);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbConfirm, viewModelIsCheckboxOnGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.quests
        flag 1 (0x2L): viewModel.listener
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.detail
        flag 4 (0x10L): viewModel.isCheckboxOn
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
    //end
}
