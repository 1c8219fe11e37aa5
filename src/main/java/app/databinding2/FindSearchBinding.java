/*
 * Binds the search screen layout, rooted in a ConstraintLayout, into a holder of five required
 * views, including a PageRefreshLayout and a RecyclerView. inflate builds the tree and passes its
 * root to bind. bind looks each view up by id and throws NullPointerException naming the first one
 * absent, then casts the root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.views.EditTextWithDel;
import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;

public final class FindSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditTextWithDel etSearch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayout llSearch;

  /**
   * Bound from the id page. This view and the RecyclerView below are looked up independently, so
   * how they are nested in the XML is not checked here.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recycler;

  private FindSearchBinding(@NonNull ConstraintLayout rootView, @NonNull EditTextWithDel etSearch,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayout llSearch,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.llSearch = llSearch;
    this.page = page;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FindSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FindSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. When attachToParent is true, the view is
    // added with addView afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_find_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FindSearchBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.et_search;
      EditTextWithDel etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.page;
      // findChildViewById returns null rather than throwing when no view has the id, which lets
      // each step fall through to the break.
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FindSearchBinding((ConstraintLayout) rootView, etSearch, ivBack, llSearch, page,
          recycler);
    }
    // Turns the integer id back into its resource name so the message is readable. For example, a
    // layout without the recycler id yields a message ending in id/recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
