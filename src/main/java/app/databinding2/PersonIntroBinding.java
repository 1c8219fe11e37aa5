/*
 * Gives typed access to the views of the activity_person_intro layout: an EditText, an included
 * title layout and a TextView under a LinearLayout root. inflate always ends in bind, which finds
 * the three children in turn and builds the instance only when all are present. The included
 * layout is wrapped in its own BaseWhiteTitleBinding.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class PersonIntroBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editIntroContent;

  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  @NonNull
  public final TextView tvIntroLen;

  private PersonIntroBinding(@NonNull LinearLayout rootView, @NonNull EditText editIntroContent,
      @NonNull BaseWhiteTitleBinding titleLayout, @NonNull TextView tvIntroLen) {
    this.rootView = rootView;
    this.editIntroContent = editIntroContent;
    this.titleLayout = titleLayout;
    this.tvIntroLen = tvIntroLen;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PersonIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no LayoutParams until the view is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent requires a non-null parent for the
    // addView call.
    View root = inflater.inflate(R.layout.activity_person_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonIntroBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.edit_intro_content;
      EditText editIntroContent = ViewBindings.findChildViewById(rootView, id);
      if (editIntroContent == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // This is kept as a plain View so that the whole included root can be handed to
      // BaseWhiteTitleBinding.bind.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // The include is bound before tv_intro_len is checked, so an exception from the nested bind
      // comes first.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.tv_intro_len;
      TextView tvIntroLen = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroLen == null) {
        break missingId;
      }

      // The root cast runs only after all lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException rather than the missing-view exception.
      return new PersonIntroBinding((LinearLayout) rootView, editIntroContent,
          binding_titleLayout, tvIntroLen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
