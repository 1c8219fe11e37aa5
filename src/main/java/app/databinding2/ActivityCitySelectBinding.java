/*
 * Holds typed references to the views of the activity_city_select layout. inflate creates the
 * layout and hands its root to bind. bind looks up the container FrameLayout and builds the
 * binding, or throws NullPointerException naming the resource id when that view is absent.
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

import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: activity_city_select
 */
public final class ActivityCitySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding for layout field: container
   */
  @NonNull
  public final FrameLayout container;

  private ActivityCitySelectBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCitySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies layout params, and the addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.activity_city_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCitySelectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityCitySelectBinding((LinearLayout) rootView, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
