/*
 * Implements the point exchange binding with a dirty bit mask. Each of the view model's eight
 * observables owns one bit, the view model reference owns flag 8, and a full invalidation owns
 * flag 9. setViewModel and the per-observable change handlers only set bits and request a rebind.
 * executeBindings later takes and clears the mask, re-reads and re-registers just the observables
 * in the dirty groups, and writes the results to the banner pager, the points text, the badge
 * text, the secondary progress bar and the reward genre list. Every read and write of mDirtyFlags
 * happens under this object's monitor.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import co.wellelix.android.R;
import co.wellelix.android.db.entity.BannerEntity;
import co.wellelix.android.db.entity.RewardCategoryEntity;
import co.wellelix.android.db.entity.RewardGenreEntity;
import co.wellelix.android.util.BindingAdaptersForRecyclerView;
import co.wellelix.android.util.BindingAdaptersForViewPage2;
import co.wellelix.android.view.viewModel.PointExchangeViewModel;

import com.xwray.groupie.OnItemClickListener;

import java.util.List;

import kotlin.Pair;

import me.relex.circleindicator.CircleIndicator3;

public class FragmentPointExchangeBindingImpl extends FragmentPointExchangeBinding  {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Places views found by id into slots 6 to 11 of the bindings array. Slots 0 to 5 hold the
        // root and the five views driven by expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_layout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.btMessage, 8);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 9);
        sViewsWithIds.put(R.id.bannerIndicator, 10);
        sViewsWithIds.put(R.id.historyButton, 11);
    }
    /**
     * Root LinearLayout and two id-less TextViews reachable only here. mboundView1 shows the
     * formatted point total, and mboundView2 is shown or hidden by the message badge flag.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public FragmentPointExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array: one slot for each index used in sViewsWithIds and
        // in the casts of the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentPointExchangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observable slots, matching local field ids 0 to 7 in onFieldChange
        // and in the updateRegistration calls.
        super(bindingComponent, root, 8
            , (CircleIndicator3) bindings[10]
            , (ViewPager2) bindings[3]
            , (ImageView) bindings[8]
            , (Button) bindings[11]
            , (ProgressBar) bindings[5]
            , (RecyclerView) bindings[4]
            , (SwipeRefreshLayout) bindings[9]
            , (Toolbar) bindings[7]
            , (RelativeLayout) bindings[6]
            );
        // Clears the marker tag of each expression-driven view once it has been captured into a
        // field.
        this.bannerPager.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBarAdditional.setTag(null);
        this.recyclerView.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later, then
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only flag 9 (0x200) forces a complete pass, because every group mask in
                // executeBindings contains it. It also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, so this stays true from construction until the first
            // executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the generated id of the viewModel variable
        if (2 == variableId) {
            setViewModel((PointExchangeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PointExchangeViewModel ViewModel) {
        // The field is written outside the lock; only the flag update below is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 8 (0x100) appears in all five group masks. A new or null view model therefore
            // makes executeBindings re-read every observable and move each listener from the old
            // view model's observables to the new ones.
            mDirtyFlags |= 0x100L;
        }
        // Notifying id 2 lets observers of this binding's viewModel property react, separately
        // from the view rebind requested next.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id given in updateRegistration to that observable's
        // handler. An id outside 0 to 7 returns false, which schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelMessageIconBadge((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelRewardGenres((androidx.databinding.ObservableField<java.util.List<kotlin.Pair<co.wellelix.android.db.entity.RewardGenreEntity, java.util.List<co.wellelix.android.db.entity.RewardCategoryEntity>>>>) object, fieldId);
            case 4 :
                return onChangeViewModelPoint((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelCategoryClickListener((androidx.databinding.ObservableField<com.xwray.groupie.OnItemClickListener>) object, fieldId);
            case 6 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelAdditionalLoading((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below reacts only to fieldId 0, the whole-value change an ObservableBoolean or
     * ObservableField reports on set, and records one bit. Returning true tells the caller to
     * schedule a rebind.
     */
    private boolean onChangeViewModelLoading(ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanners(ObservableField<List<BannerEntity>> ViewModelBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMessageIconBadge(ObservableBoolean ViewModelMessageIconBadge, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRewardGenres(ObservableField<List<Pair<RewardGenreEntity, List<RewardCategoryEntity>>>> ViewModelRewardGenres, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: point.set(120) arrives as local field 4 with fieldId 0 and sets 0x10. In
     * executeBindings only the 0x310 group matches, so only the points text is recomputed.
     */
    private boolean onChangeViewModelPoint(ObservableField<Integer> ViewModelPoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCategoryClickListener(ObservableField<OnItemClickListener> ViewModelCategoryClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdditionalLoading(ObservableBoolean ViewModelAdditionalLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the mask in one locked step. A change that lands while the views are
        // being written sets a fresh bit and causes another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null or false. When the view model or one of its observables is null
        // they stay that way, and the two visibility results become INVISIBLE and GONE.
        int ViewModelMessageIconBadgeViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableBoolean ViewModelLoading = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners = null;
        boolean ViewModelLoadingBannersGet = false;
        androidx.databinding.ObservableBoolean ViewModelLoadingBanners = null;
        int ViewModelAdditionalLoadingViewGoneViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean ViewModelAdditionalLoading = null;
        java.lang.String formatPointViewModelPoint = null;
        java.util.List<kotlin.Pair<co.wellelix.android.db.entity.RewardGenreEntity, java.util.List<co.wellelix.android.db.entity.RewardCategoryEntity>>> ViewModelRewardGenresGet = null;
        boolean ViewModelLoadingGet = false;
        co.wellelix.android.view.viewModel.PointExchangeViewModel ViewModel = mViewModel;
        boolean ViewModelAdditionalLoadingGet = false;
        com.xwray.groupie.OnItemClickListener ViewModelCategoryClickListenerGet = null;
        java.lang.Integer ViewModelPointGet = null;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> ViewModelBannersGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelPoint = null;
        androidx.databinding.ObservableBoolean ViewModelMessageIconBadge = null;
        androidx.databinding.ObservableField<com.xwray.groupie.OnItemClickListener> ViewModelCategoryClickListener = null;
        boolean ViewModelMessageIconBadgeGet = false;
        androidx.databinding.ObservableField<java.util.List<kotlin.Pair<co.wellelix.android.db.entity.RewardGenreEntity, java.util.List<co.wellelix.android.db.entity.RewardCategoryEntity>>>> ViewModelRewardGenres = null;

        // 0x3ff covers flags 0 to 9. Each group below runs when one of its own observable bits,
        // flag 8 or flag 9 is set.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Group 0x329 reads loading, rewardGenres and categoryClickListener together, because
            // the reward list adapter call needs all three at once.
            if ((dirtyFlags & 0x329L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.loading
                        ViewModelLoading = ViewModel.getLoading();
                        // read ViewModel.rewardGenres
                        ViewModelRewardGenres = ViewModel.getRewardGenres();
                        // read ViewModel.categoryClickListener
                        ViewModelCategoryClickListener = ViewModel.getCategoryClickListener();
                    }
                    // updateRegistration moves the listener for each local id onto the observable
                    // just read, or drops it when that is null. Later set calls on these objects
                    // then reach onFieldChange.
                    updateRegistration(0, ViewModelLoading);
                    updateRegistration(3, ViewModelRewardGenres);
                    updateRegistration(5, ViewModelCategoryClickListener);


                    if (ViewModelLoading != null) {
                        // read ViewModel.loading.get()
                        ViewModelLoadingGet = ViewModelLoading.get();
                    }
                    if (ViewModelRewardGenres != null) {
                        // read ViewModel.rewardGenres.get()
                        ViewModelRewardGenresGet = ViewModelRewardGenres.get();
                    }
                    if (ViewModelCategoryClickListener != null) {
                        // read ViewModel.categoryClickListener.get()
                        ViewModelCategoryClickListenerGet = ViewModelCategoryClickListener.get();
                    }
            }
            // Group 0x342 pairs banners with loadingBanners because both feed the same banner
            // pager call; a change to either re-reads both.
            if ((dirtyFlags & 0x342L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.banners
                        ViewModelBanners = ViewModel.getBanners();
                        // read ViewModel.loadingBanners
                        ViewModelLoadingBanners = ViewModel.getLoadingBanners();
                    }
                    updateRegistration(1, ViewModelBanners);
                    updateRegistration(6, ViewModelLoadingBanners);


                    if (ViewModelBanners != null) {
                        // read ViewModel.banners.get()
                        ViewModelBannersGet = ViewModelBanners.get();
                    }
                    if (ViewModelLoadingBanners != null) {
                        // read ViewModel.loadingBanners.get()
                        ViewModelLoadingBannersGet = ViewModelLoadingBanners.get();
                    }
            }
            // Group 0x304 handles the badge alone. False yields View.INVISIBLE, so the badge text
            // keeps its space in the layout.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.messageIconBadge
                        ViewModelMessageIconBadge = ViewModel.getMessageIconBadge();
                    }
                    updateRegistration(2, ViewModelMessageIconBadge);


                    if (ViewModelMessageIconBadge != null) {
                        // read ViewModel.messageIconBadge.get()
                        ViewModelMessageIconBadgeGet = ViewModelMessageIconBadge.get();
                    }
                if((dirtyFlags & 0x304L) != 0) {
                    if(ViewModelMessageIconBadgeGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read ViewModelMessageIconBadge.get() ? View.VISIBLE : View.INVISIBLE
                    ViewModelMessageIconBadgeViewVISIBLEViewINVISIBLE = ((ViewModelMessageIconBadgeGet) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // Group 0x310 formats the point through R.string.format_point with the boxed Integer,
            // which is null when the view model or its point field is null.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.point
                        ViewModelPoint = ViewModel.getPoint();
                    }
                    updateRegistration(4, ViewModelPoint);


                    if (ViewModelPoint != null) {
                        // read ViewModel.point.get()
                        ViewModelPointGet = ViewModelPoint.get();
                    }


                    // read @string/format_point
                    formatPointViewModelPoint = mboundView1.getResources().getString(R.string.format_point, ViewModelPointGet);
            }
            // Group 0x380 maps false to View.GONE, so the secondary progress bar takes no space
            // while hidden.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.additionalLoading
                        ViewModelAdditionalLoading = ViewModel.getAdditionalLoading();
                    }
                    updateRegistration(7, ViewModelAdditionalLoading);


                    if (ViewModelAdditionalLoading != null) {
                        // read ViewModel.additionalLoading.get()
                        ViewModelAdditionalLoadingGet = ViewModelAdditionalLoading.get();
                    }
                if((dirtyFlags & 0x380L) != 0) {
                    if(ViewModelAdditionalLoadingGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read ViewModelAdditionalLoading.get() ? View.VISIBLE : View.GONE
                    ViewModelAdditionalLoadingViewGoneViewVISIBLE = ((ViewModelAdditionalLoadingGet) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Each view write uses the same mask as the group that computed its value. A view is
        // therefore touched only when its values were read in this pass, never with defaults from
        // a skipped group.
        if ((dirtyFlags & 0x342L) != 0) {

            BindingAdaptersForViewPage2.setBanners(this.bannerPager, ViewModelBannersGet, ViewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, formatPointViewModelPoint);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.mboundView2.setVisibility(ViewModelMessageIconBadgeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            this.progressBarAdditional.setVisibility(ViewModelAdditionalLoadingViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x329L) != 0) {

            // The list receives its data, the loading flag and the click listener from a single
            // read, so they always match each other within one pass.
            BindingAdaptersForRecyclerView.setRewardGenres(this.recyclerView, ViewModelRewardGenresGet, ViewModelLoadingGet, ViewModelCategoryClickListenerGet);
        }
    }
    /**
     * Starts with every bit set so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to flag 9. The flag mapping below lists which bit belongs to
     * which value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): viewModel.loading
        flag 1 (0x2L): viewModel.banners
        flag 2 (0x4L): viewModel.messageIconBadge
        flag 3 (0x8L): viewModel.rewardGenres
        flag 4 (0x10L): viewModel.point
        flag 5 (0x20L): viewModel.categoryClickListener
        flag 6 (0x40L): viewModel.loadingBanners
        flag 7 (0x80L): viewModel.additionalLoading
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.messageIconBadge.get() ? View.VISIBLE : View.INVISIBLE
        flag 11 (0x800L): viewModel.messageIconBadge.get() ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.additionalLoading.get() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.additionalLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
