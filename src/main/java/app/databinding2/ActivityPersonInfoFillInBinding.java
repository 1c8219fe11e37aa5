/*
 * Gives typed, non-null access to thirty-four identified views of a form layout and to its
 * ConstraintLayout root. The views include a MaterialButton, a RadioGroup, a NestedScrollView, a
 * RecyclerView, text and image views, and app-specific view classes. inflate builds the layout and
 * hands its root to bind. bind looks up each id in a fixed order, stops at the first one it cannot
 * find, and otherwise passes every view to the private constructor. A layout change that drops or
 * renames an id therefore shows up as an exception from bind, never as a null field later.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.cyravan.cusviews.views.InputLRView;
import com.cyravan.cusviews.views.MulEditText;
import com.cyravan.cusviews.views.RadioButtonRight;
import com.cyravan.suncarshop.ui.customview.PicUploadViewWithTit;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class ActivityPersonInfoFillInBinding implements ViewBinding {
  /**
   * This is the root of the bound tree, kept private and returned by getRoot. bind casts it to
   * ConstraintLayout, so a layout whose top element is another class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type must be the class, or a superclass, of the layout element
   * with the matching id. Otherwise the lookup in bind throws a ClassCastException instead of
   * returning null.
   */
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MulEditText etAddress;

  @NonNull
  public final MulEditText etRemark;

  @NonNull
  public final FrameLayout flBot;

  @NonNull
  public final InputLRView inputContact;

  @NonNull
  public final InputLRView inputContactPhone;

  @NonNull
  public final InputLRView inputIDNO;

  @NonNull
  public final InputLRView inputName;

  @NonNull
  public final InputLRView inputOwnerPhone;

  @NonNull
  public final InputLRView inputPlateNo;

  @NonNull
  public final AppCompatImageView ivVehLicence;

  @NonNull
  public final LinearLayout llSpecialSerial;

  @NonNull
  public final RadioButtonRight rbCompany;

  @NonNull
  public final RadioButtonRight rbPerson;

  @NonNull
  public final RecyclerView recyclerAddPic;

  /**
   * This field is filled from the view whose id is rg. Its name differs from that id and from the
   * constructor parameter, so a search by id will not find it.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvPromot;

  @NonNull
  public final AppCompatTextView tvTitType;

  @NonNull
  public final AppCompatTextView tvTitleAddr;

  @NonNull
  public final AppCompatTextView tvTitleRemark;

  @NonNull
  public final AppCompatTextView tvTitleUpload;

  @NonNull
  public final AppCompatTextView tvUnned;

  @NonNull
  public final AppCompatTextView tvWarn;

  @NonNull
  public final PicUploadViewWithTit uploadPicBill;

  @NonNull
  public final PicUploadViewWithTit uploadPicCompanyIdPositive;

  @NonNull
  public final PicUploadViewWithTit uploadPicIdOppositive;

  @NonNull
  public final PicUploadViewWithTit uploadPicIdPositive;

  @NonNull
  public final PicUploadViewWithTit uploadPicInsure;

  @NonNull
  public final PicUploadViewWithTit uploadPicOtherCardBank;

  @NonNull
  public final PicUploadViewWithTit uploadPicOtherContract;

  @NonNull
  public final PicUploadViewWithTit uploadPicOtherPhoto;

  @NonNull
  public final PicUploadViewWithTit uploadPicOtherRegisterBook;

  /**
   * The constructor is private, so instances come only from bind, which has already null-checked
   * every argument. Many parameters share a type, so the call in bind must follow this order
   * position by position, because a swap would still compile.
   */
  private ActivityPersonInfoFillInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MulEditText etAddress,
      @NonNull MulEditText etRemark, @NonNull FrameLayout flBot,
      @NonNull InputLRView inputContact, @NonNull InputLRView inputContactPhone,
      @NonNull InputLRView inputIDNO, @NonNull InputLRView inputName,
      @NonNull InputLRView inputOwnerPhone, @NonNull InputLRView inputPlateNo,
      @NonNull AppCompatImageView ivVehLicence, @NonNull LinearLayout llSpecialSerial,
      @NonNull RadioButtonRight rbCompany, @NonNull RadioButtonRight rbPerson,
      @NonNull RecyclerView recyclerAddPic, @NonNull RadioGroup rg,
      @NonNull NestedScrollView scroll, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvPromot, @NonNull AppCompatTextView tvTitType,
      @NonNull AppCompatTextView tvTitleAddr, @NonNull AppCompatTextView tvTitleRemark,
      @NonNull AppCompatTextView tvTitleUpload, @NonNull AppCompatTextView tvUnned,
      @NonNull AppCompatTextView tvWarn, @NonNull PicUploadViewWithTit uploadPicBill,
      @NonNull PicUploadViewWithTit uploadPicCompanyIdPositive,
      @NonNull PicUploadViewWithTit uploadPicIdOppositive,
      @NonNull PicUploadViewWithTit uploadPicIdPositive,
      @NonNull PicUploadViewWithTit uploadPicInsure,
      @NonNull PicUploadViewWithTit uploadPicOtherCardBank,
      @NonNull PicUploadViewWithTit uploadPicOtherContract,
      @NonNull PicUploadViewWithTit uploadPicOtherPhoto,
      @NonNull PicUploadViewWithTit uploadPicOtherRegisterBook) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etAddress = etAddress;
    this.etRemark = etRemark;
    this.flBot = flBot;
    this.inputContact = inputContact;
    this.inputContactPhone = inputContactPhone;
    this.inputIDNO = inputIDNO;
    this.inputName = inputName;
    this.inputOwnerPhone = inputOwnerPhone;
    this.inputPlateNo = inputPlateNo;
    this.ivVehLicence = ivVehLicence;
    this.llSpecialSerial = llSpecialSerial;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.recyclerAddPic = recyclerAddPic;
    this.radioGroup = rg;
    this.scroll = scroll;
    this.tvDes = tvDes;
    this.tvPromot = tvPromot;
    this.tvTitType = tvTitType;
    this.tvTitleAddr = tvTitleAddr;
    this.tvTitleRemark = tvTitleRemark;
    this.tvTitleUpload = tvTitleUpload;
    this.tvUnned = tvUnned;
    this.tvWarn = tvWarn;
    this.uploadPicBill = uploadPicBill;
    this.uploadPicCompanyIdPositive = uploadPicCompanyIdPositive;
    this.uploadPicIdOppositive = uploadPicIdOppositive;
    this.uploadPicIdPositive = uploadPicIdPositive;
    this.uploadPicInsure = uploadPicInsure;
    this.uploadPicOtherCardBank = uploadPicOtherCardBank;
    this.uploadPicOtherContract = uploadPicOtherContract;
    this.uploadPicOtherPhoto = uploadPicOtherPhoto;
    this.uploadPicOtherRegisterBook = uploadPicOtherRegisterBook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonInfoFillInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonInfoFillInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent, which bind needs. The
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_person_info_fill_in, parent, false);
    // Attaching is done by hand after inflation. With attachToParent true, a null parent cannot be
    // used.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonInfoFillInBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed and can be named in the message.
    int id;
    // Every lookup below follows one pattern: set id, search below rootView, and break out on
    // null. The first missing view ends the search, so only that id is reported even when several
    // are absent. For example, if btn_confirm is found but et_address is not, id is
    // R.id.et_address when control leaves the block.
    missingId: {
      id = R.id.btn_confirm;
      // findChildViewById returns a generic type, so the cast to MaterialButton happens at this
      // assignment. A view with this id but an unrelated class throws a ClassCastException here
      // instead of breaking out.
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_address;
      MulEditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.et_remark;
      MulEditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.fl_bot;
      FrameLayout flBot = ViewBindings.findChildViewById(rootView, id);
      if (flBot == null) {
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

      // The resource name input_IDNO is mixed case and must match the layout's id exactly.
      id = R.id.input_IDNO;
      InputLRView inputIDNO = ViewBindings.findChildViewById(rootView, id);
      if (inputIDNO == null) {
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

      id = R.id.iv_veh_licence;
      AppCompatImageView ivVehLicence = ViewBindings.findChildViewById(rootView, id);
      if (ivVehLicence == null) {
        break missingId;
      }

      // The container is bound as a LinearLayout, so the layout element with this id must be a
      // LinearLayout or a subclass of it.
      id = R.id.ll_special_serial;
      LinearLayout llSpecialSerial = ViewBindings.findChildViewById(rootView, id);
      if (llSpecialSerial == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButtonRight rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButtonRight rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
        break missingId;
      }

      id = R.id.recycler_add_pic;
      RecyclerView recyclerAddPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddPic == null) {
        break missingId;
      }

      // The layout id is rg while the public field is radioGroup. The local variable keeps the
      // id's name and the constructor maps it.
      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_promot;
      AppCompatTextView tvPromot = ViewBindings.findChildViewById(rootView, id);
      if (tvPromot == null) {
        break missingId;
      }

      id = R.id.tv_tit_type;
      AppCompatTextView tvTitType = ViewBindings.findChildViewById(rootView, id);
      if (tvTitType == null) {
        break missingId;
      }

      id = R.id.tv_title_addr;
      AppCompatTextView tvTitleAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAddr == null) {
        break missingId;
      }

      id = R.id.tv_title_remark;
      AppCompatTextView tvTitleRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRemark == null) {
        break missingId;
      }

      id = R.id.tv_title_upload;
      AppCompatTextView tvTitleUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleUpload == null) {
        break missingId;
      }

      id = R.id.tv_unned;
      AppCompatTextView tvUnned = ViewBindings.findChildViewById(rootView, id);
      if (tvUnned == null) {
        break missingId;
      }

      id = R.id.tv_warn;
      AppCompatTextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // The nine upload panel lookups below all share one type. A mix-up between their ids would
      // not be caught by the compiler, only by what appears on screen.
      id = R.id.upload_pic_bill;
      PicUploadViewWithTit uploadPicBill = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicBill == null) {
        break missingId;
      }

      id = R.id.upload_pic_company_id_positive;
      PicUploadViewWithTit uploadPicCompanyIdPositive = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicCompanyIdPositive == null) {
        break missingId;
      }

      id = R.id.upload_pic_id_oppositive;
      PicUploadViewWithTit uploadPicIdOppositive = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicIdOppositive == null) {
        break missingId;
      }

      id = R.id.upload_pic_id_positive;
      PicUploadViewWithTit uploadPicIdPositive = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicIdPositive == null) {
        break missingId;
      }

      id = R.id.upload_pic_insure;
      PicUploadViewWithTit uploadPicInsure = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicInsure == null) {
        break missingId;
      }

      id = R.id.upload_pic_other_card_bank;
      PicUploadViewWithTit uploadPicOtherCardBank = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicOtherCardBank == null) {
        break missingId;
      }

      id = R.id.upload_pic_other_contract;
      PicUploadViewWithTit uploadPicOtherContract = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicOtherContract == null) {
        break missingId;
      }

      id = R.id.upload_pic_other_photo;
      PicUploadViewWithTit uploadPicOtherPhoto = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicOtherPhoto == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all thirty-four views were found.
      id = R.id.upload_pic_other_register_book;
      PicUploadViewWithTit uploadPicOtherRegisterBook = ViewBindings.findChildViewById(rootView, id);
      if (uploadPicOtherRegisterBook == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order. Each is known non-null here
      // because every null check above would have broken out first.
      return new ActivityPersonInfoFillInBinding((ConstraintLayout) rootView, btnConfirm, etAddress,
          etRemark, flBot, inputContact, inputContactPhone, inputIDNO, inputName, inputOwnerPhone,
          inputPlateNo, ivVehLicence, llSpecialSerial, rbCompany, rbPerson, recyclerAddPic, rg,
          scroll, tvDes, tvPromot, tvTitType, tvTitleAddr, tvTitleRemark, tvTitleUpload, tvUnned,
          tvWarn, uploadPicBill, uploadPicCompanyIdPositive, uploadPicIdOppositive,
          uploadPicIdPositive, uploadPicInsure, uploadPicOtherCardBank, uploadPicOtherContract,
          uploadPicOtherPhoto, uploadPicOtherRegisterBook);
    }
    // This point is reached only through a break. getResourceName turns the numeric id into its
    // package-qualified resource name, so a missing et_address gives a message ending in
    // ":id/et_address".
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned. A required view that is absent always ends in this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
