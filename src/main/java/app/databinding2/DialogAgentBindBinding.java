/*
 * Provides typed fields for the ten views of dialog_agent_bind: a MaterialButton, an edit text,
 * two FrameLayouts, a RoundedImageView, two AppCompatImageViews and three text views. The inflate
 * overloads create the layout and hand its root to bind. bind finds all ten ids in a fixed order
 * and throws at the first one that is absent, so a returned binding has every field set. getRoot
 * returns the ConstraintLayout at the top of the layout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;

public final class DialogAgentBindBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final AppCompatEditText etName;

  @NonNull
  public final FrameLayout flName;

  @NonNull
  public final FrameLayout flPhone;

  /**
   * Typed as RoundedImageView, so the view with id iv_avatar in this layout must be that class or
   * a subclass, unlike the AppCompatImageView bound to the same id in the article detail binding.
   */
  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivV;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  private DialogAgentBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSubmit, @NonNull AppCompatEditText etName,
      @NonNull FrameLayout flName, @NonNull FrameLayout flPhone,
      @NonNull RoundedImageView ivAvatar, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivV, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvPhone, @NonNull AppCompatTextView tvPrivacy) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etName = etName;
    this.flName = flName;
    this.flPhone = flPhone;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivV = ivV;
    this.tvDes = tvDes;
    this.tvPhone = tvPhone;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates dialog_agent_bind against parent without attaching it, so the returned root is the
    // layout's own top view and not parent.
    View root = inflater.inflate(R.layout.dialog_agent_bind, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each findChildViewById call returns null when the id is absent below rootView; a view of the
   * wrong class instead fails at the assignment with ClassCastException, before any later id is
   * checked.
   */
  @NonNull
  public static DialogAgentBindBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Trace: with btn_submit, et_name and fl_name present but fl_phone absent, id is R.id.fl_phone
    // at the break, the remaining six ids are never searched, and the message carries fl_phone's
    // resource name.
    missingId: {
      id = R.id.btn_submit;
      MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_name;
      AppCompatEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fl_name;
      FrameLayout flName = ViewBindings.findChildViewById(rootView, id);
      if (flName == null) {
        break missingId;
      }

      id = R.id.fl_phone;
      FrameLayout flPhone = ViewBindings.findChildViewById(rootView, id);
      if (flPhone == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_v;
      AppCompatImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_privacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // All ten views are non-null by this point; the root cast requires a ConstraintLayout at the
      // top of the layout.
      return new DialogAgentBindBinding((ConstraintLayout) rootView, btnSubmit, etName, flName,
          flPhone, ivAvatar, ivClose, ivV, tvDes, tvPhone, tvPrivacy);
    }
    // Builds the message from the id's resource name, so the exception names the layout id, such
    // as fl_phone in the trace above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
