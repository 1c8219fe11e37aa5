/*
 * Wraps the activity_car_saler layout. It either inflates the layout or takes a root that is
 * already inflated, looks up the refresh container and the saler list by id, and keeps them in
 * final fields. Both inflate overloads end in bind, so every binding passes the same id checks. A
 * missing view ends in a NullPointerException that names its id, so no field is ever left null.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;

public final class ActivityCarSalerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout pageRefreshLayout;

  @NonNull
  public final RecyclerView salerRecycler;

  private ActivityCarSalerBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout pageRefreshLayout, @NonNull RecyclerView salerRecycler) {
    this.rootView = rootView;
    this.pageRefreshLayout = pageRefreshLayout;
    this.salerRecycler = salerRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarSalerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarSalerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes false for attach, so the parent only supplies layout params.
    // Attaching, when asked, is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_saler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarSalerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before testing the result, so a break leaves id at the first
    // view that was not found. For example, with page present and recycler_saler absent, the
    // message names recycler_saler.
    missingId: {
      id = R.id.page;
      PageRefreshLayout pageRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageRefreshLayout == null) {
        break missingId;
      }

      id = R.id.recycler_saler;
      RecyclerView salerRecycler = ViewBindings.findChildViewById(rootView, id);
      if (salerRecycler == null) {
        break missingId;
      }

      return new ActivityCarSalerBinding((ConstraintLayout) rootView, pageRefreshLayout,
          salerRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
