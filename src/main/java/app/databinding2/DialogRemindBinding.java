/*
 * Binds the dialog_remind layout: a LinearLayout holding a close icon, a remind button, name and
 * phone labels with their edit fields, and a title and tip text. bind looks up all eight children
 * by id and builds the object only when every one is found. inflate just creates the root and
 * delegates to bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class DialogRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView closeIcon;

  /**
   * The field is named btnRemind, while the constructor parameter and the local in bind are called
   * remindButton; all three refer to the same view.
   */
  @NonNull
  public final MaterialButton btnRemind;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatEditText remindNameEdit;

  @NonNull
  public final AppCompatTextView phoneText;

  @NonNull
  public final AppCompatEditText remindPhoneEdit;

  @NonNull
  public final AppCompatTextView remindTitleText;

  @NonNull
  public final AppCompatTextView remindTipText;

  /**
   * bind passes the views in this parameter order, which differs from its lookup order. Swapping
   * two same-typed arguments, such as the name and phone text views, would still compile but would
   * silently cross the fields.
   */
  private DialogRemindBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView closeIcon,
      @NonNull MaterialButton remindButton, @NonNull AppCompatTextView nameText,
      @NonNull AppCompatEditText remindNameEdit, @NonNull AppCompatTextView phoneText,
      @NonNull AppCompatEditText remindPhoneEdit, @NonNull AppCompatTextView remindTitleText,
      @NonNull AppCompatTextView remindTipText) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.btnRemind = remindButton;
    this.nameText = nameText;
    this.remindNameEdit = remindNameEdit;
    this.phoneText = phoneText;
    this.remindPhoneEdit = remindPhoneEdit;
    this.remindTitleText = remindTitleText;
    this.remindTipText = remindTipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. A true attachToParent makes addView run, which throws on
    // a null parent.
    View root = inflater.inflate(R.layout.dialog_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindBinding bind(@NonNull View rootView) {
    int id;
    // Views are fetched in the alphabetical order of their ids, from btn_remind to
    // tv_remind_title. Because id always holds the one being checked, a break reports exactly the
    // first missing view in that order.
    missingId: {
      id = R.id.btn_remind;
      MaterialButton remindButton = ViewBindings.findChildViewById(rootView, id);
      if (remindButton == null) {
        break missingId;
      }

      id = R.id.et_remind_name;
      AppCompatEditText remindNameEdit = ViewBindings.findChildViewById(rootView, id);
      if (remindNameEdit == null) {
        break missingId;
      }

      id = R.id.et_remind_phone;
      AppCompatEditText remindPhoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (remindPhoneEdit == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      id = R.id.tv_remind_tip;
      AppCompatTextView remindTipText = ViewBindings.findChildViewById(rootView, id);
      if (remindTipText == null) {
        break missingId;
      }

      id = R.id.tv_remind_title;
      AppCompatTextView remindTitleText = ViewBindings.findChildViewById(rootView, id);
      if (remindTitleText == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type fails here with a
      // ClassCastException, after all lookups have succeeded.
      return new DialogRemindBinding((LinearLayout) rootView, closeIcon, remindButton, nameText,
          remindNameEdit, phoneText, remindPhoneEdit, remindTitleText, remindTipText);
    }
    // Reached only by a break, so id is the resource whose view was null. getResourceName turns it
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
