/*
 * Binds a RankAchievementViewModel to the rank-achievement screen's views, using one long bitmask
 * of dirty flags to decide which views to refresh. setViewModel, invalidateAll and the
 * onChangeViewModel handlers only set bits under the object's lock and ask for a rebind.
 * executeBindings later takes and clears the mask, and reads only the observables whose own bit,
 * or the whole-model or invalidate-all bit, is set. It re-registers each observable in its
 * numbered slot, formats strings and visibilities, and then writes to the affected views. Slot
 * numbers 0–18 tie together updateRegistration, onFieldChange and the mask bit at the same
 * position, and the constructor must call invalidateAll so that the first pass fills every view.
 */
package co.wellelix.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import co.wellelix.android.BR;
import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.RankAchievementViewModel;

/**
 * Implements the refresh logic for the views declared in FragmentRankAchievementBinding, and keeps
 * its own fields for the bound views that the base class has no field for.
 */
public class FragmentRankAchievementBindingImpl extends FragmentRankAchievementBinding  {

    /**
     * No layouts are included into this one, so mapBindings gets no include information and there
     * are no child bindings to refresh or to ask in hasPendingBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an id but no binding expression to slots 23–39 of the
     * bindings array; slots 0–22 hold the views found by their binding tags, which the constructor
     * clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each index here must be unique and below the array size of 40 passed to mapBindings,
        // because the constructor casts the view at that exact index to a fixed widget type.
        sViewsWithIds.put(R.id.toolbar_layout, 23);
        sViewsWithIds.put(R.id.toolbar, 24);
        sViewsWithIds.put(R.id.btBack, 25);
        sViewsWithIds.put(R.id.tvUpdateDescription, 26);
        sViewsWithIds.put(R.id.pbGoldChallengeUsageCount, 27);
        sViewsWithIds.put(R.id.btGoldChallengePointGet, 28);
        sViewsWithIds.put(R.id.pbGoldChallengePointGet, 29);
        sViewsWithIds.put(R.id.btGoldChallengeRebate, 30);
        sViewsWithIds.put(R.id.pbGoldChallengeRebate, 31);
        sViewsWithIds.put(R.id.pbGoldChallengeTotalPoint, 32);
        sViewsWithIds.put(R.id.pbSilverChallengeUsageCount, 33);
        sViewsWithIds.put(R.id.btSilverPointGet, 34);
        sViewsWithIds.put(R.id.pbSilverPointGet, 35);
        sViewsWithIds.put(R.id.pbBronzeChallengeUsageWithinOneMonth, 36);
        sViewsWithIds.put(R.id.tvCompleteRegular, 37);
        sViewsWithIds.put(R.id.rankProgressBarRegular, 38);
        sViewsWithIds.put(R.id.progress_bar_additional, 39);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Shows R.string.rank_achievement_within_three_month formatted with loginCheckSilver; it is
     * written only when bit 0x2000 or one of the model or invalidate-all bits is set.
     */
    @NonNull
    private final android.widget.TextView mboundView14;
    /**
     * Its visibility follows viewModel.loading: VISIBLE while the flag is true, and GONE when it
     * is false or no view model is set.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView22;
    /**
     * Shows the same within-three-month string as mboundView14, but formatted with loginCheckGold
     * and refreshed under guard 0x1c0000.
     */
    @NonNull
    private final android.widget.TextView mboundView7;

