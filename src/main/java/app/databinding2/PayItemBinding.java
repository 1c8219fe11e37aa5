/*
 * Binds a pay item whose layout is inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a new view. inflateInto attaches the content and then
 * calls bind on the parent, which finds the button and tag text by id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

import java.util.Objects;

public final class PayItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialButton btnContent;

  @NonNull
  public final AppCompatTextView tvTag;

  private PayItemBinding(@NonNull View rootView, @NonNull MaterialButton btnContent,
      @NonNull AppCompatTextView tvTag) {
    this.rootView = rootView;
    this.btnContent = btnContent;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a NullPointerException carrying the message "parent", before
    // anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout's views to parent, which is why bind then
    // searches parent.
    inflater.inflate(R.layout.view_pay_item, parent);
    return bind(parent);
  }

  @NonNull
  public static PayItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_content;
      MaterialButton btnContent = ViewBindings.findChildViewById(rootView, id);
      if (btnContent == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View holding both children is accepted.
      return new PayItemBinding(rootView, btnContent, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
