/*
 * Binds the activity_person_name_update layout: a name edit field, a delete icon, and an included
 * title bar wrapped in its own BaseWhiteTitleBinding. Both inflate overloads end in bind, which
 * finds each view by id under the root. It stops at the first one missing and throws a
 * NullPointerException carrying that id's resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ActivityPersonNameUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText customNameEdit;

  @NonNull
  public final ImageView deleteIcon;

  /**
   * Holds a nested binding for the included title layout rather than the raw included view, so
   * callers reach its children through this object.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  private ActivityPersonNameUpdateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText customNameEdit, @NonNull ImageView deleteIcon,
      @NonNull BaseWhiteTitleBinding titleLayout) {
    this.rootView = rootView;
    this.customNameEdit = customNameEdit;
    this.deleteIcon = deleteIcon;
    this.titleLayout = titleLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonNameUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonNameUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false here and done by addView instead, which requires parent to be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_person_name_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonNameUpdateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order del_iv, et_custom_name, title_layout. If several are absent, only
      // the first in this order is reported.
      id = R.id.del_iv;
      ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
      if (deleteIcon == null) {
        break missingId;
      }

      id = R.id.et_custom_name;
      EditText customNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (customNameEdit == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The title view is bound only after it is confirmed present, so the nested bind never
      // receives null.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      return new ActivityPersonNameUpdateBinding((LinearLayout) rootView, customNameEdit,
          deleteIcon, binding_titleLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
