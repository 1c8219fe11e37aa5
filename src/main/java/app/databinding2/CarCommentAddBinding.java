/*
 * Binds the item_car_comment_add layout: a FrameLayout root with three ImageViews, ivContent,
 * ivDel and ivPlay. The inflate methods create the tree and delegate to bind. bind resolves the
 * three ids in a fixed order, then returns the binding or throws a NullPointerException naming the
 * first id that is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarCommentAddBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivPlay;

  private CarCommentAddBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContent,
      @NonNull ImageView ivDel, @NonNull ImageView ivPlay) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.ivDel = ivDel;
    this.ivPlay = ivPlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCommentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_width and layout_height are not converted into container
    // layout params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_comment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentAddBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // Because id is set before each lookup, a missing iv_del leaves id at R.id.iv_del, and iv_play
    // is never searched.
    missingId: {
      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new CarCommentAddBinding((FrameLayout) rootView, ivContent, ivDel, ivPlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
