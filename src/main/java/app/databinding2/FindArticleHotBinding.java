/*
 * Binds a hot-article item made of a banner and an image view, exposing them as final fields.
 * Callers either inflate the item layout through an inflate overload or pass an existing root to
 * bind; both routes end in bind, which returns a binding only when both children exist.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;
import com.youth.banner.Banner;

public final class FindArticleHotBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view with id banner_hot; the field name puts the words in the other order, so
   * search the layout under banner_hot.
   */
  @NonNull
  public final Banner hotBanner;

  @NonNull
  public final AppCompatImageView ivHot;

  private FindArticleHotBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerHot,
      @NonNull AppCompatImageView ivHot) {
    this.rootView = rootView;
    this.hotBanner = bannerHot;
    this.ivHot = ivHot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindArticleHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindArticleHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // bind runs after any addView, so a missing child is reported only after the root has already
    // joined parent.
    View root = inflater.inflate(R.layout.item_find_article_hot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindArticleHotBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_hot;
      Banner bannerHot = ViewBindings.findChildViewById(rootView, id);
      if (bannerHot == null) {
        break missingId;
      }

      id = R.id.iv_hot;
      AppCompatImageView ivHot = ViewBindings.findChildViewById(rootView, id);
      if (ivHot == null) {
        break missingId;
      }

      // Both lookups succeeded, so the root is cast to ConstraintLayout; a different root type
      // throws ClassCastException here instead of the missing-view exception.
      return new FindArticleHotBinding((ConstraintLayout) rootView, bannerHot, ivHot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
