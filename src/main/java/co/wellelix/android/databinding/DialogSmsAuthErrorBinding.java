/*
 * View binding for dialog_sms_auth_error, whose FrameLayout root holds one btPositive button.
 * Callers inflate or bind, and bind verifies the button exists before wrapping the root, so every
 * returned instance has both fields filled.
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

public final class DialogSmsAuthErrorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  /**
   * Holds the same FrameLayout as rootView under a public name.
   */
  @NonNull
  public final FrameLayout root;

  private DialogSmsAuthErrorBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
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
  public static DialogSmsAuthErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsAuthErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand, so parent always supplies layout params.
    // Requesting attachment with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_sms_auth_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsAuthErrorBinding bind(@NonNull View rootView) {
    // A single required child means one check; its absence is reported immediately.
    int id = R.id.btPositive;
    Button btPositive = ViewBindings.findChildViewById(rootView, id);
    if (btPositive == null) {
      // The id is converted to its resource name so the exception text identifies the view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // A root of any type other than FrameLayout throws ClassCastException.
    FrameLayout root = (FrameLayout) rootView;

    return new DialogSmsAuthErrorBinding((FrameLayout) rootView, btPositive, root);
  }
}
