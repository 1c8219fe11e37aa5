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
 * View Binding utility class for layout: sheet_bot_counsel
 */
public final class SheetBotCounselBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding for layout field: tv_phone_service
   */
  @NonNull
  public final AppCompatTextView tvPhoneService;

  /**
   * View binding for layout field: tv_phone_complain
   */
  @NonNull
  public final AppCompatTextView tvPhoneComplain;

  private SheetBotCounselBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvPhoneService,
      @NonNull AppCompatTextView tvPhoneComplain) {
    this.rootView = rootView;
    this.tvPhoneService = tvPhoneService;
    this.tvPhoneComplain = tvPhoneComplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBotCounselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBotCounselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sheet_bot_counsel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBotCounselBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_phone_service;
      AppCompatTextView tvPhoneService = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneService == null) {
        break missingId;
      }

      id = R.id.tv_phone_complain;
      AppCompatTextView tvPhoneComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneComplain == null) {
        break missingId;
      }

      return new SheetBotCounselBinding((LinearLayout) rootView, tvPhoneService, tvPhoneComplain);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
