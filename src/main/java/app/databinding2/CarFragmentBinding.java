/*
 * Gives typed access to twelve child views of the fragment_car layout, whose root is a
 * ConstraintLayout. These are two MaterialButtons, a second ConstraintLayout, rounded and plain
 * images, a LinearLayout, a RecyclerView, a PageRefreshLayout and three text views. The inflate
 * methods build the tree and pass its root to bind. bind resolves each id in a fixed order and
 * throws on the first one absent, so a returned binding always has every field set. Nothing is
 * stored apart from these final references.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CarFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnGoLearn;

  @NonNull
  public final MaterialButton btnSearch;

  /**
   * A ConstraintLayout found by id below the root, separate from rootView. getRoot returns the
   * outer one, not this.
   */
  @NonNull
  public final ConstraintLayout cslBot;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RoundedImageView ivServerAvatar;

  @NonNull
  public final RoundedImageView ivServerAvatar2;

  @NonNull
  public final LinearLayout llBar;

  @NonNull
  public final RecyclerView recyclerCars;

  @NonNull
  public final PageRefreshLayout refreshData;

  @NonNull
  public final AppCompatTextView tvLoc;

  @NonNull
  public final AppCompatTextView tvServerDes;

  @NonNull
  public final AppCompatTextView tvServerTit;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; the arguments are
   * stored without further checks.
   */
  private CarFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnGoLearn,
      @NonNull MaterialButton btnSearch, @NonNull ConstraintLayout cslBot,
      @NonNull AppCompatImageView ivClose, @NonNull RoundedImageView ivServerAvatar,
      @NonNull RoundedImageView ivServerAvatar2, @NonNull LinearLayout llBar,
      @NonNull RecyclerView recyclerCars, @NonNull PageRefreshLayout refreshData,
      @NonNull AppCompatTextView tvLoc, @NonNull AppCompatTextView tvServerDes,
      @NonNull AppCompatTextView tvServerTit) {
    this.rootView = rootView;
    this.btnGoLearn = btnGoLearn;
    this.btnSearch = btnSearch;
    this.cslBot = cslBot;
    this.ivClose = ivClose;
    this.ivServerAvatar = ivServerAvatar;
    this.ivServerAvatar2 = ivServerAvatar2;
    this.llBar = llBar;
    this.recyclerCars = recyclerCars;
    this.refreshData = refreshData;
    this.tvLoc = tvLoc;
    this.tvServerDes = tvServerDes;
    this.tvServerTit = tvServerTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static CarFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root itself rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // With twelve lookups in sequence, the reported id is always the earliest missing one in this
    // order, starting at btn_go_learn. If several are absent, only the first is named.
    missingId: {
      id = R.id.btn_go_learn;
      MaterialButton btnGoLearn = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLearn == null) {
        break missingId;
      }

      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.csl_bot;
      ConstraintLayout cslBot = ViewBindings.findChildViewById(rootView, id);
      if (cslBot == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_server_avatar;
      RoundedImageView ivServerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivServerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_server_avatar2;
      RoundedImageView ivServerAvatar2 = ViewBindings.findChildViewById(rootView, id);
      if (ivServerAvatar2 == null) {
        break missingId;
      }

      id = R.id.ll_bar;
      LinearLayout llBar = ViewBindings.findChildViewById(rootView, id);
      if (llBar == null) {
        break missingId;
      }

      id = R.id.recycler_cars;
      RecyclerView recyclerCars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCars == null) {
        break missingId;
      }

      id = R.id.refresh_data;
      // Typed as the library's PageRefreshLayout. The view under refresh_data must be that class
      // or a subclass, or the assignment throws ClassCastException instead of the missing-view
      // error.
      PageRefreshLayout refreshData = ViewBindings.findChildViewById(rootView, id);
      if (refreshData == null) {
        break missingId;
      }

      id = R.id.tv_loc;
      AppCompatTextView tvLoc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoc == null) {
        break missingId;
      }

      id = R.id.tv_server_des;
      AppCompatTextView tvServerDes = ViewBindings.findChildViewById(rootView, id);
      if (tvServerDes == null) {
        break missingId;
      }

      id = R.id.tv_server_tit;
      AppCompatTextView tvServerTit = ViewBindings.findChildViewById(rootView, id);
      if (tvServerTit == null) {
        break missingId;
      }

      // Reached only when all twelve views exist. The root cast additionally requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new CarFragmentBinding((ConstraintLayout) rootView, btnGoLearn, btnSearch, cslBot,
          ivClose, ivServerAvatar, ivServerAvatar2, llBar, recyclerCars, refreshData, tvLoc,
          tvServerDes, tvServerTit);
    }
    // Converts the last attempted id to its resource name so the message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
