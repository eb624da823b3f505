/*
 * Concrete binding for fragment_point_detail that writes no view values: it locates the layout's
 * eleven views, passes ten of them to the base class and keeps the root LinearLayout. It tracks no
 * observables, and its setViewModel only stores the reference without marking anything dirty.
 * executeBindings just clears the pending flag, so the stored view model is reachable only through
 * getViewModel.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.R;

public class FragmentPointDetailBindingImpl extends FragmentPointDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot, 1 to 10, in the bindings array; slot 0 is the root, found by its
        // tag.
        sViewsWithIds.put(R.id.toolbar_layout, 1);
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.btBack, 3);
        sViewsWithIds.put(R.id.llTopButtons, 4);
        sViewsWithIds.put(R.id.pointExchangeHistoryButton, 5);
        sViewsWithIds.put(R.id.contactUsButton, 6);
        sViewsWithIds.put(R.id.descriptionLayout, 7);
        sViewsWithIds.put(R.id.tvDescription, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.viewpager, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // State
    private long mDirtyFlags = -1L;

    public FragmentPointDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentPointDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 reserves no observable slots, which is why onFieldChange has
        // nothing to dispatch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[5]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (co.wellelix.android.util.SmoothScrollViewPager) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single pending bit, so hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class uses; executeBindings clears it without
                // inspecting it.
                mDirtyFlags = 0x2L;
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
        // Only variable id 2 is accepted; any other id returns false and nothing is stored.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.PointDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.PointDetailViewModel ViewModel) {
        // No dirty bit or rebind request follows, since executeBindings reads no variable.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, which ends what hasPendingBindings reports.
            mDirtyFlags = 0;
        }
    }
}
