/*
 * Binds the comment title item layout, whose root is a FrameLayout, to a comment button and a
 * title text view. inflate builds the tree from R.layout.item_comment_tit, and bind looks up both
 * required children. bind then either builds the binding or throws with the name of the first
 * missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCommentTitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final MaterialButton btnGoComment;

  @NonNull
  public final AppCompatTextView tvCarTit;

  private ItemCommentTitBinding(@NonNull FrameLayout root, @NonNull MaterialButton btnGoComment,
      @NonNull AppCompatTextView tvCarTit) {
    this.root = root;
    this.btnGoComment = btnGoComment;
    this.tvCarTit = tvCarTit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCommentTitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentTitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that the returned view is the item root that bind expects, not
    // parent.
    View root = inflater.inflate(R.layout.item_comment_tit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentTitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked first, so if both views are missing the exception names btn_go_comment.
      id = R.id.btn_go_comment;
      MaterialButton btnGoComment = ViewBindings.findChildViewById(rootView, id);
      if (btnGoComment == null) {
        break missingId;
      }

      id = R.id.tv_car_tit;
      AppCompatTextView tvCarTit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarTit == null) {
        break missingId;
      }

      return new ItemCommentTitBinding((FrameLayout) rootView, btnGoComment, tvCarTit);
    }
    // Maps the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
