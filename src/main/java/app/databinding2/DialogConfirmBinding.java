/*
 * Wraps the dialog_confirm_new layout, giving typed access to a title, a message and an included
 * button row. The inflate methods create the view tree and pass it to bind; bind can also take a
 * view already inflated. bind checks btns, tv_msg and tv_title in that order, throws naming the
 * first one missing, and otherwise builds the binding with final fields.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View binding for the dialog_confirm_new layout.
 */
public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding for the included button layout, built from the view with id btns.
   */
  @NonNull
  public final LayoutButtonsBinding btns;

  @NonNull
  public final AppCompatTextView message;

  @NonNull
  public final AppCompatTextView title;

  /**
   * message and title are both AppCompatTextViews matched by position, so swapping them in bind's
   * call would compile but exchange the two texts.
   */
  private DialogConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutButtonsBinding btns, @NonNull AppCompatTextView message,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.btns = btns;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the layout's own top view for bind; the view is added to
    // parent by hand when asked.
    View root = inflater.inflate(R.layout.dialog_confirm_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // A successful run returns inside this block, so code after it runs only when a lookup failed;
    // if btns is found but tv_msg is not, id is R.id.tv_msg.
    missingId: {
      id = R.id.btns;
      View btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }
      // The btns view is passed to LayoutButtonsBinding.bind before the next lookup, so its nested
      // views are bound even if a later top-level lookup then fails.
      LayoutButtonsBinding binding_btns = LayoutButtonsBinding.bind(btns);

      id = R.id.tv_msg;
      AppCompatTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new DialogConfirmBinding((ConstraintLayout) rootView, binding_btns, message, title);
    }
    // getResourceName turns the stored id into a name like package:id/tv_msg for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
