/*
 * Binds layout_main_car_header, a ConstraintLayout holding a Banner, a TabLayout and a shop image
 * and text. inflate creates the tree and then calls bind. bind checks banner, iv_shop, tab_cars
 * and tv_shop in that order and builds the object only when all four exist. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;
import com.suncars.suncar.R;
import com.youth.banner.Banner;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding utility class for layout: layout_main_car_header
 */
public final class CarHeaderBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * View binding for layout field: banner
   */
  @NonNull
  public final Banner banner;

  /**
   * View binding for layout field: iv_shop
   */
  @NonNull
  public final AppCompatImageView ivShop;

  /**
   * View binding for layout field: tab_cars
   */
  @NonNull
  public final TabLayout tabCars;

  /**
   * View binding for layout field: tv_shop
   */
  @NonNull
  public final AppCompatTextView tvShop;

  /**
   * Private; bind calls it only after the four lookups succeed.
   */
  private CarHeaderBinding(@NonNull ConstraintLayout root, @NonNull Banner banner,
      @NonNull AppCompatImageView ivShop, @NonNull TabLayout tabCars,
      @NonNull AppCompatTextView tvShop) {
    this.root = root;
    this.banner = banner;
    this.ivShop = ivShop;
    this.tabCars = tabCars;
    this.tvShop = tvShop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the header view comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater; passing true with a null parent
    // throws at that call.
    View root = inflater.inflate(R.layout.layout_main_car_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarHeaderBinding bind(@NonNull View rootView) {
    // id always holds the ID being checked, so if banner and iv_shop are found but tab_cars is
    // not, the break leaves R.id.tab_cars in id and the message names tab_cars.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      AppCompatImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.tab_cars;
      TabLayout tabCars = ViewBindings.findChildViewById(rootView, id);
      if (tabCars == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      AppCompatTextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new CarHeaderBinding((ConstraintLayout) rootView, banner, ivShop, tabCars, tvShop);
    }
    // Reached only through a break, never after a successful return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
