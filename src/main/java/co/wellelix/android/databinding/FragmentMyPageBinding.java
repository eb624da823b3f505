/*
 * Holds typed references to the views of the my-page layout, which include buttons, image buttons
 * and text rows, along with the bound MyPageViewModel. It also offers static factories that
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument fetch DataBindingUtil's default component and delegate to the ones that take
 * it, which pass R.layout.fragment_my_page to ViewDataBinding. This class only stores the views
 * given to its constructor and returns the current view model, while setViewModel and the binding
 * logic belong to a concrete subclass.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.R;
import co.wellelix.android.view.viewModel.MyPageViewModel;

public abstract class FragmentMyPageBinding extends ViewDataBinding {
  @NonNull
  public final Button btDebugSettings;

  @NonNull
  public final Button btHelp;

  @NonNull
  public final ImageView btInstagram;

  @NonNull
  public final ImageView btLine;

  @NonNull
  public final ImageView btMessage;

  @NonNull
  public final Button btPointDetail;

  @NonNull
  public final ImageView btTwitter;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarLayout;

  @NonNull
  public final TextView tvChangeMail;

  @NonNull
  public final TextView tvChangePassword;

  @NonNull
  public final TextView tvCustomUsageHistory;

  @NonNull
  public final TextView tvGoogleFit;

  @NonNull
  public final TextView tvLicence;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvRakuten;

  @NonNull
  public final TextView tvRegisterMailAndPassword;

  @NonNull
  public final TextView tvRegisterPhoneNumber;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTerms;

  @Bindable
  protected MyPageViewModel mViewModel;

  /**
   * Receives the resolved views in this fixed parameter order and stores them unchanged;
   * _localFieldCount is forwarded to the base class as the number of observables the subclass
   * tracks.
   */
  protected FragmentMyPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btDebugSettings, Button btHelp, ImageView btInstagram, ImageView btLine,
      ImageView btMessage, Button btPointDetail, ImageView btTwitter, Toolbar toolbar,
      RelativeLayout toolbarLayout, TextView tvChangeMail, TextView tvChangePassword,
      TextView tvCustomUsageHistory, TextView tvGoogleFit, TextView tvLicence,
      TextView tvPrivacyPolicy, TextView tvRakuten, TextView tvRegisterMailAndPassword,
      TextView tvRegisterPhoneNumber, TextView tvShare, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDebugSettings = btDebugSettings;
    this.btHelp = btHelp;
    this.btInstagram = btInstagram;
    this.btLine = btLine;
    this.btMessage = btMessage;
    this.btPointDetail = btPointDetail;
    this.btTwitter = btTwitter;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.tvChangeMail = tvChangeMail;
    this.tvChangePassword = tvChangePassword;
    this.tvCustomUsageHistory = tvCustomUsageHistory;
    this.tvGoogleFit = tvGoogleFit;
    this.tvLicence = tvLicence;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvRakuten = tvRakuten;
    this.tvRegisterMailAndPassword = tvRegisterMailAndPassword;
    this.tvRegisterPhoneNumber = tvRegisterPhoneNumber;
    this.tvShare = tvShare;
    this.tvTerms = tvTerms;
  }

  /**
   * Implementations store the model in mViewModel, which getViewModel then returns.
   */
  public abstract void setViewModel(@Nullable MyPageViewModel viewModel);

  @Nullable
  public MyPageViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the inflated view is not
   * added to it.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the view is detached and gets no parent layout parameters.
   */
  @NonNull
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyPageBinding>inflateInternal(inflater, R.layout.fragment_my_page, null, false, component);
  }

  /**
   * The view must be the root of a fragment_my_page layout, because the result is cast to this
   * binding type.
   */
  @NonNull
  public static FragmentMyPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class returning the binding class registered for
    // fragment_my_page.
    return (FragmentMyPageBinding)bind(component, view, R.layout.fragment_my_page);
  }
}
