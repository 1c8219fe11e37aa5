/*
 * Binds the views of the dialog_commit_success layout into public final fields: a LinearLayout
 * root holding one button, two images and two text views. inflate builds the view tree and hands
 * it to bind. bind looks up each child in a fixed order and either constructs the binding or
 * throws for the first child it cannot find, so a caller never receives a binding with a null
 * field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CommitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton hasKnowButton;

  @NonNull
  public final AppCompatImageView closeImage;

  @NonNull
  public final AppCompatImageView commitImage;

  @NonNull
  public final AppCompatTextView knowTitle;

  @NonNull
  public final AppCompatTextView tips;

  private CommitSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton hasKnowButton, @NonNull AppCompatImageView closeImage,
      @NonNull AppCompatImageView commitImage, @NonNull AppCompatTextView knowTitle,
      @NonNull AppCompatTextView tips) {
    this.rootView = rootView;
    this.hasKnowButton = hasKnowButton;
    this.closeImage = closeImage;
    this.commitImage = commitImage;
    this.knowTitle = knowTitle;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_commit_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommitSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step writes its id into id before searching, so when a lookup returns null the break
    // leaves id holding exactly that view's id. Lookups run in declaration order: if iv_close and
    // tv_tips were both absent, the message would name iv_close.
    missingId: {
      id = R.id.btn_has_know;
      // findChildViewById searches the root's descendants, not the root itself. A child of the
      // wrong class surfaces as a ClassCastException at this assignment rather than as the
      // missing-id error.
      MaterialButton hasKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (hasKnowButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.iv_commit;
      AppCompatImageView commitImage = ViewBindings.findChildViewById(rootView, id);
      if (commitImage == null) {
        break missingId;
      }

      id = R.id.tv_know_title;
      AppCompatTextView knowTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      AppCompatTextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child is found, so a wrong root type is
      // reported after, not before, the lookups.
      return new CommitSuccessBinding((LinearLayout) rootView, hasKnowButton, closeImage,
          commitImage, knowTitle, tips);
    }
    // getResourceName turns the last id tried back into its full package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
