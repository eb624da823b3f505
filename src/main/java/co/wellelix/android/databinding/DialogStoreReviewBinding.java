/*
 * Binds the dialog_store_review layout to typed fields: a positive button, a close image button
 * and a scroll view, all under a RelativeLayout root. inflate creates the views and routes the
 * root through bind. bind resolves the children by id in a fixed order, stops at the first one
 * that is missing and reports its resource name in a NullPointerException. On success every field
 * is final and non-null, so callers can use them without checks.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogStoreReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final ImageButton ibClose;

  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ScrollView scrollView;

  private DialogStoreReviewBinding(@NonNull RelativeLayout rootView, @NonNull Button btPositive,
      @NonNull ImageButton ibClose, @NonNull RelativeLayout root, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.ibClose = ibClose;
    this.root = root;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStoreReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStoreReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, not the parent; parent, if given, only
    // provides layout parameters here.
    View root = inflater.inflate(R.layout.dialog_store_review, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStoreReviewBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      // A layout that lacks both buttons reports btPositive, because the lookups run top to bottom
      // and the first miss ends the block.
      id = R.id.ibClose;
      ImageButton ibClose = ViewBindings.findChildViewById(rootView, id);
      if (ibClose == null) {
        break missingId;
      }

      // Same object as rootView; the cast throws ClassCastException if the root is not a
      // RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      // The searched id is scroll_view, so the field name scrollView does not match the resource
      // name; keep both in mind when renaming.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new DialogStoreReviewBinding((RelativeLayout) rootView, btPositive, ibClose, root,
          scrollView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
