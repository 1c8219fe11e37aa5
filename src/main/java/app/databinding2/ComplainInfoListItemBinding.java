/*
 * Binds the complain_info_list_item layout to seven children found by id plus its LinearLayout
 * root. bind resolves the children in a fixed order and reuses the root itself as itemLayout. It
 * builds the binding only after every lookup has succeeded. The first failed lookup leaves its id
 * in id and ends in an exception that names it, and both inflate overloads lead into bind with the
 * newly inflated root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ComplainInfoListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final AppCompatImageView itemImage;

  /**
   * This refers to the same object as rootView, because bind takes no separate lookup for it.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView itemState;

  @NonNull
  public final TextView itemText;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  /**
   * itemTxt is a separate view from itemText: their ids are item_txt and item_text.
   */
  @NonNull
  public final TextView itemTxt;

  /**
   * In practice the root arrives twice, since bind passes the same LinearLayout as both rootView
   * and itemLayout.
   */
  private ComplainInfoListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemContent, @NonNull AppCompatImageView itemImage,
      @NonNull LinearLayout itemLayout, @NonNull AppCompatImageView itemState,
      @NonNull TextView itemText, @NonNull TextView itemTime, @NonNull TextView itemTitle,
      @NonNull TextView itemTxt) {
    this.rootView = rootView;
    this.itemContent = itemContent;
    this.itemImage = itemImage;
    this.itemLayout = itemLayout;
    this.itemState = itemState;
    this.itemText = itemText;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.itemTxt = itemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ComplainInfoListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ComplainInfoListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and added by hand only when requested, so bind sees the item
    // root. A null parent with attachToParent set to true fails at addView.
    View root = inflater.inflate(R.layout.complain_info_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ComplainInfoListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_image;
      AppCompatImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // No lookup here: the root itself becomes itemLayout, so this step cannot break out, and id
      // keeps item_image's value until the next assignment. The cast runs before the remaining
      // lookups and throws ClassCastException if the root is not a LinearLayout.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_state;
      AppCompatImageView itemState = ViewBindings.findChildViewById(rootView, id);
      if (itemState == null) {
        break missingId;
      }

      id = R.id.item_text;
      TextView itemText = ViewBindings.findChildViewById(rootView, id);
      if (itemText == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.item_txt;
      TextView itemTxt = ViewBindings.findChildViewById(rootView, id);
      if (itemTxt == null) {
        break missingId;
      }

      // itemLayout is passed twice because it fills both the root slot and the itemLayout field.
      return new ComplainInfoListItemBinding(itemLayout, itemContent, itemImage, itemLayout,
          itemState, itemText, itemTime, itemTitle, itemTxt);
    }
    // Example: a layout lacking item_txt gets through the first six lookups. id then equals
    // R.id.item_txt, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
