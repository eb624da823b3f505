/*
 * Binds the dialog_point_exchange layout and exposes its button and FrameLayout root as fields.
 * inflate expands the layout, optionally adds it to a parent and delegates to bind, which throws
 * naming the id if the button is not found.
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

public final class DialogPointExchangeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final FrameLayout root;

  private DialogPointExchangeBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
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
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the caller must place the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPointExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching even when a parent is given. addView below attaches
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_point_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPointExchangeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      // Checked only after the button lookup; a root that is not a FrameLayout fails here with
      // ClassCastException.
      FrameLayout root = (FrameLayout) rootView;

      return new DialogPointExchangeBinding((FrameLayout) rootView, btPositive, root);
    }
    // id can only be R.id.btPositive here, because that is the sole lookup that breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
