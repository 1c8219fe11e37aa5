/*
 * Binds the ranking car detail layout to typed view fields. The inflate overloads build the tree
 * from R.layout.activity_ranking_car_info and pass the root to bind. bind resolves thirteen
 * required children by id in a fixed order and either constructs the binding or throws, naming the
 * first missing id. Here constraintLayout is a separate child found by id, not the root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRankingCarInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivCar;

  @NonNull
  public final NestedScrollView layoutScroll;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView rvCar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvCarName;

  @NonNull
  public final AppCompatTextView tvCarPrice;

  @NonNull
  public final AppCompatTextView tvCarType;

  @NonNull
  public final AppCompatTextView tvTag;

  @NonNull
  public final AppCompatTextView tvTag2;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityRankingCarInfoBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivCar, @NonNull NestedScrollView layoutScroll,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView rvCar, @NonNull TabLayout tabLayout,
      @NonNull AppCompatTextView tvCarName, @NonNull AppCompatTextView tvCarPrice,
      @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvTag,
      @NonNull AppCompatTextView tvTag2, @NonNull AppCompatTextView tvTitle) {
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
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityRankingCarInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankingCarInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that the inflater returns the layout's root instead of
    // parent. Parent only supplies layout params, and the optional add below keeps bind working on
    // the right view.
    View root = inflater.inflate(R.layout.activity_ranking_car_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankingCarInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Breaking out of this labeled block skips the return and lands on the exception code with id
    // still set to the lookup that failed, so one throw site serves every check.
    missingId: {
      // This is the first check, so if constraintLayout and tv_title are both missing, the
      // exception names constraintLayout.
      id = R.id.constraintLayout;
      // Only descendants of rootView are searched, and a null result means the id is absent among
      // them.
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_car;
      AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.layout_scroll;
      NestedScrollView layoutScroll = ViewBindings.findChildViewById(rootView, id);
      if (layoutScroll == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rv_car;
      RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
      if (rvCar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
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

      id = R.id.tv_car_type;
      AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
      if (tvCarType == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_tag2;
      AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTag2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast happens only here, after all thirteen lookups have succeeded, so a root of
      // the wrong type throws ClassCastException rather than the missing-view exception.
      return new ActivityRankingCarInfoBinding((ConstraintLayout) rootView, constraintLayout,
          ivBack, ivCar, layoutScroll, page, rvCar, tabLayout, tvCarName, tvCarPrice, tvCarType,
          tvTag, tvTag2, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name of the id
    // stored in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
