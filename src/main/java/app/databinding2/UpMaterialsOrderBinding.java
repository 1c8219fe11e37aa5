/*
 * Binds a form screen whose root is a CustomLinearLayout holding EditText inputs, date TextViews,
 * ImageView icons, two PicUploadView views, a CardView at the bottom and an included white title
 * bar. Both inflate overloads pass the new tree to bind, which resolves seventeen children by id,
 * from bottom_ll through vin_no_tv, and wraps the title include in a BaseWhiteTitleBinding. The
 * first absent child stops bind with a NullPointerException naming it; the root is cast only after
 * every lookup succeeds.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bigman.wmzx.customcardview.library.CardView;
import com.cyravan.cusviews.views.PicUploadView;
import com.cyravan.suncarshop.ui.customview.CustomLinearLayout;
import com.suncars.suncar.R;

public final class UpMaterialsOrderBinding implements ViewBinding {
  @NonNull
  private final CustomLinearLayout rootView;

  @NonNull
  public final CardView bottomLl;

  @NonNull
  public final AppCompatTextView commitTv;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final ImageView engineDelIv;

  @NonNull
  public final EditText engineNoTv;

  @NonNull
  public final TextView getDateTv;

  @NonNull
  public final ImageView nameDelIv;

  @NonNull
  public final EditText ownerNameTv;

  @NonNull
  public final EditText plateNoTv;

  @NonNull
  public final TextView regDateTv;

  /**
   * titleLayout is a nested binding, so the title bar's own views are reached through it, for
   * example titleLayout.tvTitle, not as fields here.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  @NonNull
  public final TextView upDriverCommitTv;

  @NonNull
  public final PicUploadView upInsuranceImgIv;

  @NonNull
  public final PicUploadView upTicketImgIv;

  @NonNull
  public final ImageView uploadDriverIdentifyPicIv;

  @NonNull
  public final ImageView vinDelIv;

  @NonNull
  public final EditText vinNoTv;

  /**
   * Parameters follow the order of lookups in bind, with the title binding in the slot of the
   * title view; the only caller is bind.
   */
  private UpMaterialsOrderBinding(@NonNull CustomLinearLayout rootView,
      @NonNull CardView bottomLl, @NonNull AppCompatTextView commitTv, @NonNull ImageView delIv,
      @NonNull ImageView engineDelIv, @NonNull EditText engineNoTv, @NonNull TextView getDateTv,
      @NonNull ImageView nameDelIv, @NonNull EditText ownerNameTv, @NonNull EditText plateNoTv,
      @NonNull TextView regDateTv, @NonNull BaseWhiteTitleBinding titleLayout,
      @NonNull TextView upDriverCommitTv, @NonNull PicUploadView upInsuranceImgIv,
      @NonNull PicUploadView upTicketImgIv, @NonNull ImageView uploadDriverIdentifyPicIv,
      @NonNull ImageView vinDelIv, @NonNull EditText vinNoTv) {
    this.rootView = rootView;
    this.bottomLl = bottomLl;
    this.commitTv = commitTv;
    this.delIv = delIv;
    this.engineDelIv = engineDelIv;
    this.engineNoTv = engineNoTv;
    this.getDateTv = getDateTv;
    this.nameDelIv = nameDelIv;
    this.ownerNameTv = ownerNameTv;
    this.plateNoTv = plateNoTv;
    this.regDateTv = regDateTv;
    this.titleLayout = titleLayout;
    this.upDriverCommitTv = upDriverCommitTv;
    this.upInsuranceImgIv = upInsuranceImgIv;
    this.upTicketImgIv = upTicketImgIv;
    this.uploadDriverIdentifyPicIv = uploadDriverIdentifyPicIv;
    this.vinDelIv = vinDelIv;
    this.vinNoTv = vinNoTv;
  }

  @Override
  @NonNull
  public CustomLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpMaterialsOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without parent layout params and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpMaterialsOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root pick up parent's layout params;
    // attachToParent then adds it by addView, which throws NullPointerException on a null parent.
    View root = inflater.inflate(R.layout.activity_up_materials_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpMaterialsOrderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order, so when several views are missing the message names the
    // earliest, for example bottom_ll before vin_no_tv.
    missingId: {
      id = R.id.bottom_ll;
      CardView bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      AppCompatTextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.engine_del_iv;
      ImageView engineDelIv = ViewBindings.findChildViewById(rootView, id);
      if (engineDelIv == null) {
        break missingId;
      }

      id = R.id.engine_no_tv;
      EditText engineNoTv = ViewBindings.findChildViewById(rootView, id);
      if (engineNoTv == null) {
        break missingId;
      }

      id = R.id.get_date_tv;
      TextView getDateTv = ViewBindings.findChildViewById(rootView, id);
      if (getDateTv == null) {
        break missingId;
      }

      id = R.id.name_del_iv;
      ImageView nameDelIv = ViewBindings.findChildViewById(rootView, id);
      if (nameDelIv == null) {
        break missingId;
      }

      id = R.id.owner_name_tv;
      EditText ownerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ownerNameTv == null) {
        break missingId;
      }

      id = R.id.plate_no_tv;
      EditText plateNoTv = ViewBindings.findChildViewById(rootView, id);
      if (plateNoTv == null) {
        break missingId;
      }

      id = R.id.reg_date_tv;
      TextView regDateTv = ViewBindings.findChildViewById(rootView, id);
      if (regDateTv == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // The include is fetched as a plain View because its binding is built from it on the next
      // line rather than by a cast.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // BaseWhiteTitleBinding.bind throws its own NullPointerException naming back_iv, right_iv,
      // right_tv or title_center_tv if one is missing, or ClassCastException if the include's root
      // is not a LinearLayout, before up_driver_commit_tv is looked up.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.up_driver_commit_tv;
      TextView upDriverCommitTv = ViewBindings.findChildViewById(rootView, id);
      if (upDriverCommitTv == null) {
        break missingId;
      }

      id = R.id.up_insurance_img_iv;
      // The lookup is matched by id only; a view with this id of another type throws
      // ClassCastException at this assignment rather than breaking out.
      PicUploadView upInsuranceImgIv = ViewBindings.findChildViewById(rootView, id);
      if (upInsuranceImgIv == null) {
        break missingId;
      }

      id = R.id.up_ticket_img_iv;
      PicUploadView upTicketImgIv = ViewBindings.findChildViewById(rootView, id);
      if (upTicketImgIv == null) {
        break missingId;
      }

      id = R.id.upload_driver_identify_pic_iv;
      ImageView uploadDriverIdentifyPicIv = ViewBindings.findChildViewById(rootView, id);
      if (uploadDriverIdentifyPicIv == null) {
        break missingId;
      }

      id = R.id.vin_del_iv;
      ImageView vinDelIv = ViewBindings.findChildViewById(rootView, id);
      if (vinDelIv == null) {
        break missingId;
      }

      id = R.id.vin_no_tv;
      EditText vinNoTv = ViewBindings.findChildViewById(rootView, id);
      if (vinNoTv == null) {
        break missingId;
      }

      // The root cast to CustomLinearLayout runs only after all seventeen lookups pass; a root of
      // another type throws ClassCastException here.
      return new UpMaterialsOrderBinding((CustomLinearLayout) rootView, bottomLl, commitTv, delIv,
          engineDelIv, engineNoTv, getDateTv, nameDelIv, ownerNameTv, plateNoTv, regDateTv,
          binding_titleLayout, upDriverCommitTv, upInsuranceImgIv, upTicketImgIv,
          uploadDriverIdentifyPicIv, vinDelIv, vinNoTv);
    }
    // If reg_date_tv alone is absent, id still holds reg_date_tv when the block is left, so that
    // is the name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
