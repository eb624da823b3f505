/*
 * Binds a JobDetailTabViewModel to the job detail tab layout, showing the view model's observed
 * body2 text in an unnamed TextView that is hidden when that text is null. setViewModel and
 * changes from the body2 observable set bits in mDirtyFlags and request a rebind. executeBindings
 * reads and clears those bits under the lock, then rereads body2 and updates the view. The web
 * view and progress bar are only located here; no values are bound to them.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.JobDetailTabViewModel;

public class FragmentJobDetailTabBindingImpl extends FragmentJobDetailTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the web view and progress bar ids, which have no binding expressions, to slots 2 and 3.
     * Slots 0 and 1 hold the root and the tagged TextView.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 2);
        sViewsWithIds.put(R.id.progress_bar, 3);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public FragmentJobDetailTabBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Four slots: root, tagged TextView, web view and progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentJobDetailTabBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // One local observable slot, slot 0, used for viewModel.body2.
        super(bindingComponent, root, 1
                , (ProgressBar) bindings[3]
                , (WebView) bindings[2]
                );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which lies inside the single mask 0x7, forcing the next pass to rebind
     * the TextView.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (2 == variableId) {
            setViewModel((JobDetailTabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 also lies in 0x7, so a new view model, or null, always rereads body2. With null, the
     * text is cleared and the view set to GONE.
     */
    @Override
    public void setViewModel(@Nullable JobDetailTabViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelBody2((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * Field id 0 is the whole-value change an ObservableField reports from set; it marks bit 0x1.
     * Other ids return false.
     */
    private boolean onChangeViewModelBody2(ObservableField<String> ViewModelBody2, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together means a change during the pass schedules a new
        // pass rather than being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        JobDetailTabViewModel viewModel = mViewModel;
        // viewModel.body2.get() == null
        boolean viewModelBody2ValueNull = false;
        // viewModel.body2
        ObservableField<String> viewModelBody2 = null;
        // viewModel.body2.get()
        String viewModelBody2Value = null;
        // viewModel.body2.get() == null ? View.GONE : View.VISIBLE
        int viewModelBody2ValueNullViewGONEViewVISIBLE = 0;

        // All three input bits share the mask 0x7, so any change rereads body2 and rewrites both
        // text and visibility.
        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // viewModel.body2
                viewModelBody2 = viewModel.getBody2();
            }
            // Runs even with a null observable, so the previous view model's body2 no longer
            // reaches onFieldChange.
            updateRegistration(0, viewModelBody2);


            if (viewModelBody2 != null) {
                // read viewModel.body2.get()
                viewModelBody2Value = viewModelBody2.get();
            }

            // viewModel.body2.get() == null
            viewModelBody2ValueNull = (viewModelBody2Value) == null;
            // Sets 0x10 in the local copy for a null value, or 0x8 otherwise, per the flag
            // mapping.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelBody2ValueNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // viewModel.body2.get() == null ? View.GONE : View.VISIBLE
            viewModelBody2ValueNullViewGONEViewVISIBLE = (viewModelBody2ValueNull) ? ((int) View.GONE) : ((int) View.VISIBLE);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Only null hides the view. An empty string keeps it VISIBLE with no text, and "abc"
            // shows it VISIBLE with that text.
            this.mboundView1.setVisibility(viewModelBody2ValueNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.mboundView1, viewModelBody2Value);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.body2
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.body2.get() is not null
        flag 4 (0x10L): viewModel.body2.get() is null
    flag mapping end*/

}
