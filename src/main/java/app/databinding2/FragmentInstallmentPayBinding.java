/*
 * Gives typed access to the fragment_installment_pay layout: a ConstraintLayout root, a Barrier,
 * two AppCompatTextViews and two RecyclerViews. inflate builds the tree and passes its root to
 * bind. bind resolves the five children by ID in field order and builds the holder only if all
 * five are found. The holder is immutable, and each field keeps the view reference found when bind
 * ran.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class FragmentInstallmentPayBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that is also a View, so it is found by ID like the
   * other children.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final AppCompatTextView idCycle;

  @NonNull
  public final AppCompatTextView idFirst;

  @NonNull
  public final RecyclerView recyclerFirst;

  @NonNull
  public final RecyclerView recyclerInstallment;

  private FragmentInstallmentPayBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull AppCompatTextView idCycle,
      @NonNull AppCompatTextView idFirst, @NonNull RecyclerView recyclerFirst,
      @NonNull RecyclerView recyclerInstallment) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.idCycle = idCycle;
    this.idFirst = idFirst;
    this.recyclerFirst = recyclerFirst;
    this.recyclerInstallment = recyclerInstallment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstallmentPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static FragmentInstallmentPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters during inflation, but attachToRoot is false so that
    // attaching happens only in the step below.
    View root = inflater.inflate(R.layout.fragment_installment_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstallmentPayBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so after a break it still identifies the child that
    // came back null.
    int id;
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.id_cycle;
      AppCompatTextView idCycle = ViewBindings.findChildViewById(rootView, id);
      if (idCycle == null) {
        break missingId;
      }

      id = R.id.id_first;
      AppCompatTextView idFirst = ViewBindings.findChildViewById(rootView, id);
      if (idFirst == null) {
        break missingId;
      }

      id = R.id.recycler_first;
      RecyclerView recyclerFirst = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFirst == null) {
        break missingId;
      }

      id = R.id.recycler_installment;
      RecyclerView recyclerInstallment = ViewBindings.findChildViewById(rootView, id);
      if (recyclerInstallment == null) {
        break missingId;
      }

      // This is reached only when all five lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new FragmentInstallmentPayBinding((ConstraintLayout) rootView, barrier, idCycle,
          idFirst, recyclerFirst, recyclerInstallment);
    }
    // For example, if recycler_first is absent, id still holds R.id.recycler_first,
    // recycler_installment is never looked up, and the message ends with a name such as
    // "id/recycler_first".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
