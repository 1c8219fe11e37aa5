/*
 * Binds a dialog layout rooted in a LinearLayout that holds two MaterialButtons, nine InputLRView
 * rows and one AppCompatTextView. Callers obtain an instance through inflate or bind, never the
 * constructor. bind resolves all twelve children by ID in a fixed order before building the
 * binding, and the first child not found stops construction with a NullPointerException. getRoot
 * hands back the LinearLayout so it can be set as dialog content.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.cyravan.cusviews.views.InputLRView;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogCardInfoConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final InputLRView inputAddress;

  @NonNull
  public final InputLRView inputContact;

  @NonNull
  public final InputLRView inputContactPhone;

  @NonNull
  public final InputLRView inputIdNo;

  @NonNull
  public final InputLRView inputName;

  @NonNull
  public final InputLRView inputOwnerPhone;

  @NonNull
  public final InputLRView inputPlateNo;

  @NonNull
  public final InputLRView inputRemark;

  @NonNull
  public final InputLRView inputType;

  @NonNull
  public final AppCompatTextView tv1;

  /**
   * Only bind calls this private constructor, after all twelve lookups succeed. Nine parameters
   * share the InputLRView type, so swapping two of them in the call still compiles but wires the
   * wrong fields.
   */
  private DialogCardInfoConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnConfirm,
      @NonNull InputLRView inputAddress, @NonNull InputLRView inputContact,
      @NonNull InputLRView inputContactPhone, @NonNull InputLRView inputIdNo,
      @NonNull InputLRView inputName, @NonNull InputLRView inputOwnerPhone,
      @NonNull InputLRView inputPlateNo, @NonNull InputLRView inputRemark,
      @NonNull InputLRView inputType, @NonNull AppCompatTextView tv1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.inputAddress = inputAddress;
    this.inputContact = inputContact;
    this.inputContactPhone = inputContactPhone;
    this.inputIdNo = inputIdNo;
    this.inputName = inputName;
    this.inputOwnerPhone = inputOwnerPhone;
    this.inputPlateNo = inputPlateNo;
    this.inputRemark = inputRemark;
    this.inputType = inputType;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCardInfoConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCardInfoConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_card_info_confirm, parent, false);
    if (attachToParent) {
      // parent must be non-null here whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCardInfoConfirmBinding bind(@NonNull View rootView) {
    // Required child views are looked up in order; the first missing one is reported by name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. Each step writes
    // its ID into id before searching, so after a break id names the view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.input_address;
      InputLRView inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.input_contact;
      InputLRView inputContact = ViewBindings.findChildViewById(rootView, id);
      if (inputContact == null) {
        break missingId;
      }

      id = R.id.input_contact_phone;
      InputLRView inputContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputContactPhone == null) {
        break missingId;
      }

      // The layout ID is input_IDNO while the field is inputIdNo, so renaming the ID in the layout
      // means updating this R.id reference.
      id = R.id.input_IDNO;
      InputLRView inputIdNo = ViewBindings.findChildViewById(rootView, id);
      if (inputIdNo == null) {
        break missingId;
      }

      id = R.id.input_name;
      InputLRView inputName = ViewBindings.findChildViewById(rootView, id);
      if (inputName == null) {
        break missingId;
      }

      id = R.id.input_owner_phone;
      InputLRView inputOwnerPhone = ViewBindings.findChildViewById(rootView, id);
      if (inputOwnerPhone == null) {
        break missingId;
      }

      id = R.id.input_plate_no;
      InputLRView inputPlateNo = ViewBindings.findChildViewById(rootView, id);
      if (inputPlateNo == null) {
        break missingId;
      }

      id = R.id.input_remark;
      InputLRView inputRemark = ViewBindings.findChildViewById(rootView, id);
      if (inputRemark == null) {
        break missingId;
      }

      id = R.id.input_type;
      InputLRView inputType = ViewBindings.findChildViewById(rootView, id);
      if (inputType == null) {
        break missingId;
      }

      id = R.id.tv_1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new DialogCardInfoConfirmBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          inputAddress, inputContact, inputContactPhone, inputIdNo, inputName, inputOwnerPhone,
          inputPlateNo, inputRemark, inputType, tv1);
    }
    // If input_remark is missing, the lookups from btn_cancel through input_plate_no have already
    // succeeded, and the message names input_remark. input_type and tv_1 are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
