/*
 * Binds a payment-choice layout: a ChipGroup with two Chips, a FrameLayout, two included layouts
 * each wrapped in its own binding class, and a title text view. inflate leads into bind, which
 * resolves the children in order and builds the instance only when all are found. The root
 * ConstraintLayout is exposed twice, through getRoot and through the payWayContainer field. A
 * missing child ends bind with a NullPointerException naming its resource ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FramePayWayChooseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Chip chipFull;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final Chip chipInstallment;

  /**
   * This field is the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final ConstraintLayout payWayContainer;

  @NonNull
  public final FrameLayout flPayWay;

  @NonNull
  public final FullPayBinding framePayFull;

  @NonNull
  public final FragmentInstallmentPayBinding framePayInstallment;

  @NonNull
  public final AppCompatTextView tvBuyWayTit;

  private FramePayWayChooseBinding(@NonNull ConstraintLayout rootView, @NonNull Chip chipFull,
      @NonNull ChipGroup chipGroup, @NonNull Chip chipInstallment,
      @NonNull ConstraintLayout payWayContainer, @NonNull FrameLayout flPayWay,
      @NonNull FullPayBinding framePayFull,
      @NonNull FragmentInstallmentPayBinding framePayInstallment,
      @NonNull AppCompatTextView tvBuyWayTit) {
    this.rootView = rootView;
    this.chipFull = chipFull;
    this.chipGroup = chipGroup;
    this.chipInstallment = chipInstallment;
    this.payWayContainer = payWayContainer;
    this.flPayWay = flPayWay;
    this.framePayFull = framePayFull;
    this.framePayInstallment = framePayInstallment;
    this.tvBuyWayTit = tvBuyWayTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FramePayWayChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FramePayWayChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not the parent, must reach bind, so attaching is left to the addView call
    // below rather than to the inflater.
    View root = inflater.inflate(R.layout.frame_pay_way_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FramePayWayChooseBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.chip_full;
      Chip chipFull = ViewBindings.findChildViewById(rootView, id);
      if (chipFull == null) {
        break missingId;
      }

      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.chip_installment;
      Chip chipInstallment = ViewBindings.findChildViewById(rootView, id);
      if (chipInstallment == null) {
        break missingId;
      }

      // There is no lookup here: the root itself serves as payWayContainer, so id is unchanged and
      // this step cannot break out. A root that is not a ConstraintLayout makes the cast throw
      // ClassCastException.
      ConstraintLayout payWayContainer = (ConstraintLayout) rootView;

      id = R.id.fl_pay_way;
      FrameLayout flPayWay = ViewBindings.findChildViewById(rootView, id);
      if (flPayWay == null) {
        break missingId;
      }

      id = R.id.frame_pay_full;
      View framePayFull = ViewBindings.findChildViewById(rootView, id);
      if (framePayFull == null) {
        break missingId;
      }
      // The include is found by its ID and then passed to FullPayBinding.bind, so the field holds
      // that binding object rather than the raw view.
      FullPayBinding binding_framePayFull = FullPayBinding.bind(framePayFull);

      id = R.id.frame_pay_installment;
      View framePayInstallment = ViewBindings.findChildViewById(rootView, id);
      if (framePayInstallment == null) {
        break missingId;
      }
      FragmentInstallmentPayBinding binding_framePayInstallment = FragmentInstallmentPayBinding.bind(framePayInstallment);

      id = R.id.tv_buy_way_tit;
      AppCompatTextView tvBuyWayTit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyWayTit == null) {
        break missingId;
      }

      return new FramePayWayChooseBinding((ConstraintLayout) rootView, chipFull, chipGroup,
          chipInstallment, payWayContainer, flPayWay, binding_framePayFull,
          binding_framePayInstallment, tvBuyWayTit);
    }
    // For example, if chip_group is absent, chip_full was already found and id equals
    // R.id.chip_group, so the message names chip_group. chip_installment and every later view are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
