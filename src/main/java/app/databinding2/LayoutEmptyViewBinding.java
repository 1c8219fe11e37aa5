/*
 * Binds the layout_empty_view layout: a LinearLayout root holding one required TextView with ID
 * empty_text. Because there is only one lookup, bind checks the single result directly instead of
 * using the labeled-block pattern of the larger bindings.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class LayoutEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  private LayoutEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText) {
    this.rootView = rootView;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static LayoutEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyViewBinding bind(@NonNull View rootView) {
    // findChildViewById searches only the root's descendants, so an empty_text ID placed on the
    // root itself would not be found.
    TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
    if (emptyText == null) {
      // Resolves the ID to its full resource name, ending in "id/empty_text", for the exception
      // message.
      String missingId =
          rootView.getResources().getResourceName(R.id.empty_text);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new LayoutEmptyViewBinding((LinearLayout) rootView, emptyText);
  }
}
