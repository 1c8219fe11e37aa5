package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import annotations.m0_2;
import annotations.o0_2;
import com.cyravan.cusviews.views.EditTextWithDel;
import com.cyravan.cusviews.views.TogTextView;
import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;
import g1.c_2;
import g1.d_2;

/**
 * Binding for activity_car_search. Every field is found once in bind and stays fixed.
 */
public final class ActivityCarSearchBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final ConstraintLayout contentLayout;

  @m0_2
  public final EditTextWithDel etSearch;

  @m0_2
  public final ImageView ivLeft;

  @m0_2
  public final LinearLayout llSearch;

  @m0_2
  public final PageRefreshLayout page;

  @m0_2
  public final RecyclerView recyclerCars;

  @m0_2
  public final TogTextView tvFilterAi;

  @m0_2
  public final TogTextView tvFilterBrand;

  @m0_2
  public final TogTextView tvFilterPrice;

  @m0_2
  public final TogTextView tvFilterSeries;

  private ActivityCarSearchBinding(@m0_2 ConstraintLayout root,
      @m0_2 ConstraintLayout contentLayout, @m0_2 EditTextWithDel etSearch,
      @m0_2 ImageView ivLeft, @m0_2 LinearLayout llSearch, @m0_2 PageRefreshLayout page,
      @m0_2 RecyclerView recyclerCars, @m0_2 TogTextView tvFilterAi,
      @m0_2 TogTextView tvFilterBrand, @m0_2 TogTextView tvFilterPrice,
      @m0_2 TogTextView tvFilterSeries) {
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
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static ActivityCarSearchBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityCarSearchBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Inflate without attaching so the returned view is the layout root even when a parent is
    // given. The parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_car_search, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityCarSearchBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in this order, et_search before iv_left and so on. When several views are
    // missing, only the first is reported.
    missingId: {
      // contentLayout is the root itself, not a child found by id, so both fields hold the same
      // object. The cast runs before any lookup, so a root of another type fails with
      // ClassCastException before any missing view is reported.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.et_search;
      EditTextWithDel etSearch = (EditTextWithDel) d_2.a(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = (ImageView) d_2.a(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = (LinearLayout) d_2.a(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = (PageRefreshLayout) d_2.a(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler_cars;
      RecyclerView recyclerCars = (RecyclerView) d_2.a(rootView, id);
      if (recyclerCars == null) {
        break missingId;
      }

      id = R.id.tv_filter_ai;
      TogTextView tvFilterAi = (TogTextView) d_2.a(rootView, id);
      if (tvFilterAi == null) {
        break missingId;
      }

      id = R.id.tv_filter_brand;
      TogTextView tvFilterBrand = (TogTextView) d_2.a(rootView, id);
      if (tvFilterBrand == null) {
        break missingId;
      }

      id = R.id.tv_filter_price;
      TogTextView tvFilterPrice = (TogTextView) d_2.a(rootView, id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = R.id.tv_filter_series;
      TogTextView tvFilterSeries = (TogTextView) d_2.a(rootView, id);
      if (tvFilterSeries == null) {
        break missingId;
      }

      return new ActivityCarSearchBinding((ConstraintLayout) rootView, contentLayout, etSearch,
          ivLeft, llSearch, page, recyclerCars, tvFilterAi, tvFilterBrand, tvFilterPrice,
          tvFilterSeries);
    }
    // Reached only through a break, with id still set to the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
