/*
 * Concrete binding for fragment_get that keeps one view in step with the view model: the badge
 * TextView's visibility follows viewModel.getMessageIconBadge(). The constructor resolves a
 * ten-slot view array, hands slots 2 to 9 to the parent's fields and keeps slots 0 and 1 itself.
 * Pending work lives in the mDirtyFlags bit word: 0x1 means the badge observable changed, 0x2
 * means the view model was replaced, and 0x4 means a full invalidation. Setters and change
 * callbacks set bits under the object lock and request a rebind, and executeBindings later takes
 * the bits and clears them.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentGetBindingImpl extends FragmentGetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1, the root layout and
        // the badge text, are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(co.wellelix.android.R.id.toolbar_layout, 2);
        sViewsWithIds.put(co.wellelix.android.R.id.toolbar, 3);
        sViewsWithIds.put(co.wellelix.android.R.id.text_switcher, 4);
        sViewsWithIds.put(co.wellelix.android.R.id.tvPointBefore, 5);
        sViewsWithIds.put(co.wellelix.android.R.id.tvPointAfter, 6);
        sViewsWithIds.put(co.wellelix.android.R.id.btMessage, 7);
        sViewsWithIds.put(co.wellelix.android.R.id.recycler_tab_layout, 8);
        sViewsWithIds.put(co.wellelix.android.R.id.viewpager, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentGetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentGetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, which executeBindings points at the badge ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[7]
            , (com.nshmura.recyclertablayout.RecyclerTabLayout) bindings[8]
            , (android.widget.TextSwitcher) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (co.wellelix.android.util.SmoothScrollViewPager) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view; invalidateAll then queues a first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces any earlier bits, and 0x4 alone is enough to
                // pass the 0x7 checks in executeBindings.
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
        // Id 2 is the view model variable, the same id setViewModel reports through
        // notifyPropertyChanged; any other id changes nothing and returns false.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.GetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.GetViewModel ViewModel) {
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
                return onChangeViewModelMessageIconBadge((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessageIconBadge(androidx.databinding.ObservableBoolean ViewModelMessageIconBadge, int fieldId) {
        // Only fieldId 0, a change to the observable's value, marks the badge dirty; other ids
        // return false.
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
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets fresh bits and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        co.wellelix.android.view.viewModel.GetViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean ViewModelMessageIconBadge = null;
        boolean viewModelMessageIconBadgeGet = false;
        int badgeVisibility = 0;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.messageIconBadge
                    ViewModelMessageIconBadge = viewModel.getMessageIconBadge();
                }
                // Points slot 0 at the current observable so its changes reach onFieldChange;
                // passing null when the view model is absent drops the old listener.
                updateRegistration(0, ViewModelMessageIconBadge);


                if (ViewModelMessageIconBadge != null) {
                    // read viewModel.messageIconBadge.get()
                    viewModelMessageIconBadgeGet = ViewModelMessageIconBadge.get();
                }
                if((dirtyFlags & 0x7L) != 0) {
                    if(viewModelMessageIconBadgeGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                // read viewModel.messageIconBadge.get() ? View.VISIBLE : View.INVISIBLE
                badgeVisibility = ((viewModelMessageIconBadgeGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView1.setVisibility(badgeVisibility);
        }
    }

    @Nullable
    private final android.widget.TextView mboundView1;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x4 before
     * any pass runs.
     */
    private long mDirtyFlags = -1L;
}
