/*
 * Wraps the item_purchase_plan_tab layout, a tab row with a background container and two text
 * options. The inflate methods create the view tree and pass it to bind; bind can also take a view
 * already inflated. bind looks up ll_tab_bg, tv_full_pay and tv_installment in order, throws
 * naming the first one missing, and otherwise builds the binding with final fields tied to that
 * tree.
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

/**
 * View binding for the item_purchase_plan_tab layout.
 */
public final class PurchasePlanTabBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to LinearLayoutCompat, so the view passed in must
   * be this layout's top view.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A separate child container with id ll_tab_bg, of the same type as the root but not the root
   * itself.
   */
  @NonNull
  public final LinearLayoutCompat tabBackground;

  @NonNull
  public final AppCompatTextView fullPay;

  @NonNull
  public final AppCompatTextView installment;

  /**
   * fullPay and installment are both AppCompatTextViews matched by position, so a swapped call in
   * bind would compile but exchange the two tabs.
   */
  private PurchasePlanTabBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llTabBg, @NonNull AppCompatTextView tvFullPay,
      @NonNull AppCompatTextView tvInstallment) {
    this.rootView = rootView;
    this.tabBackground = llTabBg;
    this.fullPay = tvFullPay;
    this.installment = tvInstallment;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchasePlanTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchasePlanTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's top view for bind; the view
    // is added to parent by hand when asked.
    View root = inflater.inflate(R.layout.item_purchase_plan_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchasePlanTabBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // On a break, id holds the last id searched; if ll_tab_bg and tv_full_pay are found but
    // tv_installment is not, the error names tv_installment.
    missingId: {
      id = R.id.ll_tab_bg;
      LinearLayoutCompat llTabBg = ViewBindings.findChildViewById(rootView, id);
      if (llTabBg == null) {
        break missingId;
      }

      id = R.id.tv_full_pay;
      AppCompatTextView tvFullPay = ViewBindings.findChildViewById(rootView, id);
      if (tvFullPay == null) {
        break missingId;
      }

      id = R.id.tv_installment;
      AppCompatTextView tvInstallment = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallment == null) {
        break missingId;
      }

      // Reached only when all three views exist, so every field of the binding is set.
      return new PurchasePlanTabBinding((LinearLayoutCompat) rootView, llTabBg, tvFullPay,
          tvInstallment);
    }
    // getResourceName yields a name like package:id/tv_installment for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
