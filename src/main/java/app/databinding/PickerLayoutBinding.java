/*
 * Binds a LinearLayout root holding five PickerView children and five TextView children from
 * picker_layout. Unlike the merging bindings, inflate here builds the layout as its own root,
 * optionally adds it to a parent, and binds that new root. bind then requires all ten children,
 * checks the pickers first and then the texts, and casts the root to LinearLayout.
 */
package app.databinding;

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

import com.cyravan.cusviews.views.picker.PickerView;

public final class PickerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * All ten view fields are set once by the constructor from bind's lookups and are never null in
   * a built binding.
   */
  @NonNull
  public final PickerView pickerOne;

  @NonNull
  public final PickerView pickerTwo;

  @NonNull
  public final PickerView pickerThree;

  @NonNull
  public final PickerView pickerFour;

  @NonNull
  public final PickerView pickerFive;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  private PickerLayoutBinding(@NonNull LinearLayout rootView, @NonNull PickerView pickerOne,
      @NonNull PickerView pickerTwo, @NonNull PickerView pickerThree,
      @NonNull PickerView pickerFour, @NonNull PickerView pickerFive, @NonNull TextView textOne,
      @NonNull TextView textTwo, @NonNull TextView textThree, @NonNull TextView textFour,
      @NonNull TextView textFive) {
    this.rootView = rootView;
    this.pickerOne = pickerOne;
    this.pickerTwo = pickerTwo;
    this.pickerThree = pickerThree;
    this.pickerFour = pickerFour;
    this.pickerFive = pickerFive;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller gets a detached root to add itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only informs layout params; attaching is done by addView
    // below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.picker_layout, parent, false);
    if (attachToParent) {
        parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from pickerOne to pickerFive, then from textOne to textFive, and id is set
    // before each one, so the first missing view ends the search: with all pickers present but
    // textThree absent, id equals R.id.textThree when the block is left.
    missingId: {
      id = R.id.pickerOne;
      PickerView pickerOne = ViewBindings.findChildViewById(rootView, id);
      if (pickerOne == null) {
        break missingId;
      }

      id = R.id.pickerTwo;
      PickerView pickerTwo = ViewBindings.findChildViewById(rootView, id);
      if (pickerTwo == null) {
        break missingId;
      }

      id = R.id.pickerThree;
      PickerView pickerThree = ViewBindings.findChildViewById(rootView, id);
      if (pickerThree == null) {
        break missingId;
      }

      id = R.id.pickerFour;
      PickerView pickerFour = ViewBindings.findChildViewById(rootView, id);
      if (pickerFour == null) {
        break missingId;
      }

      id = R.id.pickerFive;
      PickerView pickerFive = ViewBindings.findChildViewById(rootView, id);
      if (pickerFive == null) {
        break missingId;
      }

      id = R.id.textOne;
      TextView textOne = ViewBindings.findChildViewById(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.textTwo;
      TextView textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.textThree;
      TextView textThree = ViewBindings.findChildViewById(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.textFour;
      TextView textFour = ViewBindings.findChildViewById(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      id = R.id.textFive;
      TextView textFive = ViewBindings.findChildViewById(rootView, id);
      if (textFive == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException when bind is given a root of another
      // type, even after all ten children were found.
      return new PickerLayoutBinding((LinearLayout) rootView, pickerOne, pickerTwo, pickerThree,
          pickerFour, pickerFive, textOne, textTwo, textThree, textFour, textFive);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
