/*
 * Holds typed references to the views of the item_car_model layout, whose root is a LinearLayout.
 * Both inflate overloads build the view tree and hand its root to bind, and a caller can also pass
 * an already inflated root straight to bind. bind looks up eight required child views by id in a
 * fixed order. It either builds the holder or throws naming the first id it could not find, so
 * every final field of a returned instance is non-null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class CarModelItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCutPrice;

  @NonNull
  public final MaterialButton btnLowPrice;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final AppCompatTextView tvCarGuidePrice;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvCarPrice;

  @NonNull
  public final AppCompatTextView tvHorsepower;

  @NonNull
  public final View view2;

  private CarModelItemBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnCutPrice,
      @NonNull MaterialButton btnLowPrice, @NonNull ConstraintLayout llTitle,
      @NonNull AppCompatTextView tvCarGuidePrice, @NonNull AppCompatTextView tvCarName,
      @NonNull AppCompatTextView tvCarPrice, @NonNull AppCompatTextView tvHorsepower,
      @NonNull View view2) {
    this.rootView = rootView;
    this.btnCutPrice = btnCutPrice;
    this.btnLowPrice = btnLowPrice;
    this.titleLayout = llTitle;
    this.tvCarGuidePrice = tvCarGuidePrice;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvHorsepower = tvHorsepower;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarModelItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarModelItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the parent only supplies layout params and the inflater
    // returns the root itself. Attaching is done separately below, and passing true for
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarModelItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.btn_cut_price;
      MaterialButton btnCutPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnCutPrice == null) {
        break missingId;
      }

      id = R.id.btn_low_price;
      MaterialButton btnLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (btnLowPrice == null) {
        break missingId;
      }

      id = R.id.ll_title;
      ConstraintLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_guide_price;
      AppCompatTextView tvCarGuidePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarGuidePrice == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      AppCompatTextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_horsepower;
      AppCompatTextView tvHorsepower = ViewBindings.findChildViewById(rootView, id);
      if (tvHorsepower == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // The root cast runs only after all eight lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException rather than with the missing-view error.
      return new CarModelItemBinding((LinearLayout) rootView, btnCutPrice, btnLowPrice, llTitle,
          tvCarGuidePrice, tvCarName, tvCarPrice, tvHorsepower, view2);
    }
    // getResourceName gives the full package:type/entry name. For example, if btn_cut_price is
    // found but btn_low_price is not, id still holds R.id.btn_low_price and the message names that
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
