/*
 * Holds typed references into the activity_agent_shop tree: two MaterialButtons, a share area with
 * its text, a FrameLayout bar, an image, a plain background View, a PageRefreshLayout, a
 * RecyclerView and an included toolbar layout. inflate creates the tree and then calls bind. bind
 * looks up the ten children by ID in field order, wraps the toolbar include in a
 * LayoutToolbarBinding, and constructs the object only when every child was found. Any missing
 * child ends in a NullPointerException naming the first missing ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding utility class for layout: activity_agent_shop
 */
public final class AgentShopBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * View binding for layout field: btn_phone_call
   */
  @NonNull
  public final MaterialButton btnPhoneCall;

  /**
   * View binding for layout field: btn_reserve
   */
  @NonNull
  public final MaterialButton btnReserve;

  /**
   * View binding for layout field: csl_share
   */
  @NonNull
  public final ConstraintLayout cslShare;

  /**
   * View binding for layout field: fl_bar
   */
  @NonNull
  public final FrameLayout flBar;

  /**
   * View binding for layout field: iv_toobar_bg
   */
  @NonNull
  public final AppCompatImageView ivToolbarBg;

  /**
   * View binding for layout field: page
   */
  @NonNull
  public final PageRefreshLayout page;

  /**
   * View binding for layout field: recycler_cars
   */
  @NonNull
  public final RecyclerView recyclerCars;

  /**
   * View binding for layout field: toolbar
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * View binding for layout field: tv_share
   */
  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * View binding for layout field: view_top_bg
   */
  @NonNull
  public final View viewTopBg;

  /**
   * Private; each argument comes from bind after its null check, so none of the public final
   * fields can hold null.
   */
  private AgentShopBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnPhoneCall,
      @NonNull MaterialButton btnReserve, @NonNull ConstraintLayout cslShare,
      @NonNull FrameLayout flBar, @NonNull AppCompatImageView ivToolbarBg,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView recyclerCars,
      @NonNull LayoutToolbarBinding toolbar, @NonNull AppCompatTextView tvShare,
      @NonNull View viewTopBg) {
    this.root = root;
    this.btnPhoneCall = btnPhoneCall;
    this.btnReserve = btnReserve;
    this.cslShare = cslShare;
    this.flBar = flBar;
    this.ivToolbarBg = ivToolbarBg;
    this.page = page;
    this.recyclerCars = recyclerCars;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
    this.viewTopBg = viewTopBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgentShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the tree is created detached, with no container to
    // size the root against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is kept detached and attachment is left to addView, which requires a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_agent_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentShopBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btn_phone_call;
      MaterialButton btnPhoneCall = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoneCall == null) {
        break missingId;
      }

      id = R.id.btn_reserve;
      MaterialButton btnReserve = ViewBindings.findChildViewById(rootView, id);
      if (btnReserve == null) {
        break missingId;
      }

      id = R.id.csl_share;
      ConstraintLayout cslShare = ViewBindings.findChildViewById(rootView, id);
      if (cslShare == null) {
        break missingId;
      }

      id = R.id.fl_bar;
      FrameLayout flBar = ViewBindings.findChildViewById(rootView, id);
      if (flBar == null) {
        break missingId;
      }

      // The lookup uses the layout ID exactly as spelled, iv_toobar_bg, which differs from the
      // Java field name; renaming the ID in the layout needs a matching change here.
      id = R.id.iv_toobar_bg;
      AppCompatImageView ivToolbarBg = ViewBindings.findChildViewById(rootView, id);
      if (ivToolbarBg == null) {
        break missingId;
      }

      id = R.id.page;
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler_cars;
      RecyclerView recyclerCars = ViewBindings.findChildViewById(rootView, id);
      if (recyclerCars == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // toolbar is an included layout: it only has to be found as a View, and
      // LayoutToolbarBinding.bind then checks its inner children and can throw before tv_share is
      // looked up.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.view_top_bg;
      // view_top_bg is typed as a plain View, so a view of any class with this ID satisfies the
      // lookup.
      View viewTopBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopBg == null) {
        break missingId;
      }

      // If only tv_share is missing, the six lookups before the toolbar succeed and the toolbar
      // binding is already built, yet the exception names tv_share and no object is returned. The
      // cast requires a ConstraintLayout root.
      return new AgentShopBinding((ConstraintLayout) rootView, btnPhoneCall, btnReserve, cslShare,
          flBar, ivToolbarBg, page, recyclerCars, binding_toolbar, tvShare, viewTopBg);
    }
    // getResourceName converts the int ID left by the break into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
