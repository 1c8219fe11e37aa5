/*
 * Binds the views of the item_carcomment_bot layout so callers reach them through typed fields
 * instead of repeated lookups. Either inflate overload inflates the layout and hands the new root
 * to bind. bind looks up six child views by id, casts the root to ConstraintLayout and stores
 * everything in an immutable instance. A missing child stops construction with an exception naming
 * the first absent id, so a returned binding always has every field set.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class CarCommentBotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView ivLike;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final AppCompatTextView tvCommentNum;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvLikeNum;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CarCommentBotBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView ivLike, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llLike,
      @NonNull AppCompatTextView tvCommentNum, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvLikeNum) {
    this.root = root;
    this.ivLike = ivLike;
    this.llComment = llComment;
    this.llLike = llLike;
    this.tvCommentNum = tvCommentNum;
    this.tvDate = tvDate;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarCommentBotBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is always
    // false here and is done by hand below; attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(R.layout.item_carcomment_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentBotBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.iv_like;
      // Lookups run in a fixed order. If both iv_like and tv_date are missing, only iv_like is
      // reported, because the block exits at the first gap.
      AppCompatImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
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

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      AppCompatTextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new CarCommentBotBinding((ConstraintLayout) rootView, ivLike, llComment, llLike,
          tvCommentNum, tvDate, tvLikeNum);
    }
    // id still holds the value set just before the failed lookup, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
