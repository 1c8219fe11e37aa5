/*
 * Binds an input field and a text label from edit_text_layout after merging that layout into a
 * caller's parent, which then stands as the root. inflate must run before bind when the views are
 * not already in place, since bind only searches under the view it is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class EditTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatTextView tvLengthLimit;

  private EditTextBinding(@NonNull View rootView, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatTextView tvLengthLimit) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.tvLengthLimit = tvLengthLimit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EditTextBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here because the annotation does not stop one at run time, and the
    // inflated views are added directly to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.edit_text_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EditTextBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being looked up, so on a break it names the view that failed: a
    // missing editTextLabel yields a message with that resource's full name.
    missingId: {
      id = R.id.editText;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.editTextLabel;
      AppCompatTextView tvLengthLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLengthLimit == null) {
        break missingId;
      }

      return new EditTextBinding(rootView, etInput, tvLengthLimit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
