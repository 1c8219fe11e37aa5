/*
 * Wraps an inflated comment-item layout whose ConstraintLayout root holds five included sections,
 * and exposes each section as its own nested binding object. Both inflate overloads lead into
 * bind. bind looks up the five child views in a fixed order and hands each one to the matching
 * binding's bind method. The first child that is not found stops the search and raises an
 * exception naming that ID. Instances are built only through bind, so each public field is set
 * once and never reassigned.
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

public final class CarCommentBinding2 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CarCommentBotBinding lyBot;

  @NonNull
  public final ItemCarcommentImgsSecondBinding lyImgs;

  @NonNull
  public final CommentRateBinding lyRate;

  @NonNull
  public final CarCommentTextContentBinding lyTextContent;

  @NonNull
  public final CarCommentTitleBinding lyTit;

  private CarCommentBinding2(@NonNull ConstraintLayout rootView, @NonNull CarCommentBotBinding lyBot,
      @NonNull ItemCarcommentImgsSecondBinding lyImgs, @NonNull CommentRateBinding lyRate,
      @NonNull CarCommentTextContentBinding lyTextContent, @NonNull CarCommentTitleBinding lyTit) {
    this.rootView = rootView;
    this.lyBot = lyBot;
    this.lyImgs = lyImgs;
    this.lyRate = lyRate;
    this.lyTextContent = lyTextContent;
    this.lyTit = lyTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCommentBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so a non-null parent only supplies layout parameters. Attaching
    // is done by hand below, which needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_carcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentBinding2 bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so breaking out of this block leaves id at
    // the first child that was not found. For example, with ly_bot present and ly_imgs absent, the
    // message names ly_imgs.
    missingId: {
      id = R.id.ly_bot;
      View lyBot = ViewBindings.findChildViewById(rootView, id);
      if (lyBot == null) {
        break missingId;
      }
      CarCommentBotBinding binding_lyBot = CarCommentBotBinding.bind(lyBot);

      id = R.id.ly_imgs;
      View lyImgs = ViewBindings.findChildViewById(rootView, id);
      if (lyImgs == null) {
        break missingId;
      }
      ItemCarcommentImgsSecondBinding binding_lyImgs = ItemCarcommentImgsSecondBinding.bind(lyImgs);

      id = R.id.ly_rate;
      View lyRate = ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }
      CommentRateBinding binding_lyRate = CommentRateBinding.bind(lyRate);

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

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new CarCommentBinding2((ConstraintLayout) rootView, binding_lyBot, binding_lyImgs,
          binding_lyRate, binding_lyTextContent, binding_lyTit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
