/*
 * Binds thirteen views of the activity_setting layout under a LinearLayout root. One of them,
 * title_layout, is turned into a nested BaseWhiteTitleBinding rather than kept as a View. The
 * inflate methods build the tree and call bind. bind looks the ids up in a fixed order and builds
 * the nested binding at its turn in that sequence, then returns a binding with every field set. A
 * missing id stops the sequence and raises a NullPointerException naming it.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox btnToggle;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout llLogout;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlAccountAgreement;

  @NonNull
  public final RelativeLayout rlAccountClear;

  @NonNull
  public final RelativeLayout rlCache;

  @NonNull
  public final RelativeLayout rlPrivacyPolicy;

  @NonNull
  public final RelativeLayout rlRecommand;

  /**
   * Holds the nested binding, so the title views are reached through its own fields. Its root is
   * the view found under title_layout.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  @NonNull
  public final TextView tvCache;

  @NonNull
  public final TextView tvLogOut;

  /**
   * Private, so an instance exists only after bind has resolved every view and the nested title
   * binding.
   */
  private SettingBinding(@NonNull LinearLayout rootView, @NonNull MaterialCheckBox btnToggle,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull LinearLayout llLogout,
      @NonNull RelativeLayout rlAboutUs, @NonNull RelativeLayout rlAccountAgreement,
      @NonNull RelativeLayout rlAccountClear, @NonNull RelativeLayout rlCache,
      @NonNull RelativeLayout rlPrivacyPolicy, @NonNull RelativeLayout rlRecommand,
      @NonNull BaseWhiteTitleBinding titleLayout, @NonNull TextView tvCache,
      @NonNull TextView tvLogOut) {
    this.rootView = rootView;
    this.btnToggle = btnToggle;
    this.image1 = image1;
    this.image2 = image2;
    this.llLogout = llLogout;
    this.rlAboutUs = rlAboutUs;
    this.rlAccountAgreement = rlAccountAgreement;
    this.rlAccountClear = rlAccountClear;
    this.rlCache = rlCache;
    this.rlPrivacyPolicy = rlPrivacyPolicy;
    this.rlRecommand = rlRecommand;
    this.titleLayout = titleLayout;
    this.tvCache = tvCache;
    this.tvLogOut = tvLogOut;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root, not the parent, is returned. Passing
    // attachToParent true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before each lookup. Example: if rl_cache is absent, id equals R.id.rl_cache at the
    // break, and the later lookups, including title_layout, never run.
    missingId: {
      id = R.id.btn_toggle;
      MaterialCheckBox btnToggle = ViewBindings.findChildViewById(rootView, id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.ll_logout;
      LinearLayout llLogout = ViewBindings.findChildViewById(rootView, id);
      if (llLogout == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_account_agreement;
      RelativeLayout rlAccountAgreement = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountAgreement == null) {
        break missingId;
      }

      id = R.id.rl_account_clear;
      RelativeLayout rlAccountClear = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountClear == null) {
        break missingId;
      }

      id = R.id.rl_cache;
      RelativeLayout rlCache = ViewBindings.findChildViewById(rootView, id);
      if (rlCache == null) {
        break missingId;
      }

      id = R.id.rl_privacy_policy;
      RelativeLayout rlPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.rl_recommand;
      RelativeLayout rlRecommand = ViewBindings.findChildViewById(rootView, id);
      if (rlRecommand == null) {
        break missingId;
      }

      id = R.id.title_layout;
      // Looked up as a plain View, because here only its presence is checked. Its own children are
      // resolved by BaseWhiteTitleBinding.bind next.
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Runs before tv_cache and tv_log_out are looked up, so any exception from the nested bind
      // surfaces ahead of a missing-view error for those two ids.
      BaseWhiteTitleBinding titleLayoutBinding = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.tv_cache;
      TextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_log_out;
      TextView tvLogOut = ViewBindings.findChildViewById(rootView, id);
      if (tvLogOut == null) {
        break missingId;
      }

      // Passes the nested binding, not the View, into the titleLayout slot. The root must be a
      // LinearLayout for the cast to succeed.
      return new SettingBinding((LinearLayout) rootView, btnToggle, image1, image2, llLogout,
          rlAboutUs, rlAccountAgreement, rlAccountClear, rlCache, rlPrivacyPolicy, rlRecommand,
          titleLayoutBinding, tvCache, tvLogOut);
    }
    // Reached only through a break, so id names the first view in lookup order that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
