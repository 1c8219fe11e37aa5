package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import annotations.m0_2;
import annotations.o0_2;
import com.cyravan.cusviews.views.PicUploadView;
import com.suncars.suncar.R;
import g1.c_2;
import g1.d_2;

/**
 * Holds the views of photo_one_item. Each one is resolved once in bind and never changes
 * afterwards.
 */
public final class PhotoOneItemBinding implements c_2 {
  @m0_2
  private final RelativeLayout root;

  @m0_2
  public final ImageView deleteIv;

  @m0_2
  public final RelativeLayout imageLayout;

  @m0_2
  public final PicUploadView itemImage;

  private PhotoOneItemBinding(@m0_2 RelativeLayout root, @m0_2 ImageView deleteIv,
      @m0_2 RelativeLayout imageLayout, @m0_2 PicUploadView itemImage) {
    this.root = root;
    this.deleteIv = deleteIv;
    this.imageLayout = imageLayout;
    this.itemImage = itemImage;
  }

  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return root;
  }

  @m0_2
  public static PhotoOneItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static PhotoOneItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the result is the layout root, not parent. The parent still lends
    // its layout params.
    View root = inflater.inflate(R.layout.photo_one_item, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static PhotoOneItemBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.delete_iv;
      ImageView deleteIv = (ImageView) d_2.a(rootView, id);
      if (deleteIv == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = (RelativeLayout) d_2.a(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.item_image;
      PicUploadView itemImage = (PicUploadView) d_2.a(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // The root is cast, so a layout whose root is not a RelativeLayout fails with
      // ClassCastException.
      return new PhotoOneItemBinding((RelativeLayout) rootView, deleteIv, imageLayout, itemImage);
    }
    // id still holds the last id tried, so the message names that view, as in
    // package:id/item_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
