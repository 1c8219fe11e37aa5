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

import annotations.m0_2;
import annotations.o0_2;
import g1.c_2;
import g1.d_2;

/**
 * Holds typed references to the views of R.layout.activity_order_detail. Every field is set once,
 * from bind, and bind builds no instance while any listed view is absent, so no field is null
 * after construction.
 */
public final class OrderDetailBinding implements c_2 {
  @m0_2
  private final RelativeLayout rootView;

  @m0_2
  public final TextView authRejectReasonTv;

  @m0_2
  public final CardView bottomLl;

  @m0_2
  public final TextView cancelOrderTv;

  @m0_2
  public final TextView carColorTv;

  @m0_2
  public final ImageView carImgIv;

  @m0_2
  public final RelativeLayout carInfoRl;

  @m0_2
  public final TextView carNameTv;

  @m0_2
  public final LinearLayout carOfficialPriceLl;

  @m0_2
  public final TextView carOfficialPriceTv;

  @m0_2
  public final TextView carPlaceAddressTv;

  @m0_2
  public final LinearLayout carTradePriceLl;

  @m0_2
  public final LinearLayout catalogLl;

  @m0_2
  public final AppCompatTextView contactStoreTv;

  @m0_2
  public final TextView countDownTimerTv;

  @m0_2
  public final AppCompatTextView downPaymentTv;

  @m0_2
  public final TextView finalPayPriceTv;

  @m0_2
  public final View lineCus1;

  @m0_2
  public final View lineCus2;

  @m0_2
  public final TextView logisticsFeeTv;

  @m0_2
  public final TextView moneyUnitTv;

  @m0_2
  public final ConstraintLayout monthlyPayCl;

  @m0_2
  public final AppCompatTextView monthlyPayTv;

  @m0_2
  public final TextView orderNoCopyTv;

  @m0_2
  public final TextView orderNoTv;

  @m0_2
  public final TextView orderStateTv;

  @m0_2
  public final TextView orderSubStateTv;

  @m0_2
  public final AppCompatTextView payPeriodTv;

  @m0_2
  public final TextView payedDepositTv;

  @m0_2
  public final TextView placeOrderTimeTv;

  @m0_2
  public final TextView priceNameTv;

  @m0_2
  public final TextView reSubmitTv;

  @m0_2
  public final TextView refundRejectReasonTv;

  @m0_2
  public final LinearLayout stateAuthRejectLl;

  @m0_2
  public final TextView stateAuthRejectTv;

  @m0_2
  public final LinearLayout stateCancelLl;

  @m0_2
  public final TextView stateCancelTv;

  @m0_2
  public final ImageView stateGoingFinishIv;

  @m0_2
  public final LinearLayout stateGoingFinishLl;

  @m0_2
  public final TextView stateGoingFinishTv;

  @m0_2
  public final LinearLayout statePayingLl;

  @m0_2
  public final TextView statePayingTv;

  @m0_2
  public final LinearLayout stateRefundLl;

  @m0_2
  public final TextView stateRefundTv;

  @m0_2
  public final TextView storeTakeTv;

  @m0_2
  public final TextView takeCarServiceFeeTv;

  @m0_2
  public final BaseWhiteTitleBinding titleBar;

  @m0_2
  public final TextView totalPayTakeTv;

  @m0_2
  public final ImageView waitPayingStateIv;

  @m0_2
  public final TextView wholePriceTv;

