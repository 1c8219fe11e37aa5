/*
 * Binds the share dialog layout to a cancel button and six text views. inflate builds the tree
 * from R.layout.dialog_share, and bind checks the seven required children in order. The binding is
 * constructed only if all seven exist; otherwise bind throws with the name of the first missing
 * id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogShareBinding implements ViewBinding {
  /**
   * The dialog's root view as given to bind; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final AppCompatTextView tvCircle;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvUrl;

  @NonNull
  public final AppCompatTextView tvWb;

  @NonNull
  public final AppCompatTextView tvWx;

  private DialogShareBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnCancel,
      @NonNull AppCompatTextView tvCircle, @NonNull AppCompatTextView tvGallery,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvUrl,
      @NonNull AppCompatTextView tvWb, @NonNull AppCompatTextView tvWx) {
    this.root = root;
    this.btnCancel = btnCancel;
    this.tvCircle = tvCircle;
    this.tvGallery = tvGallery;
    this.tvTitle = tvTitle;
    this.tvUrl = tvUrl;
    this.tvWb = tvWb;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false regardless of attachToParent, because attaching during inflation
    // would return parent. Parent is still given so that the root's layout params match it.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // btn_cancel is checked first, so it is the id reported whenever it is absent, whatever else
      // is missing. Assigning id before each lookup keeps the message pointing at the lookup that
      // failed.
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      AppCompatTextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      AppCompatTextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_wb;
      AppCompatTextView tvWb = ViewBindings.findChildViewById(rootView, id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      AppCompatTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null. The root must be a
      // ConstraintLayout, or this cast throws.
      return new DialogShareBinding((ConstraintLayout) rootView, btnCancel, tvCircle, tvGallery,
          tvTitle, tvUrl, tvWb, tvWx);
    }
    // Converts the int id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
