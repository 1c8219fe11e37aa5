/*
 * Gives typed access to the empty-list layout's icon, tip text and container through final fields.
 * Both inflate overloads end in bind, which checks each required child and is the only caller of
 * the private constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class BaseEmptyListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView emptyIcon;

  /**
   * Holds the same object as rootView: bind passes the root, cast to RelativeLayout, as this
   * value, so changes to it act on the whole layout.
   */
  @NonNull
  public final RelativeLayout emptyView;

  @NonNull
  public final TextView emptyTip;

  private BaseEmptyListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView emptyIcon,
      @NonNull RelativeLayout emptyPage, @NonNull TextView emptyTip) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyView = emptyPage;
    this.emptyTip = emptyTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here, and attachment happens by hand below;
    // attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_base_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseEmptyListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.empty_icon;
      ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      // The root itself serves as emptyPage, so it needs no lookup or null check; a root of
      // another view type throws ClassCastException here instead of the missing-view exception.
      RelativeLayout emptyPage = (RelativeLayout) rootView;

      id = R.id.empty_tip;
      TextView emptyTip = ViewBindings.findChildViewById(rootView, id);
      if (emptyTip == null) {
        break missingId;
      }

      return new BaseEmptyListBinding((RelativeLayout) rootView, emptyIcon, emptyPage, emptyTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
