/*
 * Gives typed access to the views of the dialog_permisson_layout layout: a LinearLayout root
 * holding thirteen TextView children. Both inflate overloads inflate without attaching, optionally
 * add the root to the parent, and then call bind. bind finds each TextView by id in a fixed order
 * and builds the instance only when all are present. Otherwise it throws with the name of the
 * first absent id. No text, visibility or click handling is set here.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class PermissionDialogBinding implements ViewBinding {
  /**
   * The root is private and returned by getRoot typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAudioDesc;

  @NonNull
  public final TextView tvAudioTitle;

  @NonNull
  public final TextView tvCameraDesc;

  @NonNull
  public final TextView tvCameraTitle;

  @NonNull
  public final TextView tvCardDesc;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvIphoneDesc;

  @NonNull
  public final TextView tvIphoneTitle;

  @NonNull
  public final TextView tvLocationDesc;

  @NonNull
  public final TextView tvLocationTitle;

  /**
   * This field and tvPositive are plain TextView references. Any click handling on them has to be
   * attached by whoever holds the binding.
   */
  @NonNull
  public final TextView tvNegative;

  @NonNull
  public final TextView tvPositive;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so bind is the only way to get an instance. It stores each of the
   * 14 references as received.
   */
  private PermissionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAudioDesc,
      @NonNull TextView tvAudioTitle, @NonNull TextView tvCameraDesc, @NonNull TextView tvCameraTitle,
      @NonNull TextView tvCardDesc, @NonNull TextView tvCardTitle, @NonNull TextView tvIphoneDesc,
      @NonNull TextView tvIphoneTitle, @NonNull TextView tvLocationDesc,
      @NonNull TextView tvLocationTitle, @NonNull TextView tvNegative, @NonNull TextView tvPositive,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvAudioDesc = tvAudioDesc;
    this.tvAudioTitle = tvAudioTitle;
    this.tvCameraDesc = tvCameraDesc;
    this.tvCameraTitle = tvCameraTitle;
    this.tvCardDesc = tvCardDesc;
    this.tvCardTitle = tvCardTitle;
    this.tvIphoneDesc = tvIphoneDesc;
    this.tvIphoneTitle = tvIphoneTitle;
    this.tvLocationDesc = tvLocationDesc;
    this.tvLocationTitle = tvLocationTitle;
    this.tvNegative = tvNegative;
    this.tvPositive = tvPositive;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into LayoutParams until the
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PermissionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so parent only supplies LayoutParams.
    // attachToParent set to true requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.dialog_permisson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The ids are checked in the sequence below, and a null result breaks out of the labeled block
   * with id naming the absent view.
   */
  @NonNull
  public static PermissionDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Each found view is cast to TextView by the generic lookup. A view of an unrelated class
      // under this id throws ClassCastException here.
      id = R.id.tv_audio_desc;
      TextView tvAudioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioDesc == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      TextView tvAudioTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      id = R.id.tv_camera_desc;
      TextView tvCameraDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraDesc == null) {
        break missingId;
      }

      id = R.id.tv_camera_title;
      TextView tvCameraTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCameraTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_desc;
      TextView tvCardDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDesc == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      // Example: if every audio, camera and card view exists but tv_iphone_desc does not, id
      // becomes R.id.tv_iphone_desc, the break skips the remaining six lookups, and that name
      // appears in the message.
      id = R.id.tv_iphone_desc;
      TextView tvIphoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIphoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_iphone_title;
      TextView tvIphoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIphoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_location_desc;
      TextView tvLocationDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationDesc == null) {
        break missingId;
      }

      id = R.id.tv_location_title;
      TextView tvLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLocationTitle == null) {
        break missingId;
      }

      id = R.id.tv_negative;
      TextView tvNegative = ViewBindings.findChildViewById(rootView, id);
      if (tvNegative == null) {
        break missingId;
      }

      id = R.id.tv_positive;
      TextView tvPositive = ViewBindings.findChildViewById(rootView, id);
      if (tvPositive == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all thirteen views were found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All thirteen children share the type TextView. Argument order must match the constructor
      // exactly, because a swap still compiles but binds the wrong views. The LinearLayout cast
      // fails with ClassCastException if the root is another type.
      return new PermissionDialogBinding((LinearLayout) rootView, tvAudioDesc, tvAudioTitle,
          tvCameraDesc, tvCameraTitle, tvCardDesc, tvCardTitle, tvIphoneDesc, tvIphoneTitle,
          tvLocationDesc, tvLocationTitle, tvNegative, tvPositive, tvTitle);
    }
    // The id left by the break is turned into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
