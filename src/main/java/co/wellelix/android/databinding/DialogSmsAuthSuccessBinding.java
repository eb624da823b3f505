/*
 * View binding for dialog_sms_auth_success, whose FrameLayout root holds a single btPositive
 * button. The inflate overloads create the layout and delegate to bind, which confirms the button
 * is present and wraps it with the root.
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

public final class DialogSmsAuthSuccessBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  /**
   * The same FrameLayout as rootView, reachable as a public field.
   */
  @NonNull
  public final FrameLayout root;

  private DialogSmsAuthSuccessBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
      @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSmsAuthSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsAuthSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the view manually, so parent still shapes layout params.
    // A true flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sms_auth_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsAuthSuccessBinding bind(@NonNull View rootView) {
    // The one required child is looked up by id among rootView's descendants.
    int id = R.id.btPositive;
    Button btPositive = ViewBindings.findChildViewById(rootView, id);
    if (btPositive == null) {
      // The resource name of the missing id goes into the message, which helps trace a mismatched
      // layout.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting fails with ClassCastException if the root is not a FrameLayout.
    FrameLayout root = (FrameLayout) rootView;

    return new DialogSmsAuthSuccessBinding((FrameLayout) rootView, btPositive, root);
  }
}
