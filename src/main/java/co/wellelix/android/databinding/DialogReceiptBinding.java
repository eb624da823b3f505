/*
 * Binds the dialog_receipt layout: a RelativeLayout root holding a button, a close image button, a
 * thumbnail and four text views. inflate expands the layout, optionally adds it to a parent, and
 * calls bind. bind resolves the seven child ids in a fixed order, stops at the first one absent
 * and throws a NullPointerException that names it. A returned instance therefore has every field
 * non-null, and root is the same object getRoot returns.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogReceiptBinding implements ViewBinding {
  /**
   * Set to the same view as root; getRoot returns this reference.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final ImageView ivThumbNail;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, after all seven lookups have returned non-null.
   */
  private DialogReceiptBinding(@NonNull RelativeLayout rootView, @NonNull Button btPositive,
      @NonNull ImageButton ibClose, @NonNull ImageView ivThumbNail, @NonNull RelativeLayout root,
      @NonNull TextView tvCondition, @NonNull TextView tvCopy, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.ibClose = ibClose;
    this.ivThumbNail = ivThumbNail;
    this.root = root;
    this.tvCondition = tvCondition;
    this.tvCopy = tvCopy;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's XML layout params are not applied until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false whatever the flag says. When the flag is true, the explicit addView
    // needs a non-null parent and runs before bind, so a bind failure leaves the view attached.
    View root = inflater.inflate(R.layout.dialog_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Example: if btPositive, ibClose and ivThumbNail resolve but tvCondition is missing, the
    // block exits holding R.id.tvCondition, and tvCopy, tvDescription and tvTitle are not
    // searched.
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

      id = R.id.ivThumbNail;
      ImageView ivThumbNail = ViewBindings.findChildViewById(rootView, id);
      if (ivThumbNail == null) {
        break missingId;
      }

      // The cast follows the first three lookups, so their absence is reported before a root that
      // is not a RelativeLayout fails with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.tvCondition;
      TextView tvCondition = ViewBindings.findChildViewById(rootView, id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tvCopy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogReceiptBinding((RelativeLayout) rootView, btPositive, ibClose, ivThumbNail,
          root, tvCondition, tvCopy, tvDescription, tvTitle);
    }
    // The stored id is rendered as a package:id/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
