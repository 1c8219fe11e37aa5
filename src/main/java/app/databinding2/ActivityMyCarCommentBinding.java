/*
 * Binds the paged list layout activity_my_carcomment_orlike, whose two required children are a
 * PageRefreshLayout with id page and a RecyclerView with id recycler. Both inflate paths end in
 * bind, which checks those ids in that order and throws if either is missing. A returned binding
 * therefore never holds a null field.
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

public final class ActivityMyCarCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout pageLayout;

  @NonNull
  public final RecyclerView recycler;

  private ActivityMyCarCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageRefreshLayout pageLayout, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.pageLayout = pageLayout;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCarCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCarCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates activity_my_carcomment_orlike; this layout name does not follow the class name.
    View root = inflater.inflate(R.layout.activity_my_carcomment_orlike, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCarCommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // page is searched first, so when both views are absent the message names page, not
      // recycler.
      id = R.id.page;
      PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageLayout == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout at the top of the layout; any other root type fails here
      // with ClassCastException.
      return new ActivityMyCarCommentBinding((ConstraintLayout) rootView, pageLayout, recycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
