/*
 * Binds the activity_leaderboard_share layout: a FrameLayout root holding twelve required children
 * of button, layout, fragment container, image and text types. Callers get an instance from
 * inflate or bind. inflate creates the view tree from the layout resource and passes its root to
 * bind. bind resolves each child by ID in a fixed order and returns one object holding them all.
 * If any child is absent, no instance is created, and a NullPointerException carries the resource
 * name of the first missing ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class LeaderboardShareBinding implements ViewBinding {
  /**
   * The root is kept private and returned only through getRoot, typed as FrameLayout so callers
   * need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final ConstraintLayout csl;

  @NonNull
  public final ConstraintLayout cslShare;

  @NonNull
  public final FrameLayout flWillPic;

  @NonNull
  public final FragmentContainerView frameContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQcode;

  @NonNull
  public final ImageView ivSharePic;

  @NonNull
  public final AppCompatTextView tvCircle;

  @NonNull
  public final AppCompatTextView tvGallery;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWx;

  /**
   * The constructor is private, so every instance goes through bind, which has already confirmed
   * that all twelve child references are non-null before they are assigned.
   */
  private LeaderboardShareBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton btnCancel,
      @NonNull ConstraintLayout csl, @NonNull ConstraintLayout cslShare,
      @NonNull FrameLayout flWillPic, @NonNull FragmentContainerView frameContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivQcode, @NonNull ImageView ivSharePic,
      @NonNull AppCompatTextView tvCircle, @NonNull AppCompatTextView tvGallery,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWx) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.csl = csl;
    this.cslShare = cslShare;
    this.flWillPic = flWillPic;
    this.frameContainer = frameContainer;
    this.ivBack = ivBack;
    this.ivQcode = ivQcode;
    this.ivSharePic = ivSharePic;
    this.tvCircle = tvCircle;
    this.tvGallery = tvGallery;
    this.tvTitle = tvTitle;
    this.tvWx = tvWx;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LeaderboardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root takes no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LeaderboardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachToParent is applied afterwards with
    // addView, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.activity_leaderboard_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LeaderboardShareBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so the labeled break leaves it naming the child that
    // failed. The lookups run in field order, so if both iv_back and tv_wx were absent, only
    // iv_back would be reported.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.csl;
      ConstraintLayout csl = ViewBindings.findChildViewById(rootView, id);
      if (csl == null) {
        break missingId;
      }

      id = R.id.csl_share;
      ConstraintLayout cslShare = ViewBindings.findChildViewById(rootView, id);
      if (cslShare == null) {
        break missingId;
      }

      id = R.id.fl_will_pic;
      FrameLayout flWillPic = ViewBindings.findChildViewById(rootView, id);
      if (flWillPic == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FragmentContainerView frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qcode;
      ImageView ivQcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQcode == null) {
        break missingId;
      }

      id = R.id.iv_share_pic;
      ImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePic == null) {
        break missingId;
      }

      id = R.id.tv_circle;
      AppCompatTextView tvCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvCircle == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      AppCompatTextView tvGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wx;
      AppCompatTextView tvWx = ViewBindings.findChildViewById(rootView, id);
      if (tvWx == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the root cast assumes the layout's top
      // element is a FrameLayout.
      return new LeaderboardShareBinding((FrameLayout) rootView, btnCancel, csl, cslShare,
          flWillPic, frameContainer, ivBack, ivQcode, ivSharePic, tvCircle, tvGallery, tvTitle,
          tvWx);
    }
    // getResourceName turns the numeric ID back into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
