package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import annotations.m0_2;
import annotations.o0_2;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;
import g1.c_2;
import g1.d_2;

/**
 * Binding for item_comment_tit, whose root must be a FrameLayout for the cast in bind.
 */
public final class ItemCommentTitBinding implements c_2 {
  @m0_2
  private final FrameLayout root;

  @m0_2
  public final MaterialButton btnGoComment;

  @m0_2
  public final AppCompatTextView tvCarTit;

  private ItemCommentTitBinding(@m0_2 FrameLayout root, @m0_2 MaterialButton btnGoComment,
      @m0_2 AppCompatTextView tvCarTit) {
    this.root = root;
    this.btnGoComment = btnGoComment;
    this.tvCarTit = tvCarTit;
  }

  @Override
  @m0_2
  public FrameLayout getRoot() {
    return root;
  }

  @m0_2
  public static ItemCommentTitBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemCommentTitBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root. addView below attaches it when asked.
    View root = inflater.inflate(R.layout.item_comment_tit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemCommentTitBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // btn_go_comment is checked before tv_car_tit, so if both are missing only btn_go_comment is
    // named.
    missingId: {
      id = R.id.btn_go_comment;
      MaterialButton btnGoComment = (MaterialButton) d_2.a(rootView, id);
      if (btnGoComment == null) {
        break missingId;
      }

      id = R.id.tv_car_tit;
      AppCompatTextView tvCarTit = (AppCompatTextView) d_2.a(rootView, id);
      if (tvCarTit == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a missing view is reported first.
      return new ItemCommentTitBinding((FrameLayout) rootView, btnGoComment, tvCarTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
