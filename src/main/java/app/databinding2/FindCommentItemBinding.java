/*
 * Binds one comment row, a ConstraintLayout root with an avatar image, a like radio button, and
 * text views for content, name and time. inflate produces the row and forwards it to bind, which
 * finds the five children by id in the order avatar, like, content, name, time. The first absent
 * one stops the lookup and is named in a NullPointerException; only when all five exist is the
 * binding built.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class FindCommentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatRadioButton rbLike;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Every field is final and this constructor is private, called only from bind, so a binding
   * refers to the views found in the one tree passed there.
   */
  private FindCommentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatRadioButton rbLike,
      @NonNull AppCompatTextView tvContent, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rbLike = rbLike;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the row layout params from that parent;
    // attachToParent adds it by hand and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_find_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindCommentItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // The labelled block lets every failed lookup jump to one shared throw while id records which
    // view was being sought.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_like;
      AppCompatRadioButton rbLike = ViewBindings.findChildViewById(rootView, id);
      if (rbLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout comes last, after every child lookup has passed; a root
      // of any other type throws ClassCastException.
      return new FindCommentItemBinding((ConstraintLayout) rootView, ivAvatar, rbLike, tvContent,
          tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
