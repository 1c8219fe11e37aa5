package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotations.m0_2;
import annotations.o0_2;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;
import g1.c_2;
import g1.d_2;

/**
 * Binding for dialog_share: a cancel button and six text views, each one required.
 */
public final class DialogShareBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final MaterialButton btnCancel;

  @m0_2
  public final AppCompatTextView tvCircle;

  @m0_2
  public final AppCompatTextView tvGallery;

  @m0_2
  public final AppCompatTextView tvTitle;

  @m0_2
  public final AppCompatTextView tvUrl;

  @m0_2
  public final AppCompatTextView tvWb;

  @m0_2
  public final AppCompatTextView tvWx;

  private DialogShareBinding(@m0_2 ConstraintLayout root, @m0_2 MaterialButton btnCancel,
      @m0_2 AppCompatTextView tvCircle, @m0_2 AppCompatTextView tvGallery,
      @m0_2 AppCompatTextView tvTitle, @m0_2 AppCompatTextView tvUrl,
      @m0_2 AppCompatTextView tvWb, @m0_2 AppCompatTextView tvWx) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static DialogShareBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static DialogShareBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the dialog layout root. The parent, if given, only
    // lends layout params.
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static DialogShareBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of the checks decides which id is reported when more than one view is missing.
    // btn_cancel is tried first.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = (MaterialButton) d_2.a(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      AppCompatTextView tvCircle = (AppCompatTextView) d_2.a(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      AppCompatTextView tvGallery = (AppCompatTextView) d_2.a(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_url;
      AppCompatTextView tvUrl = (AppCompatTextView) d_2.a(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      id = R.id.tv_wb;
      AppCompatTextView tvWb = (AppCompatTextView) d_2.a(rootView, id);
      if (tvWb == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      AppCompatTextView tvWx = (AppCompatTextView) d_2.a(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // The root cast happens last, so a missing child is reported before a wrong root type would
      // throw ClassCastException.
      return new DialogShareBinding((ConstraintLayout) rootView, btnCancel, tvCircle, tvGallery,
          tvTitle, tvUrl, tvWb, tvWx);
    }
    // id still holds the id that failed, for example R.id.tv_wx if only the last lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
