/*
 * Binds a layout whose ConstraintLayout root holds a check-mark image and a color text. inflate
 * creates the views and passes the root to bind. bind looks up the two children by id and throws a
 * NullPointerException naming the first one missing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.suncars.suncar.R;

public final class ItemSheetBotColorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field refers to the same object as the private root, taken from rootView itself rather
   * than looked up by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final AppCompatImageView ivCheckMark;

  @NonNull
  public final AppCompatTextView tvColor;

  private ItemSheetBotColorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AppCompatImageView ivCheckMark,
      @NonNull AppCompatTextView tvColor) {
    this.rootView = rootView;
    this.layout = layout;
    this.ivCheckMark = ivCheckMark;
    this.tvColor = tvColor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSheetBotColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSheetBotColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the layout root, which bind requires. A true flag then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_sheet_bot_color, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSheetBotColorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is used directly as layout, so it needs no id lookup or null check. The cast
      // fails with a ClassCastException if the top element is not a ConstraintLayout.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, the message names the view that was
      // not found.
      id = R.id.iv_check_mark;
      AppCompatImageView ivCheckMark = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckMark == null) {
        break missingId;
      }

      id = R.id.tv_color;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      return new ItemSheetBotColorBinding((ConstraintLayout) rootView, layout, ivCheckMark,
          tvColor);
    }
    // getResourceName turns the failed numeric id into its package-qualified name, for example one
    // ending in ":id/tv_color" when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