    /**
     * Walks the inflated hierarchy once with mapBindings into a 40-slot array (indexes 0–39), then
     * hands the array to the private constructor; the size must exceed every index used in
     * sViewsWithIds and in the casts below.
     */
    public FragmentRankAchievementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    /**
     * Passes the views to the base class in the order of its declared fields, so each index must
     * point at a view of the cast type, or creation fails with ClassCastException.
     */
    private FragmentRankAchievementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 19 is the number of observable slots, matching localFieldId cases 0–18 in onFieldChange
        // and the slot numbers given to updateRegistration in executeBindings.
        super(bindingComponent, root, 19
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[30]
            , (android.widget.Button) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[12]
            , (co.wellelix.android.util.CustomRankProgressBar) bindings[36]
            , (co.wellelix.android.util.CustomRankProgressBar) bindings[29]
            , (co.wellelix.android.util.CustomRankProgressBar) bindings[31]
            , (co.wellelix.android.util.CustomRankProgressBar) bindings[32]
            , (co.wellelix.android.util.CustomRankProgressBar) bindings[27]
            , (co.wellelix.android.util.CustomRankProgressBar) bindings[33]
            , (co.wellelix.android.util.CustomRankProgressBar) bindings[35]
            , (android.widget.ProgressBar) bindings[39]
            , (co.wellelix.android.util.CustomRankProgressBar) bindings[38]
            , (androidx.appcompat.widget.Toolbar) bindings[24]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[26]
            );
        // Clearing the tags removes the binding markers that mapBindings used to find these
        // expression-bearing views; views reached through sViewsWithIds are found by id and are
        // not cleared here.
        this.cvRankName.setTag(null);
        this.ivPopo.setTag(null);
        this.ivRankBronze.setTag(null);
        this.ivRankGold.setTag(null);
        this.ivRankImage.setTag(null);
        this.ivRankRegular.setTag(null);
        this.ivRankSilver.setTag(null);
        // Bound views with no base-class field are cast out of the same array and kept in this
        // class's own fields, with their tags cleared like the others.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView22 = (android.widget.RelativeLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBronzeAnnotationNewUser.setTag(null);
        this.tvBronzeChallengeUsageWithinOneMonth.setTag(null);
        this.tvCompleteBronze.setTag(null);
        this.tvCompleteGold.setTag(null);
        this.tvCompleteSilver.setTag(null);
        this.tvGoldChallengeTotalPoint.setTag(null);
        this.tvGoldChallengeUsageCount.setTag(null);
        this.tvRankName.setTag(null);
        this.tvSGoldChallengePointGet.setTag(null);
        this.tvSGoldChallengeRebate.setTag(null);
        this.tvSilverChallengeUsageCount.setTag(null);
        this.tvSilverPointGet.setTag(null);
        // Stores this binding on the root view so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so every view gets a value before
        // any view model is set. With a null model, counts format as 0, the images and rank name
        // get null, and every VISIBLE/GONE view becomes GONE.
        invalidateAll();
    }

    /**
     * Assigns bit 20 (0x100000) instead of ORing it in, because every guard in executeBindings
     * includes that bit and so covers any other pending bits; for example, the bronze guard
     * 0x180001 passes on 0x100000 alone.
     */
    @Override
    public void invalidateAll() {
        // Uses the same lock as the change handlers and executeBindings, so a handler on another
        // thread cannot interleave with this write.
        synchronized(this) {
                mDirtyFlags = 0x100000L;
        }
        // Only schedules the rebind; the views change when executeBindings runs later, not during
        // this call.
        requestRebind();
    }

    /**
     * Reports pending work whenever any bit is still set. After executeBindings takes and zeroes
     * the mask, this stays false until a setter or an observable change sets a bit again.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the view model. Any other id returns false and changes nothing,
     * while a value of another type for id 1 fails in the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of viewModel
        if (1 == variableId) {
            setViewModel((RankAchievementViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without registering any of its observables. Listening to the new model's
     * fields, and dropping the old model's, happens in the next executeBindings through
     * updateRegistration. Bit 19 (0x80000) is part of every guard there, so a new model, or null,
     * refreshes every view.
     */
    @Override
    public void setViewModel(@Nullable RankAchievementViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80000L;
        }
        // Tells observers of this binding that its viewModel property (id 1) changed, before the
        // rebind is requested.
        notifyPropertyChanged(1);
        // Only requests a pass; the views reflect the new model once executeBindings has run.
        super.requestRebind();
    }

    /**
     * Receives change callbacks from the observables registered in executeBindings and routes them
     * by slot number. Each case must match the slot passed to updateRegistration for the same
     * property; for example, loading is registered in slot 2 and handled by case 2. The unchecked
     * casts rely on that match, and an unknown slot returns false, meaning nothing became dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCompletedBronze((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelNextRank((androidx.databinding.ObservableField<co.wellelix.android.db.entity.RankEntity>) object, fieldId);
            case 2 :
                return onChangeViewModelLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelNextRankTextColor((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelRequiredTotalPoint((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeViewModelRequiredPointGetCountSilver((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelRequiredUsageCountWithinThreeMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeViewModelRanks((androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RankEntity>>) object, fieldId);
            case 8 :
                return onChangeViewModelRequiredUsageDaysWithinOneMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelIsCompletedSilver((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeViewModelRequiredRebateCount((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeViewModelIsNewUser((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeViewModelNextRankBackgroundColor((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeViewModelLoginCheckSilver((androidx.databinding.ObservableInt) object, fieldId);
            case 14 :
                return onChangeViewModelIsCompletedGold((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeViewModelLoginCheckBronze((androidx.databinding.ObservableInt) object, fieldId);
            case 16 :
                return onChangeViewModelUsageCountWithinThreeMonth((androidx.databinding.ObservableInt) object, fieldId);
            case 17 :
                return onChangeViewModelRequiredPointGetCountGold((androidx.databinding.ObservableInt) object, fieldId);
            case 18 :
                return onChangeViewModelLoginCheckGold((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0 (0x1) only for a whole-object change (BR._all), the id that ObservableBoolean,
     * ObservableInt and ObservableField report when their value is set. Returning true tells the
     * base class a rebind is needed; any other field id is ignored and returns false.
     */
    private boolean onChangeViewModelIsCompletedBronze(androidx.databinding.ObservableBoolean ViewModelIsCompletedBronze, int fieldId) {
        if (fieldId == BR._all) {
            // The lock makes the read-modify-write of the mask atomic against executeBindings,
            // which may be taking and clearing it on another thread; a bit set after that snapshot
            // survives until the next pass.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 (0x2) drives the rank name text, the character image and the rank image, which are all
     * read from the same RankEntity.
     */
    private boolean onChangeViewModelNextRank(androidx.databinding.ObservableField<co.wellelix.android.db.entity.RankEntity> ViewModelNextRank, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 (0x4) drives only the visibility of mboundView22.
     */
    private boolean onChangeViewModelLoading(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 (0x8) drives only the text colour of tvRankName, which is applied apart from its text,
     * so a colour change does not re-read nextRank.
     */
    private boolean onChangeViewModelNextRankTextColor(androidx.databinding.ObservableInt ViewModelNextRankTextColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 (0x10) re-formats the total-point string shown in tvGoldChallengeTotalPoint.
     */
    private boolean onChangeViewModelRequiredTotalPoint(androidx.databinding.ObservableInt ViewModelRequiredTotalPoint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 (0x20) re-formats the silver point-get string shown in tvSilverPointGet.
     */
    private boolean onChangeViewModelRequiredPointGetCountSilver(androidx.databinding.ObservableInt ViewModelRequiredPointGetCountSilver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 (0x40) re-formats tvSilverChallengeUsageCount from the required three-month usage
     * count.
     */
    private boolean onChangeViewModelRequiredUsageCountWithinThreeMonth(androidx.databinding.ObservableInt ViewModelRequiredUsageCountWithinThreeMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 (0x80) fires when the ranks field is given a new list. Changes inside the list are not
     * observed, because the field holds a plain java.util.List.
     */
    private boolean onChangeViewModelRanks(androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RankEntity>> ViewModelRanks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 (0x100) shares the guard 0x188100 with bit 15, because both values feed the one bronze
     * usage string.
     */
    private boolean onChangeViewModelRequiredUsageDaysWithinOneMonth(androidx.databinding.ObservableInt ViewModelRequiredUsageDaysWithinOneMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 (0x200) toggles tvCompleteSilver between VISIBLE and GONE.
     */
    private boolean onChangeViewModelIsCompletedSilver(androidx.databinding.ObservableBoolean ViewModelIsCompletedSilver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 (0x400) re-formats the rebate string shown in tvSGoldChallengeRebate.
     */
    private boolean onChangeViewModelRequiredRebateCount(androidx.databinding.ObservableInt ViewModelRequiredRebateCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 (0x800) toggles the visibility of tvBronzeAnnotationNewUser.
     */
    private boolean onChangeViewModelIsNewUser(androidx.databinding.ObservableBoolean ViewModelIsNewUser, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 (0x1000) sets the card background colour of cvRankName through the card view adapter.
     */
    private boolean onChangeViewModelNextRankBackgroundColor(androidx.databinding.ObservableInt ViewModelNextRankBackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 (0x2000) re-formats mboundView14 from loginCheckSilver.
     */
    private boolean onChangeViewModelLoginCheckSilver(androidx.databinding.ObservableInt ViewModelLoginCheckSilver, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 (0x4000) toggles the visibility of tvCompleteGold.
     */
    private boolean onChangeViewModelIsCompletedGold(androidx.databinding.ObservableBoolean ViewModelIsCompletedGold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 (0x8000) is the second input of the bronze usage string; see bit 8.
     */
    private boolean onChangeViewModelLoginCheckBronze(androidx.databinding.ObservableInt ViewModelLoginCheckBronze, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 (0x10000) re-formats tvGoldChallengeUsageCount, using the same string resource as the
     * silver usage text but with the counted usage rather than a required count.
     */
    private boolean onChangeViewModelUsageCountWithinThreeMonth(androidx.databinding.ObservableInt ViewModelUsageCountWithinThreeMonth, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 (0x20000) re-formats the gold point-get string shown in tvSGoldChallengePointGet.
     */
    private boolean onChangeViewModelRequiredPointGetCountGold(androidx.databinding.ObservableInt ViewModelRequiredPointGetCountGold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 (0x40000) is the highest per-observable bit and re-formats mboundView7 from
     * loginCheckGold; above it, bit 19 is the whole model and bit 20 is invalidateAll.
     */
    private boolean onChangeViewModelLoginCheckGold(androidx.databinding.ObservableInt ViewModelLoginCheckGold, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs in two phases over one snapshot of the mask. First, every block whose guard matches
     * reads its observable, re-registers it and computes the value to show. Then each view is
     * written under the same guard as the value it uses. Every guard is the property's own bit
     * ORed with 0x180000 (bits 19 and 20), and all locals start at null, false or 0, which are the
     * values the views receive when no model is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask in one locked step means a change that arrives while the
        // views are being written sets a new bit and causes another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelIsCompletedBronze = null;
        boolean viewModelIsCompletedBronzeGet = false;
        int viewModelIsCompletedBronzeViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<co.wellelix.android.db.entity.RankEntity> viewModelNextRank = null;
        co.wellelix.android.db.entity.RankEntity viewModelNextRankGet = null;
        java.lang.String viewModelNextRankRankName = null;
        java.lang.String viewModelNextRankRankImage = null;
        java.lang.String viewModelNextRankCharacterImage = null;
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        int viewModelLoadingViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelNextRankTextColor = null;
        int viewModelNextRankTextColorValue = 0;
        androidx.databinding.ObservableInt viewModelRequiredTotalPoint = null;
        int viewModelRequiredTotalPointValue = 0;
        java.lang.String viewModelRequiredTotalPointTvGoldChallengeTotalPointGetResourcesGetStringRRstringRankAchievementChallengeTotalPointViewModelRequiredTotalPoint = null;
        androidx.databinding.ObservableInt viewModelRequiredPointGetCountSilver = null;
        int viewModelRequiredPointGetCountSilverValue = 0;
        java.lang.String viewModelRequiredPointGetCountSilverTvSilverPointGetGetResourcesGetStringRRstringRankAchievementChallengePontGetSilverViewModelRequiredPointGetCountSilver = null;
        androidx.databinding.ObservableInt viewModelRequiredUsageCountWithinThreeMonth = null;
        int viewModelRequiredUsageCountWithinThreeMonthValue = 0;
        java.lang.String viewModelRequiredUsageCountWithinThreeMonthTvSilverChallengeUsageCountGetResourcesGetStringRRstringRankAchievementChallengeUsageCountViewModelRequiredUsageCountWithinThreeMonth = null;
        androidx.databinding.ObservableField<java.util.List<co.wellelix.android.db.entity.RankEntity>> viewModelRanks = null;
        java.util.List<co.wellelix.android.db.entity.RankEntity> viewModelRanksGet = null;
        co.wellelix.android.db.entity.RankEntity viewModelRanksValueRegular = null;
        co.wellelix.android.db.entity.RankEntity viewModelRanksValueBronze = null;
        co.wellelix.android.db.entity.RankEntity viewModelRanksValueSilver = null;
        co.wellelix.android.db.entity.RankEntity viewModelRanksValueGold = null;
        java.lang.String viewModelRanksValueRegularRankImage = null;
        java.lang.String viewModelRanksValueBronzeRankImage = null;
        java.lang.String viewModelRanksValueSilverRankImage = null;
        java.lang.String viewModelRanksValueGoldRankImage = null;
        androidx.databinding.ObservableInt viewModelRequiredUsageDaysWithinOneMonth = null;
        int viewModelRequiredUsageDaysWithinOneMonthValue = 0;
        androidx.databinding.ObservableInt viewModelLoginCheckBronze = null;
        int viewModelLoginCheckBronzeValue = 0;
        java.lang.String viewModelRequiredUsageDaysWithinOneMonthViewModelLoginCheckBronzeTvBronzeChallengeUsageWithinOneMonthGetResourcesGetStringRRstringRankAchievementChallengeUsageWithinOneMonthViewModelLoginCheckBronzeViewModelRequiredUsageDaysWithinOneMonth = null;
        androidx.databinding.ObservableBoolean viewModelIsCompletedSilver = null;
        boolean viewModelIsCompletedSilverGet = false;
        int viewModelIsCompletedSilverViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelRequiredRebateCount = null;
        int viewModelRequiredRebateCountValue = 0;
        java.lang.String viewModelRequiredRebateCountTvSGoldChallengeRebateGetResourcesGetStringRRstringRankAchievementChallengeRebateViewModelRequiredRebateCount = null;
        androidx.databinding.ObservableBoolean viewModelIsNewUser = null;
        boolean viewModelIsNewUserGet = false;
        int viewModelIsNewUserViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelNextRankBackgroundColor = null;
        int viewModelNextRankBackgroundColorValue = 0;
        androidx.databinding.ObservableInt viewModelLoginCheckSilver = null;
        int viewModelLoginCheckSilverValue = 0;
        java.lang.String viewModelLoginCheckSilverMboundView14Resources = null;
        androidx.databinding.ObservableBoolean viewModelIsCompletedGold = null;
        boolean viewModelIsCompletedGoldGet = false;
        int viewModelIsCompletedGoldViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableInt viewModelUsageCountWithinThreeMonth = null;
        int viewModelUsageCountWithinThreeMonthValue = 0;
        java.lang.String viewModelUsageCountWithinThreeMonthTvGoldChallengeUsageCountGetResourcesGetStringRRstringRankAchievementChallengeUsageCountViewModelUsageCountWithinThreeMonth = null;
        androidx.databinding.ObservableInt viewModelRequiredPointGetCountGold = null;
        int viewModelRequiredPointGetCountGoldValue = 0;
        java.lang.String viewModelRequiredPointGetCountGoldTvSGoldChallengePointGetGetResourcesGetStringRRstringRankAchievementChallengePontGetGoldViewModelRequiredPointGetCountGold = null;
        androidx.databinding.ObservableInt viewModelLoginCheckGold = null;
        int viewModelLoginCheckGoldValue = 0;
        java.lang.String viewModelLoginCheckGoldMboundView7Resources = null;
        // Read once into a local, so a single pass sees a single model even if setViewModel runs
        // meanwhile; the newer model's bit 19 then triggers a further pass.
        co.wellelix.android.view.viewModel.RankAchievementViewModel viewModel = mViewModel;

        // 0x1fffff covers bits 0–20, every bit a handler, setViewModel or invalidateAll can set.
        // When none is set, no observable is read, and every guard in the write phase below also
        // fails.
        if ((dirtyFlags & 0x1fffffL) != 0) {


            // The bronze completion guard, 0x180001, is bit 0 plus the model and invalidate-all
            // bits, so a mask of 0x80000 from setViewModel passes it as well.
            if ((dirtyFlags & 0x180001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCompletedBronze
                        viewModelIsCompletedBronze = viewModel.isCompletedBronze();
                    }
                    // Called even when the observable is null; the slot then stops listening to
                    // whatever it watched before, so an old model's flag can no longer mark this
                    // binding dirty.
                    updateRegistration(0, viewModelIsCompletedBronze);


                    // A missing observable leaves the value false, which maps to GONE below.
                    if (viewModelIsCompletedBronze != null) {
                        // read viewModel.isCompletedBronze.get()
                        viewModelIsCompletedBronzeGet = viewModelIsCompletedBronze.get();
                    }
                    if((dirtyFlags & 0x180001L) != 0) {
                        if(viewModelIsCompletedBronzeGet) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read viewModel.isCompletedBronze.get() ? View.VISIBLE : View.GONE
                        viewModelIsCompletedBronzeViewVISIBLEViewGONE = ((viewModelIsCompletedBronzeGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

            // In the nextRank block, the three strings stay null when either the field or the
            // RankEntity it holds is null, and the write phase then passes null to both image
            // adapters and to setText.
            if ((dirtyFlags & 0x180002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNextRank()
                        viewModelNextRank = viewModel.getNextRank();
                    }
                    updateRegistration(1, viewModelNextRank);


                    // Registration above happens before this read, so a change made right after
                    // the read still reaches onFieldChange through slot 1.
                    if (viewModelNextRank != null) {
                        // read viewModel.getNextRank().get()
                        viewModelNextRankGet = viewModelNextRank.get();
                    }


                    if (viewModelNextRankGet != null) {
                        // read viewModel.getNextRank().get().getRankName()
                        viewModelNextRankRankName = viewModelNextRankGet.getRankName();
                        // read viewModel.getNextRank().get().getCharacterImage()
                        viewModelNextRankCharacterImage = viewModelNextRankGet.getCharacterImage();
                        // read viewModel.getNextRank().get().getRankImage()
                        viewModelNextRankRankImage = viewModelNextRankGet.getRankImage();
                    }
            }
            // In the loading block (slot 2), a true value makes mboundView22 VISIBLE, and a false
            // or missing value makes it GONE.
            if ((dirtyFlags & 0x180004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoading()
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(2, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.getLoading().get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }
                    if((dirtyFlags & 0x180004L) != 0) {
                        if(viewModelLoadingGet) {
                                dirtyFlags |= 0x40000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000L;
                        }
                    }


                        // read viewModel.getLoading().get() ? View.VISIBLE : View.GONE
                        viewModelLoadingViewVISIBLEViewGONE = ((viewModelLoadingGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The text colour stays 0 when the observable is missing, and 0 is still passed to
            // setBindTextColor.
            if ((dirtyFlags & 0x180008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNextRankTextColor()
                        viewModelNextRankTextColor = viewModel.getNextRankTextColor();
                    }
                    updateRegistration(3, viewModelNextRankTextColor);


                    if (viewModelNextRankTextColor != null) {
                        // read viewModel.getNextRankTextColor().get()
                        viewModelNextRankTextColorValue = viewModelNextRankTextColor.get();
                    }
            }
            // Formats R.string.rank_achievement_challenge_total_point with the required total as
            // its only argument. With no model the argument is 0, so the text is still replaced
            // rather than left as it was.
            if ((dirtyFlags & 0x180010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRequiredTotalPoint()
                        viewModelRequiredTotalPoint = viewModel.getRequiredTotalPoint();
                    }
                    updateRegistration(4, viewModelRequiredTotalPoint);


                    if (viewModelRequiredTotalPoint != null) {
                        // read viewModel.getRequiredTotalPoint().get()
                        viewModelRequiredTotalPointValue = viewModelRequiredTotalPoint.get();
                    }


                    // read @string/rank_achievement_challenge_total_point
                    viewModelRequiredTotalPointTvGoldChallengeTotalPointGetResourcesGetStringRRstringRankAchievementChallengeTotalPointViewModelRequiredTotalPoint = tvGoldChallengeTotalPoint.getResources().getString(R.string.rank_achievement_challenge_total_point, viewModelRequiredTotalPointValue);
            }
            // The silver point-get requirement in slot 5 follows the same pattern: register, read
            // with 0 as the default, then format into tvSilverPointGet's string.
            if ((dirtyFlags & 0x180020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRequiredPointGetCountSilver()
                        viewModelRequiredPointGetCountSilver = viewModel.getRequiredPointGetCountSilver();
                    }
                    updateRegistration(5, viewModelRequiredPointGetCountSilver);


                    if (viewModelRequiredPointGetCountSilver != null) {
                        // read viewModel.getRequiredPointGetCountSilver().get()
                        viewModelRequiredPointGetCountSilverValue = viewModelRequiredPointGetCountSilver.get();
                    }


                    // read @string/rank_achievement_challenge_pont_get_silver
                    viewModelRequiredPointGetCountSilverTvSilverPointGetGetResourcesGetStringRRstringRankAchievementChallengePontGetSilverViewModelRequiredPointGetCountSilver = tvSilverPointGet.getResources().getString(R.string.rank_achievement_challenge_pont_get_silver, viewModelRequiredPointGetCountSilverValue);
            }
            // The required three-month usage count uses slot 6 and is formatted with
            // rank_achievement_challenge_usage_count through tvSilverChallengeUsageCount's
            // resources.
            if ((dirtyFlags & 0x180040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRequiredUsageCountWithinThreeMonth()
                        viewModelRequiredUsageCountWithinThreeMonth = viewModel.getRequiredUsageCountWithinThreeMonth();
                    }
                    updateRegistration(6, viewModelRequiredUsageCountWithinThreeMonth);


                    if (viewModelRequiredUsageCountWithinThreeMonth != null) {
                        // read viewModel.getRequiredUsageCountWithinThreeMonth().get()
                        viewModelRequiredUsageCountWithinThreeMonthValue = viewModelRequiredUsageCountWithinThreeMonth.get();
                    }


                    // read @string/rank_achievement_challenge_usage_count
                    viewModelRequiredUsageCountWithinThreeMonthTvSilverChallengeUsageCountGetResourcesGetStringRRstringRankAchievementChallengeUsageCountViewModelRequiredUsageCountWithinThreeMonth = tvSilverChallengeUsageCount.getResources().getString(R.string.rank_achievement_challenge_usage_count, viewModelRequiredUsageCountWithinThreeMonthValue);
            }
            // The ranks block reads list positions 0 to 3, named regular, bronze, silver and gold
            // here, through getFromList, which returns null for an index outside the list instead
            // of throwing. A list of two entries therefore leaves the silver and gold images null.
            if ((dirtyFlags & 0x180080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRanks()
                        viewModelRanks = viewModel.getRanks();
                    }
                    updateRegistration(7, viewModelRanks);


                    if (viewModelRanks != null) {
                        // read viewModel.getRanks().get()
                        viewModelRanksGet = viewModelRanks.get();
                    }


                    // A null list leaves all four entities, and so all four image strings, null.
                    if (viewModelRanksGet != null) {
                        // read viewModel.getRanks().get().get(2)
                        viewModelRanksValueSilver = getFromList(viewModelRanksGet, 2);
                        // read viewModel.getRanks().get().get(3)
                        viewModelRanksValueGold = getFromList(viewModelRanksGet, 3);
                        // read viewModel.getRanks().get().get(0)
                        viewModelRanksValueRegular = getFromList(viewModelRanksGet, 0);
                        // read viewModel.getRanks().get().get(1)
                        viewModelRanksValueBronze = getFromList(viewModelRanksGet, 1);
                    }


                    if (viewModelRanksValueSilver != null) {
                        // read viewModel.getRanks().get().get(2).getRankImage()
                        viewModelRanksValueSilverRankImage = viewModelRanksValueSilver.getRankImage();
                    }
                    if (viewModelRanksValueGold != null) {
                        // read viewModel.getRanks().get().get(3).getRankImage()
                        viewModelRanksValueGoldRankImage = viewModelRanksValueGold.getRankImage();
                    }
                    if (viewModelRanksValueRegular != null) {
                        // read viewModel.getRanks().get().get(0).getRankImage()
                        viewModelRanksValueRegularRankImage = viewModelRanksValueRegular.getRankImage();
                    }
                    if (viewModelRanksValueBronze != null) {
                        // read viewModel.getRanks().get().get(1).getRankImage()
                        viewModelRanksValueBronzeRankImage = viewModelRanksValueBronze.getRankImage();
                    }
            }
            // Guard 0x188100 is bits 8 and 15 plus the model bits, so a change to either the
            // required days or the bronze login count rebuilds the whole string with both current
            // values.
            if ((dirtyFlags & 0x188100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRequiredUsageDaysWithinOneMonth()
                        viewModelRequiredUsageDaysWithinOneMonth = viewModel.getRequiredUsageDaysWithinOneMonth();
                    }
                    // Both observables are re-registered in their own slots, 8 and 15, before
                    // either value is read.
                    updateRegistration(8, viewModelRequiredUsageDaysWithinOneMonth);
                    if (viewModel != null) {
                        // read viewModel.getLoginCheckBronze()
                        viewModelLoginCheckBronze = viewModel.getLoginCheckBronze();
                    }
                    updateRegistration(15, viewModelLoginCheckBronze);


                    // The format arguments are the login count first and the required days second;
                    // either one defaults to 0 when its observable is missing.
                    if (viewModelRequiredUsageDaysWithinOneMonth != null) {
                        // read viewModel.getRequiredUsageDaysWithinOneMonth().get()
                        viewModelRequiredUsageDaysWithinOneMonthValue = viewModelRequiredUsageDaysWithinOneMonth.get();
                    }
                    if (viewModelLoginCheckBronze != null) {
                        // read viewModel.getLoginCheckBronze().get()
                        viewModelLoginCheckBronzeValue = viewModelLoginCheckBronze.get();
                    }


                    // read @string/rank_achievement_challenge_usage_within_one_month
                    viewModelRequiredUsageDaysWithinOneMonthViewModelLoginCheckBronzeTvBronzeChallengeUsageWithinOneMonthGetResourcesGetStringRRstringRankAchievementChallengeUsageWithinOneMonthViewModelLoginCheckBronzeViewModelRequiredUsageDaysWithinOneMonth = tvBronzeChallengeUsageWithinOneMonth.getResources().getString(R.string.rank_achievement_challenge_usage_within_one_month, viewModelLoginCheckBronzeValue, viewModelRequiredUsageDaysWithinOneMonthValue);
            }
            // The silver completion flag uses slot 9; true gives VISIBLE for tvCompleteSilver, and
            // false or missing gives GONE.
            if ((dirtyFlags & 0x180200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCompletedSilver()
                        viewModelIsCompletedSilver = viewModel.isCompletedSilver();
                    }
                    updateRegistration(9, viewModelIsCompletedSilver);


                    if (viewModelIsCompletedSilver != null) {
                        // read viewModel.isCompletedSilver().get()
                        viewModelIsCompletedSilverGet = viewModelIsCompletedSilver.get();
                    }
                    if((dirtyFlags & 0x180200L) != 0) {
                        if(viewModelIsCompletedSilverGet) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }


                        // read viewModel.isCompletedSilver().get() ? View.VISIBLE : View.GONE
                        viewModelIsCompletedSilverViewVISIBLEViewGONE = ((viewModelIsCompletedSilverGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The required rebate count uses slot 10 and is formatted with
            // rank_achievement_challenge_rebate for tvSGoldChallengeRebate.
            if ((dirtyFlags & 0x180400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRequiredRebateCount()
                        viewModelRequiredRebateCount = viewModel.getRequiredRebateCount();
                    }
                    updateRegistration(10, viewModelRequiredRebateCount);


                    if (viewModelRequiredRebateCount != null) {
                        // read viewModel.getRequiredRebateCount().get()
                        viewModelRequiredRebateCountValue = viewModelRequiredRebateCount.get();
                    }


                    // read @string/rank_achievement_challenge_rebate
                    viewModelRequiredRebateCountTvSGoldChallengeRebateGetResourcesGetStringRRstringRankAchievementChallengeRebateViewModelRequiredRebateCount = tvSGoldChallengeRebate.getResources().getString(R.string.rank_achievement_challenge_rebate, viewModelRequiredRebateCountValue);
            }
            // The new-user flag uses slot 11 and decides whether tvBronzeAnnotationNewUser is
            // VISIBLE or GONE.
            if ((dirtyFlags & 0x180800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isNewUser()
                        viewModelIsNewUser = viewModel.isNewUser();
                    }
                    updateRegistration(11, viewModelIsNewUser);


                    if (viewModelIsNewUser != null) {
                        // read viewModel.isNewUser().get()
                        viewModelIsNewUserGet = viewModelIsNewUser.get();
                    }
                    if((dirtyFlags & 0x180800L) != 0) {
                        if(viewModelIsNewUserGet) {
                                dirtyFlags |= 0x10000000L;
                        }
                        else {
                                dirtyFlags |= 0x8000000L;
                        }
                    }


                        // read viewModel.isNewUser().get() ? View.VISIBLE : View.GONE
                        viewModelIsNewUserViewVISIBLEViewGONE = ((viewModelIsNewUserGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // The background colour uses slot 12; no string is formatted, and the int goes
            // straight to the card adapter.
            if ((dirtyFlags & 0x181000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNextRankBackgroundColor()
                        viewModelNextRankBackgroundColor = viewModel.getNextRankBackgroundColor();
                    }
                    updateRegistration(12, viewModelNextRankBackgroundColor);


                    if (viewModelNextRankBackgroundColor != null) {
                        // read viewModel.getNextRankBackgroundColor().get()
                        viewModelNextRankBackgroundColorValue = viewModelNextRankBackgroundColor.get();
                    }
            }
            // Formats rank_achievement_within_three_month with loginCheckSilver for mboundView14;
            // the same resource is used for mboundView7 with loginCheckGold.
            if ((dirtyFlags & 0x182000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginCheckSilver()
                        viewModelLoginCheckSilver = viewModel.getLoginCheckSilver();
                    }
                    updateRegistration(13, viewModelLoginCheckSilver);


                    if (viewModelLoginCheckSilver != null) {
                        // read viewModel.getLoginCheckSilver().get()
                        viewModelLoginCheckSilverValue = viewModelLoginCheckSilver.get();
                    }


                    // read @string/rank_achievement_within_three_month
                    viewModelLoginCheckSilverMboundView14Resources = mboundView14.getResources().getString(R.string.rank_achievement_within_three_month, viewModelLoginCheckSilverValue);
            }
            // The gold completion flag uses slot 14 and maps true to VISIBLE and false or missing
            // to GONE for tvCompleteGold.
            if ((dirtyFlags & 0x184000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCompletedGold()
                        viewModelIsCompletedGold = viewModel.isCompletedGold();
                    }
                    updateRegistration(14, viewModelIsCompletedGold);


                    if (viewModelIsCompletedGold != null) {
                        // read viewModel.isCompletedGold().get()
                        viewModelIsCompletedGoldGet = viewModelIsCompletedGold.get();
                    }
                    if((dirtyFlags & 0x184000L) != 0) {
                        if(viewModelIsCompletedGoldGet) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }


                        // read viewModel.isCompletedGold().get() ? View.VISIBLE : View.GONE
                        viewModelIsCompletedGoldViewVISIBLEViewGONE = ((viewModelIsCompletedGoldGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            // Uses rank_achievement_challenge_usage_count, the resource also used for the silver
            // required count, formatted through tvGoldChallengeUsageCount's resources.
            if ((dirtyFlags & 0x190000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUsageCountWithinThreeMonth()
                        viewModelUsageCountWithinThreeMonth = viewModel.getUsageCountWithinThreeMonth();
                    }
                    updateRegistration(16, viewModelUsageCountWithinThreeMonth);


                    if (viewModelUsageCountWithinThreeMonth != null) {
                        // read viewModel.getUsageCountWithinThreeMonth().get()
                        viewModelUsageCountWithinThreeMonthValue = viewModelUsageCountWithinThreeMonth.get();
                    }


                    // read @string/rank_achievement_challenge_usage_count
                    viewModelUsageCountWithinThreeMonthTvGoldChallengeUsageCountGetResourcesGetStringRRstringRankAchievementChallengeUsageCountViewModelUsageCountWithinThreeMonth = tvGoldChallengeUsageCount.getResources().getString(R.string.rank_achievement_challenge_usage_count, viewModelUsageCountWithinThreeMonthValue);
            }
            // The gold point-get requirement uses slot 17 and is formatted with
            // rank_achievement_challenge_pont_get_gold.
            if ((dirtyFlags & 0x1a0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRequiredPointGetCountGold()
                        viewModelRequiredPointGetCountGold = viewModel.getRequiredPointGetCountGold();
                    }
                    updateRegistration(17, viewModelRequiredPointGetCountGold);


                    if (viewModelRequiredPointGetCountGold != null) {
                        // read viewModel.getRequiredPointGetCountGold().get()
                        viewModelRequiredPointGetCountGoldValue = viewModelRequiredPointGetCountGold.get();
                    }


                    // read @string/rank_achievement_challenge_pont_get_gold
                    viewModelRequiredPointGetCountGoldTvSGoldChallengePointGetGetResourcesGetStringRRstringRankAchievementChallengePontGetGoldViewModelRequiredPointGetCountGold = tvSGoldChallengePointGet.getResources().getString(R.string.rank_achievement_challenge_pont_get_gold, viewModelRequiredPointGetCountGoldValue);
            }
            // Guard 0x1c0000 is bit 18 plus the model bits 19 and 20.
            if ((dirtyFlags & 0x1c0000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getLoginCheckGold()
                        viewModelLoginCheckGold = viewModel.getLoginCheckGold();
                    }
                    updateRegistration(18, viewModelLoginCheckGold);


                    if (viewModelLoginCheckGold != null) {
                        // read viewModel.getLoginCheckGold().get()
                        viewModelLoginCheckGoldValue = viewModelLoginCheckGold.get();
                    }


                    // read @string/rank_achievement_within_three_month
                    viewModelLoginCheckGoldMboundView7Resources = mboundView7.getResources().getString(R.string.rank_achievement_within_three_month, viewModelLoginCheckGoldValue);
            }
        }
        // In the write phase, each view is touched only when its guard matches; for example, a
        // lone loginCheckGold change (0x40000) passes only the 0x1c0000 guard and rewrites
        // mboundView7 alone.
        if ((dirtyFlags & 0x181000L) != 0) {
            // The colour value comes from slot 12 and is 0 when there is no model.
            co.wellelix.android.util.BindingAdaptersForCardView.setCardBackgroundColorBinding(this.cvRankName, viewModelNextRankBackgroundColorValue);
        }
        // Both images and the name come from the same nextRank entity, so they are written
        // together; the two large images pass 200f as the adapter's float argument.
        if ((dirtyFlags & 0x180002L) != 0) {
            co.wellelix.android.util.BindingAdapterForImageView.setSquareImage(this.ivPopo, viewModelNextRankCharacterImage, 200f);
            co.wellelix.android.util.BindingAdapterForImageView.setSquareImage(this.ivRankImage, viewModelNextRankRankImage, 200f);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRankName, viewModelNextRankRankName);
        }
        // The four small rank images pass 20f, and a missing list entry passes null.
        if ((dirtyFlags & 0x180080L) != 0) {
            co.wellelix.android.util.BindingAdapterForImageView.setSquareImage(this.ivRankBronze, viewModelRanksValueBronzeRankImage, 20f);
            co.wellelix.android.util.BindingAdapterForImageView.setSquareImage(this.ivRankGold, viewModelRanksValueGoldRankImage, 20f);
            co.wellelix.android.util.BindingAdapterForImageView.setSquareImage(this.ivRankRegular, viewModelRanksValueRegularRankImage, 20f);
            co.wellelix.android.util.BindingAdapterForImageView.setSquareImage(this.ivRankSilver, viewModelRanksValueSilverRankImage, 20f);
        }
        if ((dirtyFlags & 0x182000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelLoginCheckSilverMboundView14Resources);
        }
        // Guarded by 0x180004, so only a loading change, a new model or invalidateAll changes this
        // visibility.
        if ((dirtyFlags & 0x180004L) != 0) {
            this.mboundView22.setVisibility(viewModelLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelLoginCheckGoldMboundView7Resources);
        }
        if ((dirtyFlags & 0x180800L) != 0) {
            this.tvBronzeAnnotationNewUser.setVisibility(viewModelIsNewUserViewVISIBLEViewGONE);
        }
        // Written when either bit 8 or bit 15 changed, matching the guard under which the string
        // was built.
        if ((dirtyFlags & 0x188100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBronzeChallengeUsageWithinOneMonth, viewModelRequiredUsageDaysWithinOneMonthViewModelLoginCheckBronzeTvBronzeChallengeUsageWithinOneMonthGetResourcesGetStringRRstringRankAchievementChallengeUsageWithinOneMonthViewModelLoginCheckBronzeViewModelRequiredUsageDaysWithinOneMonth);
        }
        if ((dirtyFlags & 0x180001L) != 0) {
            this.tvCompleteBronze.setVisibility(viewModelIsCompletedBronzeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x184000L) != 0) {
            this.tvCompleteGold.setVisibility(viewModelIsCompletedGoldViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180200L) != 0) {
            this.tvCompleteSilver.setVisibility(viewModelIsCompletedSilverViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x180010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldChallengeTotalPoint, viewModelRequiredTotalPointTvGoldChallengeTotalPointGetResourcesGetStringRRstringRankAchievementChallengeTotalPointViewModelRequiredTotalPoint);
        }
        if ((dirtyFlags & 0x190000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoldChallengeUsageCount, viewModelUsageCountWithinThreeMonthTvGoldChallengeUsageCountGetResourcesGetStringRRstringRankAchievementChallengeUsageCountViewModelUsageCountWithinThreeMonth);
        }
        // The text colour of tvRankName is guarded apart from its text (0x180002), so the colour
        // and the name can refresh independently.
        if ((dirtyFlags & 0x180008L) != 0) {
            co.wellelix.android.util.BindingAdaptersForTextView.setBindTextColor(this.tvRankName, viewModelNextRankTextColorValue);
        }
        if ((dirtyFlags & 0x1a0000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSGoldChallengePointGet, viewModelRequiredPointGetCountGoldTvSGoldChallengePointGetGetResourcesGetStringRRstringRankAchievementChallengePontGetGoldViewModelRequiredPointGetCountGold);
        }
        if ((dirtyFlags & 0x180400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSGoldChallengeRebate, viewModelRequiredRebateCountTvSGoldChallengeRebateGetResourcesGetStringRRstringRankAchievementChallengeRebateViewModelRequiredRebateCount);
        }
        // Guard 0x180040 matches the silver usage block, so this text is rebuilt only from slot 6
        // or a model-wide change.
        if ((dirtyFlags & 0x180040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSilverChallengeUsageCount, viewModelRequiredUsageCountWithinThreeMonthTvSilverChallengeUsageCountGetResourcesGetStringRRstringRankAchievementChallengeUsageCountViewModelRequiredUsageCountWithinThreeMonth);
        }
        if ((dirtyFlags & 0x180020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSilverPointGet, viewModelRequiredPointGetCountSilverTvSilverPointGetGetResourcesGetStringRRstringRankAchievementChallengePontGetSilverViewModelRequiredPointGetCountSilver);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCompletedBronze
        flag 1 (0x2L): viewModel.nextRank
        flag 2 (0x4L): viewModel.loading
        flag 3 (0x8L): viewModel.nextRankTextColor
        flag 4 (0x10L): viewModel.requiredTotalPoint
        flag 5 (0x20L): viewModel.requiredPointGetCountSilver
        flag 6 (0x40L): viewModel.requiredUsageCountWithinThreeMonth
        flag 7 (0x80L): viewModel.ranks
        flag 8 (0x100L): viewModel.requiredUsageDaysWithinOneMonth
        flag 9 (0x200L): viewModel.completedSilver
        flag 10 (0x400L): viewModel.requiredRebateCount
        flag 11 (0x800L): viewModel.newUser
        flag 12 (0x1000L): viewModel.nextRankBackgroundColor
        flag 13 (0x2000L): viewModel.loginCheckSilver
        flag 14 (0x4000L): viewModel.completedGold
        flag 15 (0x8000L): viewModel.loginCheckBronze
        flag 16 (0x10000L): viewModel.usageCountWithinThreeMonth
        flag 17 (0x20000L): viewModel.requiredPointGetCountGold
        flag 18 (0x40000L): viewModel.loginCheckGold
        flag 19 (0x80000L): viewModel
        flag 20 (0x100000L): invalidateAll
        flag 21 (0x200000L): viewModel.isCompletedSilver().get() ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): viewModel.isCompletedSilver().get() ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): viewModel.isCompletedGold().get() ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): viewModel.isCompletedGold().get() ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): viewModel.isCompletedBronze.get() ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): viewModel.isCompletedBronze.get() ? View.VISIBLE : View.GONE
        flag 27 (0x8000000L): viewModel.isNewUser().get() ? View.VISIBLE : View.GONE
        flag 28 (0x10000000L): viewModel.isNewUser().get() ? View.VISIBLE : View.GONE
        flag 29 (0x20000000L): viewModel.getLoading().get() ? View.VISIBLE : View.GONE
        flag 30 (0x40000000L): viewModel.getLoading().get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
