/*
 * Shows the view model's emptyMessage string in the layout's TextView. The text is rebound when
 * the view model is replaced or when its emptyMessage ObservableField is set. Three dirty bits
 * drive this: 0x1 for emptyMessage, 0x2 for the view model and 0x4 for a full invalidation.
 * executeBindings takes the bits under the instance lock, re-registers the listener on the current
 * emptyMessage field, and sets the text whenever any bit was set.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class FragmentEmptyBindingImpl extends FragmentEmptyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only ids in slots 2 to 5 are listed. Slots 0 and 1, the root and the message TextView,
        // carry binding expressions and are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 2);
        sViewsWithIds.put(R.id.toolbar, 3);
        sViewsWithIds.put(R.id.btBack, 4);
        sViewsWithIds.put(R.id.emptyButton, 5);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    private long mDirtyFlags = -1L;

    public FragmentEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, slots 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is watched: emptyMessage, registered at slot 0.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[4]
                , (android.widget.Button) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is within the 0x7 mask, so the first pass sets the text even without a view
            // model.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the layout's only variable; any other id returns false.
        if (1 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.EmptyViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.EmptyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read emptyMessage from the new model and move the
            // listener to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelEmptyMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmptyMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelEmptyMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    // Fires only for fieldId 0, the id an ObservableField raises when its value is
                    // set.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copied and zeroed together, so a change arriving during the update raises a new bit
            // and another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> viewModelEmptyMessage = null;
        co.wellelix.android.view.viewModel.EmptyViewModel viewModel = mViewModel;
        java.lang.String viewModelEmptyMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // With no view model the field stays null, so the text is set to null below.
            if (viewModel != null) {
                // read viewModel.emptyMessage
                viewModelEmptyMessage = viewModel.getEmptyMessage();
            }
            // Moves the change listener from any earlier emptyMessage field to this one, or drops
            // it when the field is null.
            updateRegistration(0, viewModelEmptyMessage);


            if (viewModelEmptyMessage != null) {
                // read viewModel.emptyMessage.get()
                viewModelEmptyMessageGet = viewModelEmptyMessage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Runs for any of the three bits. A null message reaches setText as null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelEmptyMessageGet);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.emptyMessage
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
