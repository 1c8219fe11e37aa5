/*
 * Wraps the activity_about_us view tree in one object with typed references to its root
 * LinearLayout and seven named children. Callers either inflate the layout through an inflate
 * method or pass an already inflated tree to bind, and both paths end in bind. bind looks up each
 * child by ID, wraps the included title_layout in its own BaseWhiteTitleBinding, and hands
 * everything to the private constructor. A missing child stops construction with an exception that
 * names its ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: activity_about_us
 */
public final class AboutUsBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final LinearLayout root;

  /**
   * View binding for layout field: btn_update
   */
  @NonNull
  public final Button btnUpdate;

  /**
   * View binding for layout field: logo_iv
   */
  @NonNull
  public final ImageView logoIv;

  /**
   * View binding for layout field: rl_cooperation
   */
  @NonNull
  public final RelativeLayout rlCooperation;

  /**
   * View binding for layout field: rl_tel
   */
  @NonNull
  public final RelativeLayout rlTel;

  /**
   * View binding for layout field: rl_wx
   */
  @NonNull
  public final RelativeLayout rlWx;

  /**
   * View binding for layout field: title_layout
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  /**
   * View binding for layout field: tv_app_version
   */
  @NonNull
  public final TextView tvAppVersion;

  /**
   * Private so that bind is the only way to create an instance; every argument has passed a null
   * check before it is stored in the public final fields.
   */
  private AboutUsBinding(@NonNull LinearLayout root, @NonNull Button btnUpdate,
      @NonNull ImageView logoIv, @NonNull RelativeLayout rlCooperation,
      @NonNull RelativeLayout rlTel, @NonNull RelativeLayout rlWx,
      @NonNull BaseWhiteTitleBinding titleLayout, @NonNull TextView tvAppVersion) {
    this.root = root;
    this.btnUpdate = btnUpdate;
    this.logoIv = logoIv;
    this.rlCooperation = rlCooperation;
    this.rlTel = rlTel;
    this.rlWx = rlWx;
    this.titleLayout = titleLayout;
    this.tvAppVersion = tvAppVersion;
  }

  /**
   * Returns the same view that was passed to bind, which callers place in a window or container.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Builds the tree with no parent and no attachment, so root layout attributes that depend on a
   * container are not applied until the view is added somewhere.
   */
  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params that suit it; attaching is done by
    // the addView call below, so attachToParent true with a null parent fails there with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutUsBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block and set before each lookup, so after a break it
    // still holds the ID that was not found.
    int id;
    missingId: {
      // Lookups run in field order and the first missing one is reported: if btn_update is found
      // but logo_iv is not, the break leaves id at R.id.logo_iv and the message names that
      // resource.
      id = R.id.btn_update;
      Button btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.logo_iv;
      ImageView logoIv = ViewBindings.findChildViewById(rootView, id);
      if (logoIv == null) {
        break missingId;
      }

      id = R.id.rl_cooperation;
      RelativeLayout rlCooperation = ViewBindings.findChildViewById(rootView, id);
      if (rlCooperation == null) {
        break missingId;
      }

      id = R.id.rl_tel;
      RelativeLayout rlTel = ViewBindings.findChildViewById(rootView, id);
      if (rlTel == null) {
        break missingId;
      }

      id = R.id.rl_wx;
      RelativeLayout rlWx = ViewBindings.findChildViewById(rootView, id);
      if (rlWx == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // title_layout is an included layout, so it is found as a plain View and then given to
      // BaseWhiteTitleBinding.bind, which can throw for its own missing children before
      // tv_app_version is checked.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new AboutUsBinding((LinearLayout) rootView, btnUpdate, logoIv, rlCooperation, rlTel,
          rlWx, binding_titleLayout, tvAppVersion);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
