/*
 * View binding for dialog_sms_auth_resend, whose FrameLayout root holds btNegative and btPositive
 * buttons. inflate creates the layout and passes the root to bind. bind checks the two buttons in
 * order and throws on the first one missing, so a returned binding always has both.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogSmsAuthResendBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btNegative;

  @NonNull
  public final Button btPositive;

  /**
   * Same object as rootView, made public next to the two buttons.
   */
  @NonNull
  public final FrameLayout root;

  private DialogSmsAuthResendBinding(@NonNull FrameLayout rootView, @NonNull Button btNegative,
      @NonNull Button btPositive, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.btNegative = btNegative;
    this.btPositive = btPositive;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsAuthResendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsAuthResendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToRoot false and attached by hand. attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_sms_auth_resend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsAuthResendBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup. If btNegative exists but btPositive does not, the break
    // leaves id equal to R.id.btPositive for the message below.
    missingId: {
      id = R.id.btNegative;
      Button btNegative = ViewBindings.findChildViewById(rootView, id);
      if (btNegative == null) {
        break missingId;
      }

      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      // Requires a FrameLayout root, otherwise ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogSmsAuthResendBinding((FrameLayout) rootView, btNegative, btPositive, root);
    }
    // Reached only through a break, so id always names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
