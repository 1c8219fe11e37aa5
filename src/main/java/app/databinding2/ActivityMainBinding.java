/*
 * Exposes the frame_container FrameLayout and the nav_bar BottomNavigationView of the
 * activity_main layout, whose root is a LinearLayout. bind is the single point where views are
 * resolved: both inflate overloads delegate to it. It returns a binding only after both ids are
 * found, and otherwise throws NullPointerException with the missing id's resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: activity_main
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding for layout field: frame_container
   */
  @NonNull
  public final FrameLayout frameContainer;

  /**
   * View binding for layout field: nav_bar
   */
  @NonNull
  public final BottomNavigationView navBar;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameContainer,
      @NonNull BottomNavigationView navBar) {
    this.rootView = rootView;
    this.frameContainer = frameContainer;
    this.navBar = navBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order. If frame_container is absent, nav_bar is never searched
      // and the error names frame_container.
      id = R.id.frame_container;
      FrameLayout frameContainer = ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.nav_bar;
      BottomNavigationView navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails here with
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, frameContainer, navBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
