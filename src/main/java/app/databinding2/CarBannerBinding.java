/*
 * Binds layout_main_car_banner, whose ConstraintLayout root contains a single AppCompatImageView
 * with the ID iv_banner. Either inflate overload produces the tree and calls bind. bind requires
 * iv_banner to be present and otherwise throws a NullPointerException with its resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: layout_main_car_banner
 */
public final class CarBannerBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * View binding for layout field: iv_banner
   */
  @NonNull
  public final AppCompatImageView ivBanner;

  /**
   * Private; bind supplies both values after checking iv_banner.
   */
  private CarBannerBinding(@NonNull ConstraintLayout root, @NonNull AppCompatImageView ivBanner) {
    this.root = root;
    this.ivBanner = ivBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment happens through addView rather than through the inflater, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_car_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarBannerBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to break out of this block is iv_banner being absent, so
    // the ID reported below is always iv_banner.
    missingId: {
      id = R.id.iv_banner;
      AppCompatImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new CarBannerBinding((ConstraintLayout) rootView, ivBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
