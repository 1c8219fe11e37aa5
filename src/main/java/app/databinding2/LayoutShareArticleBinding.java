/*
 * Binds a shareable article layout: a nested ConstraintLayout, an avatar image, two
 * RoundedImageViews, a plain divider View, a JustifyTextView for body text and a title. inflate
 * creates the view and bind resolves all seven children by ID in declaration order. The binding is
 * built only when every child is found, and otherwise a NullPointerException names the first
 * missing ID. getRoot returns the outer ConstraintLayout, which is distinct from cslContent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cyravan.cusviews.views.JustifyTextView;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutShareArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A child ConstraintLayout found by its own ID, not the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final AppCompatImageView ivAgentAvatar;

  @NonNull
  public final RoundedImageView ivArticleImg;

  @NonNull
  public final RoundedImageView ivQrcode;

  /**
   * This field is typed as a plain View, so only its presence is checked.
   */
  @NonNull
  public final View line;

  @NonNull
  public final JustifyTextView tvContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutShareArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslContent, @NonNull AppCompatImageView ivAgentAvatar,
      @NonNull RoundedImageView ivArticleImg, @NonNull RoundedImageView ivQrcode,
      @NonNull View line, @NonNull JustifyTextView tvContent, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.cslContent = cslContent;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivArticleImg = ivArticleImg;
    this.ivQrcode = ivQrcode;
    this.line = line;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below so that bind receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.layout_share_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShareArticleBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.iv_agent_avatar;
      AppCompatImageView ivAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_article_img;
      RoundedImageView ivArticleImg = ViewBindings.findChildViewById(rootView, id);
      if (ivArticleImg == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      RoundedImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      // Because the lookup is typed as View, any view type under this ID passes.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_content;
      JustifyTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // ivArticleImg and ivQrcode share the RoundedImageView type, so swapping them here still
      // compiles but exchanges the two fields.
      return new LayoutShareArticleBinding((ConstraintLayout) rootView, cslContent, ivAgentAvatar,
          ivArticleImg, ivQrcode, line, tvContent, tvTitle);
    }
    // If tv_content is missing, the five earlier lookups have succeeded, id holds R.id.tv_content,
    // and tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
