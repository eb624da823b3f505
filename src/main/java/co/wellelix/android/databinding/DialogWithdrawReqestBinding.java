/*
 * Wraps the dialog_withdraw_reqest layout, which must contain one positive button under a
 * FrameLayout root. inflate builds the views and passes the root to bind. bind looks up the button
 * and either returns a holder with root and rootView set to the same view, or throws a
 * NullPointerException naming the missing id.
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

public final class DialogWithdrawReqestBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final FrameLayout root;

  private DialogWithdrawReqestBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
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
  public static DialogWithdrawReqestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWithdrawReqestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; the parent is used only for layout
    // parameters.
    View root = inflater.inflate(R.layout.dialog_withdraw_reqest, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWithdrawReqestBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout and throws ClassCastException for any other
      // type.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogWithdrawReqestBinding((FrameLayout) rootView, btPositive, root);
    }
    // Turns the missing id into its resource name so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
