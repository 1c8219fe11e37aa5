/*
 * Binds a layout that is a single AppCompatTextView, with no children to look up. bind casts the
 * given view and stores it as both the root and tvChoose, so the two references are the same
 * object.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

public final class ItemPopupChooseBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvChoose;

  private ItemPopupChooseBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView textView) {
    this.rootView = rootView;
    this.tvChoose = textView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupChooseBinding bind(@NonNull View rootView) {
    // The parameter is marked @NonNull, yet a null still fails here with the message rootView
    // rather than at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup: the root is the text view. A root of any other type makes this cast
    // throw ClassCastException.
    AppCompatTextView textView = (AppCompatTextView) rootView;

    return new ItemPopupChooseBinding((AppCompatTextView) rootView, textView);
  }
}
