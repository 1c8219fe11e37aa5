/*
 * Binds the fragment_find layout, a ConstraintLayout holding a TabLayout, a search icon and a
 * ViewPager2. bind resolves the three views in the order tab_find, iv_search, vp, and creates the
 * binding only when every one is present. Otherwise the labeled block is left early and a
 * NullPointerException names the resource that was not found. Both inflate overloads produce the
 * view tree and then call bind on its root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: fragment_find
 */
public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View binding for layout field: tab_find
   */
  @NonNull
  public final TabLayout tabFind;

  /**
   * View binding for layout field: iv_search
   */
  @NonNull
  public final AppCompatImageView ivSearch;

  /**
   * View binding for layout field: vp
   */
  @NonNull
  public final ViewPager2 vp;

  private FragmentFindBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout tabFind,
      @NonNull AppCompatImageView ivSearch,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.tabFind = tabFind;
    this.ivSearch = ivSearch;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout_ attributes on the root are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply LayoutParams while the call
    // still returns the fragment's own root for bind.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_find;
      TabLayout tabFind = ViewBindings.findChildViewById(rootView, id);
      if (tabFind == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      // vp is searched last; if tab_find is missing as well, the error reports tab_find.
      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast to ConstraintLayout matches the type that getRoot declares.
      return new FragmentFindBinding((ConstraintLayout) rootView, tabFind, ivSearch, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
