/*
 * Binds the item_shop_visit_history layout for one visit record: avatar and auth icon, name, time,
 * visit content, a company status text, a content row and a divider. inflate delegates to bind,
 * which looks up eight child ids under the ConstraintLayout root in a fixed order. It throws a
 * NullPointerException with the resource name of the first missing one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;

public final class ItemShopVisitHistoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView authIcon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView visitContentText;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatTextView timeText;

  /**
   * Typed as a plain View and found through the line1 id, so any view class carrying that id
   * satisfies it.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView visitCompanyStatusText;

  /**
   * bind passes arguments by position, and four of them are AppCompatTextView. A swapped pair
   * would therefore compile and put, say, the time view in nameText.
   */
  private ItemShopVisitHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView authIcon, @NonNull LinearLayout contentLayout,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView visitContentText,
      @NonNull RoundedImageView avatarImage, @NonNull AppCompatTextView timeText,
      @NonNull View divider, @NonNull AppCompatTextView visitCompanyStatusText) {
    this.rootView = rootView;
    this.authIcon = authIcon;
    this.contentLayout = contentLayout;
    this.nameText = nameText;
    this.visitContentText = visitContentText;
    this.avatarImage = avatarImage;
    this.timeText = timeText;
    this.divider = divider;
    this.visitCompanyStatusText = visitCompanyStatusText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopVisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopVisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it by addView only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shop_visit_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopVisitHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_auth;
      AppCompatImageView authIcon = ViewBindings.findChildViewById(rootView, id);
      if (authIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      // This id constant comes from the com.youth.banner library's R class instead of the app's R.
      // The layout's divider must therefore carry the id that constant holds.
      id = com.youth.banner.R.id.line1;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // tv_visit_company_status is checked before tv_visit_content, so when both are missing the
      // message names the status view.
      id = R.id.tv_visit_company_status;
      AppCompatTextView visitCompanyStatusText = ViewBindings.findChildViewById(rootView, id);
      if (visitCompanyStatusText == null) {
        break missingId;
      }

      id = R.id.tv_visit_content;
      AppCompatTextView visitContentText = ViewBindings.findChildViewById(rootView, id);
      if (visitContentText == null) {
        break missingId;
      }

      // Casting to ConstraintLayout assumes the layout's root type. A different root throws
      // ClassCastException after all eight lookups pass.
      return new ItemShopVisitHistoryBinding((ConstraintLayout) rootView, authIcon, contentLayout,
          nameText, visitContentText, avatarImage, timeText, divider, visitCompanyStatusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
