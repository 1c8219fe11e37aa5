/*
 * Binds the item_main_car layout, rooted in a CardView, into a holder of eight required views:
 * three images and five texts. Either inflate overload inflates the layout without attaching it
 * unless asked, then forwards the root to bind. bind alone checks that every child exists and
 * casts the root, so a view inflated elsewhere gets the same checks when passed to bind directly.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class MainCarItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final AppCompatImageView ivPriceTag;

  @NonNull
  public final AppCompatTextView tvCarModel;

  @NonNull
  public final AppCompatTextView tvPriceGuide;

  @NonNull
  public final AppCompatTextView tvPriceWholesale;

  @NonNull
  public final AppCompatTextView tvPriceWholesaleDes;

  @NonNull
  public final AppCompatTextView tvTagContent;

  private MainCarItemBinding(@NonNull CardView rootView, @NonNull AppCompatImageView ivCar,
      @NonNull AppCompatImageView ivLabel, @NonNull AppCompatImageView ivPriceTag,
      @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvPriceGuide,
      @NonNull AppCompatTextView tvPriceWholesale, @NonNull AppCompatTextView tvPriceWholesaleDes,
      @NonNull AppCompatTextView tvTagContent) {
    this.rootView = rootView;
    this.ivCar = ivCar;
    this.ivLabel = ivLabel;
    this.ivPriceTag = ivPriceTag;
    this.tvCarModel = tvCarModel;
    this.tvPriceGuide = tvPriceGuide;
    this.tvPriceWholesale = tvPriceWholesale;
    this.tvPriceWholesaleDes = tvPriceWholesaleDes;
    this.tvTagContent = tvTagContent;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCarItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent drops the root's XML layout_ attributes. Calling the other overload with a
    // parent and attachToParent false keeps those attributes without attaching the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCarItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so the returned view is the card root, not the parent.
    // Attaching happens in the next step only when it is requested.
    View root = inflater.inflate(R.layout.item_main_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCarItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_price_tag;
      AppCompatImageView ivPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPriceTag == null) {
        break missingId;
      }

      id = R.id.tv_car_model;
      AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_price_guide;
      AppCompatTextView tvPriceGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGuide == null) {
        break missingId;
      }

      id = R.id.tv_price_wholesale;
      AppCompatTextView tvPriceWholesale = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWholesale == null) {
        break missingId;
      }

      id = R.id.tv_price_wholesale_des;
      AppCompatTextView tvPriceWholesaleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceWholesaleDes == null) {
        break missingId;
      }

      id = R.id.tv_tag_content;
      AppCompatTextView tvTagContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTagContent == null) {
        break missingId;
      }

      // The CardView cast happens last, so a wrong root type is reported as ClassCastException
      // only once every child id has resolved.
      return new MainCarItemBinding((CardView) rootView, ivCar, ivLabel, ivPriceTag, tvCarModel,
          tvPriceGuide, tvPriceWholesale, tvPriceWholesaleDes, tvTagContent);
    }
    // Only the first missing id is reported. If iv_label and tv_tag_content are both absent, bind
    // stops at iv_label, which is checked second, and the message names only that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
