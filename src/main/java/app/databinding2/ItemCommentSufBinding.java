/*
 * Binds the item_comment_suf layout, a FrameLayout that holds a single button for more comments.
 * inflate creates the root without attaching it, optionally adds it to the parent, and passes it
 * to bind. bind accepts the root only if btn_more_comment is present.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class ItemCommentSufBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton moreCommentButton;

  private ItemCommentSufBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton moreCommentButton) {
    this.rootView = rootView;
    this.moreCommentButton = moreCommentButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentSufBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentSufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below; with attachToParent true, a null parent makes that call
    // throw.
    View root = inflater.inflate(R.layout.item_comment_suf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentSufBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_more_comment;
      // With only one required view, the id reported on failure can only be btn_more_comment.
      MaterialButton moreCommentButton = ViewBindings.findChildViewById(rootView, id);
      if (moreCommentButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ItemCommentSufBinding((FrameLayout) rootView, moreCommentButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
