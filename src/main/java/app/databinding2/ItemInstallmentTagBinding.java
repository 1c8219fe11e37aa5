/*
 * Binds the item_installment_tag layout, whose root is itself a PayItemView, so no child lookup
 * happens. The private root and the public payItemView field refer to one object, so getRoot and
 * the field give the same view.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cyravan.suncarshop.ui.customview.PayItemView;
import com.suncars.suncar.R;

public final class ItemInstallmentTagBinding implements ViewBinding {
  @NonNull
  private final PayItemView rootView;

  /**
   * Same instance as rootView, exposed with the PayItemView type for direct use.
   */
  @NonNull
  public final PayItemView payItemView;

  private ItemInstallmentTagBinding(@NonNull PayItemView rootView,
      @NonNull PayItemView payItemView) {
    this.rootView = rootView;
    this.payItemView = payItemView;
  }

  @Override
  @NonNull
  public PayItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInstallmentTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInstallmentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_installment_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInstallmentTagBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null view is rejected explicitly before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a PayItemView. No ID lookup is needed because
    // the view wanted is the root itself.
    PayItemView payItemView = (PayItemView) rootView;

    return new ItemInstallmentTagBinding((PayItemView) rootView, payItemView);
  }
}
