/*
 * Wraps the dialog_sms_auth_success_gift_mode layout in a holder of typed view references. inflate
 * builds the view tree and always hands its root to bind. bind looks up the one required button
 * and throws if it is absent. Because the constructor is private, bind is the only way an instance
 * is made, and rootView and root always end up as the same FrameLayout.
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

public final class DialogSmsAuthSuccessGiftModeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final FrameLayout root;

  private DialogSmsAuthSuccessGiftModeBinding(@NonNull FrameLayout rootView,
      @NonNull Button btPositive, @NonNull FrameLayout root) {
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
  public static DialogSmsAuthSuccessGiftModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSmsAuthSuccessGiftModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent, so
    // bind gets the right view. Here parent only supplies layout parameters, and attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.dialog_sms_auth_success_gift_mode, parent, false);
    // When attachToParent is true, parent must be non-null, since it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSmsAuthSuccessGiftModeBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      // The cast requires rootView to be a FrameLayout; any other type throws ClassCastException
      // here instead of reaching the constructor.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogSmsAuthSuccessGiftModeBinding((FrameLayout) rootView, btPositive, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
