/*
 * Binds the new-message dialog to a MessageViewModel. Two observables, loading and messages, are
 * registered as local fields 0 and 1. A change in either of them or in the view model, or a full
 * invalidate, sets a bit in mDirtyFlags and requests a rebind. executeBindings clears the flags
 * under a lock, reads both observables and passes the message list and the loading state together
 * to BindingAdaptersForRecyclerView.setMessages for the recycler view. The close button is only
 * mapped by id and gets no binding.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class DialogNewMessageBindingImpl extends DialogNewMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // btClose has an id but no binding tag, so it goes into slot 2 by id; the recycler view
        // and the root come from tags in slots 1 and 0.
        sViewsWithIds.put(R.id.btClose, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public DialogNewMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the bindings array, one slot per mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogNewMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: loading in slot 0 and messages in slot 1.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so the recycler view gets its initial data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit, and the 0xf mask in executeBindings includes it.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted; any other id returns false.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 marks a replaced view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot numbers match the updateRegistration calls in executeBindings; each cast holds
        // only while its slot keeps the same type.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelMessages((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.MessageEntity>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only the whole-value change, id 0, queues a rebind; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessages(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.MessageEntity>> ViewModelMessages, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingBoolean = false;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.MessageEntity>> viewModelMessages = null;
        java.util.List<co.wellelix.android.db.entity.MessageEntity> viewModelMessagesGet = null;
        co.wellelix.android.view.viewModel.MessageViewModel viewModel = mViewModel;

        // Mask 0xf covers every bit, so any change, even to loading alone, rereads both
        // observables and rebinds the list.
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null view model both observables stay null, so setMessages receives a
                // null list and false.
                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                    // read viewModel.messages
                    viewModelMessages = viewModel.getMessages();
                }
                // Registering both slots on every pass keeps the listeners on the current view
                // model's observables.
                updateRegistration(0, viewModelLoading);
                updateRegistration(1, viewModelMessages);


                if (viewModelLoading != null) {
                    // read viewModel.loading.get()
                    viewModelLoadingBoolean = viewModelLoading.get();
                }
                if (viewModelMessages != null) {
                    // read viewModel.messages.get()
                    viewModelMessagesGet = viewModelMessages.get();
                }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Both values go into a single call, so the list and the loading state are always
            // applied together.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setMessages(this.recyclerView, viewModelMessagesGet, viewModelLoadingBoolean);
        }
    }
}
