/*
 * Wraps the activity_pay_result layout, giving typed access to a result image, two texts and a
 * button. The inflate methods create the view tree and pass it to bind; bind can also take a view
 * already inflated. bind looks up four ids in order, throws naming the first one missing, and
 * otherwise passes the views to the private constructor. Fields are final, so each binding stays
 * tied to the tree it was built from.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

/**
 * View binding for the activity_pay_result layout.
 */
public final class PayResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivRes;

  /**
   * Holds the view with id tv_call_server, which is a MaterialButton, not a text view.
   */
  @NonNull
  public final MaterialButton tvCallServer;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvSuc;

  /**
   * tvDes and tvSuc share a type and are matched by position, so swapping them in bind's call
   * would compile but exchange the two texts.
   */
  private PayResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivRes, @NonNull MaterialButton tvCallServer,
      @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvSuc) {
    this.rootView = rootView;
    this.ivRes = ivRes;
    this.tvCallServer = tvCallServer;
    this.tvDes = tvDes;
    this.tvSuc = tvSuc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps root as the layout's top view for bind; parent still supplies
    // layout params and the view is added by hand if asked.
    View root = inflater.inflate(R.layout.activity_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayResultBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // id is set before each search so a break leaves it naming the missing view; with iv_res
    // present and tv_call_server absent, the error reports tv_call_server.
    missingId: {
      id = R.id.iv_res;
      AppCompatImageView ivRes = ViewBindings.findChildViewById(rootView, id);
      if (ivRes == null) {
        break missingId;
      }

      id = R.id.tv_call_server;
      MaterialButton tvCallServer = ViewBindings.findChildViewById(rootView, id);
      if (tvCallServer == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_suc;
      AppCompatTextView tvSuc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuc == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so none of the fields is null.
      return new PayResultBinding((ConstraintLayout) rootView, ivRes, tvCallServer, tvDes, tvSuc);
    }
    // The resource name of the missing id, such as package:id/tv_des, is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
