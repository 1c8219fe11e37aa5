/*
 * Binds the complaint list fragment layout, a RelativeLayout root with a refresh wrapper, a
 * RecyclerView, a placeholder LinearLayout and an included empty-list section. bind resolves the
 * included section first and wraps it in its own BaseEmptyListBinding, then finds the remaining
 * children by id. The root is exposed both through getRoot and the public container field. Any
 * absent child stops bind with a NullPointerException naming its id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class FindComplaintFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BaseEmptyListBinding emptyLayout;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final LinearLayout placeHoldLayout;

  /**
   * Field names differ from ids in places: swipeRefresh comes from mSwipeRefreshLayout and
   * placeHoldLayout from place_hold_ll.
   */
  private FindComplaintFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseEmptyListBinding emptyLayout, @NonNull RelativeLayout container,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull LinearLayout placeHoldLayout) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.container = container;
    this.mRecyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.placeHoldLayout = placeHoldLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindComplaintFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take layout params from it;
    // attaching is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_find_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindComplaintFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_layout;
      View emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }
      // The included section gets its own binding, reached through emptyLayout, and it is built
      // before the remaining children are looked up.
      BaseEmptyListBinding binding___emptyLayout = BaseEmptyListBinding.bind(emptyLayout);

      // container is the root itself; this cast throws ClassCastException if the root is not a
      // RelativeLayout, before mRecyclerView is checked.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.place_hold_ll;
      LinearLayout placeHoldLayout = ViewBindings.findChildViewById(rootView, id);
      if (placeHoldLayout == null) {
        break missingId;
      }

      return new FindComplaintFragmentBinding((RelativeLayout) rootView, binding___emptyLayout,
          container, recyclerView, swipeRefresh, placeHoldLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
