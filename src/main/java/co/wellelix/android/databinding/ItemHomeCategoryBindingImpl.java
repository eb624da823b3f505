/*
 * Concrete binding for item_home_category. It collects the inflated views into an array by id and
 * passes them to ItemHomeCategoryBinding's constructor. It declares no variables and no observable
 * fields, so nothing in the views is bound. Its rebind state is one dirty-flag word used under the
 * binding's lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it
 * without touching a view.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class ItemHomeCategoryBindingImpl extends ItemHomeCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slot 0 belongs to the root view, so
        // ids start at 1, and the top slot, 7, is why mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_balloon, 1);
        sViewsWithIds.put(R.id.text_view_message, 2);
        sViewsWithIds.put(R.id.view_balloon_triangle, 3);
        sViewsWithIds.put(R.id.balloon_margin, 4);
        sViewsWithIds.put(R.id.iv_category, 5);
        sViewsWithIds.put(R.id.tv_new, 6);
        sViewsWithIds.put(R.id.text_view_category_name, 7);
    }

    public ItemHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills eight slots: 0 with the root view
        // and 1 to 7 from sViewsWithIds. sIncludes is null because the layout includes no other
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This binding observes zero local fields. Each cast pairs a slot with a superclass
        // parameter; for example slot 4, balloon_margin, becomes balloonMargin, and slot 0, the
        // root view, becomes root.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (View) bindings[3]
            );
        // The root view's tag is cleared and then replaced by setRootTag. That stores this binding
        // on the view so a later bind call for it finds the same object. invalidateAll then
        // schedules the first, empty, binding pass.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this class sets. It marks everything stale before
                // requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value means a pass is pending. The lock makes the read consistent with
            // writes from invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are declared, so the value is ignored and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so a change notice never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no binding expressions, so a pass only clears the flags and updates no
            // view.
            mDirtyFlags = 0;
        }
    }

    /**
     * The field starts with every bit set, so it counts as pending. Field initialisers run right
     * after the superclass constructor, before the constructor's invalidateAll sets the value to
     * 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
