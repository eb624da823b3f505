/*
 * Connects a commune screen layout to a CommuneViewModel. It tracks the model's loading flag and
 * point count through a bit mask of dirty flags. Setting the model, invalidating, or a change in
 * either observable sets bits, and requestRebind later runs executeBindings. executeBindings
 * clears the mask under a lock and recomputes only the views those bits affect. The views it
 * updates are the two buttons' click listeners, the point text, whether the second button is
 * enabled, and the visibility of an inner layout. Two reusable listener objects forward clicks to
 * whichever model was bound most recently.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.CommuneViewModel;

public class FragmentCommuneBindingImpl extends FragmentCommuneBinding  {

    /**
     * Stays null because the layout includes no sub-layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 7 of the bindings array, so mapBindings can place views that
        // the superclass exposes but that have no bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.progress_bar_additional, 7);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    // variables
    private OnClickListenerImpl mViewModelExchangeButtonClickAndroidViewViewOnClickListener;
    /**
     * Kept across rebinds, so a new model only replaces the target inside the existing listener
     * instead of creating a new one.
     */
    private OnClickListenerImpl1 mViewModelLoginButtonClickAndroidViewViewOnClickListener;

    public FragmentCommuneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: indexes 0 to 4 hold the views carrying binding expressions, and 5 to 7 hold
        // the id-mapped views from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCommuneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields are tracked: id 0 is the loading ObservableBoolean and id 1
        // is the point ObservableInt, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (ProgressBar) bindings[7]
            , (NestedScrollView) bindings[6]
            , (SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clearing each tag happens after mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; it also replaces the all-ones value from mDirtyFlags'
        // initializer with just 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is inside all three masks that executeBindings tests (0xd, 0xc, 0xe), so
                // every view gets recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones added by a model or field change, means executeBindings
            // has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, the same id setViewModel passes to
        // notifyPropertyChanged; any other id returns false and leaves the state unchanged.
        if (1 == variableId) {
            setViewModel((CommuneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CommuneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is also in all three masks, so replacing the model, including with null,
            // rereads both observables and the listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelPoint((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        // Only whole-object notifications (BR._all) mark the field dirty; a notification with a
        // specific field id returns false and schedules nothing.
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPoint(ObservableInt ViewModelPoint, int fieldId) {
        if (fieldId == co.wellelix.android.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the mask inside the lock means changes arriving during the bind set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPointText = null;
        int viewModelPointValue = 0;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        boolean viewModelPointValueHidden = false;
        String pointErrorOrFormatText = null;
        CommuneViewModel viewModel = mViewModel;
        ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingValue = false;
        View.OnClickListener viewModelExchangeButtonClickAndroidViewViewOnClickListener = null;
        boolean viewModelPointValueError = false;
        ObservableInt viewModelPoint = null;
        boolean viewModelPointValuePositive = false;
        String stringFormatPointViewModelPointGetValue = null;
        View.OnClickListener viewModelLoginButtonClickAndroidViewViewOnClickListener = null;

        // Mask 0xd is loading (0x1), model (0x4) or full invalidation (0x8), so a point change
        // alone never touches the loading views.
        if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
            // Re-registers listening on the current loading observable, or on null when there is
            // no model, so later changes reach onFieldChange id 0.
            updateRegistration(0, viewModelLoading);

                    if (viewModelLoading != null) {
                        // read ViewModel.loading.get()
                        viewModelLoadingValue = viewModelLoading.get();
                    }
            if (viewModelLoadingValue) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            // Loading true shows the inner layout and false hides it; with no model the value
            // stays false, giving View.GONE.
            viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingValue) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners depend only on the model itself, not on either observable, so mask 0xc leaves
        // out 0x1 and 0x2.
        if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // read ViewModel::exchangeButtonClick
                    viewModelExchangeButtonClickAndroidViewViewOnClickListener = (((mViewModelExchangeButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelExchangeButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelExchangeButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                    // read ViewModel::loginButtonClick
                    viewModelLoginButtonClickAndroidViewViewOnClickListener = (((mViewModelLoginButtonClickAndroidViewViewOnClickListener == null) ? (mViewModelLoginButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelLoginButtonClickAndroidViewViewOnClickListener).setValue(viewModel));
                }
        }
        // Mask 0xe covers point (0x2), model and invalidation; the point defaults to 0 when the
        // model or observable is null.
        if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.point
                        viewModelPoint = viewModel.getPoint();
                    }
            updateRegistration(1, viewModelPoint);

                    if (viewModelPoint != null) {
                        // read ViewModel.point.get()
                        viewModelPointValue = viewModelPoint.get();
                    }

                    // a point of -2 shows no text at all
                    viewModelPointValueHidden = (viewModelPointValue) == (-2);
                    // read ViewModel.point.get() > 0
                    viewModelPointValuePositive = (viewModelPointValue) > (0);
            // Bits 0x100 and 0x200 only record which branch applies. For example, point 7 sets
            // 0x100, which unlocks the error check below, while point -2 sets 0x200 and skips it.
            if ((dirtyFlags & 0xeL) != 0) {
                if((viewModelPointValueHidden)) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if(viewModelPointValuePositive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Runs only when the point is not -2; it rereads the point so the value is valid even if
        // this were reached alone.
        if ((dirtyFlags & 0x100L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.point
                    viewModelPoint = viewModel.getPoint();
                }
            updateRegistration(1, viewModelPoint);

                if (viewModelPoint != null) {
                    // read ViewModel.point.get()
                    viewModelPointValue = viewModelPoint.get();
                }

                // a point of -1 shows the error message
                viewModelPointValueError = (viewModelPointValue) == (-1);
            // Point -1 sets 0x80 to pick the error text; any other value sets 0x40, which requests
            // the formatted text.
            if((dirtyFlags & 0x100L) != 0) {
                if(viewModelPointValueError) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Point 7 here formats format_point with the integer 7, using mboundView2's resources.
        if ((dirtyFlags & 0x40L) != 0) {

                // read mboundView2.getResources().getString(R.string.format_point, ViewModel.point.get())
                stringFormatPointViewModelPointGetValue = mboundView2.getResources().getString(R.string.format_point, Integer.valueOf(viewModelPointValue));
        }
        // Selects between the error string for -1 and the formatted text built just above.
        if ((dirtyFlags & 0x100L) != 0) {

                // read ViewModel.point.get() == -1 ? R.string.commune_point_error : R.string.format_point
                pointErrorOrFormatText = ((viewModelPointValueError) ? (mboundView2.getResources().getString(R.string.commune_point_error)) : (stringFormatPointViewModelPointGetValue));
        }
        // The final text is the empty string for -2; otherwise it is the value chosen above, so
        // the three-way choice becomes -2 for empty, -1 for the error, and anything else for the
        // formatted point.
        if ((dirtyFlags & 0xeL) != 0) {

                // read ViewModel.point.get() == -2 ? "" : the error or formatted point text
                viewModelPointText = ((viewModelPointValueHidden) ? ("") : (pointErrorOrFormatText));
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With no model both listener variables stay null, so the buttons lose their click
            // handlers.
            this.mboundView1.setOnClickListener(viewModelLoginButtonClickAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(viewModelExchangeButtonClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelPointText);
            // The second button is enabled only for a point above 0; points 0, -1 and -2 all
            // disable it.
            this.mboundView3.setEnabled(viewModelPointValuePositive);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Driven only by the loading observable, so point updates never change this
            // visibility.
            this.mboundView4.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Bound model; it is replaced on each rebind through setValue rather than by making a new
         * listener.
         */
        private CommuneViewModel value;
        public OnClickListenerImpl setValue(CommuneViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener and clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            value.exchangeButtonClick(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, but forwards clicks to loginButtonClick; it backs the
     * first button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private CommuneViewModel value;
        public OnClickListenerImpl1 setValue(CommuneViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) { 
            value.loginButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.loading
        flag 1 (0x2L): ViewModel.point
        flag 2 (0x4L): ViewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): ViewModel.point.get() > 0 is false
        flag 5 (0x20L): ViewModel.point.get() > 0 is true
        flag 6 (0x40L): ViewModel.point.get() == -1 is false
        flag 7 (0x80L): ViewModel.point.get() == -1 is true
        flag 8 (0x100L): ViewModel.point.get() == -2 is false
        flag 9 (0x200L): ViewModel.point.get() == -2 is true
        flag 10 (0x400L): ViewModel.loading.get() is false
        flag 11 (0x800L): ViewModel.loading.get() is true
    flag mapping end*/
}
