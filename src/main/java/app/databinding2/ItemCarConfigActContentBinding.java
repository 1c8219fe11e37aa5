/*
 * Binds the item_car_config_act_content layout, a LinearLayout with a left and a right
 * AppCompatTextView. Both inflate overloads create the view tree and delegate to bind, which finds
 * tv_left and tv_right in that order. bind builds the binding only if both are present; a missing
 * one ends binding with a NullPointerException whose message carries its resource name.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: item_car_config_act_content
 */
public final class ItemCarConfigActContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding for layout field: tv_left
   */
  @NonNull
  public final AppCompatTextView tvLeft;

  /**
   * View binding for layout field: tv_right
   */
  @NonNull
  public final AppCompatTextView tvRight;

  private ItemCarConfigActContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvLeft,
      @NonNull AppCompatTextView tvRight) {
    this.rootView = rootView;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarConfigActContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent, so the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarConfigActContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_car_config_act_content, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarConfigActContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_left;
      AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      // Searched only once tv_left has been found.
      id = R.id.tv_right;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      return new ItemCarConfigActContentBinding((LinearLayout) rootView, tvLeft, tvRight);
    }
    // The id variable still holds the failed lookup's id here, for example R.id.tv_right when only
    // the right text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
