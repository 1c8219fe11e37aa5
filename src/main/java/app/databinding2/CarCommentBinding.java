/*
 * Binds activity_my_carcomment, a ConstraintLayout holding a PageRefreshLayout and a RecyclerView,
 * into typed fields. inflate builds the tree and passes it to bind. bind finds page first and then
 * recycler, and calls the private constructor only when both exist. Otherwise it throws a
 * NullPointerException naming the first of the two that is missing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding utility class for layout: activity_my_carcomment
 */
public final class CarCommentBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * View binding for layout field: page
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * View binding for layout field: recycler
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Private; instances come only from bind, after both views were found.
   */
  private CarCommentBinding(@NonNull ConstraintLayout root, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recycler) {
    this.root = root;
    this.page = page;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets fitting layout params; the view is added by hand
    // below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.activity_my_carcomment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarCommentBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress: if page is found and recycler is not, the break leaves id
    // at R.id.recycler, and that name goes into the message.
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

      // The cast requires a ConstraintLayout root.
      return new CarCommentBinding((ConstraintLayout) rootView, page, recycler);
    }
    // Reached only by breaking out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
