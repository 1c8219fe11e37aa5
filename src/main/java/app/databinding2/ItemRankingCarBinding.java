/*
 * Binds the item_ranking_car layout, a ConstraintLayout row with an ask button, two images and
 * five text views. inflate creates the row and delegates to bind, which checks every required
 * child and builds the instance. When used with a list parent, inflating with the parent and
 * attachToParent false yields a detached view with the parent's layout params. That view is what a
 * list adapter normally needs.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class ItemRankingCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * A MaterialButton, so lookups and casts elsewhere must use that type rather than a plain Button
   * field type.
   */
  @NonNull
  public final MaterialButton btnAsk;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivRanking;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvCarNum;

  @NonNull
  public final AppCompatTextView tvCarNumCenter;

  @NonNull
  public final AppCompatTextView tvCarPrice;

  @NonNull
  public final AppCompatTextView tvRanking;

  /**
   * Private because bind is the only caller, and it passes all eight views only after finding each
   * one.
   */
  private ItemRankingCarBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnAsk,
      @NonNull AppCompatImageView ivCar, @NonNull AppCompatImageView ivRanking,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvCarNum,
      @NonNull AppCompatTextView tvCarNumCenter, @NonNull AppCompatTextView tvCarPrice,
      @NonNull AppCompatTextView tvRanking) {
    this.root = root;
    this.btnAsk = btnAsk;
    this.ivCar = ivCar;
    this.ivRanking = ivRanking;
    this.tvCarModel = tvCarModel;
    this.tvCarNum = tvCarNum;
    this.tvCarNumCenter = tvCarNumCenter;
    this.tvCarPrice = tvCarPrice;
    this.tvRanking = tvRanking;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRankingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root's layout_ attributes are not turned into params until the
    // row is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false at this point. This keeps the returned view as the row itself,
    // with layout params from parent when one is given.
    View root = inflater.inflate(R.layout.item_ranking_car, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which needs a non-null parent, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingCarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Eight lookups run alphabetically by ID, from btn_ask to tv_ranking. A break on any of them
    // skips the rest, so id names the first missing view, for example tv_car_num when both it and
    // tv_car_price are absent.
    missingId: {
      id = R.id.btn_ask;
      MaterialButton btnAsk = ViewBindings.findChildViewById(rootView, id);
      if (btnAsk == null) {
        break missingId;
      }

      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      AppCompatImageView ivRanking = ViewBindings.findChildViewById(rootView, id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_car_num;
      AppCompatTextView tvCarNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNum == null) {
        break missingId;
      }

      id = R.id.tv_car_num_center;
      AppCompatTextView tvCarNumCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCarNumCenter == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      AppCompatTextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_ranking;
      AppCompatTextView tvRanking = ViewBindings.findChildViewById(rootView, id);
      if (tvRanking == null) {
        break missingId;
      }

      // The inflated root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemRankingCarBinding((ConstraintLayout) rootView, btnAsk, ivCar, ivRanking,
          tvCarModel, tvCarNum, tvCarNumCenter, tvCarPrice, tvRanking);
    }
    // Produces a package:type/entry resource name from the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
