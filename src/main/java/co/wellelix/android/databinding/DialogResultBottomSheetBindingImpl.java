/*
 * Concrete binding for dialog_result_bottom_sheet that only finds views and follows the library's
 * dirty-flag protocol, because the layout binds no variables or expressions. The public
 * constructor calls mapBindings to fill a 20-slot array: slot 0 is the root RelativeLayout and
 * slots 1 to 19 are the views listed in sViewsWithIds. The private constructor then casts each
 * slot into the superclass fields. invalidateAll sets a dirty bit and requests a rebind, and
 * executeBindings only clears the bit.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class DialogResultBottomSheetBindingImpl extends DialogResultBottomSheetBinding  {

    /**
     * Null means the layout has no include tags, so mapBindings resolves no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * mapBindings walks the inflated tree and stores a view at index N when its id maps to N here.
     * Indices 1 to 19 plus the root at 0 give the array size 20 used below.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.svWin, 1);
        sViewsWithIds.put(R.id.ivPointIconWin, 2);
        sViewsWithIds.put(R.id.tvPointWin, 3);
        sViewsWithIds.put(R.id.tvMessageWin, 4);
        sViewsWithIds.put(R.id.ivShare, 5);
        sViewsWithIds.put(R.id.ivWin, 6);
        sViewsWithIds.put(R.id.ivBannerWin, 7);
        sViewsWithIds.put(R.id.adContainerWin, 8);
        sViewsWithIds.put(R.id.btShare, 9);
        sViewsWithIds.put(R.id.btClose, 10);
        sViewsWithIds.put(R.id.btGetTicketWin, 11);
        sViewsWithIds.put(R.id.tvNotShare, 12);
        sViewsWithIds.put(R.id.tvNotGetTicketWin, 13);
        sViewsWithIds.put(R.id.svLose, 14);
        sViewsWithIds.put(R.id.bottomSheetBar, 15);
        sViewsWithIds.put(R.id.ivBannerLose, 16);
        sViewsWithIds.put(R.id.adContainerLose, 17);
        sViewsWithIds.put(R.id.btGetTicketLose, 18);
        sViewsWithIds.put(R.id.tvNotGetTicketLose, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings runs inside the this(...) argument so the views exist before the superclass
     * constructor needs them; a constructor body cannot run before super.
     */
    public DialogResultBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the superclass parameter order, not slot order. For example,
     * adContainerLose comes first and is read from bindings[17], matching
     * sViewsWithIds.put(R.id.adContainerLose, 17).
     */
    private DialogResultBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.widget.Button) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // The root's tag is cleared, then setRootTag records this binding on the root so
        // DataBindingUtil.getBinding can find it later.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending-binding pass runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class sets, and it replaces the all-ones starting
                // value. Any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executePendingBindings through the library's frame callback or
        // handler instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings write under, so the
        // check sees their latest value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; the id and value are ignored and true is
        // returned for any call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the flags are reset, because there are no expressions whose results would be pushed
        // into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
