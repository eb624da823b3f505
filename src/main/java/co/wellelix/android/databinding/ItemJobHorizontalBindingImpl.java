/*
 * Builds the item_job_horizontal binding. The constructor resolves nine ids through sViewsWithIds,
 * takes the RelativeLayout root from slot 0, passes all ten views up in the parent's parameter
 * order, and stores this binding on the root. Because nothing is bound or observed, rebinding only
 * sets one dirty flag and then clears it.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class ItemJobHorizontalBindingImpl extends ItemJobHorizontalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings is true until executeBindings first clears
     * the flags. Every access locks on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // Assigns each id a slot in the array that mapBindings builds. For example,
        // R.id.subtext_tag maps to 9, so bindings[9] becomes subtextTag. The root takes slot 0
        // without an entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_view, 1);
        sViewsWithIds.put(R.id.text_view_title, 2);
        sViewsWithIds.put(R.id.text_view_cv_category, 3);
        sViewsWithIds.put(R.id.linear_layout_two_line_point, 4);
        sViewsWithIds.put(R.id.text_view_two_line_before_point, 5);
        sViewsWithIds.put(R.id.text_view_two_line_after_point, 6);
        sViewsWithIds.put(R.id.linear_layout_one_line_point, 7);
        sViewsWithIds.put(R.id.text_view_one_line_point, 8);
        sViewsWithIds.put(R.id.subtext_tag, 9);
    }

    public ItemJobHorizontalBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root in slot 0 plus the nine table slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemJobHorizontalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. Because root is the fourth parameter, bindings[0] appears fourth in
        // this call.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the root view's tag before this binding is attached to it with setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit under the lock and then requests a rebind outside it.
                mDirtyFlags = 0x1L;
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
        // With no declared variables, every id is accepted and the value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags and updates no view, since the layout has no binding expressions.
            mDirtyFlags = 0;
        }
    }
}
