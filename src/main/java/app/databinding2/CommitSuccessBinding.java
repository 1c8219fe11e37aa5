package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

import annotations.m0_2;
import annotations.o0_2;
import g1.c_2;
import g1.d_2;

/**
 * Typed references to the five views of R.layout.dialog_commit_success. bind rejects the layout if
 * any of them is absent, so no field is null.
 */
public final class CommitSuccessBinding implements c_2 {
  @m0_2
  private final LinearLayout rootView;

  @m0_2
  public final MaterialButton hasKnowButton;

  @m0_2
  public final AppCompatImageView closeImage;

  @m0_2
  public final AppCompatImageView commitImage;

  @m0_2
  public final AppCompatTextView knowTitle;

  @m0_2
  public final AppCompatTextView tips;

  private CommitSuccessBinding(@m0_2 LinearLayout rootView,
      @m0_2 MaterialButton hasKnowButton, @m0_2 AppCompatImageView closeImage,
      @m0_2 AppCompatImageView commitImage, @m0_2 AppCompatTextView knowTitle,
      @m0_2 AppCompatTextView tips) {
    this.rootView = rootView;
    this.hasKnowButton = hasKnowButton;
    this.closeImage = closeImage;
    this.commitImage = commitImage;
    this.knowTitle = knowTitle;
    this.tips = tips;
  }

  @Override
  @m0_2
  public LinearLayout getRoot() {
    return rootView;
  }

  @m0_2
  public static CommitSuccessBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static CommitSuccessBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static CommitSuccessBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Field names do not follow the ids: btn_has_know feeds hasKnowButton, iv_close feeds
      // closeImage and tv_tips feeds tips.
      id = R.id.btn_has_know;
      MaterialButton hasKnowButton = d_2.a(rootView, id);
      if (hasKnowButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = d_2.a(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      AppCompatImageView commitImage = d_2.a(rootView, id);
      if (commitImage == null) {
        break missingId;
      }

      id = R.id.tv_know_title;
      AppCompatTextView knowTitle = d_2.a(rootView, id);
      if (knowTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tips = d_2.a(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all five
      // views were found.
      return new CommitSuccessBinding((LinearLayout) rootView, hasKnowButton, closeImage,
          commitImage, knowTitle, tips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
