/*
 * Binds the single-photo item layout, rooted at a RelativeLayout, to a delete icon, an inner image
 * container and an upload view. inflate builds the tree from R.layout.photo_one_item, and bind
 * looks up the three children in order. bind then either builds the binding or throws with the
 * first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cyravan.cusviews.views.PicUploadView;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PhotoOneItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView deleteIv;

  /**
   * A RelativeLayout found by the id image_layout, separate from the root RelativeLayout.
   */
  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final PicUploadView itemImage;

  private PhotoOneItemBinding(@NonNull RelativeLayout root, @NonNull ImageView deleteIv,
      @NonNull RelativeLayout imageLayout, @NonNull PicUploadView itemImage) {
    this.root = root;
    this.deleteIv = deleteIv;
    this.imageLayout = imageLayout;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhotoOneItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoOneItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs the layout params; attaching is done below so that bind sees the item
    // root.
    View root = inflater.inflate(R.layout.photo_one_item, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoOneItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // delete_iv is looked up first, so it is reported before image_layout or item_image when
      // several are missing.
      id = R.id.delete_iv;
      ImageView deleteIv = ViewBindings.findChildViewById(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.item_image;
      PicUploadView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // All three lookups have succeeded at this point, and the root is cast to RelativeLayout
      // here.
      return new PhotoOneItemBinding((RelativeLayout) rootView, deleteIv, imageLayout, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
