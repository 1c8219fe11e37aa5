/*
 * Binds the car configuration layout to a holder whose one public field is the layout's
 * RecyclerView. inflate builds the views and passes the new root to bind. bind can also be called
 * on a root that already exists. It finds the list by id, casts the root to ConstraintLayout and
 * throws a NullPointerException naming the id when the list is absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.suncars.suncar.R;

public final class ActivityCarConfigBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerCarConfig;

  private ActivityCarConfigBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerCarConfig) {
    this.rootView = rootView;
    this.recyclerCarConfig = recyclerCarConfig;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCarConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCarConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done in the next step, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_car_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCarConfigBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_car_config;
      RecyclerView recyclerCarConfig = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCarConfig == null) {
        break missingId;
      }

      return new ActivityCarConfigBinding((ConstraintLayout) rootView, recyclerCarConfig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
