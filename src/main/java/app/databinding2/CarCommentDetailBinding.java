/*
 * Binds item_carcomment_detail, a LinearLayout row with avatar and label images, a title
 * ConstraintLayout, name and car-type texts, an image RecyclerView and three included layouts.
 * Callers get the tree from inflate or pass one to bind. bind looks up nine children in field
 * order and turns each include into its own binding object as soon as it is found. It constructs
 * this object only after every lookup succeeds, and a missing child raises a NullPointerException
 * carrying its resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding utility class for layout: item_carcomment_detail
 */
public final class CarCommentDetailBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final LinearLayout root;

  /**
   * View binding for layout field: iv_avatar
   */
  @NonNull
  public final ImageView ivAvatar;

  /**
   * View binding for layout field: iv_label
   */
  @NonNull
  public final ImageView ivLabel;

  /**
   * View binding for layout field: ly_bot
   */
  @NonNull
  public final IncludeFindVrBottomBinding lyBot;

  /**
   * View binding for layout field: ly_rate
   */
  @NonNull
  public final CommentRateBinding lyRate;

  /**
   * View binding for layout field: ly_text_content
   */
  @NonNull
  public final CarCommentTextContentBinding lyTextContent;

  /**
   * View binding for layout field: ly_tit
   */
  @NonNull
  public final ConstraintLayout lyTit;

  /**
   * View binding for layout field: recycler_imgs
   */
  @NonNull
  public final RecyclerView recyclerImgs;

  /**
   * View binding for layout field: tv_car_type
   */
  @NonNull
  public final AppCompatTextView tvCarType;

  /**
   * View binding for layout field: tv_name
   */
  @NonNull
  public final TextView tvName;

  /**
   * Private; instances come only from bind, and the three nested binding arguments are already
   * bound to their include roots.
   */
  private CarCommentDetailBinding(@NonNull LinearLayout root, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivLabel, @NonNull IncludeFindVrBottomBinding lyBot,
      @NonNull CommentRateBinding lyRate, @NonNull CarCommentTextContentBinding lyTextContent,
      @NonNull ConstraintLayout lyTit, @NonNull RecyclerView recyclerImgs,
      @NonNull AppCompatTextView tvCarType, @NonNull TextView tvName) {
    this.root = root;
    this.ivAvatar = ivAvatar;
    this.ivLabel = ivLabel;
    this.lyBot = lyBot;
    this.lyRate = lyRate;
    this.lyTextContent = lyTextContent;
    this.lyTit = lyTit;
    this.recyclerImgs = recyclerImgs;
    this.tvCarType = tvCarType;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, giving a detached row view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the addView below does it, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_carcomment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the ID that caused a break is still available after the
    // block.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_label;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ly_bot;
      View lyBot = ViewBindings.findChildViewById(rootView, id);
      if (lyBot == null) {
        break missingId;
      }
      // ly_bot is an included layout, so the lookup only needs a View;
      // IncludeFindVrBottomBinding.bind then checks the include's own children and can throw
      // before any later lookup here runs.
      IncludeFindVrBottomBinding binding_lyBot = IncludeFindVrBottomBinding.bind(lyBot);

      id = R.id.ly_rate;
      View lyRate = ViewBindings.findChildViewById(rootView, id);
      if (lyRate == null) {
        break missingId;
      }
      // Same two-step pattern: ly_rate is found as a View and then bound by CommentRateBinding,
      // whose own checks run at this point.
      CommentRateBinding binding_lyRate = CommentRateBinding.bind(lyRate);

      id = R.id.ly_text_content;
      View lyTextContent = ViewBindings.findChildViewById(rootView, id);
      if (lyTextContent == null) {
        break missingId;
      }
      // The CarCommentTextContentBinding is built before the remaining plain views are checked, so
      // a problem inside that include is reported ahead of a missing ly_tit or tv_name.
      CarCommentTextContentBinding binding_lyTextContent = CarCommentTextContentBinding.bind(lyTextContent);

      id = R.id.ly_tit;
      ConstraintLayout lyTit = ViewBindings.findChildViewById(rootView, id);
      if (lyTit == null) {
        break missingId;
      }

      id = R.id.recycler_imgs;
      RecyclerView recyclerImgs = ViewBindings.findChildViewById(rootView, id);
      if (recyclerImgs == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // If tv_name alone is missing, the three nested bindings have already been built, yet the
      // exception below names tv_name and nothing keeps them. The cast requires a LinearLayout
      // root.
      return new CarCommentDetailBinding((LinearLayout) rootView, ivAvatar, ivLabel,
          binding_lyBot, binding_lyRate, binding_lyTextContent, lyTit, recyclerImgs, tvCarType,
          tvName);
    }
    // getResourceName maps the int ID left by the break to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
