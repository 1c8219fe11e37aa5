/*
 * Exposes the four text views of the item_plan_installment layout through a binding whose root is
 * a LinearLayoutCompat. inflate creates the layout, optionally adds it to a parent, and hands the
 * root to bind. bind looks up the four views by id and builds the binding, or throws an exception
 * naming the first id it could not find. A binding is either fully populated or not created at
 * all.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class PlanInstallmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatTextView tvFinalPay;

  @NonNull
  public final AppCompatTextView tvFirstPay;

  @NonNull
  public final AppCompatTextView tvInstallmentNum;

  @NonNull
  public final AppCompatTextView tvMonthPay;

  /**
   * All four text parameters share one type, so the order here and the order in the call from bind
   * must line up field for field.
   */
  private PlanInstallmentBinding(@NonNull LinearLayoutCompat root,
      @NonNull AppCompatTextView tvFinalPay,
      @NonNull AppCompatTextView tvFirstPay,
      @NonNull AppCompatTextView tvInstallmentNum,
      @NonNull AppCompatTextView tvMonthPay) {
    this.root = root;
    this.tvFinalPay = tvFinalPay;
    this.tvFirstPay = tvFirstPay;
    this.tvInstallmentNum = tvInstallmentNum;
    this.tvMonthPay = tvMonthPay;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static PlanInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanInstallmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView gives the same result as
    // attaching directly, but still returns the layout's root view.
    View root = inflater.inflate(R.layout.item_plan_installment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanInstallmentBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      id = R.id.tv_final_pay;
      // Checks run in the order final pay, first pay, installment number, month pay, and the first
      // null decides which id the error names. For example, if tv_first_pay and tv_month_pay are
      // both absent, the message names tv_first_pay.
      AppCompatTextView tvFinalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalPay == null) {
        break missingId;
      }

      id = R.id.tv_first_pay;
      AppCompatTextView tvFirstPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstPay == null) {
        break missingId;
      }

      id = R.id.tv_installment_num;
      AppCompatTextView tvInstallmentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentNum == null) {
        break missingId;
      }

      id = R.id.tv_month_pay;
      AppCompatTextView tvMonthPay = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthPay == null) {
        break missingId;
      }

      // Reached only after all four views were found. The cast fails if the layout root is not a
      // LinearLayoutCompat.
      return new PlanInstallmentBinding((LinearLayoutCompat) rootView, tvFinalPay, tvFirstPay,
          tvInstallmentNum, tvMonthPay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
