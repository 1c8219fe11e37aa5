/*
 * Binds the item_article_detail_title layout, whose FrameLayout root holds a title text view and a
 * plain View named vbg. inflate creates the layout and delegates to bind. bind checks that both
 * children exist before any instance is created.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ArticleDetailTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View vbg;

  private ArticleDetailTitleBinding(@NonNull FrameLayout root, @NonNull AppCompatTextView tvTitle,
      @NonNull View vbg) {
    this.root = root;
    this.tvTitle = tvTitle;
    this.vbg = vbg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleDetailTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if requested, happens on the next line,
    // and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_article_detail_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleDetailTitleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The two lookups run in order, so if both views are missing, only tv_title is reported.
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vbg;
      View vbg = ViewBindings.findChildViewById(rootView, id);
      if (vbg == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new ArticleDetailTitleBinding((FrameLayout) rootView, tvTitle, vbg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
