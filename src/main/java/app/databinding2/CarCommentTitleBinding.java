/*
 * Binds the item_carcomment_title layout: a ConstraintLayout root with avatar and label images and
 * two text views. inflate creates the view tree and passes it to bind. bind checks all four
 * children before constructing the binding, so a returned instance never carries a missing view.
 * Callers then read the public fields directly.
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

public final class CarCommentTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivLabel;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvName;

  private CarCommentTitleBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLabel, @NonNull TextView tvCarModel, @NonNull TextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivLabel = ivLabel;
    this.tvCarModel = tvCarModel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout params
    // until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done separately, and requesting
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_carcomment_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id records each ID just before its lookup. If iv_label is missing, for example, the break
    // leaves id as iv_label and the message names it.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      TextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout.
      return new CarCommentTitleBinding((ConstraintLayout) rootView, ivAvatar, ivLabel, tvCarModel,
          tvName);
    }
    // Resolves the failing ID to its resource name; an ID unknown to these resources would make
    // getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
