/*
 * Gives the order detail screen typed access to every view in activity_order_detail through one
 * final field each, including a nested title bar binding. Either inflate overload produces the
 * view tree and passes it to bind. bind resolves the children one by one in a fixed order. It
 * stops at the first id that is absent and throws with that id's resource name, so a returned
 * binding has all 49 fields set, plus the root. Every row must be present in the layout, whichever
 * order state it serves, because bind treats each one as required.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bigman.wmzx.customcardview.library.CardView;
import com.suncars.suncar.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView authRejectReasonTv;

  /**
   * Typed as the CardView from the custom card view library imported above, not the androidx one.
   * The element with id bottom_ll must be that class, or the lookup's implicit cast fails.
   */
  @NonNull
  public final CardView bottomLl;

  @NonNull
  public final TextView cancelOrderTv;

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
  public final AppCompatTextView contactStoreTv;

  @NonNull
  public final TextView countDownTimerTv;

  /**
   * Bound from the id downPayment_tv, which mixes camel case into an otherwise underscored id;
   * search for that exact spelling when editing the layout.
   */
  @NonNull
  public final AppCompatTextView downPaymentTv;

  @NonNull
  public final TextView finalPayPriceTv;

  /**
   * Declared as plain View, so any view class at line_cus1 satisfies the lookup.
   */
  @NonNull
  public final View lineCus1;

  /**
   * Bound from the id linecus2, which lacks the underscore that line_cus1 has.
   */
  @NonNull
  public final View lineCus2;

  @NonNull
  public final TextView logisticsFeeTv;

  @NonNull
  public final TextView moneyUnitTv;

  @NonNull
  public final ConstraintLayout monthlyPayCl;

  @NonNull
  public final AppCompatTextView monthlyPayTv;

  @NonNull
  public final TextView orderNoCopyTv;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView orderStateTv;

  @NonNull
  public final TextView orderSubStateTv;

  @NonNull
  public final AppCompatTextView payPeriodTv;

  @NonNull
  public final TextView payedDepositTv;

  @NonNull
  public final TextView placeOrderTimeTv;

  @NonNull
  public final TextView priceNameTv;

  @NonNull
  public final TextView reSubmitTv;

  @NonNull
  public final TextView refundRejectReasonTv;

  /**
   * Each order state below has its own layout row paired with a text view: auth reject, cancel,
   * going finish, paying and refund. Going finish also has an image. bind requires all of them,
   * whatever state an order is in.
   */
  @NonNull
  public final LinearLayout stateAuthRejectLl;

  @NonNull
  public final TextView stateAuthRejectTv;

  @NonNull
  public final LinearLayout stateCancelLl;

  @NonNull
  public final TextView stateCancelTv;

  @NonNull
  public final ImageView stateGoingFinishIv;

  @NonNull
  public final LinearLayout stateGoingFinishLl;

  @NonNull
  public final TextView stateGoingFinishTv;

  @NonNull
  public final LinearLayout statePayingLl;

  @NonNull
  public final TextView statePayingTv;

  @NonNull
  public final LinearLayout stateRefundLl;

  @NonNull
  public final TextView stateRefundTv;

  @NonNull
  public final TextView storeTakeTv;

  @NonNull
  public final TextView takeCarServiceFeeTv;

  /**
   * A nested binding rather than a view, built from the child with id title_layout; the field name
   * does not match that id.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleBar;

  @NonNull
  public final TextView totalPayTakeTv;

  @NonNull
  public final ImageView waitPayingStateIv;

  @NonNull
  public final TextView wholePriceTv;

  /**
   * Private, so instances come only from bind, which passes already-checked non-null views. Adding
   * a view means adding a field, a parameter here, a lookup in bind and an argument in the same
   * position. Many parameters share the TextView type, so two swapped arguments would still
   * compile and silently bind the wrong views.
   */
  private OrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView authRejectReasonTv, @NonNull CardView bottomLl,
      @NonNull TextView cancelOrderTv, @NonNull TextView carColorTv, @NonNull ImageView carImgIv,
      @NonNull RelativeLayout carInfoRl, @NonNull TextView carNameTv,
      @NonNull LinearLayout carOfficialPriceLl, @NonNull TextView carOfficialPriceTv,
      @NonNull TextView carPlaceAddressTv, @NonNull LinearLayout carTradePriceLl,
      @NonNull LinearLayout catalogLl, @NonNull AppCompatTextView contactStoreTv,
      @NonNull TextView countDownTimerTv, @NonNull AppCompatTextView downPaymentTv,
      @NonNull TextView finalPayPriceTv, @NonNull View lineCus1, @NonNull View lineCus2,
      @NonNull TextView logisticsFeeTv, @NonNull TextView moneyUnitTv,
      @NonNull ConstraintLayout monthlyPayCl, @NonNull AppCompatTextView monthlyPayTv,
      @NonNull TextView orderNoCopyTv, @NonNull TextView orderNoTv, @NonNull TextView orderStateTv,
      @NonNull TextView orderSubStateTv, @NonNull AppCompatTextView payPeriodTv,
      @NonNull TextView payedDepositTv, @NonNull TextView placeOrderTimeTv,
      @NonNull TextView priceNameTv, @NonNull TextView reSubmitTv,
      @NonNull TextView refundRejectReasonTv, @NonNull LinearLayout stateAuthRejectLl,
      @NonNull TextView stateAuthRejectTv, @NonNull LinearLayout stateCancelLl,
      @NonNull TextView stateCancelTv, @NonNull ImageView stateGoingFinishIv,
      @NonNull LinearLayout stateGoingFinishLl, @NonNull TextView stateGoingFinishTv,
      @NonNull LinearLayout statePayingLl, @NonNull TextView statePayingTv,
      @NonNull LinearLayout stateRefundLl, @NonNull TextView stateRefundTv,
      @NonNull TextView storeTakeTv, @NonNull TextView takeCarServiceFeeTv,
      @NonNull BaseWhiteTitleBinding titleBar, @NonNull TextView totalPayTakeTv,
      @NonNull ImageView waitPayingStateIv, @NonNull TextView wholePriceTv) {
    this.rootView = rootView;
    this.authRejectReasonTv = authRejectReasonTv;
    this.bottomLl = bottomLl;
    this.cancelOrderTv = cancelOrderTv;
    this.carColorTv = carColorTv;
    this.carImgIv = carImgIv;
    this.carInfoRl = carInfoRl;
    this.carNameTv = carNameTv;
    this.carOfficialPriceLl = carOfficialPriceLl;
    this.carOfficialPriceTv = carOfficialPriceTv;
    this.carPlaceAddressTv = carPlaceAddressTv;
    this.carTradePriceLl = carTradePriceLl;
    this.catalogLl = catalogLl;
    this.contactStoreTv = contactStoreTv;
    this.countDownTimerTv = countDownTimerTv;
    this.downPaymentTv = downPaymentTv;
    this.finalPayPriceTv = finalPayPriceTv;
    this.lineCus1 = lineCus1;
    this.lineCus2 = lineCus2;
    this.logisticsFeeTv = logisticsFeeTv;
    this.moneyUnitTv = moneyUnitTv;
    this.monthlyPayCl = monthlyPayCl;
    this.monthlyPayTv = monthlyPayTv;
    this.orderNoCopyTv = orderNoCopyTv;
    this.orderNoTv = orderNoTv;
    this.orderStateTv = orderStateTv;
    this.orderSubStateTv = orderSubStateTv;
    this.payPeriodTv = payPeriodTv;
    this.payedDepositTv = payedDepositTv;
    this.placeOrderTimeTv = placeOrderTimeTv;
    this.priceNameTv = priceNameTv;
    this.reSubmitTv = reSubmitTv;
    this.refundRejectReasonTv = refundRejectReasonTv;
    this.stateAuthRejectLl = stateAuthRejectLl;
    this.stateAuthRejectTv = stateAuthRejectTv;
    this.stateCancelLl = stateCancelLl;
    this.stateCancelTv = stateCancelTv;
    this.stateGoingFinishIv = stateGoingFinishIv;
    this.stateGoingFinishLl = stateGoingFinishLl;
    this.stateGoingFinishTv = stateGoingFinishTv;
    this.statePayingLl = statePayingLl;
    this.statePayingTv = statePayingTv;
    this.stateRefundLl = stateRefundLl;
    this.stateRefundTv = stateRefundTv;
    this.storeTakeTv = storeTakeTv;
    this.takeCarServiceFeeTv = takeCarServiceFeeTv;
    this.titleBar = titleBar;
    this.totalPayTakeTv = totalPayTakeTv;
    this.waitPayingStateIv = waitPayingStateIv;
    this.wholePriceTv = wholePriceTv;
  }

  /**
   * Returns the RelativeLayout that bind received; every view field lies beneath it, since bind
   * searches only below the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and stays detached for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater generate layout params suited to it, while false keeps
    // the call returning the inflated root. Any attach happens afterward by hand. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a required view is missing, the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  @NonNull
  public static OrderDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is overwritten before each lookup, so at a break it holds the id that just returned null.
    // The sequence follows the field order, so when several views are missing, the first in this
    // sequence is reported. For example, if both car_color_tv and whole_price_tv are absent, the
    // message names car_color_tv.
    missingId: {
      id = R.id.auth_reject_reason_tv;
      // Lookups search the root's descendants only. A child whose class does not match the
      // declared type throws ClassCastException at the assignment instead of reaching the
      // missing-id path.
      TextView authRejectReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (authRejectReasonTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      // The implicit cast targets the custom library CardView, so an androidx CardView at
      // bottom_ll fails here with ClassCastException.
      CardView bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cancel_order_tv;
      TextView cancelOrderTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelOrderTv == null) {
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

      id = R.id.contact_store_tv;
      AppCompatTextView contactStoreTv = ViewBindings.findChildViewById(rootView, id);
      if (contactStoreTv == null) {
        break missingId;
      }

      id = R.id.count_down_timer_tv;
      TextView countDownTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerTv == null) {
        break missingId;
      }

      id = R.id.downPayment_tv;
      AppCompatTextView downPaymentTv = ViewBindings.findChildViewById(rootView, id);
      if (downPaymentTv == null) {
        break missingId;
      }

      id = R.id.final_pay_price_tv;
      TextView finalPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (finalPayPriceTv == null) {
        break missingId;
      }

      id = R.id.line_cus1;
      // Declared as View, so this lookup can fail only by absence, never by type.
      View lineCus1 = ViewBindings.findChildViewById(rootView, id);
      if (lineCus1 == null) {
        break missingId;
      }

      // The resource id here is linecus2, not line_cus2.
      id = R.id.linecus2;
      View lineCus2 = ViewBindings.findChildViewById(rootView, id);
      if (lineCus2 == null) {
        break missingId;
      }

      id = R.id.logistics_fee_tv;
      TextView logisticsFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (logisticsFeeTv == null) {
        break missingId;
      }

      id = R.id.money_unit_tv;
      TextView moneyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitTv == null) {
        break missingId;
      }

      id = R.id.monthly_pay_cl;
      ConstraintLayout monthlyPayCl = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayCl == null) {
        break missingId;
      }

      id = R.id.monthly_pay_tv;
      AppCompatTextView monthlyPayTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayTv == null) {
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

      id = R.id.pay_period_tv;
      AppCompatTextView payPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (payPeriodTv == null) {
        break missingId;
      }

      id = R.id.payed_deposit_tv;
      TextView payedDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (payedDepositTv == null) {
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

      id = R.id.re_submit_tv;
      TextView reSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (reSubmitTv == null) {
        break missingId;
      }

      id = R.id.refund_reject_reason_tv;
      TextView refundRejectReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (refundRejectReasonTv == null) {
        break missingId;
      }

      id = R.id.state_auth_reject_ll;
      LinearLayout stateAuthRejectLl = ViewBindings.findChildViewById(rootView, id);
      if (stateAuthRejectLl == null) {
        break missingId;
      }

      id = R.id.state_auth_reject_tv;
      TextView stateAuthRejectTv = ViewBindings.findChildViewById(rootView, id);
      if (stateAuthRejectTv == null) {
        break missingId;
      }

      id = R.id.state_cancel_ll;
      LinearLayout stateCancelLl = ViewBindings.findChildViewById(rootView, id);
      if (stateCancelLl == null) {
        break missingId;
      }

      id = R.id.state_cancel_tv;
      TextView stateCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (stateCancelTv == null) {
        break missingId;
      }

      id = R.id.state_going_finish_iv;
      ImageView stateGoingFinishIv = ViewBindings.findChildViewById(rootView, id);
      if (stateGoingFinishIv == null) {
        break missingId;
      }

      id = R.id.state_going_finish_ll;
      LinearLayout stateGoingFinishLl = ViewBindings.findChildViewById(rootView, id);
      if (stateGoingFinishLl == null) {
        break missingId;
      }

      id = R.id.state_going_finish_tv;
      TextView stateGoingFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (stateGoingFinishTv == null) {
        break missingId;
      }

      id = R.id.state_paying_ll;
      LinearLayout statePayingLl = ViewBindings.findChildViewById(rootView, id);
      if (statePayingLl == null) {
        break missingId;
      }

      id = R.id.state_paying_tv;
      TextView statePayingTv = ViewBindings.findChildViewById(rootView, id);
      if (statePayingTv == null) {
        break missingId;
      }

      id = R.id.state_refund_ll;
      LinearLayout stateRefundLl = ViewBindings.findChildViewById(rootView, id);
      if (stateRefundLl == null) {
        break missingId;
      }

      id = R.id.state_refund_tv;
      TextView stateRefundTv = ViewBindings.findChildViewById(rootView, id);
      if (stateRefundTv == null) {
        break missingId;
      }

      id = R.id.store_take_tv;
      TextView storeTakeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTakeTv == null) {
        break missingId;
      }

      id = R.id.take_car_service_fee_tv;
      TextView takeCarServiceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (takeCarServiceFeeTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // title_layout is fetched as a plain View so it can be handed whole to the nested binding
      // below.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The nested binding is built before the last three lookups run. Any exception from this
      // call ends the method before total_pay_take_tv, wait_paying_state_iv or whole_price_tv are
      // checked; the result is stored in titleBar.
      BaseWhiteTitleBinding titleBinding = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.total_pay_take_tv;
      TextView totalPayTakeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPayTakeTv == null) {
        break missingId;
      }

      id = R.id.wait_paying_state_iv;
      ImageView waitPayingStateIv = ViewBindings.findChildViewById(rootView, id);
      if (waitPayingStateIv == null) {
        break missingId;
      }

      id = R.id.whole_price_tv;
      TextView wholePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (wholePriceTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only here, after all lookups, so a wrong root type
      // throws ClassCastException only once every child has been found. Arguments must follow the
      // constructor's parameter order exactly.
      return new OrderDetailBinding((RelativeLayout) rootView, authRejectReasonTv, bottomLl,
          cancelOrderTv, carColorTv, carImgIv, carInfoRl, carNameTv, carOfficialPriceLl,
          carOfficialPriceTv, carPlaceAddressTv, carTradePriceLl, catalogLl, contactStoreTv,
          countDownTimerTv, downPaymentTv, finalPayPriceTv, lineCus1, lineCus2, logisticsFeeTv,
          moneyUnitTv, monthlyPayCl, monthlyPayTv, orderNoCopyTv, orderNoTv, orderStateTv,
          orderSubStateTv, payPeriodTv, payedDepositTv, placeOrderTimeTv, priceNameTv, reSubmitTv,
          refundRejectReasonTv, stateAuthRejectLl, stateAuthRejectTv, stateCancelLl, stateCancelTv,
          stateGoingFinishIv, stateGoingFinishLl, stateGoingFinishTv, statePayingLl, statePayingTv,
          stateRefundLl, stateRefundTv, storeTakeTv, takeCarServiceFeeTv, titleBinding,
          totalPayTakeTv, waitPayingStateIv, wholePriceTv);
    }
    // getResourceName yields the package-qualified name of the last id tried, which is the view
    // the message reports as missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
