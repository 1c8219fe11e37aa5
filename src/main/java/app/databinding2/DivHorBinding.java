/*
 * Wraps the item_div_hor layout without binding any child views, so the binding holds only its
 * root View, of any type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;

public final class DivHorBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private DivHorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DivHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DivHorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_div_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DivHorBinding bind(@NonNull View rootView) {
    // With no ids to look up, this null check is the only validation. No cast is applied, so any
    // View is accepted as root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DivHorBinding(rootView);
  }
}
