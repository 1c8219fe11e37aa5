/*
 * Gives typed access to the activity_car_comment_publish screen: two edit fields, add-picture and
 * add-video images, a rating bar, a RecyclerView and four text views under a LinearLayout root.
 * Construction is only possible through bind, either directly or through inflate, which inflates
 * the layout first. bind verifies every required view and throws on the first absent one. The
 * result is an immutable set of references that callers use for the life of the view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class CarCommentPublishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final AppCompatEditText etContent;

  @NonNull
  public final AppCompatEditText etTitle;

  @NonNull
  public final ImageView ivAddPic;

  @NonNull
  public final ImageView ivAddVideo;

  @NonNull
  public final LinearLayout llAdd;

  /**
   * Bound from R.id.rating, so the field name differs from the layout ID.
   */
  @NonNull
  public final AppCompatRatingBar ratingBar;

  /**
   * Bound from R.id.recycler, not an ID named after this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final TextView tvPromot;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvWriteNum;

  /**
   * Private because bind is the only place that has confirmed all eleven child views exist.
   */
  private CarCommentPublishBinding(@NonNull LinearLayout root,
      @NonNull AppCompatEditText etContent, @NonNull AppCompatEditText etTitle,
      @NonNull ImageView ivAddPic, @NonNull ImageView ivAddVideo, @NonNull LinearLayout llAdd,
      @NonNull AppCompatRatingBar ratingBar, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvCarType, @NonNull TextView tvPromot, @NonNull TextView tvRate,
      @NonNull TextView tvWriteNum) {
    this.root = root;
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.ivAddPic = ivAddPic;
    this.ivAddVideo = ivAddVideo;
    this.llAdd = llAdd;
    this.ratingBar = ratingBar;
    this.recyclerView = recyclerView;
    this.tvCarType = tvCarType;
    this.tvPromot = tvPromot;
    this.tvRate = tvRate;
    this.tvWriteNum = tvWriteNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, so the returned root is detached
    // and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater apply the root's layout_
    // attributes without adding the view, which keeps the returned view the layout root.
    View root = inflater.inflate(R.layout.activity_car_comment_publish, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which then requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentPublishBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in alphabetical order of the ID names. When several views are missing, the error
    // reports only the first in that order, for example et_content before rating.
    missingId: {
      id = R.id.et_content;
      AppCompatEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_title;
      AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.iv_add_pic;
      ImageView ivAddPic = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPic == null) {
        break missingId;
      }

      id = R.id.iv_add_video;
      ImageView ivAddVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivAddVideo == null) {
        break missingId;
      }

      id = R.id.ll_add;
      LinearLayout llAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAdd == null) {
        break missingId;
      }

      id = R.id.rating;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_promot;
      TextView tvPromot = ViewBindings.findChildViewById(rootView, id);
      if (tvPromot == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_write_num;
      TextView tvWriteNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWriteNum == null) {
        break missingId;
      }

      // The root element must be a LinearLayout, or this cast throws ClassCastException.
      return new CarCommentPublishBinding((LinearLayout) rootView, etContent, etTitle, ivAddPic,
          ivAddVideo, llAdd, ratingBar, recyclerView, tvCarType, tvPromot, tvRate, tvWriteNum);
    }
    // Uses the last value assigned to id, which is the failed lookup's ID, to build a
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
