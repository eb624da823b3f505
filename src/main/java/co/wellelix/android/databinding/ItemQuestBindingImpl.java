/*
 * Locates the item_quest views once, then writes the quest's name and description into tvTitle and
 * tvDescription. A bitmask in mDirtyFlags records pending work. setQuest and invalidateAll set a
 * bit and request a rebind, and executeBindings later takes and clears the mask under the lock,
 * reads the quest and pushes both strings to the text views. The mask is shared between the
 * setters and executeBindings and is guarded by synchronized(this).
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class ItemQuestBindingImpl extends ItemQuestBinding  {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 0 to 2 are the root card, tvTitle
        // and tvDescription, the views with expressions, so the id-located views start at slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_root, 3);
        sViewsWithIds.put(R.id.ll_content, 4);
        sViewsWithIds.put(R.id.image_view_point, 5);
        sViewsWithIds.put(R.id.tvPoint, 6);
        sViewsWithIds.put(R.id.tvTimer, 7);
        sViewsWithIds.put(R.id.compose_view_quest_bar, 8);
        sViewsWithIds.put(R.id.ll_count, 9);
        sViewsWithIds.put(R.id.tvProgress, 10);
        sViewsWithIds.put(R.id.tvRequirement, 11);
        sViewsWithIds.put(R.id.next_button, 12);
        sViewsWithIds.put(R.id.get_button, 13);
        sViewsWithIds.put(R.id.already_button, 14);
        sViewsWithIds.put(R.id.tvNewRibbon, 15);
        sViewsWithIds.put(R.id.tvClearRibbon, 16);
    }
    /**
     * Root CardView, kept only so its lookup tag can be cleared in the constructor.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemQuestBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the size of the bindings array, slots 0 through 16, matching the highest index put
        // into sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemQuestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (androidx.compose.ui.platform.ComposeView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the tags that marked these views for lookup in mapBindings, since the references
        // are now held directly.
        this.mboundView0.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
        // Schedules a first pass, so with no quest set both text views get null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh; assigning rather than OR-ing is harmless because
                // executeBindings tests both bits with the same 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the quest variable, the same id passed to notifyPropertyChanged below; any other
        // id returns false to show this layout has no such variable.
        if (1 == variableId) {
            setQuest((co.wellelix.android.db.entity.QuestEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuest(@Nullable co.wellelix.android.db.entity.QuestEntity Quest) {
        // The field is written outside the lock, which guards only the flag bits.
        this.mQuest = Quest;
        synchronized(this) {
            // OR keeps a pending 0x2 refresh bit alive alongside the quest bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the mask and zeroing it in one locked step means a setQuest arriving during
            // this pass sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // quest
        co.wellelix.android.db.entity.QuestEntity Quest = mQuest;
        // quest.description
        java.lang.String questDescription = null;
        // quest.name
        java.lang.String questName = null;

        // 0x3 covers the quest bit and the refresh bit; for example, after construction the mask
        // is 0x2, and 0x2 & 0x3 = 2, so the texts are assigned, staying null when no quest is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Quest != null) {
                    // read quest.description
                    questDescription = Quest.getDescription();
                    // read quest.name
                    questName = Quest.getName();
                }
        }
        // TextViewBindingAdapter.setText leaves a view untouched when the new text equals its
        // current text, so repeated rebinds with the same quest cost little.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, questDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, questName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quest
        flag 1 (0x2L): null
    flag mapping end*/
}
