/*
 * Gives typed access to the activity_shops layout, a FrameLayout root holding one
 * FragmentContainerView. inflate builds the view tree and passes its root to bind. bind resolves
 * fragment_container and returns the binding, or throws NullPointerException naming that id when
 * the view is not found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: activity_shops
 */
public final class ActivityShopsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * View binding for layout field: fragment_container
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityShopsBinding(@NonNull FrameLayout rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout's own FrameLayout root, which bind
    // needs; attaching is done separately by addView.
    View root = inflater.inflate(R.layout.activity_shops, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup jump past the constructor straight to the error path,
    // with id still set.
    missingId: {
      id = R.id.fragment_container;
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Casting to FrameLayout matches the type that getRoot returns.
      return new ActivityShopsBinding((FrameLayout) rootView, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
