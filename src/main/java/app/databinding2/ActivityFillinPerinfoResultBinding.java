/*
 * Binds the views of the activity_fillin_perinfo_result layout to typed fields so callers can
 * reach them without repeated lookups. inflate builds the view tree and passes its root to bind,
 * or a caller can call bind directly on a tree inflated elsewhere. bind looks up four child views
 * by ID in a fixed order and stops at the first one it cannot find. If all four are found, it
 * returns an immutable holder whose getRoot returns the ConstraintLayout root.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class ActivityFillinPerinfoResultBinding implements ViewBinding {
  /**
   * Root of the inflated tree. bind casts the view it is given to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnToCarcomment;

  @NonNull
  public final AppCompatImageView iv;

  @NonNull
  public final LinearLayout llCarcomment;

  @NonNull
  public final TextView tvSuc;

  private ActivityFillinPerinfoResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnToCarcomment, @NonNull AppCompatImageView iv,
      @NonNull LinearLayout llCarcomment, @NonNull TextView tvSuc) {
    this.rootView = rootView;
    this.btnToCarcomment = btnToCarcomment;
    this.iv = iv;
    this.llCarcomment = llCarcomment;
    this.tvSuc = tvSuc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFillinPerinfoResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityFillinPerinfoResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build layout parameters
    // that suit the parent without adding the view; the add happens afterwards only if requested.
    View root = inflater.inflate(R.layout.activity_fillin_perinfo_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFillinPerinfoResultBinding bind(@NonNull View rootView) {
    // id always holds the ID of the latest lookup, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.btn_to_carcomment;
      MaterialButton btnToCarcomment = ViewBindings.findChildViewById(rootView, id);
      if (btnToCarcomment == null) {
        break missingId;
      }

      id = R.id.iv;
      AppCompatImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ll_carcomment;
      LinearLayout llCarcomment = ViewBindings.findChildViewById(rootView, id);
      if (llCarcomment == null) {
        break missingId;
      }

      id = R.id.tv_suc;
      TextView tvSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuc == null) {
        break missingId;
      }

      return new ActivityFillinPerinfoResultBinding((ConstraintLayout) rootView, btnToCarcomment,
          iv, llCarcomment, tvSuc);
    }
    // getResourceName returns the full name, such as one ending in "id/tv_suc" when only the last
    // lookup failed, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
