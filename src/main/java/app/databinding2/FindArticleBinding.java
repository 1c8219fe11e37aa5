/*
 * Holds typed references to an article fragment's views: a paged refresh container, its list and
 * two plain views. The inflate overloads build the layout and delegate to bind, which also works
 * on a view inflated elsewhere, such as a fragment's already-created view. bind resolves four
 * children in a fixed order and either returns one immutable binding or throws naming the first
 * absent view.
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

public final class FindArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Typed as plain View, so callers get only the View API through this field and through
   * viewTitleBg unless they cast.
   */
  @NonNull
  public final View view3;

  @NonNull
  public final View viewTitleBg;

  private FindArticleBinding(@NonNull ConstraintLayout rootView, @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recycler, @NonNull View view3, @NonNull View viewTitleBg) {
    this.rootView = rootView;
    this.page = page;
    this.recycler = recycler;
    this.view3 = view3;
    this.viewTitleBg = viewTitleBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for layout parameters but not attached, so the same path
    // serves attachToParent true and false.
    View root = inflater.inflate(R.layout.fragment_find_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindArticleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // The lookups stop at the first absent view, so if only view_title_bg is missing the first
      // three lookups still run and the exception names view_title_bg.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_title_bg;
      View viewTitleBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTitleBg == null) {
        break missingId;
      }

      return new FindArticleBinding((ConstraintLayout) rootView, page, recycler, view3,
          viewTitleBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
