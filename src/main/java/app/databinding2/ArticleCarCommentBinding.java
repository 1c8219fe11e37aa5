/*
 * Wraps the item_article_carcomment layout so code can reach its four included sub-layouts as
 * typed bindings instead of repeated id lookups. Both inflate methods end in bind, and bind can
 * also be given a view that is already inflated. bind checks each id in turn and fails on the
 * first one missing. The fields are final and set once, so a binding stays tied to the view tree
 * it was built from.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View binding for the item_article_carcomment layout.
 */
public final class ArticleCarCommentBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it is given to
   * ConstraintLayout, so a root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IncludeFindVrBottomBinding lyBot;

  @NonNull
  public final ItemCarcommentImgsFirstBinding lyImgs;

  @NonNull
  public final CarCommentTextContentBinding lyTextContent;

  @NonNull
  public final CarCommentTitleBinding lyTit;

  private ArticleCarCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull IncludeFindVrBottomBinding lyBot, @NonNull ItemCarcommentImgsFirstBinding lyImgs,
      @NonNull CarCommentTextContentBinding lyTextContent, @NonNull CarCommentTitleBinding lyTit) {
    this.rootView = rootView;
    this.lyBot = lyBot;
    this.lyImgs = lyImgs;
    this.lyTextContent = lyTextContent;
    this.lyTit = lyTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArticleCarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout params from the XML are dropped until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArticleCarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false and the view is added by hand below, so root stays
    // the layout's own top view and bind sees that rather than the parent; passing parent still
    // lets the inflater build layout params for it.
    View root = inflater.inflate(R.layout.item_article_carcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArticleCarCommentBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Each lookup stores its id before searching, and a successful run returns from inside this
    // block, so the lines after it run only when a view was missing; if ly_bot is found but
    // ly_imgs is not, id still equals R.id.ly_imgs and the error names that view.
    missingId: {
      id = R.id.ly_bot;
      View lyBot = ViewBindings.findChildViewById(rootView, id);
      if (lyBot == null) {
        break missingId;
      }
      // The found view is handed to IncludeFindVrBottomBinding.bind and only the resulting binding
      // is kept, so callers reach the included layout through lyBot.
      IncludeFindVrBottomBinding binding_lyBot = IncludeFindVrBottomBinding.bind(lyBot);

      id = R.id.ly_imgs;
      View lyImgs = ViewBindings.findChildViewById(rootView, id);
      if (lyImgs == null) {
        break missingId;
      }
      ItemCarcommentImgsFirstBinding binding_lyImgs = ItemCarcommentImgsFirstBinding.bind(lyImgs);

      id = R.id.ly_text_content;
      View lyTextContent = ViewBindings.findChildViewById(rootView, id);
      if (lyTextContent == null) {
        break missingId;
      }
      CarCommentTextContentBinding binding_lyTextContent = CarCommentTextContentBinding.bind(lyTextContent);

      id = R.id.ly_tit;
      View lyTit = ViewBindings.findChildViewById(rootView, id);
      if (lyTit == null) {
        break missingId;
      }
      CarCommentTitleBinding binding_lyTit = CarCommentTitleBinding.bind(lyTit);

      return new ArticleCarCommentBinding((ConstraintLayout) rootView, binding_lyBot,
          binding_lyImgs, binding_lyTextContent, binding_lyTit);
    }
    // getResourceName returns a name of the form package:id/ly_imgs, which ends the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
