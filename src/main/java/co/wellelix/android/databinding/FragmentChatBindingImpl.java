/*
 * Connects a chat screen's layout to a ChatViewModel: a banner pager is driven by the banner list
 * and its loading flag, and a RecyclerView by the chat list and its loading flag. Setting the view
 * model or a change in any of the four watched observables sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings later reads and clears those bits under the instance lock,
 * re-registers listeners on the current observables, and calls only the binding adapters whose
 * inputs changed. Bits 0x1 loading, 0x4 chats, 0x2 banners, 0x8 loadingBanners, 0x10 viewModel and
 * 0x20 invalidate-all split into two groups, one per adapter.
 */
package co.wellelix.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;

public class FragmentChatBindingImpl extends FragmentChatBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to slots in the bindings array. Slots 3 to 6 are found by id. Slots 0 to
        // 2 (root, banner pager, recycler view) are found through view tags, which is why the
        // constructor clears those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_refresh_layout, 3);
        sViewsWithIds.put(R.id.bannerIndicator, 4);
        sViewsWithIds.put(R.id.empty_layout, 5);
        sViewsWithIds.put(R.id.adContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 loading, 0x2 banners, 0x4 chats, 0x8 loadingBanners, 0x10 viewModel, 0x20 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, covering slot indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can watch. It matches the
        // updateRegistration slots 0 to 3 and the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[6]
            , (me.relex.circleindicator.CircleIndicator3) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // The tag was only needed to locate this view during mapBindings, so it is cleared once
        // the view is held.
        this.bannerPager.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value with 0x20. Both
                // masks in executeBindings (0x35 and 0x3a) contain 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the view model. Any other id returns false, so the caller can tell the
        // variable was not taken.
        if (2 == variableId) {
            setViewModel((co.wellelix.android.view.viewModel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable co.wellelix.android.view.viewModel.ChatViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in both 0x35 and 0x3a, so a new view model refreshes both the chat list
            // and the banner pager.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings: 0
        // loading, 1 banners, 2 chats, 3 loadingBanners.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelBanners((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>>) object, fieldId);
            case 2 :
                return onChangeViewModelChats((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.ChatEntity>>) object, fieldId);
            case 3 :
                return onChangeViewModelLoadingBanners((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        // Only fieldId 0, a change of the observable's whole value, sets a bit. Returning true
        // tells the base class a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBanners(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> ViewModelBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChats(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.ChatEntity>> ViewModelChats, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingBanners(androidx.databinding.ObservableBoolean ViewModelLoadingBanners, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives mid-pass sets fresh
        // bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelLoadingGet = false;
        java.util.List<co.wellelix.android.db.entity.BannerEntity> viewModelBannersGet = null;
        boolean viewModelLoadingBannersGet = false;
        androidx.databinding.ObservableBoolean viewModelLoadingBanners = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.BannerEntity>> viewModelBanners = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        java.util.List<co.wellelix.android.db.entity.ChatEntity> viewModelChatsGet = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.ChatEntity>> viewModelChats = null;
        co.wellelix.android.view.viewModel.ChatViewModel viewModel = mViewModel;
        java.util.List<co.wellelix.android.db.entity.ChatEntity> viewModelChatsGet2 = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 is invalidate-all, viewModel, chats and loading. A chat change sets 0x4, and
            // 0x4 & 0x35 = 0x4, so this branch runs.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                        // read viewModel.chats
                        viewModelChats = viewModel.getChats();
                    }
                    // Points listener slots 0 and 2 at the observables just read, so their later
                    // changes reach onFieldChange. With no view model, both are null.
                    updateRegistration(0, viewModelLoading);
                    updateRegistration(2, viewModelChats);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if (viewModelChats != null) {
                        // read viewModel.chats.get()
                        viewModelChatsGet = viewModelChats.get();
                    }
                    // read viewModelChatsGet
                    viewModelChatsGet2 = viewModelChatsGet;
            }
            // 0x3a is invalidate-all, viewModel, loadingBanners and banners. A banner change sets
            // 0x2, and 0x2 & 0x3a = 0x2 but 0x2 & 0x35 = 0, so only the pager is rebound.
            if ((dirtyFlags & 0x3aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.banners
                        viewModelBanners = viewModel.getBanners();
                        // read viewModel.loadingBanners
                        viewModelLoadingBanners = viewModel.getLoadingBanners();
                    }
                    updateRegistration(1, viewModelBanners);
                    updateRegistration(3, viewModelLoadingBanners);


                    if (viewModelBanners != null) {
                        // read viewModel.banners.get()
                        viewModelBannersGet = viewModelBanners.get();
                    }
                    if (viewModelLoadingBanners != null) {
                        // read viewModel.loadingBanners.get()
                        viewModelLoadingBannersGet = viewModelLoadingBanners.get();
                    }
            }
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // With a null view model or null observables, the adapter receives a null list and
            // false.
            co.wellelix.android.util.BindingAdaptersForViewPage2.setBanners(this.bannerPager, viewModelBannersGet, viewModelLoadingBannersGet);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Receives the chat list and loading flag computed under the 0x35 group, or null and
            // false when they are absent.
            co.wellelix.android.util.BindingAdaptersForRecyclerView.setChats(this.recyclerView, viewModelChatsGet2, viewModelLoadingGet);
        }
    }
}
