/*
 * Keeps the usage-history confirmation screen's button in step with its view model. The button is
 * enabled exactly when the view model's isCheckboxOn observable is true, and a click is forwarded
 * to the view model's confirmButtonClicked. Setting the view model sets dirty bit 0x2, a checkbox
 * change sets 0x1 and invalidateAll sets 0x4. executeBindings reads and clears those bits under
 * the lock, then updates the enabled state and the click listener separately.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class FragmentConfirmUsageHistoryBindingImpl extends FragmentConfirmUsageHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 2 to 6 are found by layout id. Slots 0 (root) and 1 (the confirm button) are found
        // by tag, so the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btBack, 4);
        sViewsWithIds.put(R.id.web_view, 5);
        sViewsWithIds.put(R.id.cbConfirm, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mViewModelConfirmButtonClickedAndroidViewViewOnClickListener;
    // dirty bits: 0x1 isCheckboxOn, 0x2 viewModel, 0x4 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentConfirmUsageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmUsageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field is watched: isCheckboxOn, in registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.CheckBox) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.webkit.WebView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The confirm button has no public field. It is held here because executeBindings sets its
        // enabled state and click listener.
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks 0x7 and 0x6, so the first pass sets the enabled state and
                // the listener.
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
        // Variable id 2 is the view model. Any other id returns false.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies in 0x6 and 0x7, so a new view model refreshes both the listener and the
            // enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCheckboxOn((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCheckboxOn(androidx.databinding.ObservableBoolean ViewModelIsCheckboxOn, int fieldId) {
        // Only fieldId 0, a change of the whole boolean, marks the binding dirty.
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
            // Copying and clearing together keeps a change made during this pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsCheckboxOnGet = false;
        androidx.databinding.ObservableBoolean viewModelIsCheckboxOn = null;
        co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelConfirmButtonClickedAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x6 is viewModel or invalidate-all. A checkbox toggle alone (0x1) leaves the
            // existing listener in place.
            if ((dirtyFlags & 0x6L) != 0) {
                    // One OnClickListenerImpl is created lazily and then retargeted with setValue
                    // instead of being allocated on each pass.
                    if (viewModel != null) {
                        // read viewModel::confirmButtonClicked
                        viewModelConfirmButtonClickedAndroidViewViewOnClickListener = (((mViewModelConfirmButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelConfirmButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelConfirmButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }

                    if (viewModel != null) {
                        // read viewModel.isCheckboxOn
                        viewModelIsCheckboxOn = viewModel.isCheckboxOn();
                    }
                    // Attaches listener slot 0 to the current observable so its toggles reach
                    // onFieldChange. It is null when there is no view model.
                    updateRegistration(0, viewModelIsCheckboxOn);


                    if (viewModelIsCheckboxOn != null) {
                        // read viewModel.isCheckboxOn.get()
                        viewModelIsCheckboxOnGet = viewModelIsCheckboxOn.get();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelIsCheckboxOnGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // A toggle sets 0x1, and 0x1 & 0x7 = 0x1, so the enabled state is updated, while 0x1 & 0x6
        // = 0 skips the listener.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setEnabled(viewModelIsCheckboxOnGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Receives null when the view model is null, which removes the click handler.
            this.mboundView1.setOnClickListener(viewModelConfirmButtonClickedAndroidViewViewOnClickListener);
        }
    }
    /**
     * Forwards button clicks to the view model it was last given. setValue returns null for a null
     * view model, so the button never gets a listener without a target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel value;
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.ConfirmUsageHistoryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view through to the view model.
            this.value.confirmButtonClicked(arg0); 
        }
    }
}
