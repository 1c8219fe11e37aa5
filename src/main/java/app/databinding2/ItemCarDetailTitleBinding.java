/*
 * Holds typed references to the two text views of the item_car_detail_title layout, under a
 * ConstraintLayout root. inflate creates the tree and delegates to bind, which looks up each view
 * by ID and throws on the first one that is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.suncars.suncar.R;

public final class ItemCarDetailTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with ID tv_ddetail. The field name differs from the ID, so search for the
   * ID when matching this field to the layout.
   */
  @NonNull
  public final MaterialTextView detailText;

  /**
   * Filled from the view with ID tv_title.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Parameters follow the order of the lookups in bind: tv_ddetail first, then tv_title.
   */
  private ItemCarDetailTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView tvDdetail, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.detailText = tvDdetail;
    this.titleText = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarDetailTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_ddetail;
      MaterialTextView tvDdetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDdetail == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemCarDetailTitleBinding((ConstraintLayout) rootView, tvDdetail, tvTitle);
    }
    // If tv_ddetail is missing, tv_title is never looked up and the message names tv_ddetail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
