/*
 * Binds the views of clickable_edit_text_layout when that layout is merged straight into a
 * caller's ViewGroup, so the parent itself serves as the binding's root. inflate adds the layout's
 * children to the parent and then calls bind on that parent. bind finds four required children by
 * ID in a fixed order and either returns a binding holding them or throws an exception naming the
 * first one absent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

import com.cyravan.cusviews.views.ClickableEditText;

public final class ClickableEditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ClickableEditText etRight;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatTextView tvLeft;

  private ClickableEditTextBinding(@NonNull View rootView, @NonNull ClickableEditText etRight,
      @NonNull FrameLayout frame, @NonNull AppCompatImageView ivClean,
      @NonNull AppCompatTextView tvLeft) {
    this.rootView = rootView;
    this.etRight = etRight;
    this.frame = frame;
    this.ivClean = ivClean;
    this.tvLeft = tvLeft;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ClickableEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with
    // its name as the message; the layout's views have no other place to go.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root this two-argument inflate attaches the children to parent, so its
    // return value is not needed and bind searches under parent.
    inflater.inflate(R.layout.clickable_edit_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static ClickableEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the lookup, so breaking out leaves id naming the first
    // view not found: if clickableEditText is present but clickableContainer is not, the exception
    // names clickableContainer.
    missingId: {
      id = R.id.clickableEditText;
      ClickableEditText etRight = ViewBindings.findChildViewById(rootView, id);
      if (etRight == null) {
        break missingId;
      }

      id = R.id.clickableContainer;
      FrameLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      id = R.id.imageOne;
      AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.clickableLabel;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      return new ClickableEditTextBinding(rootView, etRight, frame, ivClean, tvLeft);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
