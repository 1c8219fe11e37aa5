/*
 * Binds fragment_video_detail, a FrameLayout root containing a PageRefreshLayout from the BRV
 * library and a RecyclerView. inflate builds the layout and passes its root to bind, which looks
 * up page and then recycler. bind returns the binding only if both are found, and otherwise throws
 * NullPointerException with the missing id's resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: fragment_video_detail
 */
public final class FragmentVideoDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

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

  private FragmentVideoDetailBinding(@NonNull FrameLayout rootView,
      @NonNull PageRefreshLayout page,
      @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.page = page;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_detail, parent, false);
    if (attachToParent) {
      // addView runs only when requested, after an unattached inflate, so the returned binding
      // always wraps the layout's root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      // Reached only after page was found; a missing recycler reports recycler.
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      return new FragmentVideoDetailBinding((FrameLayout) rootView, page, recycler);
    }
    // getResourceName converts the numeric id left in id into a readable name of the
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
