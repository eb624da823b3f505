/*
 * Holds typed references to every view of the dialog_job_today_featured layout, so callers reach
 * them as fields instead of repeating id lookups. The inflate overloads expand the layout,
 * optionally add it to a parent, and pass the result to bind. bind resolves twelve child ids in a
 * fixed order and builds the instance through the private constructor. Instances come only from
 * bind, so every public field is non-null once construction succeeds; a missing child instead ends
 * in a NullPointerException naming its id.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogJobTodayFeaturedBinding implements ViewBinding {
  /**
   * The view bind received, cast to RelativeLayout; getRoot hands out this reference.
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
  public final LinearLayout linearLayoutOneLinePoint;

  @NonNull
  public final LinearLayout linearLayoutTwoLinePoint;

  /**
   * The layout root exposed a second time as a public field; bind sets it and rootView from the
   * same view, so the two are always identical.
   */
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final CardView scrollView;

  @NonNull
  public final TextView textViewCvCategory;

  @NonNull
  public final TextView textViewOneLinePoint;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextView textViewTwoLineAfterPoint;

  @NonNull
  public final TextView textViewTwoLineBeforePoint;

  @NonNull
  public final ImageView tvTop;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the non-null promise on the
   * fields depends on bind checking each one.
   */
  private DialogJobTodayFeaturedBinding(@NonNull RelativeLayout rootView, @NonNull Button btPositive,
      @NonNull ImageButton ibClose, @NonNull ImageView ivThumbNail,
      @NonNull LinearLayout linearLayoutOneLinePoint,
      @NonNull LinearLayout linearLayoutTwoLinePoint, @NonNull RelativeLayout root,
      @NonNull CardView scrollView, @NonNull TextView textViewCvCategory,
      @NonNull TextView textViewOneLinePoint, @NonNull TextView textViewTitle,
      @NonNull TextView textViewTwoLineAfterPoint, @NonNull TextView textViewTwoLineBeforePoint,
      @NonNull ImageView tvTop) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.ibClose = ibClose;
    this.ivThumbNail = ivThumbNail;
    this.linearLayoutOneLinePoint = linearLayoutOneLinePoint;
    this.linearLayoutTwoLinePoint = linearLayoutTwoLinePoint;
    this.root = root;
    this.scrollView = scrollView;
    this.textViewCvCategory = textViewCvCategory;
    this.textViewOneLinePoint = textViewOneLinePoint;
    this.textViewTitle = textViewTitle;
    this.textViewTwoLineAfterPoint = textViewTwoLineAfterPoint;
    this.textViewTwoLineBeforePoint = textViewTwoLineBeforePoint;
    this.tvTop = tvTop;
  }

  /**
   * Returns the top-level view for the caller to place. If inflate already attached it, adding it
   * to a second parent would throw.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogJobTodayFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogJobTodayFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so layout params are generated from it, but never lets the inflater attach;
    // attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.dialog_job_today_featured, parent, false);
    // With attachToParent true, parent must be non-null, or parent.addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a required id is missing the exception is thrown while
    // the view is already inside parent.
    return bind(root);
  }

  @NonNull
  public static DialogJobTodayFeaturedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    // Each step sets id before searching, so a break leaves id naming exactly the first view not
    // found, and later views are never looked up. For example, if btPositive and ibClose resolve
    // but ivThumbNail does not, the block exits with id equal to R.id.ivThumbNail.
    missingId: {
      id = R.id.btPositive;
      // findChildViewById is generic, so a view that has this id but is not a Button fails with
      // ClassCastException at this assignment instead of reaching the null check.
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

      id = R.id.linear_layout_one_line_point;
      LinearLayout linearLayoutOneLinePoint = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutOneLinePoint == null) {
        break missingId;
      }

      id = R.id.linear_layout_two_line_point;
      LinearLayout linearLayoutTwoLinePoint = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTwoLinePoint == null) {
        break missingId;
      }

      // The cast comes after the first five lookups, so a missing view among those is reported
      // before a rootView that is not a RelativeLayout fails with ClassCastException.
      RelativeLayout root = (RelativeLayout) rootView;

      id = R.id.scroll_view;
      CardView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text_view_cv_category;
      TextView textViewCvCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCvCategory == null) {
        break missingId;
      }

      id = R.id.text_view_one_line_point;
      TextView textViewOneLinePoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewOneLinePoint == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.text_view_two_line_after_point;
      TextView textViewTwoLineAfterPoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwoLineAfterPoint == null) {
        break missingId;
      }

      id = R.id.text_view_two_line_before_point;
      TextView textViewTwoLineBeforePoint = ViewBindings.findChildViewById(rootView, id);
      if (textViewTwoLineBeforePoint == null) {
        break missingId;
      }

      id = R.id.tvTop;
      ImageView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. rootView is cast again for the
      // private field, which yields the same object as root.
      return new DialogJobTodayFeaturedBinding((RelativeLayout) rootView, btPositive, ibClose,
          ivThumbNail, linearLayoutOneLinePoint, linearLayoutTwoLinePoint, root, scrollView,
          textViewCvCategory, textViewOneLinePoint, textViewTitle, textViewTwoLineAfterPoint,
          textViewTwoLineBeforePoint, tvTop);
    }
    // Converts the numeric id into its full resource name, in the form package:id/entry, so the
    // message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers learn which required view was absent only through this message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
