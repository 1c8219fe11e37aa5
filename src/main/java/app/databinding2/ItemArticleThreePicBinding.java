/*
 * Binds the three-image article item layout: three image views, a title, and an included bottom
 * section exposed as its own IncludeFindVrBottomBinding. inflate builds the tree from
 * R.layout.item_article_three_pic, and bind resolves the children in order. bind wraps the
 * included view in its nested binding, then either constructs the instance or throws, naming the
 * first missing id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemArticleThreePicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final IncludeFindVrBottomBinding lyBot;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemArticleThreePicBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageView iv1, @NonNull AppCompatImageView iv2,
      @NonNull AppCompatImageView iv3, @NonNull IncludeFindVrBottomBinding lyBot,
      @NonNull AppCompatTextView tvTitle) {
    this.root = root;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.lyBot = lyBot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemArticleThreePicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleThreePicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only shapes the layout params. Attaching is done separately so that bind
    // sees the item root.
    View root = inflater.inflate(R.layout.item_article_three_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleThreePicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = ViewBindings.findChildViewById(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ly_bot;
      // Looked up as a plain View because only the included layout's root is needed here; its own
      // children are bound by the nested binding.
      View lyBot = ViewBindings.findChildViewById(rootView, id);
      if (lyBot == null) {
        break missingId;
      }
      // The nested binding is built before tv_title is checked, so it is created even on a path
      // that later breaks out.
      IncludeFindVrBottomBinding binding_lyBot = IncludeFindVrBottomBinding.bind(lyBot);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Stores binding_lyBot rather than lyBot, so the field exposes the nested binding.
      return new ItemArticleThreePicBinding((ConstraintLayout) rootView, iv1, iv2, iv3,
          binding_lyBot, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