  /**
   * Private, so bind is the only way in, and bind is what ensures every view is present. The
   * parameter order must match the argument order at the single call in bind. Many neighbouring
   * parameters share a type, such as TextView or LinearLayout, so a swapped pair would still
   * compile and wire the wrong view to a field.
   */
  private OrderDetailBinding(@m0_2 RelativeLayout rootView,
      @m0_2 TextView authRejectReasonTv, @m0_2 CardView bottomLl,
      @m0_2 TextView cancelOrderTv, @m0_2 TextView carColorTv, @m0_2 ImageView carImgIv,
      @m0_2 RelativeLayout carInfoRl, @m0_2 TextView carNameTv,
      @m0_2 LinearLayout carOfficialPriceLl, @m0_2 TextView carOfficialPriceTv,
      @m0_2 TextView carPlaceAddressTv, @m0_2 LinearLayout carTradePriceLl,
      @m0_2 LinearLayout catalogLl, @m0_2 AppCompatTextView contactStoreTv,
      @m0_2 TextView countDownTimerTv, @m0_2 AppCompatTextView downPaymentTv,
      @m0_2 TextView finalPayPriceTv, @m0_2 View lineCus1, @m0_2 View lineCus2,
      @m0_2 TextView logisticsFeeTv, @m0_2 TextView moneyUnitTv,
      @m0_2 ConstraintLayout monthlyPayCl, @m0_2 AppCompatTextView monthlyPayTv,
      @m0_2 TextView orderNoCopyTv, @m0_2 TextView orderNoTv, @m0_2 TextView orderStateTv,
      @m0_2 TextView orderSubStateTv, @m0_2 AppCompatTextView payPeriodTv,
      @m0_2 TextView payedDepositTv, @m0_2 TextView placeOrderTimeTv,
      @m0_2 TextView priceNameTv, @m0_2 TextView reSubmitTv,
      @m0_2 TextView refundRejectReasonTv, @m0_2 LinearLayout stateAuthRejectLl,
      @m0_2 TextView stateAuthRejectTv, @m0_2 LinearLayout stateCancelLl,
      @m0_2 TextView stateCancelTv, @m0_2 ImageView stateGoingFinishIv,
      @m0_2 LinearLayout stateGoingFinishLl, @m0_2 TextView stateGoingFinishTv,
      @m0_2 LinearLayout statePayingLl, @m0_2 TextView statePayingTv,
      @m0_2 LinearLayout stateRefundLl, @m0_2 TextView stateRefundTv,
      @m0_2 TextView storeTakeTv, @m0_2 TextView takeCarServiceFeeTv,
      @m0_2 BaseWhiteTitleBinding titleBar, @m0_2 TextView totalPayTakeTv,
      @m0_2 ImageView waitPayingStateIv, @m0_2 TextView wholePriceTv) {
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
   * Returns the same object that was passed to bind, as a RelativeLayout.
   */
  @Override
  @m0_2
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater does not turn the layout_ attributes of the layout's root element
   * into layout params. A container that adds this view later falls back to its own defaults.
   */
  @m0_2
  public static OrderDetailBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static OrderDetailBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params of the parent's
    // type and still return the layout root itself. With true it would return parent, and bind
    // would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // parent may be null, but a true flag with a null parent fails here with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order and throws on the first one that is absent. When several are
   * missing, only the earliest in this sequence is reported. The RelativeLayout cast comes only
   * after every lookup succeeds, so a layout with the right ids but a different root type fails
   * with ClassCastException, not with the missing-view message.
   */
  @m0_2
  public static OrderDetailBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // id is reassigned before every lookup, so at each break it holds the id whose lookup returned
    // null. The code after the block relies on this, so any new lookup must set id first.
    missingId: {
      id = R.id.auth_reject_reason_tv;
      TextView authRejectReasonTv = d_2.a(rootView, id);
      if (authRejectReasonTv == null) {
        break missingId;
      }

      id = R.id.bottom_ll;
      CardView bottomLl = d_2.a(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.cancel_order_tv;
      TextView cancelOrderTv = d_2.a(rootView, id);
      if (cancelOrderTv == null) {
        break missingId;
      }

      id = R.id.car_color_tv;
      TextView carColorTv = d_2.a(rootView, id);
      if (carColorTv == null) {
        break missingId;
      }

      id = R.id.car_img_iv;
      ImageView carImgIv = d_2.a(rootView, id);
      if (carImgIv == null) {
        break missingId;
      }

      id = R.id.car_info_rl;
      RelativeLayout carInfoRl = d_2.a(rootView, id);
      if (carInfoRl == null) {
        break missingId;
      }

      id = R.id.car_name_tv;
      TextView carNameTv = d_2.a(rootView, id);
      if (carNameTv == null) {
        break missingId;
      }

      id = R.id.car_official_price_ll;
      LinearLayout carOfficialPriceLl = d_2.a(rootView, id);
      if (carOfficialPriceLl == null) {
        break missingId;
      }

      id = R.id.car_official_price_tv;
      TextView carOfficialPriceTv = d_2.a(rootView, id);
      if (carOfficialPriceTv == null) {
        break missingId;
      }

      id = R.id.car_place_address_tv;
      TextView carPlaceAddressTv = d_2.a(rootView, id);
      if (carPlaceAddressTv == null) {
        break missingId;
      }

      id = R.id.car_trade_price_ll;
      LinearLayout carTradePriceLl = d_2.a(rootView, id);
      if (carTradePriceLl == null) {
        break missingId;
      }

      id = R.id.catalog_ll;
      LinearLayout catalogLl = d_2.a(rootView, id);
      if (catalogLl == null) {
        break missingId;
      }

      id = R.id.contact_store_tv;
      AppCompatTextView contactStoreTv = d_2.a(rootView, id);
      if (contactStoreTv == null) {
        break missingId;
      }

      id = R.id.count_down_timer_tv;
      TextView countDownTimerTv = d_2.a(rootView, id);
      if (countDownTimerTv == null) {
        break missingId;
      }

      // This id mixes camel case into its name, downPayment_tv, while the field is downPaymentTv.
      id = R.id.downPayment_tv;
      AppCompatTextView downPaymentTv = d_2.a(rootView, id);
      if (downPaymentTv == null) {
        break missingId;
      }

      id = R.id.final_pay_price_tv;
      TextView finalPayPriceTv = d_2.a(rootView, id);
      if (finalPayPriceTv == null) {
        break missingId;
      }

      id = R.id.line_cus1;
      View lineCus1 = d_2.a(rootView, id);
      if (lineCus1 == null) {
        break missingId;
      }

      // The id here is linecus2, while its sibling is line_cus1. The field names are uniform but
      // the layout ids are not, so search the layout by id rather than by field name.
      id = R.id.linecus2;
      View lineCus2 = d_2.a(rootView, id);
      if (lineCus2 == null) {
        break missingId;
      }

      id = R.id.logistics_fee_tv;
      TextView logisticsFeeTv = d_2.a(rootView, id);
      if (logisticsFeeTv == null) {
        break missingId;
      }

      id = R.id.money_unit_tv;
      TextView moneyUnitTv = d_2.a(rootView, id);
      if (moneyUnitTv == null) {
        break missingId;
      }

      id = R.id.monthly_pay_cl;
      ConstraintLayout monthlyPayCl = d_2.a(rootView, id);
      if (monthlyPayCl == null) {
        break missingId;
      }

      id = R.id.monthly_pay_tv;
      AppCompatTextView monthlyPayTv = d_2.a(rootView, id);
      if (monthlyPayTv == null) {
        break missingId;
      }

      id = R.id.order_no_copy_tv;
      TextView orderNoCopyTv = d_2.a(rootView, id);
      if (orderNoCopyTv == null) {
        break missingId;
      }

      id = R.id.order_no_tv;
      TextView orderNoTv = d_2.a(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.order_state_tv;
      TextView orderStateTv = d_2.a(rootView, id);
      if (orderStateTv == null) {
        break missingId;
      }

      id = R.id.order_sub_state_tv;
      TextView orderSubStateTv = d_2.a(rootView, id);
      if (orderSubStateTv == null) {
        break missingId;
      }

      id = R.id.pay_period_tv;
      AppCompatTextView payPeriodTv = d_2.a(rootView, id);
      if (payPeriodTv == null) {
        break missingId;
      }

      id = R.id.payed_deposit_tv;
      TextView payedDepositTv = d_2.a(rootView, id);
      if (payedDepositTv == null) {
        break missingId;
      }

      id = R.id.place_order_time_tv;
      TextView placeOrderTimeTv = d_2.a(rootView, id);
      if (placeOrderTimeTv == null) {
        break missingId;
      }

      id = R.id.price_name_tv;
      TextView priceNameTv = d_2.a(rootView, id);
      if (priceNameTv == null) {
        break missingId;
      }

      id = R.id.re_submit_tv;
      TextView reSubmitTv = d_2.a(rootView, id);
      if (reSubmitTv == null) {
        break missingId;
      }

      id = R.id.refund_reject_reason_tv;
      TextView refundRejectReasonTv = d_2.a(rootView, id);
      if (refundRejectReasonTv == null) {
        break missingId;
      }

      id = R.id.state_auth_reject_ll;
      LinearLayout stateAuthRejectLl = d_2.a(rootView, id);
      if (stateAuthRejectLl == null) {
        break missingId;
      }

      id = R.id.state_auth_reject_tv;
      TextView stateAuthRejectTv = d_2.a(rootView, id);
      if (stateAuthRejectTv == null) {
        break missingId;
      }

      id = R.id.state_cancel_ll;
      LinearLayout stateCancelLl = d_2.a(rootView, id);
      if (stateCancelLl == null) {
        break missingId;
      }

      id = R.id.state_cancel_tv;
      TextView stateCancelTv = d_2.a(rootView, id);
      if (stateCancelTv == null) {
        break missingId;
      }

      id = R.id.state_going_finish_iv;
      ImageView stateGoingFinishIv = d_2.a(rootView, id);
      if (stateGoingFinishIv == null) {
        break missingId;
      }

      id = R.id.state_going_finish_ll;
      LinearLayout stateGoingFinishLl = d_2.a(rootView, id);
      if (stateGoingFinishLl == null) {
        break missingId;
      }

      id = R.id.state_going_finish_tv;
      TextView stateGoingFinishTv = d_2.a(rootView, id);
      if (stateGoingFinishTv == null) {
        break missingId;
      }

      id = R.id.state_paying_ll;
      LinearLayout statePayingLl = d_2.a(rootView, id);
      if (statePayingLl == null) {
        break missingId;
      }

      id = R.id.state_paying_tv;
      TextView statePayingTv = d_2.a(rootView, id);
      if (statePayingTv == null) {
        break missingId;
      }

      id = R.id.state_refund_ll;
      LinearLayout stateRefundLl = d_2.a(rootView, id);
      if (stateRefundLl == null) {
        break missingId;
      }

      id = R.id.state_refund_tv;
      TextView stateRefundTv = d_2.a(rootView, id);
      if (stateRefundTv == null) {
        break missingId;
      }

      id = R.id.store_take_tv;
      TextView storeTakeTv = d_2.a(rootView, id);
      if (storeTakeTv == null) {
        break missingId;
      }

      id = R.id.take_car_service_fee_tv;
      TextView takeCarServiceFeeTv = d_2.a(rootView, id);
      if (takeCarServiceFeeTv == null) {
        break missingId;
      }

      // The field titleBar is filled from the view with id title_layout, which goes through
      // BaseWhiteTitleBinding.bind instead of being stored as is. The null check comes first so
      // the message names title_layout. Nothing here catches an exception from
      // BaseWhiteTitleBinding.bind.
      id = R.id.title_layout;
      View titleLayout = d_2.a(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      BaseWhiteTitleBinding titleBinding = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.total_pay_take_tv;
      TextView totalPayTakeTv = d_2.a(rootView, id);
      if (totalPayTakeTv == null) {
        break missingId;
      }

      id = R.id.wait_paying_state_iv;
      ImageView waitPayingStateIv = d_2.a(rootView, id);
      if (waitPayingStateIv == null) {
        break missingId;
      }

      id = R.id.whole_price_tv;
      TextView wholePriceTv = d_2.a(rootView, id);
      if (wholePriceTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. If it is not, this throws
      // ClassCastException even though every child was found.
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
    // getResourceName gives the full package:type/entry form, so the message names the exact id
    // that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException rather than an inflation error, so a
    // caller that wants to handle it must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
