/*
 * Binds the dialog_comment_input layout. bind looks up the btn_pub button and the et_input editor
 * by id, in that order, and returns a binding holding both with the ConstraintLayout root. If
 * either is absent, it stops at the first one missing and throws a NullPointerException naming it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyravan.cusviews.views.MulEditText;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCommentInputBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPub;

  /**
   * Filled from the view whose id is et_input; the field name differs from the id, so search the
   * layout for et_input, not comment_input.
   */
  @NonNull
  public final MulEditText commentInput;

  private DialogCommentInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPub, @NonNull MulEditText etInput) {
    this.rootView = rootView;
    this.btnPub = btnPub;
    this.commentInput = etInput;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. With attachToParent true it must be non-null, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_comment_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentInputBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id tracks the current lookup. For example, when btn_pub is present but et_input is absent,
    // id equals et_input at the break and that name goes into the message.
    missingId: {
      id = R.id.btn_pub;
      MaterialButton btnPub = ViewBindings.findChildViewById(rootView, id);
      if (btnPub == null) {
        break missingId;
      }

      id = R.id.et_input;
      MulEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      return new DialogCommentInputBinding((ConstraintLayout) rootView, btnPub, etInput);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
