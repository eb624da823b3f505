/*
 * Holds typed references to the views of the fragment_rank_achievement layout and a
 * RankAchievementViewModel variable, and provides the factories that inflate or bind that layout.
 * A concrete subclass passes every view to the constructor, which stores each one in a final
 * field. The subclass also implements setViewModel to push model data into those views. The
 * inflate and bind overloads all end in the inherited inflateInternal or bind with
 * R.layout.fragment_rank_achievement, and those without a component argument pass
 * DataBindingUtil's default one.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.util.CustomRankProgressBar;
import co.wellelix.android.view.viewModel.RankAchievementViewModel;

public abstract class FragmentRankAchievementBinding extends ViewDataBinding {
  /**
   * Like every view field here, this one is final and non-null: the constructor sets it once and
   * it is never replaced, so references taken from the binding stay valid for its life.
   */
  @NonNull
  public final ImageView btBack;

  @NonNull
  public final Button btGoldChallengePointGet;

  @NonNull
  public final Button btGoldChallengeRebate;

  @NonNull
  public final Button btSilverPointGet;

  @NonNull
  public final CardView cvRankName;

  @NonNull
  public final ImageView ivPopo;

  @NonNull
  public final ImageView ivRankBronze;

  @NonNull
  public final ImageView ivRankGold;

  @NonNull
  public final ImageView ivRankImage;

  @NonNull
  public final ImageView ivRankRegular;

  @NonNull
  public final ImageView ivRankSilver;

  /**
   * The CustomRankProgressBar fields are declared with that class rather than ProgressBar, so
   * callers get that type without casting.
   */
  @NonNull
  public final CustomRankProgressBar pbBronzeChallengeUsageWithinOneMonth;

  @NonNull
  public final CustomRankProgressBar pbGoldChallengePointGet;

  @NonNull
  public final CustomRankProgressBar pbGoldChallengeRebate;

  @NonNull
  public final CustomRankProgressBar pbGoldChallengeTotalPoint;

  @NonNull
  public final CustomRankProgressBar pbGoldChallengeUsageCount;

  @NonNull
  public final CustomRankProgressBar pbSilverChallengeUsageCount;

  @NonNull
  public final CustomRankProgressBar pbSilverPointGet;

  /**
   * Declared as a plain ProgressBar, unlike the CustomRankProgressBar fields, so only ProgressBar
   * methods are reachable without a cast.
   */
  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final CustomRankProgressBar rankProgressBarRegular;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvBronzeAnnotationNewUser;

  @NonNull
  public final TextView tvBronzeChallengeUsageWithinOneMonth;

  @NonNull
  public final TextView tvCompleteBronze;

  @NonNull
  public final TextView tvCompleteGold;

  @NonNull
  public final TextView tvCompleteRegular;

  @NonNull
  public final TextView tvCompleteSilver;

  @NonNull
  public final TextView tvGoldChallengeTotalPoint;

  @NonNull
  public final TextView tvGoldChallengeUsageCount;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvSGoldChallengePointGet;

  @NonNull
  public final TextView tvSGoldChallengeRebate;

  @NonNull
  public final TextView tvSilverChallengeUsageCount;

  @NonNull
  public final TextView tvSilverPointGet;

  @NonNull
  public final TextView tvUpdateDescription;

  @Bindable
  protected RankAchievementViewModel mViewModel;

  /**
   * Thirty-six views follow the three base arguments, in the order of the fields they fill. Many
   * of them share a type such as TextView or CustomRankProgressBar, so a call with two of them
   * swapped still compiles but puts views in the wrong fields.
   */
  protected FragmentRankAchievementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btBack, Button btGoldChallengePointGet,
      Button btGoldChallengeRebate, Button btSilverPointGet, CardView cvRankName, ImageView ivPopo,
      ImageView ivRankBronze, ImageView ivRankGold, ImageView ivRankImage, ImageView ivRankRegular,
      ImageView ivRankSilver, CustomRankProgressBar pbBronzeChallengeUsageWithinOneMonth,
      CustomRankProgressBar pbGoldChallengePointGet, CustomRankProgressBar pbGoldChallengeRebate,
      CustomRankProgressBar pbGoldChallengeTotalPoint, CustomRankProgressBar pbGoldChallengeUsageCount,
      CustomRankProgressBar pbSilverChallengeUsageCount, CustomRankProgressBar pbSilverPointGet,
      ProgressBar progressBarAdditional, CustomRankProgressBar rankProgressBarRegular,
      Toolbar toolbar, RelativeLayout toolbarLayout, TextView tvBronzeAnnotationNewUser,
      TextView tvBronzeChallengeUsageWithinOneMonth, TextView tvCompleteBronze,
      TextView tvCompleteGold, TextView tvCompleteRegular, TextView tvCompleteSilver,
      TextView tvGoldChallengeTotalPoint, TextView tvGoldChallengeUsageCount, TextView tvRankName,
      TextView tvSGoldChallengePointGet, TextView tvSGoldChallengeRebate,
      TextView tvSilverChallengeUsageCount, TextView tvSilverPointGet,
      TextView tvUpdateDescription) {
    // _localFieldCount goes to the base class, which uses it to size the set of observers a
    // subclass can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btBack = btBack;
    this.btGoldChallengePointGet = btGoldChallengePointGet;
    this.btGoldChallengeRebate = btGoldChallengeRebate;
    this.btSilverPointGet = btSilverPointGet;
    this.cvRankName = cvRankName;
    this.ivPopo = ivPopo;
    this.ivRankBronze = ivRankBronze;
    this.ivRankGold = ivRankGold;
    this.ivRankImage = ivRankImage;
    this.ivRankRegular = ivRankRegular;
    this.ivRankSilver = ivRankSilver;
    this.pbBronzeChallengeUsageWithinOneMonth = pbBronzeChallengeUsageWithinOneMonth;
    this.pbGoldChallengePointGet = pbGoldChallengePointGet;
    this.pbGoldChallengeRebate = pbGoldChallengeRebate;
    this.pbGoldChallengeTotalPoint = pbGoldChallengeTotalPoint;
    this.pbGoldChallengeUsageCount = pbGoldChallengeUsageCount;
    this.pbSilverChallengeUsageCount = pbSilverChallengeUsageCount;
    this.pbSilverPointGet = pbSilverPointGet;
    this.progressBarAdditional = progressBarAdditional;
    this.rankProgressBarRegular = rankProgressBarRegular;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvBronzeAnnotationNewUser = tvBronzeAnnotationNewUser;
    this.tvBronzeChallengeUsageWithinOneMonth = tvBronzeChallengeUsageWithinOneMonth;
    this.tvCompleteBronze = tvCompleteBronze;
    this.tvCompleteGold = tvCompleteGold;
    this.tvCompleteRegular = tvCompleteRegular;
    this.tvCompleteSilver = tvCompleteSilver;
    this.tvGoldChallengeTotalPoint = tvGoldChallengeTotalPoint;
    this.tvGoldChallengeUsageCount = tvGoldChallengeUsageCount;
    this.tvRankName = tvRankName;
    this.tvSGoldChallengePointGet = tvSGoldChallengePointGet;
    this.tvSGoldChallengeRebate = tvSGoldChallengeRebate;
    this.tvSilverChallengeUsageCount = tvSilverChallengeUsageCount;
    this.tvSilverPointGet = tvSilverPointGet;
    this.tvUpdateDescription = tvUpdateDescription;
  }

  /**
   * Implementations are expected to store the model in mViewModel, since getViewModel reads only
   * that field.
   */
  public abstract void setViewModel(@Nullable RankAchievementViewModel viewModel);

  /**
   * Null until setViewModel stores a model.
   */
  @Nullable
  public RankAchievementViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is true the inflated root is added to root; when it is false, root only
   * supplies layout parameters, and a null root supplies none.
   */
  @NonNull
  public static FragmentRankAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentRankAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload reaches this call or the parentless one below, so the layout id is
    // fixed in these two bodies and in bind.
    return inflateInternal(inflater, R.layout.fragment_rank_achievement, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the root has no container layout parameters
   * until it is added somewhere.
   */
  @NonNull
  public static FragmentRankAchievementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout without a parent using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentRankAchievementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.fragment_rank_achievement, null, false, component);
  }

  /**
   * The view must already be the root of an inflated fragment_rank_achievement layout.
   */
  @NonNull
  public static FragmentRankAchievementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated view using the given binding component.
   */
  @NonNull
  @Deprecated
  public static FragmentRankAchievementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of this layout; a binding for a different layout
    // would fail here with ClassCastException.
    return (FragmentRankAchievementBinding)bind(component, view, R.layout.fragment_rank_achievement);
  }
}
