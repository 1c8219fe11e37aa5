/*
 * Wraps the layout_toolbar_comment_publish layout, a toolbar with a publish button, left and right
 * icons and texts, and a title. The inflate methods create the view tree and pass it to bind; bind
 * can also take a view already inflated. bind looks up six ids in order, throws naming the first
 * one missing, and otherwise passes the found views to the private constructor. Several fields are
 * renamed from their ids, so the constructor maps each id-based parameter to its field.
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

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

/**
 * View binding for the layout_toolbar_comment_publish layout.
 */
public final class ToolbarCommentPublishBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ConstraintLayout, so another root type fails
   * with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPub;

  /**
   * Holds the ImageView with id iv_left.
   */
  @NonNull
  public final ImageView leftIcon;

  /**
   * Holds the ImageView with id iv_right.
   */
  @NonNull
  public final ImageView rightIcon;

  /**
   * Holds the TextView with id tv_left.
   */
  @NonNull
  public final TextView leftText;

  /**
   * Holds the TextView with id tv_right.
   */
  @NonNull
  public final TextView rightText;

  /**
   * Holds the TextView with id tv_title.
   */
  @NonNull
  public final TextView title;

  /**
   * Two ImageViews and three TextViews are matched by position, so a reordered call in bind would
   * compile but bind icons or texts to the wrong sides.
   */
  private ToolbarCommentPublishBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPub, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull TextView tvLeft, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnPub = btnPub;
    this.leftIcon = ivLeft;
    this.rightIcon = ivRight;
    this.leftText = tvLeft;
    this.rightText = tvRight;
    this.title = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarCommentPublishBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's XML layout params are not applied on inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarCommentPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the layout's top view for bind; parent supplies layout
    // params and the view is added by hand when asked.
    View root = inflater.inflate(R.layout.layout_toolbar_comment_publish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarCommentPublishBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // id is set before each search, so a break leaves it naming the missing view; if btn_pub,
    // iv_left and iv_right are found but tv_left is not, the error reports tv_left.
    missingId: {
      id = R.id.btn_pub;
      MaterialButton btnPub = ViewBindings.findChildViewById(rootView, id);
      if (btnPub == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded, so no field is null.
      return new ToolbarCommentPublishBinding((ConstraintLayout) rootView, btnPub, ivLeft, ivRight,
          tvLeft, tvRight, tvTitle);
    }
    // The missing id's resource name, of the form package:id/tv_left, ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
