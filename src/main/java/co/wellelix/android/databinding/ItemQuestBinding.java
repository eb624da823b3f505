/*
 * Holds references to the views of the item_quest layout together with a quest variable, and
 * builds instances either by inflating that layout or by attaching to a view already inflated from
 * it. Overloads that take no component fill in DataBindingUtil's default component and delegate,
 * so every inflate path ends in ViewDataBinding.inflateInternal with R.layout.item_quest, and
 * every bind path ends in ViewDataBinding.bind with the same id. Writing the quest is left to a
 * subclass through setQuest, while getQuest reads the shared mQuest field that the subclass fills.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.db.entity.QuestEntity;

/**
 * Abstract because setQuest has no body here; the concrete subclass stores the quest and decides
 * how its fields reach the views.
 */
public abstract class ItemQuestBinding extends ViewDataBinding {
  @NonNull
  public final TextView alreadyButton;

  @NonNull
  public final ComposeView composeViewQuestBar;

  @NonNull
  public final TextView getButton;

  @NonNull
  public final ImageView imageViewPoint;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final TextView nextButton;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvClearRibbon;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvNewRibbon;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvTitle;

  /**
   * Backing field for the quest variable, written by the subclass's setQuest and returned as-is by
   * getQuest; it stays null until a quest is set.
   */
  @Bindable
  protected QuestEntity mQuest;

  /**
   * The views arrive already located and are only stored here, while the first three arguments
   * pass unchanged to ViewDataBinding.
   */
  protected ItemQuestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView alreadyButton, ComposeView composeViewQuestBar, TextView getButton,
      ImageView imageViewPoint, LinearLayout llContent, LinearLayout llCount, TextView nextButton,
      RelativeLayout rlRoot, TextView tvClearRibbon, TextView tvDescription, TextView tvNewRibbon,
      TextView tvPoint, TextView tvProgress, TextView tvRequirement, TextView tvTimer,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alreadyButton = alreadyButton;
    this.composeViewQuestBar = composeViewQuestBar;
    this.getButton = getButton;
    this.imageViewPoint = imageViewPoint;
    this.llContent = llContent;
    this.llCount = llCount;
    this.nextButton = nextButton;
    this.rlRoot = rlRoot;
    this.tvClearRibbon = tvClearRibbon;
    this.tvDescription = tvDescription;
    this.tvNewRibbon = tvNewRibbon;
    this.tvPoint = tvPoint;
    this.tvProgress = tvProgress;
    this.tvRequirement = tvRequirement;
    this.tvTimer = tvTimer;
    this.tvTitle = tvTitle;
  }

  /**
   * The subclass must assign mQuest here for getQuest to reflect the new value.
   */
  public abstract void setQuest(@Nullable QuestEntity quest);

  @Nullable
  public QuestEntity getQuest() {
    return mQuest;
  }

  /**
   * Substitutes DataBindingUtil's default component and delegates to the four-argument form.
   */
  @NonNull
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the new view is not added to
   * it, following LayoutInflater's rules.
   */
  @NonNull
  @Deprecated
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestBinding>inflateInternal(inflater, R.layout.item_quest, root, attachToRoot, component);
  }

  /**
   * For a layout with no parent, this delegates with the default component.
   */
  @NonNull
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and false, so the returned view is detached and has no layout parameters
   * from a parent.
   */
  @NonNull
  @Deprecated
  public static ItemQuestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemQuestBinding>inflateInternal(inflater, R.layout.item_quest, null, false, component);
  }

  /**
   * Use for a view already inflated from item_quest, such as one created by the inflater directly,
   * with the default component.
   */
  public static ItemQuestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind looked up for R.layout.item_quest.
   */
  @Deprecated
  public static ItemQuestBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemQuestBinding)bind(component, view, R.layout.item_quest);
  }
}
