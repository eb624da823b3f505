/*
 * Builds the item_job_category binding. The constructor looks up the layout's views through a
 * static table that maps each id to a slot, passes them to the parent in its parameter order, and
 * stores this binding on the root view. The layout binds no variables and watches no fields. As a
 * result the invalidateAll, requestRebind and executeBindings cycle only sets and clears one dirty
 * flag and never touches a view.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class ItemJobCategoryBindingImpl extends ItemJobCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true from construction until
     * executeBindings first runs. Every read and write of this field holds the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps each view id to its slot in the array that mapBindings fills. For example,
        // R.id.search_button maps to slot 1, which the private constructor casts to Button and
        // passes as searchButton. Slot 0 is reserved for the root view, which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.search_button, 1);
        sViewsWithIds.put(R.id.rl_remaining_time, 2);
        sViewsWithIds.put(R.id.flame_layout, 3);
        sViewsWithIds.put(R.id.text_view_limit_time, 4);
        sViewsWithIds.put(R.id.rl_title, 5);
        sViewsWithIds.put(R.id.image_view_beginner, 6);
        sViewsWithIds.put(R.id.linear_layout_title, 7);
        sViewsWithIds.put(R.id.image_view_title, 8);
        sViewsWithIds.put(R.id.text_view_title, 9);
        sViewsWithIds.put(R.id.divider, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.button, 12);
    }

    public ItemJobCategoryBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 for the root plus the twelve ids in sViewsWithIds. Adding
        // an id to the table requires raising this size to cover its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemJobCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields. Slots are chosen by parameter order, not table order,
        // so bindings[12], which holds R.id.button, comes first because button is the first
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[10]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tag on the root view before setRootTag stores this binding on it.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit so the scheduled rebind has pending work;
                // requestRebind is called only after the lock is released.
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
        // No variable is declared for this layout, so the value is ignored and true is returned
        // for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, because no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; there are no expressions to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
}
