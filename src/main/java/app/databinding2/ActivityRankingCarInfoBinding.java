package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import annotations.m0_2;
import annotations.o0_2;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.suncars.suncar.R;
import g1.c_2;
import g1.d_2;

/**
 * Binding for activity_ranking_car_info: thirteen required child views plus the root, all found
 * once in bind.
 */
public final class ActivityRankingCarInfoBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final ConstraintLayout constraintLayout;

  @m0_2
  public final AppCompatImageView ivBack;

  @m0_2
  public final AppCompatImageView ivCar;

  @m0_2
  public final NestedScrollView layoutScroll;

  @m0_2
  public final PageRefreshLayout page;

  @m0_2
  public final RecyclerView rvCar;

  @m0_2
  public final TabLayout tabLayout;

  @m0_2
  public final AppCompatTextView tvCarName;

  @m0_2
  public final AppCompatTextView tvCarPrice;

  @m0_2
  public final AppCompatTextView tvCarType;

  @m0_2
  public final AppCompatTextView tvTag;

  @m0_2
  public final AppCompatTextView tvTag2;

  @m0_2
  public final AppCompatTextView tvTitle;

  private ActivityRankingCarInfoBinding(@m0_2 ConstraintLayout root,
      @m0_2 ConstraintLayout constraintLayout, @m0_2 AppCompatImageView ivBack,
      @m0_2 AppCompatImageView ivCar, @m0_2 NestedScrollView layoutScroll,
      @m0_2 PageRefreshLayout page, @m0_2 RecyclerView rvCar, @m0_2 TabLayout tabLayout,
      @m0_2 AppCompatTextView tvCarName, @m0_2 AppCompatTextView tvCarPrice,
      @m0_2 AppCompatTextView tvCarType, @m0_2 AppCompatTextView tvTag,
      @m0_2 AppCompatTextView tvTag2, @m0_2 AppCompatTextView tvTitle) {
    this.root = root;
    this.constraintLayout = constraintLayout;
    this.ivBack = ivBack;
    this.ivCar = ivCar;
    this.layoutScroll = layoutScroll;
    this.page = page;
    this.rvCar = rvCar;
    this.tabLayout = tabLayout;
    this.tvCarName = tvCarName;
    this.tvCarPrice = tvCarPrice;
    this.tvCarType = tvCarType;
    this.tvTag = tvTag;
    this.tvTag2 = tvTag2;
    this.tvTitle = tvTitle;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static ActivityRankingCarInfoBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ActivityRankingCarInfoBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root rather than parent. The parent still shapes
    // the layout params.
    View root = inflater.inflate(R.layout.activity_ranking_car_info, parent, false);
    // Needs a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ActivityRankingCarInfoBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run top to bottom and stop at the first null. The exception names one view even if
    // several are missing.
    missingId: {
      // constraintLayout comes from a lookup by id, not from rootView. A null there aborts the
      // bind like any other child.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) d_2.a(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = (AppCompatImageView) d_2.a(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_car;
      AppCompatImageView ivCar = (AppCompatImageView) d_2.a(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = (NestedScrollView) d_2.a(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = (PageRefreshLayout) d_2.a(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = (RecyclerView) d_2.a(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) d_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      AppCompatTextView tvCarName = (AppCompatTextView) d_2.a(rootView, id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_car_price;
      AppCompatTextView tvCarPrice = (AppCompatTextView) d_2.a(rootView, id);
      if (tvCarPrice == null) {
        break missingId;
      }

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = (AppCompatTextView) d_2.a(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = (AppCompatTextView) d_2.a(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      AppCompatTextView tvTag2 = (AppCompatTextView) d_2.a(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = (AppCompatTextView) d_2.a(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // then fails with ClassCastException rather than with the missing-view message.
      return new ActivityRankingCarInfoBinding((ConstraintLayout) rootView, constraintLayout,
          ivBack, ivCar, layoutScroll, page, rvCar, tabLayout, tvCarName, tvCarPrice, tvCarType,
          tvTag, tvTag2, tvTitle);
    }
    // If tv_tag2 is absent but the views before it are present, the message reads Missing required
    // view with ID: package:id/tv_tag2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
