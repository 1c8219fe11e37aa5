/*
 * Binds the item_comment layout for one comment entry: avatar, name, date, comment text, a rating
 * row with a bar and star text, a divider, and a RecyclerView for pictures. bind checks nine child
 * ids and reuses the root itself as the container field, so container and getRoot return the same
 * object. A missing child ends binding with a NullPointerException naming that id. inflate only
 * creates the root and delegates to bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind assigns the cast root view here, so this is the same
   * ConstraintLayout as rootView.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView commentText;

  @NonNull
  public final LinearLayout ratingLayout;

  /**
   * Found through id_l and typed as a plain View, so any view class with that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatTextView starText;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView dateText;

  @NonNull
  public final RecyclerView recyclerPics;

  /**
   * The last parameter is named picsRecycler but is stored in recyclerPics. bind passes the views
   * by position, and several share the type AppCompatTextView, so reordering arguments would
   * compile yet cross the fields.
   */
  private ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container,
      @NonNull TextView commentText, @NonNull LinearLayout ratingLayout, @NonNull View divider,
      @NonNull AppCompatRatingBar ratingBar, @NonNull RoundedImageView avatarImage,
      @NonNull AppCompatTextView starText, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatTextView dateText, @NonNull RecyclerView picsRecycler) {
    this.rootView = rootView;
    this.container = container;
    this.commentText = commentText;
    this.ratingLayout = ratingLayout;
    this.divider = divider;
    this.ratingBar = ratingBar;
    this.avatarImage = avatarImage;
    this.starText = starText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.recyclerPics = picsRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in the inflate call. A true attachToParent instead triggers addView,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order id_l, iv_avatar, ll_rating, rating, recycler_pics, then the cast,
      // then the four text views. id is set before each lookup, so the exception names the first
      // missing view.
      id = R.id.id_l;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.ll_rating;
      LinearLayout ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler_pics;
      RecyclerView picsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (picsRecycler == null) {
        break missingId;
      }

      // The cast happens midway, so a root that is not a ConstraintLayout throws
      // ClassCastException here, even if later text views are also missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.tv_comment;
      TextView commentText = ViewBindings.findChildViewById(rootView, id);
      if (commentText == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView starText = ViewBindings.findChildViewById(rootView, id);
      if (starText == null) {
        break missingId;
      }

      return new ItemCommentBinding((ConstraintLayout) rootView, container, commentText,
          ratingLayout, divider, ratingBar, avatarImage, starText, nameText, dateText, picsRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
