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

/**
 * View Binding utility class for layout: item_plan_sale
 */
public final class ItemPlanSaleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View binding for layout field: tv_title
   */
  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * View binding for layout field: tv_sub
   */
  @NonNull
  public final AppCompatTextView tvSub;

  /**
   * View binding for layout field: tv_amount
   */
  @NonNull
  public final AppCompatTextView tvAmount;

  private ItemPlanSaleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvSub,
      @NonNull AppCompatTextView tvAmount) {
    this.rootView = rootView;
    this.tvTitle = tvTitle;
    this.tvSub = tvSub;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlanSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlanSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_plan_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlanSaleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      AppCompatTextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      return new ItemPlanSaleBinding((ConstraintLayout) rootView, tvTitle, tvSub, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
