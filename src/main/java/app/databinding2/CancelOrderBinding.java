/*
 * Holds typed references to the views of the activity_cancel_order layout. inflate creates the
 * tree and defers to bind. bind finds each required view by id in a fixed order, wraps the
 * included title layout in its own binding, and passes everything to the private constructor. The
 * result is immutable, and callers reach the views through its public final fields. The first id
 * that cannot be found stops the search and is reported by name in a NullPointerException, so a
 * partly filled binding is never returned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bigman.wmzx.customcardview.library.CardView;
import com.cyravan.suncarshop.ui.customview.CustomLinearLayout;
import com.suncars.suncar.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CancelOrderBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CardView bottomLl;

  @NonNull
  public final AppCompatTextView cancelCommitTv;

  @NonNull
  public final TextView carColorTv;

  @NonNull
  public final ImageView carImgIv;

  @NonNull
  public final RelativeLayout carInfoRl;

  @NonNull
  public final TextView carNameTv;

  @NonNull
  public final LinearLayout carOfficialPriceLl;

  @NonNull
  public final TextView carOfficialPriceTv;

  @NonNull
  public final TextView carPlaceAddressTv;

  @NonNull
  public final LinearLayout carTradePriceLl;

  @NonNull
  public final LinearLayout catalogLl;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final TextView moneyUnitTv;

  @NonNull
  public final LinearLayout orderCancelReasonLl;

  @NonNull
  public final TextView orderCancelReasonTv;

  @NonNull
  public final TextView orderNoCopyTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderStateTv;

  @NonNull
  public final TextView orderSubStateTv;

  @NonNull
  public final TextView placeOrderTimeTv;

  @NonNull
  public final TextView priceNameTv;

  /**
   * Not a view but the binding of the included title layout. BaseWhiteTitleBinding.bind builds it
   * from the view with id title_layout, and that layout's children are reached through it.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  @NonNull
  public final TextView tvLimitHint;

  /**
   * Private, so bind is the only way to obtain an instance. Arguments are matched to fields purely
   * by position, so swapping two TextView arguments still compiles but stores each reference in
   * the wrong field.
   */
  private CancelOrderBinding(@NonNull CustomLinearLayout rootView, @NonNull CardView bottomLl,
      @NonNull AppCompatTextView cancelCommitTv, @NonNull TextView carColorTv,
      @NonNull ImageView carImgIv, @NonNull RelativeLayout carInfoRl, @NonNull TextView carNameTv,
      @NonNull LinearLayout carOfficialPriceLl, @NonNull TextView carOfficialPriceTv,
      @NonNull TextView carPlaceAddressTv, @NonNull LinearLayout carTradePriceLl,
      @NonNull LinearLayout catalogLl, @NonNull EditText etContent, @NonNull ImageView image1,
      @NonNull TextView moneyUnitTv, @NonNull LinearLayout orderCancelReasonLl,
      @NonNull TextView orderCancelReasonTv, @NonNull TextView orderNoCopyTv,
      @NonNull TextView orderNoTv, @NonNull TextView orderStateTv, @NonNull TextView orderSubStateTv,
      @NonNull TextView placeOrderTimeTv, @NonNull TextView priceNameTv,
      @NonNull BaseWhiteTitleBinding titleLayout, @NonNull TextView tvLimitHint) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.cancelCommitTv = cancelCommitTv;
    this.carColorTv = carColorTv;
    this.carImgIv = carImgIv;
    this.carInfoRl = carInfoRl;
    this.carNameTv = carNameTv;
    this.carOfficialPriceLl = carOfficialPriceLl;
    this.carOfficialPriceTv = carOfficialPriceTv;
    this.carPlaceAddressTv = carPlaceAddressTv;
    this.carTradePriceLl = carTradePriceLl;
    this.catalogLl = catalogLl;
    this.etContent = etContent;
    this.image1 = image1;
    this.moneyUnitTv = moneyUnitTv;
    this.orderCancelReasonLl = orderCancelReasonLl;
    this.orderCancelReasonTv = orderCancelReasonTv;
    this.orderNoCopyTv = orderNoCopyTv;
    this.orderNoTv = orderNoTv;
    this.orderStateTv = orderStateTv;
    this.orderSubStateTv = orderSubStateTv;
    this.placeOrderTimeTv = placeOrderTimeTv;
    this.priceNameTv = priceNameTv;
    this.titleLayout = titleLayout;
    this.tvLimitHint = tvLimitHint;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CancelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToParent is false here and attaching is done
    // by hand below.
    View root = inflater.inflate(R.layout.activity_cancel_order, parent, false);
    // With attachToParent true, parent must be non-null, since addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelOrderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is reassigned before each lookup, so after a break it holds exactly the id that failed.
    // For example, if both car_color_tv and et_content are absent, the search stops at
    // car_color_tv, the third lookup, and only that name is reported.
    missingId: {
      id = R.id.bottom_ll;
      // findChildViewById returns null when no view under rootView has this id. Its generic result
      // is assigned to the declared type, so a view of another class fails here with
      // ClassCastException.
      CardView bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cancel_commit_tv;
      AppCompatTextView cancelCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelCommitTv == null) {
        break missingId;
      }

      id = R.id.car_color_tv;
      TextView carColorTv = ViewBindings.findChildViewById(rootView, id);
      if (carColorTv == null) {
        break missingId;
      }

      id = R.id.car_img_iv;
      ImageView carImgIv = ViewBindings.findChildViewById(rootView, id);
      if (carImgIv == null) {
        break missingId;
      }

      id = R.id.car_info_rl;
      RelativeLayout carInfoRl = ViewBindings.findChildViewById(rootView, id);
      if (carInfoRl == null) {
        break missingId;
      }

      id = R.id.car_name_tv;
      TextView carNameTv = ViewBindings.findChildViewById(rootView, id);
      if (carNameTv == null) {
        break missingId;
      }

      id = R.id.car_official_price_ll;
      LinearLayout carOfficialPriceLl = ViewBindings.findChildViewById(rootView, id);
      if (carOfficialPriceLl == null) {
        break missingId;
      }

      id = R.id.car_official_price_tv;
      TextView carOfficialPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (carOfficialPriceTv == null) {
        break missingId;
      }

      id = R.id.car_place_address_tv;
      TextView carPlaceAddressTv = ViewBindings.findChildViewById(rootView, id);
      if (carPlaceAddressTv == null) {
        break missingId;
      }

      id = R.id.car_trade_price_ll;
      LinearLayout carTradePriceLl = ViewBindings.findChildViewById(rootView, id);
      if (carTradePriceLl == null) {
        break missingId;
      }

      id = R.id.catalog_ll;
      LinearLayout catalogLl = ViewBindings.findChildViewById(rootView, id);
      if (catalogLl == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.money_unit_tv;
      TextView moneyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitTv == null) {
        break missingId;
      }

      id = R.id.order_cancel_reason_ll;
      LinearLayout orderCancelReasonLl = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelReasonLl == null) {
        break missingId;
      }

      id = R.id.order_cancel_reason_tv;
      TextView orderCancelReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelReasonTv == null) {
        break missingId;
      }

      id = R.id.order_no_copy_tv;
      TextView orderNoCopyTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoCopyTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_state_tv;
      TextView orderStateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStateTv == null) {
        break missingId;
      }

      id = R.id.order_sub_state_tv;
      TextView orderSubStateTv = ViewBindings.findChildViewById(rootView, id);
      if (orderSubStateTv == null) {
        break missingId;
      }

      id = R.id.place_order_time_tv;
      TextView placeOrderTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (placeOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.price_name_tv;
      TextView priceNameTv = ViewBindings.findChildViewById(rootView, id);
      if (priceNameTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View because only its presence is checked here; it is then handed to
      // BaseWhiteTitleBinding.bind, and only that binding is kept.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before tv_limit_hint is checked, so the title binding is built even when that later
      // lookup fails and the whole call throws.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.tv_limit_hint;
      TextView tvLimitHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLimitHint == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeeded. The cast assumes the layout root is a
      // CustomLinearLayout.
      return new CancelOrderBinding((CustomLinearLayout) rootView, bottomLl, cancelCommitTv,
          carColorTv, carImgIv, carInfoRl, carNameTv, carOfficialPriceLl, carOfficialPriceTv,
          carPlaceAddressTv, carTradePriceLl, catalogLl, etContent, image1, moneyUnitTv,
          orderCancelReasonLl, orderCancelReasonTv, orderNoCopyTv, orderNoTv, orderStateTv,
          orderSubStateTv, placeOrderTimeTv, priceNameTv, binding_titleLayout, tvLimitHint);
    }
    // Converts the failed numeric id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path; the exception propagates out of bind and, through it,
    // out of either inflate overload.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
