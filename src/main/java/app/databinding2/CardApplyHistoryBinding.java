/*
 * Binds a screen's paged refresh container and its list so callers reach both without id lookups.
 * inflate builds the view tree and passes its root to bind, which resolves each child by id,
 * throws on the first one missing, and otherwise returns a binding whose final fields stay fixed
 * for its whole life.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;

public final class CardApplyHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recycler;

  private CardApplyHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.page = page;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardApplyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardApplyHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the layout root as the returned view, which
    // bind then requires to be a ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_card_apply_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardApplyHistoryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here even after both children were found.
      return new CardApplyHistoryBinding((ConstraintLayout) rootView, page, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
