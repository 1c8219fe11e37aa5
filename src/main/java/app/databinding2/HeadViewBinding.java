/*
 * Wraps the layout_head_view layout, whose root is the only view it exposes. inflate builds the
 * layout and passes the root to bind, which needs no child lookups and so cannot fail with a
 * missing-view error.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suncars.suncar.R;

public final class HeadViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout headView;

  /**
   * root and headView receive the same LinearLayout, so both fields reach the same view.
   */
  private HeadViewBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout headView) {
    this.root = root;
    this.headView = headView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_head_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadViewBinding bind(@NonNull View rootView) {
    // Checks the @NonNull contract at runtime, since the annotation alone does not stop a null
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root view itself is the head view.
    LinearLayout headView = (LinearLayout) rootView;
    // A root that is not a LinearLayout throws ClassCastException at the cast above.
    return new HeadViewBinding((LinearLayout) rootView, headView);
  }
}
