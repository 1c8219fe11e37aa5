/*
 * Wraps the activity_car_comment_list layout so a screen gets typed access to its publish button,
 * filter and sort radio groups and buttons, refresh layout and list. The inflate methods create
 * the view tree and pass it to bind; bind can also be given a view that is already inflated. bind
 * looks up twelve ids in a fixed order, stops at the first one missing and throws with its
 * resource name, and otherwise builds the binding through the private constructor. Fields are
 * final, so one binding belongs to one view tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

/**
 * View binding for the activity_car_comment_list layout.
 */
public final class CarCommentListBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to ConstraintLayout, so the given view must be
   * the layout's top ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnPubComment;

  @NonNull
  public final ConstraintLayout flBot;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RadioButton rbCategory;

  @NonNull
  public final RadioButton rbHot;

  @NonNull
  public final RadioButton rbSeries;

  @NonNull
  public final RadioButton rbTime;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Holds the RadioGroup with id rg_filter; the constructor takes it as rgFilter and stores it
   * under this name.
   */
  @NonNull
  public final RadioGroup filterGroup;

  @NonNull
  public final RadioGroup rgSortBy;

  @NonNull
  public final View v1;

  /**
   * Arguments are matched by position, and several share a type (four RadioButtons, two
   * RadioGroups, two ConstraintLayouts counting the root), so reordering the call in bind would
   * still compile but swap views.
   */
  private CarCommentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnPubComment, @NonNull ConstraintLayout flBot,
      @NonNull FrameLayout flFilter, @NonNull PageRefreshLayout page, @NonNull RadioButton rbCategory,
      @NonNull RadioButton rbHot, @NonNull RadioButton rbSeries, @NonNull RadioButton rbTime,
      @NonNull RecyclerView recycler, @NonNull RadioGroup rgFilter, @NonNull RadioGroup rgSortBy,
      @NonNull View v1) {
    this.rootView = rootView;
    this.btnPubComment = btnPubComment;
    this.flBot = flBot;
    this.flFilter = flFilter;
    this.page = page;
    this.rbCategory = rbCategory;
    this.rbHot = rbHot;
    this.rbSeries = rbSeries;
    this.rbTime = rbTime;
    this.recycler = recycler;
    this.filterGroup = rgFilter;
    this.rgSortBy = rgSortBy;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout params from the XML are not applied, which matters if the
    // caller later adds the view to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's own top view for bind; the
    // view is added to parent by hand afterwards when asked.
    View root = inflater.inflate(R.layout.activity_car_comment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentListBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // Success returns from inside this block, so leaving it by break means the view whose id was
    // stored last is missing; if every lookup up to rb_hot succeeds and rb_series fails, id is
    // R.id.rb_series.
    missingId: {
      id = R.id.btn_pub_comment;
      // findChildViewById searches below rootView and the result is assigned to the declared type,
      // so a view with this id but of another class fails with a ClassCastException here rather
      // than a missing-view error.
      MaterialButton btnPubComment = ViewBindings.findChildViewById(rootView, id);
      if (btnPubComment == null) {
        break missingId;
      }

      id = R.id.fl_bot;
      ConstraintLayout flBot = ViewBindings.findChildViewById(rootView, id);
      if (flBot == null) {
        break missingId;
      }

      id = R.id.fl_filter;
      FrameLayout flFilter = ViewBindings.findChildViewById(rootView, id);
      if (flFilter == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rb_category;
      RadioButton rbCategory = ViewBindings.findChildViewById(rootView, id);
      if (rbCategory == null) {
        break missingId;
      }

      id = R.id.rb_hot;
      RadioButton rbHot = ViewBindings.findChildViewById(rootView, id);
      if (rbHot == null) {
        break missingId;
      }

      id = R.id.rb_series;
      RadioButton rbSeries = ViewBindings.findChildViewById(rootView, id);
      if (rbSeries == null) {
        break missingId;
      }

      id = R.id.rb_time;
      RadioButton rbTime = ViewBindings.findChildViewById(rootView, id);
      if (rbTime == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // Checked after recycler; a missing rg_filter is reported only if all earlier lookups
      // passed.
      id = R.id.rg_filter;
      RadioGroup rgFilter = ViewBindings.findChildViewById(rootView, id);
      if (rgFilter == null) {
        break missingId;
      }

      id = R.id.rg_sort_by;
      RadioGroup rgSortBy = ViewBindings.findChildViewById(rootView, id);
      if (rgSortBy == null) {
        break missingId;
      }

      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view, so no field of the new binding is null.
      return new CarCommentListBinding((ConstraintLayout) rootView, btnPubComment, flBot, flFilter,
          page, rbCategory, rbHot, rbSeries, rbTime, recycler, rgFilter, rgSortBy, v1);
    }
    // The resource name of the failed id, of the form package:id/rb_series, is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
