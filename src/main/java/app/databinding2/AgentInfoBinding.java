/*
 * Holds typed references to the twenty child views of the layout_agent_info layout, so callers can
 * reach them without further lookups. Every instance comes from bind, because the constructor is
 * private. The two inflate methods build the view tree and pass its root to bind, and bind can
 * also wrap a tree inflated elsewhere. bind checks each required id in a fixed order, then either
 * returns a binding whose fields are all non-null or throws, naming the first id it could not
 * find. The object keeps no state beyond these final references.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgentInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it already typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedImageView ivAgent1;

  @NonNull
  public final RoundedImageView ivAgent2;

  @NonNull
  public final RoundedImageView ivAgent3;

  @NonNull
  public final RoundedImageView ivAgent4;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivCered;

  @NonNull
  public final AppCompatImageView ivLabel;

  @NonNull
  public final RoundedImageView ivPhone;

  @NonNull
  public final RoundedImageView ivWx;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat llAgentPic;

  @NonNull
  public final AppCompatTextView tvAgentName;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvDeals;

  @NonNull
  public final AppCompatTextView tvDes;

  @NonNull
  public final AppCompatTextView tvJobYears;

  @NonNull
  public final AppCompatTextView tvL1;

  @NonNull
  public final AppCompatTextView tvL2;

  @NonNull
  public final AppCompatTextView tvServiceNum;

  /**
   * Private, so instances exist only after bind has found every view; it stores the arguments as
   * given, without checking them again.
   */
  private AgentInfoBinding(@NonNull ConstraintLayout rootView, @NonNull RoundedImageView ivAgent1,
      @NonNull RoundedImageView ivAgent2, @NonNull RoundedImageView ivAgent3,
      @NonNull RoundedImageView ivAgent4, @NonNull ImageView ivAvatar,
      @NonNull AppCompatImageView ivCered, @NonNull AppCompatImageView ivLabel,
      @NonNull RoundedImageView ivPhone, @NonNull RoundedImageView ivWx, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayoutCompat llAgentPic,
      @NonNull AppCompatTextView tvAgentName, @NonNull AppCompatTextView tvComment,
      @NonNull AppCompatTextView tvDeals, @NonNull AppCompatTextView tvDes,
      @NonNull AppCompatTextView tvJobYears, @NonNull AppCompatTextView tvL1,
      @NonNull AppCompatTextView tvL2, @NonNull AppCompatTextView tvServiceNum) {
    this.rootView = rootView;
    this.ivAgent1 = ivAgent1;
    this.ivAgent2 = ivAgent2;
    this.ivAgent3 = ivAgent3;
    this.ivAgent4 = ivAgent4;
    this.ivAvatar = ivAvatar;
    this.ivCered = ivCered;
    this.ivLabel = ivLabel;
    this.ivPhone = ivPhone;
    this.ivWx = ivWx;
    this.line1 = line1;
    this.line2 = line2;
    this.llAgentPic = llAgentPic;
    this.tvAgentName = tvAgentName;
    this.tvComment = tvComment;
    this.tvDeals = tvDeals;
    this.tvDes = tvDes;
    this.tvJobYears = tvJobYears;
    this.tvL1 = tvL1;
    this.tvL2 = tvL2;
    this.tvServiceNum = tvServiceNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for a detached tree. With no parent, the root's layout_* attributes are not turned
   * into container layout params, and nothing is attached.
   */
  @NonNull
  public static AgentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from the
    // parent while still returning the layout root itself. With true it would return the parent
    // instead.
    View root = inflater.inflate(R.layout.layout_agent_info, parent, false);
    // Attaching is done by hand afterwards. A null parent with attachToParent true reaches addView
    // on null, so callers passing true must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Fails the same way bind does if the inflated layout lacks a required id.
    return bind(root);
  }

  /**
   * Wraps an existing tree whose root must be a ConstraintLayout. Any other root type makes the
   * final cast throw ClassCastException, and this happens only after all twenty lookups succeed.
   */
  @NonNull
  public static AgentInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // id is set before each lookup, so at any break it holds the id that was just missed. Example:
    // if iv_agent1 and iv_agent2 are found but iv_agent3 is not, the block is left with id equal
    // to R.id.iv_agent3, and the remaining seventeen lookups never run.
    missingId: {
      id = R.id.iv_agent1;
      // The generic result is cast to the declared type at this assignment. A view of the wrong
      // class under this id therefore fails with ClassCastException here, not with the
      // missing-view error below.
      RoundedImageView ivAgent1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent1 == null) {
        break missingId;
      }

      id = R.id.iv_agent2;
      RoundedImageView ivAgent2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent2 == null) {
        break missingId;
      }

      id = R.id.iv_agent3;
      RoundedImageView ivAgent3 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent3 == null) {
        break missingId;
      }

      id = R.id.iv_agent4;
      RoundedImageView ivAgent4 = ViewBindings.findChildViewById(rootView, id);
      if (ivAgent4 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_cered;
      AppCompatImageView ivCered = ViewBindings.findChildViewById(rootView, id);
      if (ivCered == null) {
        break missingId;
      }

      id = R.id.iv_label;
      AppCompatImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.iv_phone;
      RoundedImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivPhone == null) {
        break missingId;
      }

      id = R.id.iv_wx;
      RoundedImageView ivWx = ViewBindings.findChildViewById(rootView, id);
      if (ivWx == null) {
        break missingId;
      }

      // This id is read from com.youth.banner.R, not from the app's R class. The lookup compares
      // only the integer value, so it finds whichever view in this tree carries that value.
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

      id = R.id.ll_agent_pic;
      LinearLayoutCompat llAgentPic = ViewBindings.findChildViewById(rootView, id);
      if (llAgentPic == null) {
        break missingId;
      }

      id = R.id.tv_agent_name;
      AppCompatTextView tvAgentName = ViewBindings.findChildViewById(rootView, id);
      if (tvAgentName == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_deals;
      AppCompatTextView tvDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvDeals == null) {
        break missingId;
      }

      id = R.id.tv_des;
      AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_job_years;
      AppCompatTextView tvJobYears = ViewBindings.findChildViewById(rootView, id);
      if (tvJobYears == null) {
        break missingId;
      }

      id = R.id.tv_l1;
      AppCompatTextView tvL1 = ViewBindings.findChildViewById(rootView, id);
      if (tvL1 == null) {
        break missingId;
      }

      id = R.id.tv_l2;
      AppCompatTextView tvL2 = ViewBindings.findChildViewById(rootView, id);
      if (tvL2 == null) {
        break missingId;
      }

      id = R.id.tv_service_num;
      AppCompatTextView tvServiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceNum == null) {
        break missingId;
      }

      // Reached only when all twenty views were found, so every field of the result is non-null.
      return new AgentInfoBinding((ConstraintLayout) rootView, ivAgent1, ivAgent2, ivAgent3,
          ivAgent4, ivAvatar, ivCered, ivLabel, ivPhone, ivWx, line1, line2, llAgentPic,
          tvAgentName, tvComment, tvDeals, tvDes, tvJobYears, tvL1, tvL2, tvServiceNum);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
