/*
 * Binds a layout that holds a MaterialButton, two image views, two LinearLayout containers and two
 * text views under a ConstraintLayout root. inflate creates the views and passes the root to bind.
 * bind resolves the seven ids in order and builds the binding only when all are found. Otherwise
 * it reports the first missing id in a NullPointerException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class LyCommentBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPubComment;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  /**
   * ivLike and ivShare, llComment and llLike, and tvCommentNum and tvLikeNum share types, so
   * swapping them in the call from bind would still compile. The order there must match this list.
   */
  private LyCommentBotBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPubComment, @NonNull AppCompatImageView ivLike,
      @NonNull AppCompatImageView ivShare, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike, @NonNull AppCompatTextView tvCommentNum,
      @NonNull AppCompatTextView tvLikeNum) {
    this.rootView = rootView;
    this.btnPubComment = btnPubComment;
    this.ivLike = ivLike;
    this.ivShare = ivShare;
    this.llComment = llComment;
    this.llLike = llLike;
    this.tvCommentNum = tvCommentNum;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LyCommentBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LyCommentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below, so the value given to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.ly_comment_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LyCommentBotBinding bind(@NonNull View rootView) {
    // id stays in scope after the labeled block, so the failure path can read the last id that was
    // tried.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If both iv_like and tv_like_num are
      // missing, only iv_like is reported.
      id = R.id.btn_pub_comment;
      // The generic result is cast to MaterialButton at this assignment, so a view of an unrelated
      // class with this id throws a ClassCastException rather than a NullPointerException.
      MaterialButton btnPubComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPubComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_comment_num;
      AppCompatTextView tvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentNum == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // All seven views have passed their null checks here, and the root is cast to
      // ConstraintLayout, which fails for any other top element.
      return new LyCommentBotBinding((ConstraintLayout) rootView, btnPubComment, ivLike, ivShare,
          llComment, llLike, tvCommentNum, tvLikeNum);
    }
    // This point is reached only by a break. The message carries the resource name of the missing
    // id rather than its number, so the missing element can be found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
