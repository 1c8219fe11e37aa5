/*
 * Binds the item_mine_msg layout, a LinearLayout root with eight required children: three nested
 * LinearLayouts, four text views and one image view. inflate builds the view tree and passes its
 * root to bind. bind resolves the children in the order of their ids and stops at the first one
 * that is absent. Otherwise it hands all of them, with the cast root, to the private constructor,
 * and because the fields are final a binding keeps the same views for its lifetime.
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

public final class ItemMineMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final TextView actionText;

  /**
   * The field keeps the id-style name msgBottomLl while the constructor parameter is bottomLayout.
   * msgReadAlreadyIv and readAlreadyImage follow the same pattern.
   */
  @NonNull
  public final LinearLayout msgBottomLl;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final ImageView msgReadAlreadyIv;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * The constructor is private; bind is its only caller and passes only views it has found.
   */
  private ItemMineMsgBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout actionLayout, @NonNull TextView actionText,
      @NonNull LinearLayout bottomLayout, @NonNull LinearLayout contentLayout,
      @NonNull TextView contentText, @NonNull ImageView readAlreadyImage,
      @NonNull TextView timeText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.actionText = actionText;
    this.msgBottomLl = bottomLayout;
    this.contentLayout = contentLayout;
    this.contentText = contentText;
    this.msgReadAlreadyIv = readAlreadyImage;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item whose root has no layout params from a parent until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater, because attaching there would make inflate return
    // the parent instead of the item root. addView attaches the item afterwards instead.
    View root = inflater.inflate(R.layout.item_mine_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMsgBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id. For example, if msg_content_tv and msg_time_tv
      // are both missing, only msg_content_tv is reported.
      id = R.id.msg_action_ll;
      LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
      if (actionLayout == null) {
        break missingId;
      }

      id = R.id.msg_action_tv;
      TextView actionText = ViewBindings.findChildViewById(rootView, id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.msg_bottom_ll;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.msg_content_ll;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.msg_content_tv;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.msg_read_already_iv;
      // findChildViewById has a generic return type, so it does not check the view's class. If a
      // view of a different class sits under this id, the assignment throws ClassCastException.
      ImageView readAlreadyImage = ViewBindings.findChildViewById(rootView, id);
      if (readAlreadyImage == null) {
        break missingId;
      }

      id = R.id.msg_time_tv;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.msg_title_tv;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout.
      return new ItemMineMsgBinding((LinearLayout) rootView, actionLayout, actionText, bottomLayout,
          contentLayout, contentText, readAlreadyImage, timeText, titleText);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
