/*
 * Binds the car search screen layout to typed view fields. Both inflate overloads build the tree
 * from R.layout.activity_car_search and hand its root to bind. bind looks up nine required
 * children by id and then either builds an instance holding them or throws, naming the first id it
 * could not find. Every field is set once in the private constructor, and bind is the only caller
 * of that constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cyravan.cusviews.views.EditTextWithDel;
import com.cyravan.cusviews.views.TogTextView;
import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityCarSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final EditTextWithDel etSearch;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerCars;

  @NonNull
  public final TogTextView tvFilterAi;

  @NonNull
  public final TogTextView tvFilterBrand;

  @NonNull
  public final TogTextView tvFilterPrice;

  @NonNull
  public final TogTextView tvFilterSeries;

  private ActivityCarSearchBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull EditTextWithDel etSearch,
      @NonNull ImageView ivLeft, @NonNull LinearLayout llSearch, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recyclerCars, @NonNull TogTextView tvFilterAi,
      @NonNull TogTextView tvFilterBrand, @NonNull TogTextView tvFilterPrice,
      @NonNull TogTextView tvFilterSeries) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.etSearch = etSearch;
    this.ivLeft = ivLeft;
    this.llSearch = llSearch;
    this.page = page;
    this.recyclerCars = recyclerCars;
    this.tvFilterAi = tvFilterAi;
    this.tvFilterBrand = tvFilterBrand;
    this.tvFilterPrice = tvFilterPrice;
    this.tvFilterSeries = tvFilterSeries;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout_ attributes produce no layout params, and the
    // view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true. Inflating with attach true
    // would return parent instead of the layout's root, so the view is added by hand below and
    // bind still gets the layout root. Parent is still passed so the root's layout params fit it.
    View root = inflater.inflate(R.layout.activity_car_search, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of another type fails with ClassCastException
      // rather than with the missing-view exception.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // id is set before each lookup so that after a break it still holds the id that failed.
      // Lookups run in this order, so if both et_search and page are absent, only et_search is
      // reported.
      id = R.id.et_search;
      // The lookup returns null when no descendant of rootView has the id, and the generic result
      // is cast to the declared type on assignment.
      EditTextWithDel etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler_cars;
      RecyclerView recyclerCars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCars == null) {
        break missingId;
      }

      id = R.id.tv_filter_ai;
      TogTextView tvFilterAi = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAi == null) {
        break missingId;
      }

      id = R.id.tv_filter_brand;
      TogTextView tvFilterBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterBrand == null) {
        break missingId;
      }

      id = R.id.tv_filter_price;
      TogTextView tvFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = R.id.tv_filter_series;
      TogTextView tvFilterSeries = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSeries == null) {
        break missingId;
      }

      return new ActivityCarSearchBinding((ConstraintLayout) rootView, contentLayout, etSearch,
          ivLeft, llSearch, page, recyclerCars, tvFilterAi, tvFilterBrand, tvFilterPrice,
          tvFilterSeries);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
