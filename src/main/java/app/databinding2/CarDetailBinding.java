/*
 * Gives typed access to the views of the activity_car_detail layout, holding 36 child references
 * and the root. Both inflate overloads inflate without attaching and then call bind, which is also
 * the entry point for an already inflated root. bind looks up every id in a fixed sequence and
 * builds the instance only when all are found. The two included layouts, lyComment and toolbar,
 * are wrapped in their own binding classes. No field is configured here: adapters, listeners and
 * text are left to the caller.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;
import com.youth.banner.Banner;

public final class CarDetailBinding implements ViewBinding {
  /**
   * The root stays private, and getRoot returns it typed as ConstraintLayout, the same type bind
   * casts it to, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Banner bannerCarDetail;

  @NonNull
  public final MaterialButton btnAgentFor;

  @NonNull
  public final MaterialButton btnOrder;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ConstraintLayout cslAgent;

  @NonNull
  public final ConstraintLayout cslAgentChoose;

  @NonNull
  public final ConstraintLayout cslColor;

  @NonNull
  public final ConstraintLayout cslShop;

  @NonNull
  public final ConstraintLayout cslShopColorAgent;

  @NonNull
  public final ConstraintLayout cstTop;

  /**
   * These three fields are AppCompatTextView like the tv fields, so code can reach them through
   * the same text APIs.
   */
  @NonNull
  public final AppCompatTextView idAgent;

  @NonNull
  public final AppCompatTextView idColor;

  @NonNull
  public final AppCompatTextView idShop;

  @NonNull
  public final RoundedImageView ivAgentAvatar;

  @NonNull
  public final RoundedImageView ivAgentAvatarChoose;

  @NonNull
  public final LinearLayoutCompat llBot;

  @NonNull
  public final LinearLayoutCompat llLabels;

  /**
   * This field and toolbar hold binding objects for included layouts, not views. Callers reach the
   * inner views through them.
   */
  @NonNull
  public final CarCommentFooterBinding lyComment;

  @NonNull
  public final RecyclerView recyclerCarDetail;

  @NonNull
  public final TabLayout tabCarDetail;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAgentChoose;

  @NonNull
  public final AppCompatTextView tvAgentName;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvColor;

  @NonNull
  public final AppCompatTextView tvColorChoose;

  @NonNull
  public final AppCompatTextView tvIntro;

  @NonNull
  public final AppCompatTextView tvLabel1;

  @NonNull
  public final AppCompatTextView tvLabel2;

  @NonNull
  public final AppCompatTextView tvLabel3;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvShopChoose;

  @NonNull
  public final AppCompatTextView tvShopName;

  /**
   * This field and viewDiv2 are typed as plain View, so bind accepts any view class under their
   * ids.
   */
  @NonNull
  public final View viewDiv;

  @NonNull
  public final View viewDiv2;

  /**
   * The constructor is private, so instances come only from bind. It stores each of the 37
   * references exactly as received.
   */
  private CarDetailBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull Banner bannerCarDetail, @NonNull MaterialButton btnAgentFor,
      @NonNull MaterialButton btnOrder, @NonNull CoordinatorLayout coordinator,
      @NonNull ConstraintLayout cslAgent, @NonNull ConstraintLayout cslAgentChoose,
      @NonNull ConstraintLayout cslColor, @NonNull ConstraintLayout cslShop,
      @NonNull ConstraintLayout cslShopColorAgent, @NonNull ConstraintLayout cstTop,
      @NonNull AppCompatTextView idAgent, @NonNull AppCompatTextView idColor,
      @NonNull AppCompatTextView idShop, @NonNull RoundedImageView ivAgentAvatar,
      @NonNull RoundedImageView ivAgentAvatarChoose, @NonNull LinearLayoutCompat llBot,
      @NonNull LinearLayoutCompat llLabels, @NonNull CarCommentFooterBinding lyComment,
      @NonNull RecyclerView recyclerCarDetail, @NonNull TabLayout tabCarDetail,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvAgentChoose,
      @NonNull AppCompatTextView tvAgentName, @NonNull AppCompatTextView tvCarModel,
      @NonNull AppCompatTextView tvColor, @NonNull AppCompatTextView tvColorChoose,
      @NonNull AppCompatTextView tvIntro, @NonNull AppCompatTextView tvLabel1,
      @NonNull AppCompatTextView tvLabel2, @NonNull AppCompatTextView tvLabel3,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvShopChoose,
      @NonNull AppCompatTextView tvShopName, @NonNull View viewDiv, @NonNull View viewDiv2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerCarDetail = bannerCarDetail;
    this.btnAgentFor = btnAgentFor;
    this.btnOrder = btnOrder;
    this.coordinator = coordinator;
    this.cslAgent = cslAgent;
    this.cslAgentChoose = cslAgentChoose;
    this.cslColor = cslColor;
    this.cslShop = cslShop;
    this.cslShopColorAgent = cslShopColorAgent;
    this.cstTop = cstTop;
    this.idAgent = idAgent;
    this.idColor = idColor;
    this.idShop = idShop;
    this.ivAgentAvatar = ivAgentAvatar;
    this.ivAgentAvatarChoose = ivAgentAvatarChoose;
    this.llBot = llBot;
    this.llLabels = llLabels;
    this.lyComment = lyComment;
    this.recyclerCarDetail = recyclerCarDetail;
    this.tabCarDetail = tabCarDetail;
    this.toolbar = toolbar;
    this.tvAgentChoose = tvAgentChoose;
    this.tvAgentName = tvAgentName;
    this.tvCarModel = tvCarModel;
    this.tvColor = tvColor;
    this.tvColorChoose = tvColorChoose;
    this.tvIntro = tvIntro;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvPhone = tvPhone;
    this.tvShopChoose = tvShopChoose;
    this.tvShopName = tvShopName;
    this.viewDiv = viewDiv;
    this.viewDiv2 = viewDiv2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes get no LayoutParams until the caller
    // adds the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so parent only provides LayoutParams. addView below attaches
    // the view and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_car_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind walks the ids inside the labeled block. The first lookup that returns null breaks out
   * with id still holding that view's id, and the code after the block turns it into a resource
   * name for the exception.
   */
  @NonNull
  public static CarDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each assignment from the generic findChildViewById is an implicit cast to the local's
      // type. A view with the right id but a different class therefore throws ClassCastException
      // at that line instead of being reported as missing.
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Example: if app_bar is found but banner_car_detail is not, id is left as
      // R.id.banner_car_detail. The break skips every later lookup, and the message names
      // banner_car_detail.
      id = R.id.banner_car_detail;
      Banner bannerCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (bannerCarDetail == null) {
        break missingId;
      }

      id = R.id.btn_agent_for;
      MaterialButton btnAgentFor = ViewBindings.findChildViewById(rootView, id);
      if (btnAgentFor == null) {
        break missingId;
      }

      id = R.id.btn_order;
      MaterialButton btnOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnOrder == null) {
        break missingId;
      }

      // Every lookup starts from rootView, not from a previously found view. How coordinator and
      // app_bar are nested in the XML does not matter as long as both lie below the root.
      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.csl_agent;
      ConstraintLayout cslAgent = ViewBindings.findChildViewById(rootView, id);
      if (cslAgent == null) {
        break missingId;
      }

      id = R.id.csl_agent_choose;
      ConstraintLayout cslAgentChoose = ViewBindings.findChildViewById(rootView, id);
      if (cslAgentChoose == null) {
        break missingId;
      }

      id = R.id.csl_color;
      ConstraintLayout cslColor = ViewBindings.findChildViewById(rootView, id);
      if (cslColor == null) {
        break missingId;
      }

      id = R.id.csl_shop;
      ConstraintLayout cslShop = ViewBindings.findChildViewById(rootView, id);
      if (cslShop == null) {
        break missingId;
      }

      id = R.id.csl_shop_color_agent;
      ConstraintLayout cslShopColorAgent = ViewBindings.findChildViewById(rootView, id);
      if (cslShopColorAgent == null) {
        break missingId;
      }

      id = R.id.cst_top;
      ConstraintLayout cstTop = ViewBindings.findChildViewById(rootView, id);
      if (cstTop == null) {
        break missingId;
      }

      id = R.id.id_agent;
      AppCompatTextView idAgent = ViewBindings.findChildViewById(rootView, id);
      if (idAgent == null) {
        break missingId;
      }

      id = R.id.id_color;
      AppCompatTextView idColor = ViewBindings.findChildViewById(rootView, id);
      if (idColor == null) {
        break missingId;
      }

      id = R.id.id_shop;
      AppCompatTextView idShop = ViewBindings.findChildViewById(rootView, id);
      if (idShop == null) {
        break missingId;
      }

      id = R.id.iv_agent_avatar;
      RoundedImageView ivAgentAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAvatar == null) {
        break missingId;
      }

      id = R.id.iv_agent_avatar_choose;
      RoundedImageView ivAgentAvatarChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgentAvatarChoose == null) {
        break missingId;
      }

      id = R.id.ll_bot;
      LinearLayoutCompat llBot = ViewBindings.findChildViewById(rootView, id);
      if (llBot == null) {
        break missingId;
      }

      id = R.id.ll_labels;
      LinearLayoutCompat llLabels = ViewBindings.findChildViewById(rootView, id);
      if (llLabels == null) {
        break missingId;
      }

      // This local is typed as View because it is only handed to CarCommentFooterBinding.bind
      // below.
      id = R.id.ly_comment;
      View lyComment = ViewBindings.findChildViewById(rootView, id);
      if (lyComment == null) {
        break missingId;
      }
      // The include is bound before the remaining ids are checked. Any exception thrown inside
      // CarCommentFooterBinding.bind therefore appears before any later missing id is reported.
      CarCommentFooterBinding binding_lyComment = CarCommentFooterBinding.bind(lyComment);

      id = R.id.recycler_car_detail;
      RecyclerView recyclerCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarDetail == null) {
        break missingId;
      }

      id = R.id.tab_car_detail;
      TabLayout tabCarDetail = ViewBindings.findChildViewById(rootView, id);
      if (tabCarDetail == null) {
        break missingId;
      }

      // This is looked up as a plain View so that the whole included layout root can be passed to
      // LayoutToolbarBinding.bind.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_agent_choose;
      AppCompatTextView tvAgentChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentChoose == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      AppCompatTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_color;
      AppCompatTextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_color_choose;
      AppCompatTextView tvColorChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvColorChoose == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      AppCompatTextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      // The three label views are separate fields with no array or loop. Adding a label needs its
      // own field, constructor parameter, lookup and argument.
      id = R.id.tv_label1;
      AppCompatTextView tvLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel1 == null) {
        break missingId;
      }

      id = R.id.tv_label2;
      AppCompatTextView tvLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel2 == null) {
        break missingId;
      }

      id = R.id.tv_label3;
      AppCompatTextView tvLabel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel3 == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_choose;
      AppCompatTextView tvShopChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvShopChoose == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.view_div;
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return means all 36 ids were found.
      id = R.id.view_div2;
      View viewDiv2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv2 == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many share AppCompatTextView or
      // ConstraintLayout, so swapping two of the same type still compiles but binds the wrong
      // views. The root cast runs only after every lookup has succeeded.
      return new CarDetailBinding((ConstraintLayout) rootView, appBar, bannerCarDetail, btnAgentFor,
          btnOrder, coordinator, cslAgent, cslAgentChoose, cslColor, cslShop, cslShopColorAgent,
          cstTop, idAgent, idColor, idShop, ivAgentAvatar, ivAgentAvatarChoose, llBot, llLabels,
          binding_lyComment, recyclerCarDetail, tabCarDetail, binding_toolbar, tvAgentChoose,
          tvAgentName, tvCarModel, tvColor, tvColorChoose, tvIntro, tvLabel1, tvLabel2, tvLabel3,
          tvPhone, tvShopChoose, tvShopName, viewDiv, viewDiv2);
    }
    // getResourceName yields the full package:type/entry form of the id, for the first id whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare nothing. It names exactly one
    // missing view even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
