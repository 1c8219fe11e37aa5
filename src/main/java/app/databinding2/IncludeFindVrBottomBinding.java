/*
 * Gives typed access to the three views of the include_find_vr_bottom layout. inflate only creates
 * the tree and hands it to bind. bind finds iv_label_hot, tv_reads and tv_writer_date in that
 * order and returns a binding only if all three exist. Otherwise it throws a NullPointerException
 * naming the first one missing.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.suncars.suncar.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncludeFindVrBottomBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLabelHot;

  /**
   * Holds the view with id tv_reads. The words are reversed between id and field here and for
   * writerDateTv, which holds tv_writer_date.
   */
  @NonNull
  public final AppCompatTextView readsTv;

  @NonNull
  public final AppCompatTextView writerDateTv;

  /**
   * Parameters are named after the ids and assigned to the differently named fields. Their order
   * must match the argument order of the call in bind.
   */
  private IncludeFindVrBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLabelHot, @NonNull AppCompatTextView tvReads,
      @NonNull AppCompatTextView tvWriterDate) {
    this.rootView = rootView;
    this.ivLabelHot = ivLabelHot;
    this.readsTv = tvReads;
    this.writerDateTv = tvWriterDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFindVrBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFindVrBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; when attachToParent is true it must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.include_find_vr_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFindVrBottomBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_label_hot;
      AppCompatImageView ivLabelHot = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelHot == null) {
        break missingId;
      }

      id = R.id.tv_reads;
      AppCompatTextView tvReads = ViewBindings.findChildViewById(rootView, id);
      if (tvReads == null) {
        break missingId;
      }

      id = R.id.tv_writer_date;
      AppCompatTextView tvWriterDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWriterDate == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root. The binding keeps the same root view instance
      // that bind received.
      return new IncludeFindVrBottomBinding((ConstraintLayout) rootView, ivLabelHot, tvReads,
          tvWriterDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
