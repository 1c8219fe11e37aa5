/*
 * Wraps the item_carcomment_my_like_comment layout so a list row can set its avatar, texts and
 * date through typed fields. The inflate methods create the view tree and pass it to bind; bind
 * can also take a view already inflated. bind looks up six ids in order, throws naming the first
 * one missing, and otherwise passes the found views to the private constructor. Several fields
 * carry names that differ from their ids, such as avatar for iv_avatar and title for tv_tit.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View binding for the item_carcomment_my_like_comment layout.
 */
public final class CarCommentMyLikeCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the ImageView with id iv_avatar.
   */
  @NonNull
  public final ImageView avatar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView myComment;

  /**
   * Holds the TextView with id tv_tit, not tv_title.
   */
  @NonNull
  public final TextView title;

  @NonNull
  public final View v1;

  /**
   * content, date, myComment and title are all TextViews matched by position, so a reordered call
   * in bind would compile but put text in the wrong views.
   */
  private CarCommentMyLikeCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull TextView content, @NonNull TextView date,
      @NonNull TextView myComment, @NonNull TextView title, @NonNull View v1) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.date = date;
    this.myComment = myComment;
    this.title = title;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCommentMyLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied on inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentMyLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the layout's own top view for bind; the view is added to
    // parent separately when asked.
    View root = inflater.inflate(R.layout.item_carcomment_my_like_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentMyLikeCommentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // id is set before each search, so after a break it names the view that was missing; if
    // iv_avatar and tv_content are found but tv_date is not, the error reports tv_date.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.tv_my_comment;
      TextView myComment = ViewBindings.findChildViewById(rootView, id);
      if (myComment == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Looked up last, so v1 is reported only when the five views before it were all found.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      return new CarCommentMyLikeCommentBinding((ConstraintLayout) rootView, avatar, content, date,
          myComment, title, v1);
    }
    // getResourceName turns the id into a name of the form package:id/tv_date for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
