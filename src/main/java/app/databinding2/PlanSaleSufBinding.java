/*
 * Binds item_plan_sale_suf, a LinearLayoutCompat root with one AppCompatTextView, tv_des. inflate
 * builds the tree and calls bind. bind requires tv_des and otherwise throws a NullPointerException
 * with its resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding utility class for layout: item_plan_sale_suf
 */
public final class PlanSaleSufBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final LinearLayoutCompat root;

  /**
   * View binding for layout field: tv_des
   */
  @NonNull
  public final AppCompatTextView tvDes;

  /**
   * Private; bind passes in the root and the tv_des view it found.
   */
  private PlanSaleSufBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatTextView tvDes) {
    this.root = root;
    this.tvDes = tvDes;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static PlanSaleSufBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlanSaleSufBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added by hand below rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_plan_sale_suf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlanSaleSufBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so any break from this block means tv_des is missing, and that is
    // the ID reported.
    missingId: {
      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayoutCompat.
      return new PlanSaleSufBinding((LinearLayoutCompat) rootView, tvDes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
