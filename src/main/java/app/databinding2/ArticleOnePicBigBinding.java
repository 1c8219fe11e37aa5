/*
 * Gives typed access to the views of the item_article_one_pic_big layout. Both inflate overloads
 * end in bind, and callers holding an inflated root may call bind directly. bind finds the image,
 * the included bottom layout and the title in that order, and builds an instance only when all
 * three are present.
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

public final class ArticleOnePicBigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivPic;

  @NonNull
  public final IncludeFindVrBottomBinding lyBot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ArticleOnePicBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivPic, @NonNull IncludeFindVrBottomBinding lyBot,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.lyBot = lyBot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleOnePicBigBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the caller adds the
    // view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleOnePicBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so parent only supplies LayoutParams. Attaching is left to
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_article_one_pic_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleOnePicBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_pic;
      AppCompatImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.ly_bot;
      View lyBot = ViewBindings.findChildViewById(rootView, id);
      if (lyBot == null) {
        break missingId;
      }
      // The included layout's root is wrapped in its own binding class, and lyBot keeps that
      // binding rather than the raw view.
      IncludeFindVrBottomBinding binding_lyBot = IncludeFindVrBottomBinding.bind(lyBot);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups succeed, so a root that is not a
      // ConstraintLayout throws ClassCastException, not the missing-view exception.
      return new ArticleOnePicBigBinding((ConstraintLayout) rootView, ivPic, binding_lyBot,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
