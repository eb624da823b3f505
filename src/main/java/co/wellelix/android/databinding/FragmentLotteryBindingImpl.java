/*
 * Connects a LotteryViewModel to the fragment_lottery views. The loading flag shows or hides a
 * RelativeLayout, and the ticket count fills a text view and enables a button once it exceeds
 * four; that button's clicks go to the model. setViewModel, invalidateAll and the observable
 * callbacks in onFieldChange record changes as bits in mDirtyFlags, and each then asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. mDirtyFlags is always read and written under the object's lock, because
 * observable changes can arrive outside the binding pass.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import co.wellelix.android.R;

public class FragmentLotteryBindingImpl extends FragmentLotteryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slots 0 to
     * 3 are not listed; the constructor takes the root, tvTicket, btGetTicketWin and the
     * RelativeLayout from them, and clears those views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.btBack, 6);
        sViewsWithIds.put(R.id.ivReady, 7);
        sViewsWithIds.put(R.id.ivHowTo, 8);
        sViewsWithIds.put(R.id.adContainer, 9);
        sViewsWithIds.put(R.id.debug_layout, 10);
        sViewsWithIds.put(R.id.btWin, 11);
        sViewsWithIds.put(R.id.btLose, 12);
        sViewsWithIds.put(R.id.btShare, 13);
        sViewsWithIds.put(R.id.btLottieAnim, 14);
        sViewsWithIds.put(R.id.btAddTicket, 15);
        sViewsWithIds.put(R.id.bottomAdContainer, 16);
        sViewsWithIds.put(R.id.progress_bar_additional, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the RelativeLayout from slot 3, which has no public field; executeBindings ties its
     * visibility to the model's loading flag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // listeners
    @Nullable
    private OnClickListenerImpl mViewModelLotteryChallengeButtonClickedAndroidViewViewOnClickListener;

    /**
     * 18 is the number of slots, one more than the highest index used in sViewsWithIds, which is
     * 17.
     */
    public FragmentLotteryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 2 as the local field count because two observables are watched: loading as field 0
     * and ticket as field 1. Each array slot is cast to the type its field expects, so the slot
     * numbers must agree with sViewsWithIds and with the layout.
     */
    private FragmentLotteryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ProgressBar) bindings[17]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // The marker tags on bound views are cleared once the views have been captured, so they do
        // not stay on the views after lookup.
        this.btGetTicketWin.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvTicket.setTag(null);
        // Links the root view to this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Schedules the first full binding pass, so the views reflect the model, or its absence,
        // right away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them: bit 0x8 alone is enough, because
                // every update block in executeBindings tests a mask that contains it (0xd, 0xe
                // and 0xc). This also overwrites the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded that executeBindings has not yet
            // applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the viewModel one, so callers learn that the
        // variable is not part of this layout; a value of the wrong type for id 1 fails at the
        // cast.
        boolean variableSet = true;
        // 1: viewModel variable id
        if (1 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.LotteryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.LotteryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model itself as replaced, so the next pass re-reads both
            // observables and rebuilds the click listener.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of the viewModel property (id 1) before scheduling the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for loading and 1 for ticket.
        // Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelTicket((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // A fieldId of 0 means the whole observable's value changed; only then is bit 0x1 set and
        // true returned to request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTicket(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTicket, int fieldId) {
        // Same rule as for loading, but it sets bit 0x2 so that only the ticket-driven views are
        // refreshed.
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
        // Takes a snapshot of the flags and resets them in one locked step. A change recorded
        // while the views are being updated therefore sets new bits and triggers another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelTicketGet = 0;
        java.lang.String viewModelTicketJavaLangObjectNull = null;
        java.lang.Integer viewModelTicketGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTicketGetInt4 = false;
        co.wellelix.android.view.viewModel.LotteryViewModel viewModel = mViewModel;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelTicket = null;
        android.view.View.OnClickListener viewModelLotteryChallengeButtonClickedAndroidViewViewOnClickListener = null;

        // 0xf covers bits 0 to 3; when none of them is set, neither observable is read.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd combines the loading, viewModel and full-refresh bits. For example, after
            // invalidateAll, 0x8 & 0xd = 0x8, so this block runs.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    // Registers the observer for slot 0 on the current observable. When the model
                    // or its loading field is null, the null argument drops any earlier
                    // registration, so an old model's changes stop arriving.
                    updateRegistration(0, viewModelLoading);


                    // A null model or observable leaves the flag false, which hides the layout
                    // below.
                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet = viewModelLoading.get();
                    }
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0xe combines the ticket, viewModel and full-refresh bits.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ticket
                        viewModelTicket = viewModel.getTicket();
                    }
                    // Registers the observer for slot 1 the same way; a null observable removes
                    // the previous one.
                    updateRegistration(1, viewModelTicket);


                    // A null ticket value unboxes to 0 through safeUnbox, which disables the
                    // button below, and it leaves the text null.
                    if (viewModelTicket != null) {
                        // read viewModel.ticket.get()
                        viewModelTicketGet = viewModelTicket.get();
                    }


                    // read safeUnbox(viewModel.ticket.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTicketGet = ViewDataBinding.safeUnbox(viewModelTicketGet);
                    // The enable test uses the unboxed count: a count of 5 gives true, while 4 or
                    // a missing count gives false.
                    if (viewModelTicketGet != null) {
                        // read viewModel.ticket.get().toString()
                        viewModelTicketJavaLangObjectNull = viewModelTicketGet.toString();
                    }
                    // read safeUnbox(viewModel.ticket.get()) > 4
                    androidxDatabindingViewDataBindingSafeUnboxViewModelTicketGetInt4 = (androidxDatabindingViewDataBindingSafeUnboxViewModelTicketGet) > (4);
            }
        }

        // The listener is built only for a non-null model and is reused across passes, with
        // setValue swapping its target. With a null model the local stays null, so the button's
        // click listener is cleared below.
        if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {

                // read (viewModel)::lotteryChallengeButtonClicked
                viewModelLotteryChallengeButtonClickedAndroidViewViewOnClickListener = (((mViewModelLotteryChallengeButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelLotteryChallengeButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelLotteryChallengeButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
        }
        // The enabled state and the text are written only when the ticket, the model or a full
        // refresh is pending.
        if ((dirtyFlags & 0xeL) != 0) {

            this.btGetTicketWin.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelTicketGetInt4);
            TextViewBindingAdapter.setText(this.tvTicket, viewModelTicketJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btGetTicketWin.setOnClickListener(viewModelLotteryChallengeButtonClickedAndroidViewViewOnClickListener);
        }
        // Shows the RelativeLayout while loading is true; otherwise sets GONE, so it takes no
        // space.
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView3.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.ticket
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.loading.get() ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.loading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        @Nullable
        private co.wellelix.android.view.viewModel.LotteryViewModel value;
        /**
         * Returns null for a null model, so the caller sets no click listener; otherwise it
         * returns this same instance.
         */
        public OnClickListenerImpl setValue(co.wellelix.android.view.viewModel.LotteryViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.lotteryChallengeButtonClicked(arg0); 
        }
    }
}
