/*
 * Builds the item_job_list binding. The constructor collects nine views by id into their array
 * slots, passes them to the parent, and keeps the root CardView from slot 0 in its own field,
 * because the parent has no parameter for it. It then stores this binding on that root. With no
 * variables or observed fields, the rebind cycle only sets and clears one dirty flag.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class ItemJobListBindingImpl extends ItemJobListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts at -1, so a binding counts as pending from construction until its first
     * executeBindings. Every access locks on this.
     */
    private long mDirtyFlags = -1L;

    /**
     * The root CardView, kept here because the parent class takes only the nine inner views.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    static {
        // Gives each id its array slot. For example, R.id.text_view_title maps to slot 2, which is
        // passed to the parent as textViewTitle. Slot 0 holds the root and has no entry.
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

    public ItemJobListBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemJobListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields. bindings[0] is absent from this call and handled just below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // bindings[0] is the root view, so this cast requires the layout's root element to be a
        // CardView.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one dirty bit exists, and requestRebind is called after the lock is
                // released.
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
        // Accepts any id and discards the value, because the layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this always answers false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags; with no expressions, no view is written.
            mDirtyFlags = 0;
        }
    }
}
