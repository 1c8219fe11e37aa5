package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotations.m0_2;
import annotations.o0_2;
import com.suncars.suncar.R;
import g1.c_2;
import g1.d_2;

public final class ItemArticleThreePicBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final AppCompatImageView iv1;

  @m0_2
  public final AppCompatImageView iv2;

  @m0_2
  public final AppCompatImageView iv3;

  /**
   * Nested binding for the ly_bot include, not a plain view.
   */
  @m0_2
  public final IncludeFindVrBottomBinding lyBot;

  @m0_2
  public final AppCompatTextView tvTitle;

  private ItemArticleThreePicBinding(@m0_2 ConstraintLayout root,
      @m0_2 AppCompatImageView iv1, @m0_2 AppCompatImageView iv2,
      @m0_2 AppCompatImageView iv3, @m0_2 IncludeFindVrBottomBinding lyBot,
      @m0_2 AppCompatTextView tvTitle) {
    this.root = root;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.lyBot = lyBot;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static ItemArticleThreePicBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemArticleThreePicBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false so the result is the layout root, not parent.
    View root = inflater.inflate(R.layout.item_article_three_pic, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemArticleThreePicBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv1;
      AppCompatImageView iv1 = (AppCompatImageView) d_2.a(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv2;
      AppCompatImageView iv2 = (AppCompatImageView) d_2.a(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv3;
      AppCompatImageView iv3 = (AppCompatImageView) d_2.a(rootView, id);
      if (iv3 == null) {
        break missingId;
      }

      id = R.id.ly_bot;
      // Kept as a plain View, since it only feeds the nested binding below.
      View lyBot = d_2.a(rootView, id);
      if (lyBot == null) {
        break missingId;
      }
      // Only the include root is null-checked here. The views inside it are left to
      // IncludeFindVrBottomBinding.bind, which runs before tv_title is checked.
      IncludeFindVrBottomBinding binding_lyBot = IncludeFindVrBottomBinding.bind(lyBot);

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemArticleThreePicBinding((ConstraintLayout) rootView, iv1, iv2, iv3,
          binding_lyBot, tvTitle);
    }
    // A missing iv2 gives the message Missing required view with ID: package:id/iv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
