/*
 * Gives typed access to the fifteen named views of the activity_login layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate that layout and delegate to bind, which is the
 * only path to the private constructor. bind resolves each view by id in the declared order and
 * builds the binding only when all fifteen exist. Otherwise it throws a NullPointerException
 * naming the first missing id. The fields are final, so a binding keeps pointing at the views
 * found when it was made.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class LoginActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final Button btnApply;

  /**
   * Typed only as View, so a view of any class with the code_divider id satisfies the lookup.
   */
  @NonNull
  public final View codeDivider;

  @NonNull
  public final ImageView contactUsImage;

  @NonNull
  public final ImageView delIv;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editVerify;

  @NonNull
  public final LinearLayout loginAgreeLayout;

  @NonNull
  public final CheckBox loginAgreeProtocol;

  @NonNull
  public final TextView loginAgreementProtocol;

  @NonNull
  public final TextView loginAgreementSecret;

  @NonNull
  public final RelativeLayout loginFirstContainer;

  @NonNull
  public final LinearLayout loginSecondContainer;

  @NonNull
  public final TextView rebindSms;

  @NonNull
  public final TextView tvDebug;

  /**
   * The argument order must match the call in bind. Several neighbouring parameters share a type,
   * so swapping two of them would still compile but wire the wrong views.
   */
  private LoginActivityBinding(@NonNull RelativeLayout root,
      @NonNull ImageView backIv, @NonNull Button btnApply,
      @NonNull View codeDivider, @NonNull ImageView contactUsImage,
      @NonNull ImageView delIv, @NonNull EditText editPhone,
      @NonNull EditText editVerify, @NonNull LinearLayout loginAgreeLayout,
      @NonNull CheckBox loginAgreeProtocol,
      @NonNull TextView loginAgreementProtocol,
      @NonNull TextView loginAgreementSecret,
      @NonNull RelativeLayout loginFirstContainer,
      @NonNull LinearLayout loginSecondContainer,
      @NonNull TextView rebindSms, @NonNull TextView tvDebug) {
    this.root = root;
    this.backIv = backIv;
    this.btnApply = btnApply;
    this.codeDivider = codeDivider;
    this.contactUsImage = contactUsImage;
    this.delIv = delIv;
    this.editPhone = editPhone;
    this.editVerify = editVerify;
    this.loginAgreeLayout = loginAgreeLayout;
    this.loginAgreeProtocol = loginAgreeProtocol;
    this.loginAgreementProtocol = loginAgreementProtocol;
    this.loginAgreementSecret = loginAgreementSecret;
    this.loginFirstContainer = loginFirstContainer;
    this.loginSecondContainer = loginSecondContainer;
    this.rebindSms = rebindSms;
    this.tvDebug = tvDebug;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately below, and it
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginActivityBinding bind(@NonNull View rootView) {
    // Leaves the block as soon as a required view is missing and reports its id below.
    int id;
    missingId: {
      // Suppose edit_verify is absent. backIv through editPhone resolve, the edit_verify lookup
      // returns null, and the block is left with id still equal to R.id.edit_verify. The views
      // after it, such as tv_debug, are never looked up.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.btn_apply;
      Button btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.code_divider;
      View codeDivider = ViewBindings.findChildViewById(rootView, id);
      if (codeDivider == null) {
        break missingId;
      }

      id = R.id.contact_us_image;
      ImageView contactUsImage = ViewBindings.findChildViewById(rootView, id);
      if (contactUsImage == null) {
        break missingId;
      }

      id = R.id.del_iv;
      ImageView delIv = ViewBindings.findChildViewById(rootView, id);
      if (delIv == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      // findChildViewById returns whatever type the variable asks for. A view with this id but a
      // class other than EditText fails with ClassCastException at this assignment instead of
      // being reported as missing.
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_verify;
      EditText editVerify = ViewBindings.findChildViewById(rootView, id);
      if (editVerify == null) {
        break missingId;
      }

      id = R.id.login_agree_layout;
      LinearLayout loginAgreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreeLayout == null) {
        break missingId;
      }

      id = R.id.login_agree_protocol;
      CheckBox loginAgreeProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreeProtocol == null) {
        break missingId;
      }

      id = R.id.login_agreement_protocol;
      TextView loginAgreementProtocol = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementProtocol == null) {
        break missingId;
      }

      id = R.id.login_agreement_secret;
      TextView loginAgreementSecret = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementSecret == null) {
        break missingId;
      }

      id = R.id.login_first_container;
      RelativeLayout loginFirstContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginFirstContainer == null) {
        break missingId;
      }

      id = R.id.login_second_container;
      LinearLayout loginSecondContainer = ViewBindings.findChildViewById(rootView, id);
      if (loginSecondContainer == null) {
        break missingId;
      }

      id = R.id.rebind_sms;
      TextView rebindSms = ViewBindings.findChildViewById(rootView, id);
      if (rebindSms == null) {
        break missingId;
      }

      id = R.id.tv_debug;
      TextView tvDebug = ViewBindings.findChildViewById(rootView, id);
      if (tvDebug == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null. The root cast requires the root
      // of activity_login to be a RelativeLayout.
      return new LoginActivityBinding((RelativeLayout) rootView, backIv, btnApply, codeDivider,
          contactUsImage, delIv, editPhone, editVerify, loginAgreeLayout, loginAgreeProtocol,
          loginAgreementProtocol, loginAgreementSecret, loginFirstContainer, loginSecondContainer,
          rebindSms, tvDebug);
    }
    // getResourceName turns the numeric id left from the failed step into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
