/*
 * Binds the dialog_input layout: a title, a warning-message text, an input field inside a
 * LinearLayout, and an included button row. Unlike a flat binding, the button row is exposed as
 * its own LayoutButtonsBinding, built by handing the included root view to that class's bind.
 * inflate creates the tree and delegates to bind. bind throws as soon as any required view is
 * absent.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * A nested binding rather than a view; the buttons inside the included layout are reached
   * through this object's own fields.
   */
  @NonNull
  public final LayoutButtonsBinding btns;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWarnMsg;

  /**
   * Private so every instance comes from bind, which has already found each of these views.
   */
  private DialogInputBinding(@NonNull LinearLayout root, @NonNull LayoutButtonsBinding btns,
      @NonNull AppCompatEditText etInput, @NonNull LinearLayout llInput,
      @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWarnMsg) {
    this.root = root;
    this.btns = btns;
    this.etInput = etInput;
    this.llInput = llInput;
    this.tvTitle = tvTitle;
    this.tvWarnMsg = tvWarnMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked for, happens just below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in ID name order, starting with btns, so a missing include is reported before
    // any missing field below it.
    missingId: {
      id = R.id.btns;
      View btns = ViewBindings.findChildViewById(rootView, id);
      if (btns == null) {
        break missingId;
      }
      // This step checks only that the include's root exists; resolving and checking its inner
      // views is left to LayoutButtonsBinding.bind, which runs before the remaining lookups here.
      LayoutButtonsBinding binding_btns = LayoutButtonsBinding.bind(btns);

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_warn_msg;
      AppCompatTextView tvWarnMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvWarnMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DialogInputBinding((LinearLayout) rootView, binding_btns, etInput, llInput,
          tvTitle, tvWarnMsg);
    }
    // id holds the ID of the failed lookup, which this turns into a package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
