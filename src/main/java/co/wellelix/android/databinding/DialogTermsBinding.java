/*
 * Holds typed references to every child the dialog_terms layout must contain: one positive button,
 * two checkboxes, four LinearLayouts, three TextViews and two WebViews, all under a FrameLayout
 * root. inflate builds the view tree and always passes the root to bind. bind resolves the twelve
 * children by id in alphabetical field order and builds the holder only when all are found. If any
 * is missing, the first missing one is reported by resource name in a NullPointerException. The
 * root field and getRoot return the same view, and all fields are final, so a holder never changes
 * after bind.
 */
package co.wellelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import co.wellelix.android.R;

public final class DialogTermsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btPositive;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final LinearLayout llPolicyContent;

  @NonNull
  public final LinearLayout llPolicyHeader;

  @NonNull
  public final LinearLayout llTermsContent;

  @NonNull
  public final LinearLayout llTermsHeader;

  @NonNull
  public final FrameLayout root;

  @NonNull
  public final TextView tvPolicyArrow;

  @NonNull
  public final TextView tvPolicyHeader;

  @NonNull
  public final TextView tvTermsArrow;

  @NonNull
  public final WebView wvPolicy;

  @NonNull
  public final WebView wvTerms;

  /**
   * Arguments are matched by position, and several share a type: the four LinearLayouts, three
   * TextViews, two CheckBoxes and two WebViews. Swapping two of the same type still compiles but
   * silently binds the wrong view, so this order must match the call in bind.
   */
  private DialogTermsBinding(@NonNull FrameLayout rootView, @NonNull Button btPositive,
      @NonNull CheckBox cbPolicy, @NonNull CheckBox cbTerms, @NonNull LinearLayout llPolicyContent,
      @NonNull LinearLayout llPolicyHeader, @NonNull LinearLayout llTermsContent,
      @NonNull LinearLayout llTermsHeader, @NonNull FrameLayout root,
      @NonNull TextView tvPolicyArrow, @NonNull TextView tvPolicyHeader,
      @NonNull TextView tvTermsArrow, @NonNull WebView wvPolicy, @NonNull WebView wvTerms) {
    this.rootView = rootView;
    this.btPositive = btPositive;
    this.cbPolicy = cbPolicy;
    this.cbTerms = cbTerms;
    this.llPolicyContent = llPolicyContent;
    this.llPolicyHeader = llPolicyHeader;
    this.llTermsContent = llTermsContent;
    this.llTermsHeader = llTermsHeader;
    this.root = root;
    this.tvPolicyArrow = tvPolicyArrow;
    this.tvPolicyHeader = tvPolicyHeader;
    this.tvTermsArrow = tvTermsArrow;
    this.wvPolicy = wvPolicy;
    this.wvTerms = wvTerms;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the dialog's own FrameLayout root, which bind requires; a
    // non-null parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.dialog_terms, parent, false);
    // Attaching dereferences parent, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTermsBinding bind(@NonNull View rootView) {
    // When a required child view is missing, id holds its resource id for the error message.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the return and falling
    // through to the throw below. Only one id is ever reported, the first absent one in lookup
    // order; for example, if both cbTerms and wvPolicy are missing, the message names cbTerms.
    missingId: {
      id = R.id.btPositive;
      Button btPositive = ViewBindings.findChildViewById(rootView, id);
      if (btPositive == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      CheckBox cbPolicy = ViewBindings.findChildViewById(rootView, id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.cbTerms;
      CheckBox cbTerms = ViewBindings.findChildViewById(rootView, id);
      if (cbTerms == null) {
        break missingId;
      }

      id = R.id.llPolicyContent;
      LinearLayout llPolicyContent = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyContent == null) {
        break missingId;
      }

      id = R.id.llPolicyHeader;
      LinearLayout llPolicyHeader = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyHeader == null) {
        break missingId;
      }

      id = R.id.llTermsContent;
      LinearLayout llTermsContent = ViewBindings.findChildViewById(rootView, id);
      if (llTermsContent == null) {
        break missingId;
      }

      id = R.id.llTermsHeader;
      LinearLayout llTermsHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTermsHeader == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the bound view is a FrameLayout; root and
      // rootView are the same object.
      FrameLayout root = (FrameLayout) rootView;

      id = R.id.tvPolicyArrow;
      TextView tvPolicyArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyArrow == null) {
        break missingId;
      }

      id = R.id.tvPolicyHeader;
      TextView tvPolicyHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyHeader == null) {
        break missingId;
      }

      id = R.id.tvTermsArrow;
      TextView tvTermsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvTermsArrow == null) {
        break missingId;
      }

      // The two WebViews are checked last, so their absence is reported only when every other
      // required child is present.
      id = R.id.wvPolicy;
      WebView wvPolicy = ViewBindings.findChildViewById(rootView, id);
      if (wvPolicy == null) {
        break missingId;
      }

      id = R.id.wvTerms;
      WebView wvTerms = ViewBindings.findChildViewById(rootView, id);
      if (wvTerms == null) {
        break missingId;
      }

      // The arguments repeat the constructor's positional order; a mismatch between two views of
      // the same type would go unnoticed by the compiler.
      return new DialogTermsBinding((FrameLayout) rootView, btPositive, cbPolicy, cbTerms,
          llPolicyContent, llPolicyHeader, llTermsContent, llTermsHeader, root, tvPolicyArrow,
          tvPolicyHeader, tvTermsArrow, wvPolicy, wvTerms);
    }
    // getResourceName gives the full resource name of id, so the message identifies the missing
    // view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
