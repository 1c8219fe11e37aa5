/*
 * Wraps the article detail layout so its views can be reached through typed fields instead of
 * separate id lookups. Both inflate overloads build the layout's root view and pass it to bind.
 * bind looks up sixteen child views by id in a fixed order and wraps the ly_comment view in a
 * nested LyCommentBotBinding before it creates the object. If any of those ids is absent, bind
 * throws instead of returning a partly filled binding, so every public field of an instance is
 * non-null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;

public final class ActivityArticleDetailBinding implements ViewBinding {
  /**
   * Top element of the layout, exposed through getRoot; bind casts the view it receives to
   * ConstraintLayout, so the layout must have one at its top.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConsecutiveScrollerLayout consecutive;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBarAvatar;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llBarWriter;

  @NonNull
  public final LinearLayout llToolbar;

  /**
   * Not a view but a nested binding over the view with id ly_comment, so the comment panel's inner
   * views are reached through this object.
   */
  @NonNull
  public final LyCommentBotBinding commentPanel;

  @NonNull
  public final PageRefreshLayout pageLayout;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final AppCompatTextView tvBarName;

  @NonNull
  public final AppCompatTextView tvReads;

  @NonNull
  public final AppCompatTextView tvSource;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWriterName;

  /**
   * Looked up by the id wv, so the field name and the layout id differ; renaming the id in the
   * layout means changing its lookup in bind too.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityArticleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConsecutiveScrollerLayout consecutiveLayout,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBarAvatar,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llBarWriter,
      @NonNull LinearLayout llToolbar, @NonNull LyCommentBotBinding commentPanel,
      @NonNull PageRefreshLayout pageLayout, @NonNull RecyclerView recycler,
      @NonNull AppCompatTextView tvBarName, @NonNull AppCompatTextView tvReads,
      @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWriterName,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.consecutive = consecutiveLayout;
    this.ivAvatar = ivAvatar;
    this.ivBarAvatar = ivBarAvatar;
    this.ivLeft = ivLeft;
    this.llBarWriter = llBarWriter;
    this.llToolbar = llToolbar;
    this.commentPanel = commentPanel;
    this.pageLayout = pageLayout;
    this.recycler = recycler;
    this.tvBarName = tvBarName;
    this.tvReads = tvReads;
    this.tvSource = tvSource;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvWriterName = tvWriterName;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the layout's top element are not resolved against
   * any container.
   */
  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, but attaching is left
    // to the next step so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_article_detail, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArticleDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that failed;
    // for example, if consecutive is found but iv_avatar is not, id holds R.id.iv_avatar and the
    // fourteen ids after it are never searched.
    missingId: {
      id = R.id.consecutive;
      ConsecutiveScrollerLayout consecutiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (consecutiveLayout == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_bar_avatar;
      AppCompatImageView ivBarAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivBarAvatar == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_bar_writer;
      LinearLayout llBarWriter = ViewBindings.findChildViewById(rootView, id);
      if (llBarWriter == null) {
        break missingId;
      }

      id = R.id.ll_toolbar;
      LinearLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = R.id.ly_comment;
      View LyComment = ViewBindings.findChildViewById(rootView, id);
      if (LyComment == null) {
        break missingId;
      }
      // Here the view with id ly_comment is only checked for presence; it then becomes the root
      // handed to LyCommentBotBinding.bind, which binds the panel's inner views.
      LyCommentBotBinding commentPanel = LyCommentBotBinding.bind(LyComment);

      id = R.id.page;
      PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.tv_bar_name;
      AppCompatTextView tvBarName = ViewBindings.findChildViewById(rootView, id);
      if (tvBarName == null) {
        break missingId;
      }

      id = R.id.tv_reads;
      AppCompatTextView tvReads = ViewBindings.findChildViewById(rootView, id);
      if (tvReads == null) {
        break missingId;
      }

      id = R.id.tv_source;
      AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_writer_name;
      AppCompatTextView tvWriterName = ViewBindings.findChildViewById(rootView, id);
      if (tvWriterName == null) {
        break missingId;
      }

      id = R.id.wv;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeed; the cast fails with ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityArticleDetailBinding((ConstraintLayout) rootView, consecutiveLayout,
          ivAvatar, ivBarAvatar, ivLeft, llBarWriter, llToolbar, commentPanel, pageLayout, recycler,
          tvBarName, tvReads, tvSource, tvTime, tvTitle, tvWriterName, webView);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so the message names
    // the missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
