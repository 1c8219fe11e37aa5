/*
 * Binds the fragment_mine layout, whose root is a SwipeRefreshLayout, into a holder of twenty-six
 * looked-up child views plus the root itself, which is exposed a second time as refreshLayout.
 * inflate forwards to bind. bind checks the children in a fixed order, throws on the first missing
 * one and casts the root, so rootView and refreshLayout always refer to the same object. Several
 * fields are named differently from their ids, so searching the layout XML by field name can miss
 * them.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.suncarshop.ui.customview.MsgView;
import com.cyravan.suncarshop.ui.customview.OtherMenuView;
import com.suncars.suncar.R;

public final class MineFragmentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  /**
   * imageView3 and imageView4 have ids separate from image1 to image3. Each of the five ImageViews
   * is looked up by its own id and must exist.
   */
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final ImageView mineAvatarBorder;

  @NonNull
  public final ImageView mineIsVip;

  /**
   * Bound from the id mine_mark_tv, so a missing-view message names mine_mark_tv rather than
   * anything like this field name.
   */
  @NonNull
  public final TextView mineMarkText;

  @NonNull
  public final TextView mineName;

  /**
   * Bound from mine_setting_iv, and its container mineSettingLayout comes from mine_setting_ll.
   */
  @NonNull
  public final ImageView mineSettingIcon;

  @NonNull
  public final LinearLayout mineSettingLayout;

  /**
   * This MsgView is bound from number_carcomment, and messageNumber below comes from number_mv.
   */
  @NonNull
  public final MsgView carCommentNumber;

  @NonNull
  public final MsgView messageNumber;

  /**
   * Bound from person_order_rl, and personOrderText from person_order_tv.
   */
  @NonNull
  public final RelativeLayout personOrderLayout;

  @NonNull
  public final TextView personOrderText;

  @NonNull
  public final RelativeLayout rlCardMaintainance;

  @NonNull
  public final RelativeLayout rlCustomerService;

  @NonNull
  public final RelativeLayout rlMsgReceive;

  @NonNull
  public final RelativeLayout rlMyCarcomment;

  /**
   * Not a child lookup: this is the root view itself, so it can never be reported missing, and
   * getRoot returns the same instance.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout userHeadRl;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final OtherMenuView viewUserBuyCarOrder;

  @NonNull
  public final OtherMenuView viewUserCarOrderCancel;

  @NonNull
  public final OtherMenuView viewUserCarOrderGo;

  @NonNull
  public final OtherMenuView viewUserCarOrderTaken;

  /**
   * Parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share a type, such as the five ImageViews and the RelativeLayouts, so a swap would still
   * compile and bind the wrong view.
   */
  private MineFragmentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView mineAvatar,
      @NonNull ImageView mineAvatarBorder, @NonNull ImageView mineIsVip,
      @NonNull TextView mineMarkText, @NonNull TextView mineName,
      @NonNull ImageView mineSettingIcon, @NonNull LinearLayout mineSettingLayout,
      @NonNull MsgView carCommentNumber, @NonNull MsgView messageNumber,
      @NonNull RelativeLayout personOrderLayout, @NonNull TextView personOrderText,
      @NonNull RelativeLayout rlCardMaintainance, @NonNull RelativeLayout rlCustomerService,
      @NonNull RelativeLayout rlMsgReceive, @NonNull RelativeLayout rlMyCarcomment,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout userHeadRl,
      @NonNull RelativeLayout userLayout, @NonNull OtherMenuView viewUserBuyCarOrder,
      @NonNull OtherMenuView viewUserCarOrderCancel, @NonNull OtherMenuView viewUserCarOrderGo,
      @NonNull OtherMenuView viewUserCarOrderTaken) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.mineAvatar = mineAvatar;
    this.mineAvatarBorder = mineAvatarBorder;
    this.mineIsVip = mineIsVip;
    this.mineMarkText = mineMarkText;
    this.mineName = mineName;
    this.mineSettingIcon = mineSettingIcon;
    this.mineSettingLayout = mineSettingLayout;
    this.carCommentNumber = carCommentNumber;
    this.messageNumber = messageNumber;
    this.personOrderLayout = personOrderLayout;
    this.personOrderText = personOrderText;
    this.rlCardMaintainance = rlCardMaintainance;
    this.rlCustomerService = rlCustomerService;
    this.rlMsgReceive = rlMsgReceive;
    this.rlMyCarcomment = rlMyCarcomment;
    this.refreshLayout = refreshLayout;
    this.userHeadRl = userHeadRl;
    this.userLayout = userLayout;
    this.viewUserBuyCarOrder = viewUserBuyCarOrder;
    this.viewUserCarOrderCancel = viewUserCarOrderCancel;
    this.viewUserCarOrderGo = viewUserCarOrderGo;
    this.viewUserCarOrderTaken = viewUserCarOrderTaken;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the SwipeRefreshLayout root without container layout params, so its XML
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the SwipeRefreshLayout itself, which bind
    // then casts. Attaching, when asked, is done by addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MineFragmentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.mine_avatar;
      ImageView mineAvatar = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatar == null) {
        break missingId;
      }

      id = R.id.mine_avatar_border;
      ImageView mineAvatarBorder = ViewBindings.findChildViewById(rootView, id);
      if (mineAvatarBorder == null) {
        break missingId;
      }

      id = R.id.mine_is_vip;
      ImageView mineIsVip = ViewBindings.findChildViewById(rootView, id);
      if (mineIsVip == null) {
        break missingId;
      }

      id = R.id.mine_mark_tv;
      TextView mineMarkText = ViewBindings.findChildViewById(rootView, id);
      if (mineMarkText == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.mine_setting_iv;
      ImageView mineSettingIcon = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingIcon == null) {
        break missingId;
      }

      id = R.id.mine_setting_ll;
      LinearLayout mineSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (mineSettingLayout == null) {
        break missingId;
      }

      // The two MsgView badges are checked after the settings views, so a layout missing both
      // mine_setting_ll and number_mv reports mine_setting_ll.
      id = R.id.number_carcomment;
      MsgView carCommentNumber = ViewBindings.findChildViewById(rootView, id);
      if (carCommentNumber == null) {
        break missingId;
      }

      id = R.id.number_mv;
      MsgView messageNumber = ViewBindings.findChildViewById(rootView, id);
      if (messageNumber == null) {
        break missingId;
      }

      id = R.id.person_order_rl;
      RelativeLayout personOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (personOrderLayout == null) {
        break missingId;
      }

      id = R.id.person_order_tv;
      TextView personOrderText = ViewBindings.findChildViewById(rootView, id);
      if (personOrderText == null) {
        break missingId;
      }

      id = R.id.rl_card_maintainance;
      RelativeLayout rlCardMaintainance = ViewBindings.findChildViewById(rootView, id);
      if (rlCardMaintainance == null) {
        break missingId;
      }

      id = R.id.rl_customer_service;
      RelativeLayout rlCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (rlCustomerService == null) {
        break missingId;
      }

      id = R.id.rl_msg_receive;
      RelativeLayout rlMsgReceive = ViewBindings.findChildViewById(rootView, id);
      if (rlMsgReceive == null) {
        break missingId;
      }

      id = R.id.rl_my_carcomment;
      RelativeLayout rlMyCarcomment = ViewBindings.findChildViewById(rootView, id);
      if (rlMyCarcomment == null) {
        break missingId;
      }

      // The root needs no lookup and no null check. The cast throws ClassCastException if the root
      // is not a SwipeRefreshLayout, and it runs before the remaining six lookups, so a wrong root
      // hides any later missing id.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      id = R.id.user_head_rl;
      RelativeLayout userHeadRl = ViewBindings.findChildViewById(rootView, id);
      if (userHeadRl == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      // If a view with this id exists but is not an OtherMenuView, the generic return from
      // findChildViewById fails with ClassCastException here instead of the missing-view error.
      id = R.id.view_user_buy_car_order;
      OtherMenuView viewUserBuyCarOrder = ViewBindings.findChildViewById(rootView, id);
      if (viewUserBuyCarOrder == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_cancel;
      OtherMenuView viewUserCarOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCarOrderCancel == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_go;
      OtherMenuView viewUserCarOrderGo = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCarOrderGo == null) {
        break missingId;
      }

      id = R.id.view_user_car_order_taken;
      OtherMenuView viewUserCarOrderTaken = ViewBindings.findChildViewById(rootView, id);
      if (viewUserCarOrderTaken == null) {
        break missingId;
      }

      // The root is cast again here and passed both as rootView and as refreshLayout. Both casts
      // name the same type, so this one cannot fail once the earlier one has passed.
      return new MineFragmentBinding((SwipeRefreshLayout) rootView, image1, image2, image3,
          imageView3, imageView4, mineAvatar, mineAvatarBorder, mineIsVip, mineMarkText, mineName,
          mineSettingIcon, mineSettingLayout, carCommentNumber, messageNumber, personOrderLayout,
          personOrderText, rlCardMaintainance, rlCustomerService, rlMsgReceive, rlMyCarcomment,
          refreshLayout, userHeadRl, userLayout, viewUserBuyCarOrder, viewUserCarOrderCancel,
          viewUserCarOrderGo, viewUserCarOrderTaken);
    }
    // id still holds the last id assigned before the break. Because refreshLayout assigns none,
    // the message can only name one of the twenty-six looked-up children, for example
    // view_user_car_order_taken when it is the only one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
