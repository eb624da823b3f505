/*
 * View binding for dialog_reward_confirm, whose RelativeLayout root contains the btPositive button
 * and the ibClose image button. inflate creates the layout, optionally attaches it, and hands the
 * root to bind. bind looks up both children and throws, naming the first missing id, before any
 * binding object is built.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogRewardConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final ImageButton ibClose;

  /**
   * Same instance as rootView, exposed as a public field alongside the looked-up children.
   */
  @NonNull
  public final RelativeLayout root;

  private DialogRewardConfirmBinding(@NonNull RelativeLayout rootView, @NonNull Button btPositive,
      @NonNull ImageButton ibClose, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.ibClose = ibClose;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRewardConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRewardConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself, so parent still
    // supplies layout params. A true attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialog_reward_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRewardConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still holding the view it was looking for, so the
    // single throw below names the first one missing. For example, if ibClose is absent, id is
    // R.id.ibClose.
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // Throws ClassCastException if the given view is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new DialogRewardConfirmBinding((RelativeLayout) rootView, btPositive, ibClose, root);
    }
    // getResourceName turns the int id into readable package:type/name text for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
