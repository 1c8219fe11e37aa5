/*
 * Binds a white title bar whose root is a LinearLayout holding a back icon, a right-hand icon and
 * text, and a centred title. Both inflate overloads end in bind, which looks up each child by id
 * and either builds the binding or throws a NullPointerException naming the first one absent. The
 * root view is stored twice, as the private root and as the public container field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class BaseWhiteTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView rightIv;

  @NonNull
  public final TextView rightTv;

  @NonNull
  public final TextView tvTitle;

  /**
   * tvTitle is filled from title_center_tv and ivBack from back_iv, so field names and layout ids
   * differ here.
   */
  private BaseWhiteTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull LinearLayout container, @NonNull ImageView rightIv, @NonNull TextView rightTv,
      @NonNull TextView titleCenterTv) {
    this.rootView = rootView;
    this.ivBack = backIv;
    this.container = container;
    this.rightIv = rightIv;
    this.rightTv = rightTv;
    this.tvTitle = titleCenterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseWhiteTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseWhiteTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the root take parent's layout params while
    // attaching stays optional; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.layout_base_white_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseWhiteTitleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      // container is the same object as rootView; the cast throws ClassCastException if the root
      // is not a LinearLayout, and it runs before right_iv is checked.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.right_iv;
      ImageView rightIv = ViewBindings.findChildViewById(rootView, id);
      if (rightIv == null) {
        break missingId;
      }

      id = R.id.right_tv;
      TextView rightTv = ViewBindings.findChildViewById(rootView, id);
      if (rightTv == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      return new BaseWhiteTitleBinding((LinearLayout) rootView, backIv, container, rightIv,
          rightTv, titleCenterTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
