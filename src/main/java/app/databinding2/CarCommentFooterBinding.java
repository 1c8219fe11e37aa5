/*
 * Binds layout_car_comment_footer, a ConstraintLayout with a total text, a content text, two
 * included sub-layouts and a divider view. bind finds each view in order, and for the two includes
 * it wraps the found view in its own binding class by calling that class's bind. The footer
 * binding therefore exposes nested bindings for the includes rather than raw views. Any view that
 * cannot be found stops binding with a NullPointerException.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: layout_car_comment_footer
 */
public final class CarCommentFooterBinding implements ViewBinding {
  /**
   * ConstraintLayout root that getRoot returns; every other field was found by id somewhere below
   * it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View binding for layout field: tv_total
   */
  @NonNull
  public final AppCompatTextView tvTotal;

  /**
   * View binding for layout field: tv_content
   */
  @NonNull
  public final AppCompatTextView tvContent;

  /**
   * View binding for layout field: ly_imgs
   */
  @NonNull
  public final ItemCarcommentImgsFirstBinding lyImgs;

  /**
   * View binding for layout field: ly_bot
   */
  @NonNull
  public final IncludeFindVrBottomBinding lyBot;

  /**
   * View binding for layout field: line_bot
   */
  @NonNull
  public final View lineBot;

  /**
   * Takes nested binding objects for the ly_imgs and ly_bot includes instead of their raw views,
   * and lineBot as a plain View. Callers reach the included layouts' children through those
   * binding objects.
   */
  private CarCommentFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTotal,
      @NonNull AppCompatTextView tvContent,
      @NonNull ItemCarcommentImgsFirstBinding lyImgs,
      @NonNull IncludeFindVrBottomBinding lyBot,
      @NonNull View lineBot) {
    this.rootView = rootView;
    this.tvTotal = tvTotal;
    this.tvContent = tvContent;
    this.lyImgs = lyImgs;
    this.lyBot = lyBot;
    this.lineBot = lineBot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCommentFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_car_comment_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentFooterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_total;
      AppCompatTextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.ly_imgs;
      // Found as a plain View and then handed to the nested binding's bind, which resolves the
      // included layout's own children.
      View lyImgs = ViewBindings.findChildViewById(rootView, id);
      if (lyImgs == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind propagates out of this method before ly_bot is
      // searched.
      ItemCarcommentImgsFirstBinding binding_lyImgs = ItemCarcommentImgsFirstBinding.bind(lyImgs);

      id = R.id.ly_bot;
      View lyBot = ViewBindings.findChildViewById(rootView, id);
      if (lyBot == null) {
        break missingId;
      }
      IncludeFindVrBottomBinding binding_lyBot = IncludeFindVrBottomBinding.bind(lyBot);

      id = R.id.line_bot;
      // line_bot is searched and stored as a plain View, so only View methods are available
      // through lineBot.
      View lineBot = ViewBindings.findChildViewById(rootView, id);
      if (lineBot == null) {
        break missingId;
      }

      return new CarCommentFooterBinding((ConstraintLayout) rootView, tvTotal, tvContent, binding_lyImgs, binding_lyBot, lineBot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
