/*
 * Binds the item_my_order layout, a LinearLayout root exposed through thirty-four public view
 * fields. Thirty-three of them are found by ID below the root, and the remaining one is the root
 * itself. inflate builds the tree from the layout and hands the root to bind. bind fills local
 * variables one lookup at a time, then passes them all to the private constructor in a single
 * call, so an instance exists only when every searched view was found. The root doubles as the
 * llRoot field, so that field needs no lookup and can never be the view reported missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class MyOrderBinding implements ViewBinding {
  /**
   * This is the same object as llRoot; it is kept private and exposed through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final TextView countDownTimerTv;

  /**
   * Typed as plain View, so bind accepts whatever view class carries divider_view without a cast.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView finalPayPriceTv;

  @NonNull
  public final TextView finalPayPriceUnitTv;

  @NonNull
  public final LinearLayout llComment;

  /**
   * Not a child: bind assigns the root itself here, so llRoot and getRoot() are the same object
   * for every instance.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView moneyNameTv;

  @NonNull
  public final TextView moneyUnitTv;

  @NonNull
  public final LinearLayout monthlyPayLl;

  @NonNull
  public final TextView monthlyPayTv;

  @NonNull
  public final TextView monthlyPayUnitTv;

  @NonNull
  public final LinearLayout orderIdLl;

  @NonNull
  public final TextView orderIdTv;

  @NonNull
  public final TextView orderStateTv;

  @NonNull
  public final TextView orderSubStateTv;

  @NonNull
  public final LinearLayout payDepositLl;

  @NonNull
  public final TextView payDepositTv;

  @NonNull
  public final LinearLayout payPeriodLl;

  @NonNull
  public final TextView payPeriodTv;

  @NonNull
  public final TextView payedDepositTv;

  @NonNull
  public final TextView payedDepositUnitTv;

  @NonNull
  public final TextView storeTakeTv;

  @NonNull
  public final TextView totalPayTakeTv;

  @NonNull
  public final TextView totalPayTakeUnitTv;

  @NonNull
  public final TextView tvToComment;

  /**
   * The constructor is private and bind is its only caller; bind supplies the root twice, once as
   * rootView and once as llRoot.
   */
  private MyOrderBinding(@NonNull LinearLayout rootView, @NonNull TextView carColorTv,
      @NonNull ImageView carImgIv, @NonNull RelativeLayout carInfoRl, @NonNull TextView carNameTv,
      @NonNull LinearLayout carOfficialPriceLl, @NonNull TextView carOfficialPriceTv,
      @NonNull TextView carPlaceAddressTv, @NonNull LinearLayout carTradePriceLl,
      @NonNull LinearLayout catalogLl, @NonNull TextView countDownTimerTv,
      @NonNull View dividerView, @NonNull TextView finalPayPriceTv,
      @NonNull TextView finalPayPriceUnitTv, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llRoot, @NonNull TextView moneyNameTv, @NonNull TextView moneyUnitTv,
      @NonNull LinearLayout monthlyPayLl, @NonNull TextView monthlyPayTv,
      @NonNull TextView monthlyPayUnitTv, @NonNull LinearLayout orderIdLl,
      @NonNull TextView orderIdTv, @NonNull TextView orderStateTv, @NonNull TextView orderSubStateTv,
      @NonNull LinearLayout payDepositLl, @NonNull TextView payDepositTv,
      @NonNull LinearLayout payPeriodLl, @NonNull TextView payPeriodTv,
      @NonNull TextView payedDepositTv, @NonNull TextView payedDepositUnitTv,
      @NonNull TextView storeTakeTv, @NonNull TextView totalPayTakeTv,
      @NonNull TextView totalPayTakeUnitTv, @NonNull TextView tvToComment) {
    // Assignments follow the parameter order, which matches the argument order in bind. Reordering
    // parameters of the same type, such as two TextViews, would swap fields without any compile
    // error.
    this.rootView = rootView;
    this.carColorTv = carColorTv;
    this.carImgIv = carImgIv;
    this.carInfoRl = carInfoRl;
    this.carNameTv = carNameTv;
    this.carOfficialPriceLl = carOfficialPriceLl;
    this.carOfficialPriceTv = carOfficialPriceTv;
    this.carPlaceAddressTv = carPlaceAddressTv;
    this.carTradePriceLl = carTradePriceLl;
    this.catalogLl = catalogLl;
    this.countDownTimerTv = countDownTimerTv;
    this.dividerView = dividerView;
    this.finalPayPriceTv = finalPayPriceTv;
    this.finalPayPriceUnitTv = finalPayPriceUnitTv;
    this.llComment = llComment;
    this.llRoot = llRoot;
    this.moneyNameTv = moneyNameTv;
    this.moneyUnitTv = moneyUnitTv;
    this.monthlyPayLl = monthlyPayLl;
    this.monthlyPayTv = monthlyPayTv;
    this.monthlyPayUnitTv = monthlyPayUnitTv;
    this.orderIdLl = orderIdLl;
    this.orderIdTv = orderIdTv;
    this.orderStateTv = orderStateTv;
    this.orderSubStateTv = orderSubStateTv;
    this.payDepositLl = payDepositLl;
    this.payDepositTv = payDepositTv;
    this.payPeriodLl = payPeriodLl;
    this.payPeriodTv = payPeriodTv;
    this.payedDepositTv = payedDepositTv;
    this.payedDepositUnitTv = payedDepositUnitTv;
    this.storeTakeTv = storeTakeTv;
    this.totalPayTakeTv = totalPayTakeTv;
    this.totalPayTakeUnitTv = totalPayTakeUnitTv;
    this.tvToComment = tvToComment;
  }

  /**
   * Returns the same LinearLayout that is stored as llRoot.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the inflated root gets no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so bind receives the item's own
    // root rather than the parent. With a non-null parent, the parent still supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    // Attaching by hand requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup and breaks out on null, so the exception names the
    // first absent view in this order. For example, with car_color_tv found and car_img_iv absent,
    // the message names car_img_iv and no later view is searched.
    missingId: {
      id = R.id.car_color_tv;
      // findChildViewById searches below rootView, and its result is assigned straight to the
      // declared type. A view of another class under this ID therefore throws ClassCastException
      // here rather than yielding null.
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

      id = R.id.count_down_timer_tv;
      TextView countDownTimerTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTimerTv == null) {
        break missingId;
      }

      id = R.id.divider_view;
      // Assigned to View, so this lookup can fail only because the view is absent, never because
      // of its type.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.final_pay_price_tv;
      TextView finalPayPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (finalPayPriceTv == null) {
        break missingId;
      }

      id = R.id.final_pay_price_unit_tv;
      TextView finalPayPriceUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (finalPayPriceUnitTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so this step cannot break out of the block. A root
      // that is not a LinearLayout throws ClassCastException instead of producing the missing-ID
      // message.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.ll_comment;
      // Looked up after the root cast, yet passed just before llRoot in the constructor call;
      // lookup order and argument order differ here.
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.money_name_tv;
      TextView moneyNameTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyNameTv == null) {
        break missingId;
      }

      id = R.id.money_unit_tv;
      TextView moneyUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyUnitTv == null) {
        break missingId;
      }

      id = R.id.monthly_pay_ll;
      LinearLayout monthlyPayLl = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayLl == null) {
        break missingId;
      }

      id = R.id.monthly_pay_tv;
      TextView monthlyPayTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayTv == null) {
        break missingId;
      }

      id = R.id.monthly_pay_unit_tv;
      TextView monthlyPayUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (monthlyPayUnitTv == null) {
        break missingId;
      }

      id = R.id.order_id_ll;
      LinearLayout orderIdLl = ViewBindings.findChildViewById(rootView, id);
      if (orderIdLl == null) {
        break missingId;
      }

      id = R.id.order_id_tv;
      TextView orderIdTv = ViewBindings.findChildViewById(rootView, id);
      if (orderIdTv == null) {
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

      // Each container lookup and its text-view lookup are separate checks; finding pay_deposit_ll
      // says nothing about whether pay_deposit_tv exists.
      id = R.id.pay_deposit_ll;
      LinearLayout payDepositLl = ViewBindings.findChildViewById(rootView, id);
      if (payDepositLl == null) {
        break missingId;
      }

      id = R.id.pay_deposit_tv;
      TextView payDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (payDepositTv == null) {
        break missingId;
      }

      id = R.id.pay_period_ll;
      LinearLayout payPeriodLl = ViewBindings.findChildViewById(rootView, id);
      if (payPeriodLl == null) {
        break missingId;
      }

      id = R.id.pay_period_tv;
      TextView payPeriodTv = ViewBindings.findChildViewById(rootView, id);
      if (payPeriodTv == null) {
        break missingId;
      }

      id = R.id.payed_deposit_tv;
      TextView payedDepositTv = ViewBindings.findChildViewById(rootView, id);
      if (payedDepositTv == null) {
        break missingId;
      }

      id = R.id.payed_deposit_unit_tv;
      TextView payedDepositUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (payedDepositUnitTv == null) {
        break missingId;
      }

      id = R.id.store_take_tv;
      TextView storeTakeTv = ViewBindings.findChildViewById(rootView, id);
      if (storeTakeTv == null) {
        break missingId;
      }

      id = R.id.total_pay_take_tv;
      TextView totalPayTakeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPayTakeTv == null) {
        break missingId;
      }

      id = R.id.total_pay_take_unit_tv;
      TextView totalPayTakeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (totalPayTakeUnitTv == null) {
        break missingId;
      }

      id = R.id.tv_to_comment;
      // This is the last lookup, so tv_to_comment is reported missing only when all thirty-two
      // earlier searches succeeded.
      TextView tvToComment = ViewBindings.findChildViewById(rootView, id);
      if (tvToComment == null) {
        break missingId;
      }

      // llRoot is passed both as the first argument, which becomes rootView, and as the sixteenth,
      // which becomes the llRoot field.
      return new MyOrderBinding(llRoot, carColorTv, carImgIv, carInfoRl, carNameTv,
          carOfficialPriceLl, carOfficialPriceTv, carPlaceAddressTv, carTradePriceLl, catalogLl,
          countDownTimerTv, dividerView, finalPayPriceTv, finalPayPriceUnitTv, llComment, llRoot,
          moneyNameTv, moneyUnitTv, monthlyPayLl, monthlyPayTv, monthlyPayUnitTv, orderIdLl, orderIdTv,
          orderStateTv, orderSubStateTv, payDepositLl, payDepositTv, payPeriodLl, payPeriodTv,
          payedDepositTv, payedDepositUnitTv, storeTakeTv, totalPayTakeTv, totalPayTakeUnitTv,
          tvToComment);
    }
    // Runs only after a break: id still holds the ID of the view that was not found, and
    // getResourceName turns it into a readable package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signaled with NullPointerException instead of a null return, so callers never
    // receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
