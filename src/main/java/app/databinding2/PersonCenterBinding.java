/*
 * Binds the activity_person_center screen, a LinearLayout holding three images, four
 * RelativeLayout rows, a head image, four text views and an included toolbar. The toolbar is
 * exposed as a nested LayoutToolbarBinding built from the included root, while the other thirteen
 * children are plain view references. inflate creates the tree and passes it to bind. bind
 * verifies each child in order and throws with the first missing ID, so any returned instance has
 * every field filled.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class PersonCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Bound from R.id.image1; secondImage and thirdImage likewise come from image2 and image3.
   */
  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final RelativeLayout rlIntro;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final RelativeLayout rlPhone;

  /**
   * Typed as a plain ImageView and looked up by R.id.sdv_head.
   */
  @NonNull
  public final ImageView sdvHead;

  /**
   * A nested binding for the included toolbar layout rather than a view; its inner views are
   * reached through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvPhoneNum;

  @NonNull
  public final TextView txt;

  /**
   * Private so that only bind, after finding all fourteen children, can create an instance.
   */
  private PersonCenterBinding(@NonNull LinearLayout root, @NonNull ImageView firstImage,
      @NonNull ImageView secondImage, @NonNull ImageView thirdImage,
      @NonNull RelativeLayout rlHead, @NonNull RelativeLayout rlIntro,
      @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlPhone, @NonNull ImageView sdvHead,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TextView tvCustomerName,
      @NonNull TextView tvIntro, @NonNull TextView tvPhoneNum, @NonNull TextView txt) {
    this.root = root;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.rlHead = rlHead;
    this.rlIntro = rlIntro;
    this.rlName = rlName;
    this.rlPhone = rlPhone;
    this.sdvHead = sdvHead;
    this.toolbar = toolbar;
    this.tvCustomerName = tvCustomerName;
    this.tvIntro = tvIntro;
    this.tvPhoneNum = tvPhoneNum;
    this.txt = txt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PersonCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the returned root is detached and carries no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, supplies layout params only. Attaching is done by hand afterwards
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_person_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonCenterBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in alphabetical ID order, from image1 to txt. id is set before each one, so
    // after a break the message names the first absent view, for example rl_name when rl_name and
    // tv_intro are both missing.
    missingId: {
      id = R.id.image1;
      ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
      if (secondImage == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView thirdImage = ViewBindings.findChildViewById(rootView, id);
      if (thirdImage == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.rl_intro;
      RelativeLayout rlIntro = ViewBindings.findChildViewById(rootView, id);
      if (rlIntro == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.sdv_head;
      ImageView sdvHead = ViewBindings.findChildViewById(rootView, id);
      if (sdvHead == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // This checks only that the include's root exists; resolving its own children is left to
      // LayoutToolbarBinding.bind, which runs before the remaining lookups.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_phone_num;
      TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNum == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout, or it throws
      // ClassCastException.
      return new PersonCenterBinding((LinearLayout) rootView, firstImage, secondImage, thirdImage,
          rlHead, rlIntro, rlName, rlPhone, sdvHead, binding_toolbar, tvCustomerName, tvIntro,
          tvPhoneNum, txt);
    }
    // Resolves the failed ID to a package:type/entry name; getResourceName would throw instead if
    // the ID were unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
