/*
 * Binds the dialog_agent_bind_all layout, a ConstraintLayout with two MaterialButtons and two
 * TextViews, into typed fields. Both inflate overloads build the view tree and pass it to bind.
 * bind resolves the four children by ID in field order and only then calls the private
 * constructor. If any child is absent, it throws a NullPointerException naming the first missing
 * ID.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding utility class for layout: dialog_agent_bind_all
 */
public final class AgentBindDialogBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * View binding for layout field: btn_agreed
   */
  @NonNull
  public final MaterialButton btnAgreed;

  /**
   * View binding for layout field: btn_refused
   */
  @NonNull
  public final MaterialButton btnRefused;

  /**
   * View binding for layout field: tv_des
   */
  @NonNull
  public final TextView tvDes;

  /**
   * View binding for layout field: tv_tit
   */
  @NonNull
  public final TextView tvTit;

  /**
   * Private; bind calls it only after all four views were found.
   */
  private AgentBindDialogBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnAgreed,
      @NonNull MaterialButton btnRefused, @NonNull TextView tvDes, @NonNull TextView tvTit) {
    this.root = root;
    this.btnAgreed = btnAgreed;
    this.btnRefused = btnRefused;
    this.tvDes = tvDes;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AgentBindDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentBindDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself, even when attachToParent is true; the addView
    // below does that, so a null parent combined with attachToParent true throws there.
    View root = inflater.inflate(R.layout.dialog_agent_bind_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentBindDialogBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up so the code after the block can report it.
    int id;
    missingId: {
      // The checks run btn_agreed, btn_refused, tv_des, tv_tit; if only tv_des is absent, id
      // equals R.id.tv_des when the block is left, and that is the name reported.
      id = R.id.btn_agreed;
      MaterialButton btnAgreed = ViewBindings.findChildViewById(rootView, id);
      if (btnAgreed == null) {
        break missingId;
      }

      id = R.id.btn_refused;
      MaterialButton btnRefused = ViewBindings.findChildViewById(rootView, id);
      if (btnRefused == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      TextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // The cast requires the bound root to be a ConstraintLayout.
      return new AgentBindDialogBinding((ConstraintLayout) rootView, btnAgreed, btnRefused, tvDes,
          tvTit);
    }
    // Reached only through a break out of missingId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
