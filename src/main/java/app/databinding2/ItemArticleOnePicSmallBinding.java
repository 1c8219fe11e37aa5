/*
 * Binds the item_article_one_pic_small layout: a picture, a title text, and an included bottom bar
 * wrapped in IncludeFindVrBottomBinding. inflate creates the ConstraintLayout root unattached and
 * hands it to bind. bind resolves iv_pic, ly_bot and tv_title in that order and throws a
 * NullPointerException naming the first absent id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ItemArticleOnePicSmallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Nested binding for the included ly_bot view; its children are reached through this object
   * rather than through a raw View.
   */
  @NonNull
  public final IncludeFindVrBottomBinding bottomLayout;

  @NonNull
  public final AppCompatImageView picImage;

  @NonNull
  public final AppCompatTextView titleText;

  private ItemArticleOnePicSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeFindVrBottomBinding bottomLayout, @NonNull AppCompatImageView picImage,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.picImage = picImage;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleOnePicSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleOnePicSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the root take layout params from the parent
    // without being added. The addView below adds it only when asked, and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_article_one_pic_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleOnePicSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_pic;
      AppCompatImageView picImage = ViewBindings.findChildViewById(rootView, id);
      if (picImage == null) {
        break missingId;
      }

      id = R.id.ly_bot;
      View bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }
      // The included view is bound as soon as it is found, before tv_title is checked.
      IncludeFindVrBottomBinding binding_bottomLayout = IncludeFindVrBottomBinding.bind(bottomLayout);

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here.
      return new ItemArticleOnePicSmallBinding((ConstraintLayout) rootView, binding_bottomLayout,
          picImage, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
