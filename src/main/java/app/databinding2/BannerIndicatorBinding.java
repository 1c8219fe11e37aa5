/*
 * Wraps the banner_indicator layout, whose root is a single AppCompatTextView with no child views
 * to look up, so the binding holds only that root. inflate creates the view, and bind checks it
 * and casts it.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.suncars.suncar.R;

public final class BannerIndicatorBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private BannerIndicatorBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.banner_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerIndicatorBinding bind(@NonNull View rootView) {
    // The check is made at runtime because @NonNull is not enforced at runtime. A non-null view
    // that is not an AppCompatTextView fails in the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new BannerIndicatorBinding((AppCompatTextView) rootView);
  }
}
