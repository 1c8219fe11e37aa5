/*
 * Binds the test screen layout, a ConstraintLayout root holding a RecyclerView and two text views,
 * tvCurrent and tvTip. Both inflate overloads route the created tree into bind, which looks up
 * recycler_test, tv_current and tv_tip in that order. The first missing view ends the lookup with
 * a NullPointerException carrying its resource name; otherwise the root is cast and the binding
 * returned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class TestActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerTest;

  @NonNull
  public final AppCompatTextView tvCurrent;

  @NonNull
  public final AppCompatTextView tvTip;

  private TestActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerTest, @NonNull AppCompatTextView tvCurrent,
      @NonNull AppCompatTextView tvTip) {
    this.rootView = rootView;
    this.recyclerTest = recyclerTest;
    this.tvCurrent = tvCurrent;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent but false lets the root take parent's layout params without attaching it;
    // addView then attaches only when asked and needs parent non-null.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestActivityBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.recycler_test;
      RecyclerView recyclerTest = ViewBindings.findChildViewById(rootView, id);
      if (recyclerTest == null) {
        break missingId;
      }

      id = R.id.tv_current;
      AppCompatTextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // If all three children exist but the root is not a ConstraintLayout, this cast throws
      // ClassCastException instead of the missing-view error.
      return new TestActivityBinding((ConstraintLayout) rootView, recyclerTest, tvCurrent, tvTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
