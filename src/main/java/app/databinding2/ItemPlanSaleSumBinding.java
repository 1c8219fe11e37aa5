/*
 * Binds the two text views, tv_c_price and tv_cp_tit, of item_plan_sale_sum, whose top element is
 * a ConstraintLayout. The inflate overloads create the layout and pass its root to bind, which
 * either finds both ids or throws naming the first one missing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ItemPlanSaleSumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvCPrice;

  /**
   * Bound to the id tv_cp_tit, so the field name and the layout id differ.
   */
  @NonNull
  public final AppCompatTextView tvCpTitle;

  private ItemPlanSaleSumBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvCPrice, @NonNull AppCompatTextView tvCpTitle) {
    this.rootView = rootView;
    this.tvCPrice = tvCPrice;
    this.tvCpTitle = tvCpTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSaleSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSaleSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_sale_sum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSaleSumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv_c_price is looked up first; if it is absent, id stays R.id.tv_c_price and tv_cp_tit is
      // never searched.
      id = R.id.tv_c_price;
      AppCompatTextView tvCPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCPrice == null) {
        break missingId;
      }

      id = R.id.tv_cp_tit;
      AppCompatTextView tvCpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCpTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout at the top of the layout.
      return new ItemPlanSaleSumBinding((ConstraintLayout) rootView, tvCPrice, tvCpTitle);
    }
    // The exception reports the resource name of id, so its text shows tv_c_price or tv_cp_tit
    // rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
