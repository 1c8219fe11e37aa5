/*
 * Collects the views of the shop detail screen into one object: a banner, several ConstraintLayout
 * sections, label and value text views, a tag flow, a scroll container, a paged refresh container
 * and a visit history list. inflate creates the layout and passes its root to bind, which looks up
 * all thirty-four children in a fixed order and throws on the first absent one. Because the
 * constructor is private and every field final, a binding returned by bind always holds a
 * complete, unchanging set of views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;
import com.youth.banner.Banner;

public final class ShopDetailBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; kept private so callers reach it only through the
   * ViewBinding interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout cslAddr;

  @NonNull
  public final ConstraintLayout cslBus;

  @NonNull
  public final ConstraintLayout cslBusinessInfo;

  @NonNull
  public final ConstraintLayout cslContent;

  @NonNull
  public final ConstraintLayout cslShopInfo;

  @NonNull
  public final ConstraintLayout cslVisitHistory;

  /**
   * Flow is a ConstraintLayout helper that arranges the views it references by id, so changing
   * which views it lays out means changing its referenced ids rather than adding children to it.
   */
  @NonNull
  public final Flow flowTags;

  /**
   * idBusLicense, idBusRange, idDateLimit and idLegalPerson share suffixes with tvBusLicense,
   * tvBusRange, tvDateLimit and tvLegalPerson but are bound to distinct ids, so each must exist in
   * the layout separately.
   */
  @NonNull
  public final AppCompatTextView idBusLicense;

  @NonNull
  public final AppCompatTextView idBusRange;

  @NonNull
  public final AppCompatTextView idDateLimit;

  @NonNull
  public final AppCompatTextView idLegalPerson;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivExpand;

  /**
   * line1 and line2 are plain View fields; line1 is resolved through the banner library's id
   * table, line2 through the app's.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  /**
   * page is looked up on its own like every other child; whether it encloses scroll or
   * recyclerVisitHistory is set by the layout, and this class records no nesting.
   */
  @NonNull
  public final PageRefreshLayout page;

  @NonNull
  public final RecyclerView recyclerVisitHistory;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final AppCompatTextView tvBusLicense;

  @NonNull
  public final AppCompatTextView tvBusRange;

  @NonNull
  public final AppCompatTextView tvCapital;

  @NonNull
  public final AppCompatTextView tvCreatedDate;

  @NonNull
  public final AppCompatTextView tvDateLimit;

  @NonNull
  public final TextView tvIcMap;

  @NonNull
  public final TextView tvIcPhone;

  @NonNull
  public final AppCompatTextView tvLegalPerson;

  @NonNull
  public final AppCompatTextView tvMoreVisit;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final AppCompatTextView tvShopName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * tvTitInfo and tvTitVisit are the last fields looked up, so they are checked only after every
   * other view was found.
   */
  @NonNull
  public final AppCompatTextView tvTitInfo;

  @NonNull
  public final AppCompatTextView tvTitVisit;

  /**
   * Stores the views bind found, in the order bind looked them up; it performs no checks of its
   * own, so bind is the only place that guarantees none is null.
   */
  private ShopDetailBinding(@NonNull ConstraintLayout rootView, @NonNull Banner banner,
      @NonNull ConstraintLayout cslAddr, @NonNull ConstraintLayout cslBus,
      @NonNull ConstraintLayout cslBusinessInfo, @NonNull ConstraintLayout cslContent,
      @NonNull ConstraintLayout cslShopInfo, @NonNull ConstraintLayout cslVisitHistory,
      @NonNull Flow flowTags, @NonNull AppCompatTextView idBusLicense,
      @NonNull AppCompatTextView idBusRange, @NonNull AppCompatTextView idDateLimit,
      @NonNull AppCompatTextView idLegalPerson, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivExpand, @NonNull View line1, @NonNull View line2,
      @NonNull PageRefreshLayout page, @NonNull RecyclerView recyclerVisitHistory,
      @NonNull NestedScrollView scroll, @NonNull TextView tvAddress,
      @NonNull AppCompatTextView tvBusLicense, @NonNull AppCompatTextView tvBusRange,
      @NonNull AppCompatTextView tvCapital, @NonNull AppCompatTextView tvCreatedDate,
      @NonNull AppCompatTextView tvDateLimit, @NonNull TextView tvIcMap,
      @NonNull TextView tvIcPhone, @NonNull AppCompatTextView tvLegalPerson,
      @NonNull AppCompatTextView tvMoreVisit, @NonNull TextView tvPhone,
      @NonNull AppCompatTextView tvShopName, @NonNull AppCompatTextView tvStatus,
      @NonNull AppCompatTextView tvTitInfo, @NonNull AppCompatTextView tvTitVisit) {
    this.rootView = rootView;
    this.banner = banner;
    this.cslAddr = cslAddr;
    this.cslBus = cslBus;
    this.cslBusinessInfo = cslBusinessInfo;
    this.cslContent = cslContent;
    this.cslShopInfo = cslShopInfo;
    this.cslVisitHistory = cslVisitHistory;
    this.flowTags = flowTags;
    this.idBusLicense = idBusLicense;
    this.idBusRange = idBusRange;
    this.idDateLimit = idDateLimit;
    this.idLegalPerson = idLegalPerson;
    this.ivBack = ivBack;
    this.ivExpand = ivExpand;
    this.line1 = line1;
    this.line2 = line2;
    this.page = page;
    this.recyclerVisitHistory = recyclerVisitHistory;
    this.scroll = scroll;
    this.tvAddress = tvAddress;
    this.tvBusLicense = tvBusLicense;
    this.tvBusRange = tvBusRange;
    this.tvCapital = tvCapital;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDateLimit = tvDateLimit;
    this.tvIcMap = tvIcMap;
    this.tvIcPhone = tvIcPhone;
    this.tvLegalPerson = tvLegalPerson;
    this.tvMoreVisit = tvMoreVisit;
    this.tvPhone = tvPhone;
    this.tvShopName = tvShopName;
    this.tvStatus = tvStatus;
    this.tvTitInfo = tvTitInfo;
    this.tvTitVisit = tvTitVisit;
  }

  /**
   * Returns ConstraintLayout rather than View, narrowing the ViewBinding return type so callers
   * need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static ShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root while attachment waits for addView below;
    // attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only after the root has already
    // been attached to parent.
    return bind(root);
  }

  @NonNull
  public static ShopDetailBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow the fields' order; if both csl_bus and tv_phone were absent, the exception
      // would name only csl_bus, since later checks never run.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.csl_addr;
      // findChildViewById is generic, so the cast to ConstraintLayout happens at this assignment;
      // a layout element of another class throws ClassCastException instead of taking the
      // missing-view path.
      ConstraintLayout cslAddr = ViewBindings.findChildViewById(rootView, id);
      if (cslAddr == null) {
        break missingId;
      }

      id = R.id.csl_bus;
      ConstraintLayout cslBus = ViewBindings.findChildViewById(rootView, id);
      if (cslBus == null) {
        break missingId;
      }

      id = R.id.csl_business_info;
      ConstraintLayout cslBusinessInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslBusinessInfo == null) {
        break missingId;
      }

      id = R.id.csl_content;
      ConstraintLayout cslContent = ViewBindings.findChildViewById(rootView, id);
      if (cslContent == null) {
        break missingId;
      }

      id = R.id.csl_shop_info;
      ConstraintLayout cslShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (cslShopInfo == null) {
        break missingId;
      }

      id = R.id.csl_visit_history;
      ConstraintLayout cslVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (cslVisitHistory == null) {
        break missingId;
      }

      id = R.id.flow_tags;
      // Flow is a View subclass, so it is found by id like the rest even though it only arranges
      // other views.
      Flow flowTags = ViewBindings.findChildViewById(rootView, id);
      if (flowTags == null) {
        break missingId;
      }

      id = R.id.id_bus_license;
      AppCompatTextView idBusLicense = ViewBindings.findChildViewById(rootView, id);
      if (idBusLicense == null) {
        break missingId;
      }

      id = R.id.id_bus_range;
      AppCompatTextView idBusRange = ViewBindings.findChildViewById(rootView, id);
      if (idBusRange == null) {
        break missingId;
      }

      id = R.id.id_date_limit;
      AppCompatTextView idDateLimit = ViewBindings.findChildViewById(rootView, id);
      if (idDateLimit == null) {
        break missingId;
      }

      id = R.id.id_legal_person;
      AppCompatTextView idLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (idLegalPerson == null) {
        break missingId;
      }

      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      AppCompatImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      // This id is read from the banner library's R class rather than the app's; line2 below uses
      // the app's.
      id = com.youth.banner.R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.page;
      // The search covers every descendant under the root, so page is found however deeply the
      // layout nests it.
      PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.recycler_visit_history;
      RecyclerView recyclerVisitHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVisitHistory == null) {
        break missingId;
      }

      id = R.id.scroll;
      NestedScrollView scroll = ViewBindings.findChildViewById(rootView, id);
      if (scroll == null) {
        break missingId;
      }

      // tvAddress is declared as a plain TextView, so its layout element may be any TextView
      // subclass, while the AppCompatTextView lookups need that class or a subclass.
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bus_license;
      AppCompatTextView tvBusLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvBusLicense == null) {
        break missingId;
      }

      id = R.id.tv_bus_range;
      AppCompatTextView tvBusRange = ViewBindings.findChildViewById(rootView, id);
      if (tvBusRange == null) {
        break missingId;
      }

      id = R.id.tv_capital;
      AppCompatTextView tvCapital = ViewBindings.findChildViewById(rootView, id);
      if (tvCapital == null) {
        break missingId;
      }

      id = R.id.tv_created_date;
      AppCompatTextView tvCreatedDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedDate == null) {
        break missingId;
      }

      id = R.id.tv_date_limit;
      AppCompatTextView tvDateLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvDateLimit == null) {
        break missingId;
      }

      id = R.id.tv_ic_map;
      TextView tvIcMap = ViewBindings.findChildViewById(rootView, id);
      if (tvIcMap == null) {
        break missingId;
      }

      id = R.id.tv_ic_phone;
      TextView tvIcPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvIcPhone == null) {
        break missingId;
      }

      id = R.id.tv_legal_person;
      AppCompatTextView tvLegalPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvLegalPerson == null) {
        break missingId;
      }

      id = R.id.tv_more_visit;
      AppCompatTextView tvMoreVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreVisit == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_tit_info;
      AppCompatTextView tvTitInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTitInfo == null) {
        break missingId;
      }

      id = R.id.tv_tit_visit;
      AppCompatTextView tvTitVisit = ViewBindings.findChildViewById(rootView, id);
      if (tvTitVisit == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded; the root itself is cast, not looked
      // up, so its layout element must be a ConstraintLayout.
      return new ShopDetailBinding((ConstraintLayout) rootView, banner, cslAddr, cslBus,
          cslBusinessInfo, cslContent, cslShopInfo, cslVisitHistory, flowTags, idBusLicense,
          idBusRange, idDateLimit, idLegalPerson, ivBack, ivExpand, line1, line2, page,
          recyclerVisitHistory, scroll, tvAddress, tvBusLicense, tvBusRange, tvCapital,
          tvCreatedDate, tvDateLimit, tvIcMap, tvIcPhone, tvLegalPerson, tvMoreVisit, tvPhone,
          tvShopName, tvStatus, tvTitInfo, tvTitVisit);
    }
    // getResourceName turns the failing id into its package:type/name form, such as a name ending
    // in id/tv_tit_visit, so the message identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
