/*
 * Binds the test item layout to its single text view. inflate builds the tree from
 * R.layout.item_test, and bind looks up tv_ip. bind throws with that id's resource name if the
 * view is absent; otherwise it wraps the root and the view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvIp;

  private ItemTestBinding(@NonNull ConstraintLayout root, @NonNull AppCompatTextView tvIp) {
    this.root = root;
    this.tvIp = tvIp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, and attaching is done afterwards so that bind receives the item
    // root.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTestBinding bind(@NonNull View rootView) {
    // With only one lookup there is no labeled block, and the throw happens inline.
    int id = R.id.tv_ip;
    AppCompatTextView tvIp = ViewBindings.findChildViewById(rootView, id);
    if (tvIp == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout, or this cast throws ClassCastException.
    return new ItemTestBinding((ConstraintLayout) rootView, tvIp);
  }
}
