/*
 * Declares the typed view references and the DailyMissionViewModel slot for the daily mission
 * layout, leaving model assignment to a subclass through the abstract setter. Callers get an
 * instance either by inflating R.layout.fragment_daily_mission or by binding an already-inflated
 * root view. Every factory funnels into ViewDataBinding's inflateInternal or bind with the layout
 * id, so that layout must define each referenced view. The overloads without a component fill in
 * DataBindingUtil's default component.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.DailyMissionViewModel;

public abstract class FragmentDailyMissionBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bottomAdContainer;

  @NonNull
  public final ImageView btBack;

  @NonNull
  public final ConstraintLayout clRankUpHowTo;

  @NonNull
  public final ConstraintLayout clRankUpNow;

  @NonNull
  public final ImageView ivRankBonusGray;

  @NonNull
  public final ImageView ivRankBonusRed;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ProgressBar progressBarAdditional;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvTopMessage;

  @Bindable
  protected DailyMissionViewModel mViewModel;

  /**
   * Each view argument is stored once in a final field, so the references stay fixed for the life
   * of the binding; _localFieldCount is handed to the superclass for observable tracking.
   */
  protected FragmentDailyMissionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bottomAdContainer, ImageView btBack, ConstraintLayout clRankUpHowTo,
      ConstraintLayout clRankUpNow, ImageView ivRankBonusGray, ImageView ivRankBonusRed,
      ImageView ivStar, ProgressBar progressBarAdditional, RecyclerView recyclerView,
      Toolbar toolbar, RelativeLayout toolbarLayout, TextView tvTopMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomAdContainer = bottomAdContainer;
    this.btBack = btBack;
    this.clRankUpHowTo = clRankUpHowTo;
    this.clRankUpNow = clRankUpNow;
    this.ivRankBonusGray = ivRankBonusGray;
    this.ivRankBonusRed = ivRankBonusRed;
    this.ivStar = ivStar;
    this.progressBarAdditional = progressBarAdditional;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvTopMessage = tvTopMessage;
  }

  /**
   * Subclasses store the model and schedule a rebind; getViewModel only returns what was last
   * stored.
   */
  public abstract void setViewModel(@Nullable DailyMissionViewModel viewModel);

  @Nullable
  public DailyMissionViewModel getViewModel() {
    // Null until a model is set, or after null is passed to setViewModel.
    return mViewModel;
  }

  @NonNull
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes attachToRoot through, so with true the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML is inflated; the cast to this type holds only if that layout
    // yields this binding.
    return ViewDataBinding.<FragmentDailyMissionBinding>inflateInternal(inflater, R.layout.fragment_daily_mission, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyMissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so layout parameters from a parent are not
    // applied.
    return ViewDataBinding.<FragmentDailyMissionBinding>inflateInternal(inflater, R.layout.fragment_daily_mission, null, false, component);
  }

  @NonNull
  public static FragmentDailyMissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDailyMissionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view that was inflated from fragment_daily_mission; the layout id tells bind which
    // binding class to produce.
    return (FragmentDailyMissionBinding)bind(component, view, R.layout.fragment_daily_mission);
  }
}
